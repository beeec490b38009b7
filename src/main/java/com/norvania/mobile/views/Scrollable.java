package com.norvania.mobile.views;

public abstract interface Scrollable
{
  public abstract boolean isScrollable();
}

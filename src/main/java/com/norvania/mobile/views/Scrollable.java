/*
 * Lets a view report whether it can currently scroll.
 */
package com.norvania.mobile.views;

public interface Scrollable
{
  boolean isScrollable();
}

package com.norvania.mobile.views;

public abstract interface PanelListener
{
  public abstract void onPanelClosed();

  public abstract void onPanelSlide(float ratio);

  public abstract void onPanelStateChanged(DragTopLayout.PanelState panelState);
}

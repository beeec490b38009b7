/*
 * Callback contract for DragTopLayout panels: closing, slide ratio and state changes.
 */
package com.norvania.mobile.views;

public interface PanelListener
{
  void onPanelClosed();

  void onPanelSlide(float ratio);

  void onPanelStateChanged(DragTopLayout.PanelState panelState);
}

/*
 * Callback that receives the position of the tab that was selected.
 */
package com.norvania.mobile.views.tab;

public interface TabSelectListener {
    void onTabSelected(int position);
}

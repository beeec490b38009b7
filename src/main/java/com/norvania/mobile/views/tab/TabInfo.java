package com.norvania.mobile.views.tab;

import android.os.Bundle;

/**
 * One tab: the fragment class, its arguments, and its fragment tag.
 */
public final class TabInfo {
    final Class<?> fragmentClass;

    final Bundle args;

    /**
     * fragment tag; filled in by the pager adapter while still null
     */
    String tag;

    TabInfo(Class<?> fragmentClass, Bundle args) {
        this.fragmentClass = fragmentClass;
        this.args = args;
    }
}

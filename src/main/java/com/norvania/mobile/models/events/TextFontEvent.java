/*
 * Event carrying the TextFont that TextFont.fromResId resolves from a resource id.
 */
package com.norvania.mobile.models.events;

import com.norvania.mobile.constants.TextFont;

public class TextFontEvent {
    public TextFont textFont;

    public TextFontEvent(int id) {
        textFont = TextFont.fromResId(id);
    }
}

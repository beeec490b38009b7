/*
 * Maps three text-size choices to a numeric value, a string resource and a view id, and looks
 * entries up by number or by view id. Both lookups fall back to LITTLE when nothing matches.
 */
package com.norvania.mobile.constants;

import com.norvania.mobile.R;

public enum TextFont {

    LITTLE(0, R.string.little_text, R.id.little),
    MIDDLE(1, R.string.middle_text, R.id.middle),
    BIGGER(2, R.string.bigger_text, R.id.bigger);

    public int value = R.id.little;
    public int webStyleResId;
    public int resId;

    TextFont(int type, int webStyleResId, int resId) {
        this.value = type;
        this.webStyleResId = webStyleResId;
        this.resId = resId;
    }

    /**
     * Scans in declaration order and stops at the first match; for example, fromValue(2) gives
     * BIGGER, while fromValue(7) matches nothing and gives LITTLE.
     */
    public static TextFont fromValue(int value){
        TextFont font = LITTLE;
        for (TextFont textFont : values()) {
            if (textFont.value == value) {
                font = textFont;
                break;
            }
        }
        return font;
    }

    public static TextFont fromResId(int resId){
        TextFont font = LITTLE;
        for (TextFont textFont : values()) {
            if (textFont.resId == resId) {
                font = textFont;
                break;
            }
        }
        return font;
    }

}

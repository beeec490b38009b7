/*
 * Holds the EmojiHelper instance, created when this class first loads.
 */
package com.norvania.mobile.utils;

class FaceHolder {
	static final EmojiHelper instance = new EmojiHelper();
}

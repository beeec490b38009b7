/*
 * Renders {:name:} face tags in text. Tags whose name is not one of the Faces values are first
 * swapped for a fixed placeholder text, and tags whose whole text is a Faces key then get an
 * ImageSpan with that face's drawable at 15dp. A single instance is built once through FaceHolder,
 * and its constructor compiles the filtering pattern from the Faces values. The map is keyed by
 * getKey() while the pattern uses value, so a tag becomes an image only if its full text,
 * delimiters included, equals a key.
 */
package com.norvania.mobile.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.TypedValue;

import com.norvania.mobile.constants.Faces;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiHelper {
	
	public static EmojiHelper getInstance(){
		return FaceHolder.instance;
	}
	
	/**
	 * Matches any {:word:} tag made of letters, digits and underscores; \Q and \E make the braces
	 * and colons literal.
	 */
	private Pattern faceTagPattern = Pattern.compile("\\Q{:\\E[0-9a-z_A-Z_]+\\Q:}\\E");
	
	// 匹配不属于已知表情的 {:xxx:} 标签
	private Pattern facePattern;
	
	private StringBuilder facePatternBuilder = new StringBuilder();
	
	/**
	 * Looked up with the whole matched tag text, for example "{:smile:}", not with the bare name.
	 */
	HashMap<String, Faces> faces = new HashMap<String, Faces>();
	
	/**
	 * Builds "{:(?!(?:v1|v2|...):})name:}", which matches tags that are not a known face.
	 * Values are inserted unquoted, so they must contain no regex metacharacters.
	 */
	EmojiHelper(){
		facePatternBuilder.append(Pattern.quote("{:")).append("(?!(?:");
		for (Faces face : Faces.values()) {
			faces.put(face.getKey(), face);
			facePatternBuilder.append(face.value).append('|');
		}
		// Turns the trailing '|' into "):})" to close the lookahead, which assumes Faces has at least
		// one value.
		facePatternBuilder.replace(facePatternBuilder.length() - 1, facePatternBuilder.length(), "):})");
		// With the values a and b the result is \Q{:\E(?!(?:a|b):})[0-9a-z_A-Z_]+\Q:}\E, so
		// "{:a:}" stays and "{:c:}" is replaced.
		facePatternBuilder.append("[0-9a-z_A-Z_]+").append(Pattern.quote(":}"));
		facePattern = Pattern.compile(facePatternBuilder.toString());
	}
	
	public CharSequence replaceFaces(Context context, String string){
		
		// Null or empty input gives an empty builder.
		if (TextUtils.isEmpty(string)) {
			return new SpannableStringBuilder();
		}
		
		// Converts 15dp to pixels, e.g. 30 px at a density of 2.0; this is the width and height of
		// each face image.
		int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, context.getResources()
                .getDisplayMetrics());
		
		// Unknown tags are replaced before the builder is made, so the match offsets below index
		// the same text that the spans are set on.
		String s = facePattern.matcher(string).replaceAll("[表情]");
		SpannableStringBuilder spanBuilder = new SpannableStringBuilder(s);
		Matcher matcher = faceTagPattern.matcher(s);
		while(matcher.find()){
			String tag = matcher.group();
			Faces face = faces.get(tag);
			int start = matcher.start();
			int end = matcher.end();
			if (face != null) {
				Drawable d = context.getResources().getDrawable(face.resId);
				d.setBounds(0, 0, textSize, textSize);
				// ALIGN_BOTTOM puts the image's bottom on the bottom of the line rather than on
				// the text baseline.
				ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
				spanBuilder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}

		return spanBuilder;
	}
	
}

/*
 * TextView that paints its text itself instead of calling the superclass drawing: each draw
 * converts full-width characters to half-width, wraps the result greedily to the content width
 * using the view's paint, and draws at most the first two lines from the left padding.
 */
package com.norvania.mobile.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class AutoTextView extends TextView {
	
	public AutoTextView(Context context) {
		super(context);
	}

	public AutoTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Maps the ideographic space U+3000 to a space and shifts U+FF01 to U+FF5E down by 65248
	 * (0xFEE0) into ASCII, so U+FF21 becomes 'A'.
	 */
	public static String toHalfWidth(String input) {
		char c[] = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			if (c[i] == '　') {
				c[i] = ' ';
			} else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
				c[i] = (char) (c[i] - 65248);
			}
		}
		return new String(c);
	}
	
	private String[] splitLines(String message, Paint paint, float maxWidth) {
		String[] content;
		float width = paint.measureText(message);
		if (width <= maxWidth) {
			content = new String[] { message };
		} else {
			// Greedy wrapping may need more lines than width / maxWidth; each line holds a character.
			content = new String[message.length()];
			int j = 1, k = 0;
			for (int i = 0; i < message.length();) {
				// On overflow the line ends before the last added character and wrapping restarts
				// there: with 10-pixel characters and maxWidth 25, "abcdef" gives "ab", "cd" and
				// "ef".
				if (paint.measureText(message, i, j) > maxWidth) {
					content[k++] = (String) message.subSequence(i, j - 1);
					i = --j;
				}
				if (j == message.length()) {
					try {
						content[k] = (String) message.subSequence(i, j);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				j++;
			}
		}
		return content;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Paint.FontMetrics fm = getPaint().getFontMetrics();
		// Descent minus ascent, ascent being negative, is the full line height; the first baseline
		// sits that far down and each later line drops by leading plus it.
		float baseHeight = fm.descent - fm.ascent;
		float startHeight = baseHeight;
		float startWidth = getPaddingLeft();
		CharSequence text = getText().toString();  
		String[] contents = splitLines(toHalfWidth(text.toString()), getPaint() , getWidth() - getPaddingRight() - getPaddingLeft());
		if(contents != null){
			for (int i = 0; i < Math.min(contents.length, 2); i++) {
				String line = contents[i];
				try {
					canvas.drawText(line, startWidth, startHeight, getPaint());
					startHeight += fm.leading + baseHeight;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}

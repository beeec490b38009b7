/*
 * GridView measured tall enough to hold all its rows.
 */
package com.norvania.mobile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class ChannelGridView extends GridView{
	public ChannelGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 重写 该方法，达到使GridView适应ScrollView的效果
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// MeasureSpec keeps its mode in the top two bits, so the largest size fits after >> 2;
		// AT_MOST with that bound lets all rows be measured.
		int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				View.MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}

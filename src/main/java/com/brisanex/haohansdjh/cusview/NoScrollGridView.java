/*
 * Grid view that measures tall enough to show every row instead of scrolling within a limited
 * height.
 */
package com.brisanex.haohansdjh.cusview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NoScrollGridView extends GridView {
	
	public NoScrollGridView(Context context) {
		super(context);
	}

	protected void onMeasure(int widthMeasureSpec,int heightMeasureSpec) {
		// MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is the largest
		// limit it can carry. AT_MOST with that limit lets GridView size itself to all rows.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>> 2,MeasureSpec.AT_MOST);
		
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
	
	public NoScrollGridView(Context context,AttributeSet attrs) {
		super(context,attrs);
	}
}

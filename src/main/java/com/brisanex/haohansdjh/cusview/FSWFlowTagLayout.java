/*
 * Fills a FlowLayout with tag TextViews whose colours follow the selected state through state
 * lists, and forwards taps with the tag's index to an optional listener. Selection itself is left
 * to the caller.
 */
package com.brisanex.haohansdjh.cusview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * The app's SKU tag group of the buy dialog (id flowTagLayout): one text tag
 * per label, wrapped like FlowLayout. The caller marks the chosen tag with setSelected, which
 * switches the tag's colours; a tap reports the tag's index.
 */
public class FSWFlowTagLayout extends FlowLayout {

    /**
     * Orange fill and border of a selected tag.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#FF5000");
    /**
     * Text colour of an unselected tag.
     */
    private static final int NORMAL_COLOR = Color.parseColor("#333333");

    private OnTagClickListener tagClickListener;

    public FSWFlowTagLayout(Context context) {
        super(context);
    }

    public FSWFlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces all tags with one per label, in order, none selected.
     */
    public void setTags(List<String> labels) {
        // Old tags are removed first, so repeated calls never stack up.
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            addView(createTag(labels.get(i), i));
        }
    }

    /**
     * The final index fixes the number reported on tap to the label's position in the list given
     * to setTags.
     */
    private TextView createTag(String label, final int index) {
        int padH = dp(12);
        int padV = dp(6);
        TextView tag = new TextView(getContext());
        tag.setText(label);
        tag.setPadding(padH, padV, padH, padV);
        // The first matching state wins, so the selected entry must come before the empty set,
        // which matches every state.
        tag.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.WHITE, NORMAL_COLOR}));
        StateListDrawable background = new StateListDrawable();
        // The same order holds for the background: orange when selected, otherwise white with a
        // light grey border.
        background.addState(new int[]{android.R.attr.state_selected}, roundRect(SELECTED_COLOR, SELECTED_COLOR));
        background.addState(new int[]{}, roundRect(Color.WHITE, Color.LTGRAY));
        tag.setBackground(background);
        tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it can be set after setTags.
                if (tagClickListener != null) {
                    tagClickListener.onTagClick(index);
                }
            }
        });
        return tag;
    }

    private GradientDrawable roundRect(int fillColor, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        // The corner radius and stroke go through dp, so tags look the same on every screen
        // density.
        drawable.setCornerRadius(dp(4));
        drawable.setColor(fillColor);
        drawable.setStroke(dp(1), strokeColor);
        return drawable;
    }

    private int dp(int value) {
        // Truncates to whole pixels, e.g. 12 dp at density 1.5 gives 18 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTagClickListener(OnTagClickListener listener) {
        this.tagClickListener = listener;
    }

    public interface OnTagClickListener {
        void onTagClick(int index);
    }
}

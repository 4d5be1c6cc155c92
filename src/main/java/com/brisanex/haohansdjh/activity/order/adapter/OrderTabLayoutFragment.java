/*
 * A RelativeLayout that inflates a tab item layout into itself and shows a title and a number in
 * two text views. Both constructors call initView first, so the text views exist before setTabData
 * or setNumData writes to them.
 */
package com.brisanex.haohansdjh.activity.order.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;

public class OrderTabLayoutFragment extends RelativeLayout {
    private String title;
    private int num;
    TextView titleText;
    TextView numText;
    public OrderTabLayoutFragment(Context context){
        super(context);
        initView(context);
    }
    private void initView(Context context){
        // Passing this as root attaches the inflated layout as a child, so the returned view is
        // this layout and the lookups search its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_tablayout_item,this);
        titleText = (TextView) view.findViewById(R.id.text_title);
        numText = (TextView) view.findViewById(R.id.text_num);
    }
    public void setTabData(String title,int num){
        this.title = title;
        this.num = num;
        titleText.setText(title);
        // Concatenating with an empty string turns the int into text, so 3 shows as "3".
        numText.setText(num+"");
    }
    /**
     * Writes the given text as is and leaves the stored num field unchanged.
     */
    public void setNumData(String num){
        numText.setText(num);
    }

    /**
     * The constructor used when the view is inflated from XML.
     */
    public OrderTabLayoutFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

}

/*
 * Holds a child row of the map address list and looks up its icon, sub text, title and address
 * views once, so binding only has to set text and visibility.
 */
package com.brisanex.haohansdjh.address;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconImage;
    public TextView subText;
    public TextView titleText;
    public TextView addressText;

    public ItemViewHolder(View view) {
        super(view);
        initViews();
    }

    private void initViews() {
        // AddressMapAdapter shows either this icon or the sub text, depending on the row's group.
        iconImage = (ImageView) itemView.findViewById(R.id.sub_imageview);
        subText = (TextView) itemView.findViewById(R.id.sub_text);
        titleText = (TextView) itemView.findViewById(R.id.title_text);
        addressText = (TextView) itemView.findViewById(R.id.address_text);
    }
}

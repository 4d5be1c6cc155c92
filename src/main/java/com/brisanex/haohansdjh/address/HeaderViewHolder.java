/*
 * Holds a group header row and looks up its title view once, at construction; AddressMapAdapter
 * then sets that title's text for each group.
 */
package com.brisanex.haohansdjh.address;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText;

    public HeaderViewHolder(@NonNull View itemView) {
        super(itemView);

        initViews();
    }

    private void initViews() {
        titleText = (TextView) itemView.findViewById(R.id.title_text);
    }
}

/*
 * Stand-in for the ruiwenliu Horizontallibrary adapter.RecylcerViewHolder: a row holder with a
 * text helper.
 */
package com.ruiwenliu.Horizontallibrary.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class RecylcerViewHolder extends RecyclerView.ViewHolder {

    public RecylcerViewHolder(View itemView) {
        super(itemView);
    }

    public RecylcerViewHolder setText(int viewId, String text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }
}

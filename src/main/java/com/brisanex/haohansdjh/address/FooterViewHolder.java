/*
 * Holds a footer row view with no bound children; AddressMapAdapter creates one for every group.
 */
package com.brisanex.haohansdjh.address;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FooterViewHolder  extends RecyclerView.ViewHolder {
    public FooterViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}

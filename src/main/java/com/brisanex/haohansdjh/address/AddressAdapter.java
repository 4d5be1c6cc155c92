/*
 * Backs a ListView of shipping addresses from a list of FSWAddressListBean rows, reusing row views
 * through a holder kept in each view's tag. getView fills in the consigner name, the mobile number
 * and a combined address line, and puts a red default-address label in front of the line when the
 * row's default flag equals 1. Delete and edit taps are passed back by row position to an
 * OnAddressClickListener; taps before one is set are ignored. setAddresses replaces the list
 * reference and triggers a redraw.
 */
package com.brisanex.haohansdjh.address;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.fsw_address.FSWAddressListBean;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor replaces this empty list, and the list may end up null, which getCount
     * treats as zero rows.
     */
    private List<FSWAddressListBean> addresses = new ArrayList<>();
    private LayoutInflater inflater;
    public OnAddressClickListener itemClickListener;

    /**
     * The Activity is used for colour lookups and to build the inflater; the caller's list is kept
     * by reference.
     */
    public AddressAdapter(Activity context, List<FSWAddressListBean> newAddresses) {
        this.context = context;
        this.addresses = newAddresses;

        inflater = LayoutInflater.from(context);
    }

    /**
     * Swaps in the new list by reference and notifies the list view, so it calls getCount and
     * getView again.
     */
    public void setAddresses(List<FSWAddressListBean> newAddresses) {
        this.addresses = newAddresses;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields zero rows rather than an exception, so the adapter can be attached
        // before data arrives.
        if (null == addresses) {
            return 0;
        } else {
            return addresses.size();
        }
    }

    @Override
    public Object getItem(int i) {
        return addresses.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are just positions, so an id no longer points to the same address after the list
        // changes.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AddressViewHolder viewHolder;
        View view;

        // Child views are inflated and looked up only for a fresh row; a recycled row takes the
        // holder saved in its tag.
        if (convertView == null) {
            viewHolder = new AddressViewHolder();

            view = inflater.inflate(R.layout.view_address_list_item, parent, false);

            viewHolder.mobileText = view.findViewById(R.id.address_mobile_text);
            viewHolder.nameText = view.findViewById(R.id.address_name_text);
            viewHolder.infoText = view.findViewById(R.id.address_info_text);
            viewHolder.deleteLayout = view.findViewById(R.id.delete_layout);
            viewHolder.editLayout = view.findViewById(R.id.edit_layout);

            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (AddressViewHolder) view.getTag();
        }

        // For a null entry the texts keep whatever the reused row last showed, while the click
        // handlers are still rebound.
        final FSWAddressListBean item = addresses.get(position);
        if (item != null) {
            viewHolder.nameText.setText(item.getConsigner());
            viewHolder.mobileText.setText(item.getMobile());

            // Example: address_info "A" and address "B" give "A B"; on the default row the shown
            // text becomes "[默认地址]A B".
            String addressString = item.getAddress_info() + " " + item.getAddress();
            // The flag is turned into an int, and only the value 1 gets the label.
            if (Integer.valueOf(item.getIs_default()).intValue() == 1) {
                String defaultString = "[默认地址]";
                String resultString = defaultString + addressString;
                SpannableString spanString = new SpannableString(resultString);
                // The span runs from index 0 to the label's length, so only the bracketed label
                // turns red and the address keeps the view's own colour.
                spanString.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(context, R.color.button_red)),
                        0,
                        defaultString.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                );

                viewHolder.infoText.setText(spanString);
            } else {
                viewHolder.infoText.setText(addressString);
            }
        }

        // The handlers are set on every bind so a recycled row reports its current position, not
        // the one it was inflated for.
        viewHolder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onDeleteClick(position);
                }
            }
        });

        viewHolder.editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onEditClick(position);
                }
            }
        });

        return view;
    }

    /**
     * Can be set or replaced at any time, because each click reads the field when it happens.
     */
    public void setOnItemClickListener(AddressAdapter.OnAddressClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Caches a row's child views so findViewById runs once per inflated row.
     */
    static class AddressViewHolder {
        TextView mobileText;
        TextView nameText;
        TextView infoText;
        LinearLayout deleteLayout;
        LinearLayout editLayout;
    }

    /**
     * Positions are indices into the list the adapter currently holds.
     */
    public interface OnAddressClickListener {
        void onDeleteClick(int pos);
        void onEditClick(int pos);
    }
}

/*
 * Backs a ListView of credit addresses from FSWCreditAddressListBean rows, using the same row
 * layout as the shipping-address list. Each row shows the contact name, the phone number, and the
 * address and street joined by a space, with a red default-address label in front when the default
 * flag equals 1. Delete and edit taps report the row position to an OnCreditAddressClickListener,
 * which can be set or replaced at any time. setAddresses swaps the backing list and forces a
 * redraw; a null list shows no rows.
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
import com.brisanex.haohansdjh.entity.fsw_address.FSWCreditAddressListBean;

import java.util.ArrayList;
import java.util.List;

public class CreditAddressAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor overwrites this, and the field may become null, which getCount reads as
     * empty.
     */
    private List<FSWCreditAddressListBean> addresses = new ArrayList<>();
    private LayoutInflater inflater;
    public OnCreditAddressClickListener itemClickListener;

    /**
     * The caller's list is kept by reference; later changes to it appear only after a notify, for
     * example through setAddresses.
     */
    public CreditAddressAdapter(Activity context, List<FSWCreditAddressListBean> newAddresses) {
        this.context = context;
        this.addresses = newAddresses;

        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged so the visible rows are rebuilt
     * from the new data.
     */
    public void setAddresses(List<FSWCreditAddressListBean> newAddresses) {
        this.addresses = newAddresses;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The null check lets the adapter exist and be attached before any data is loaded.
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
        // The position doubles as the id, so ids are not tied to a particular address.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CreditapterViewHolder viewHolder;
        View view;

        // Only a new row is inflated and searched; its holder goes into the tag so recycled rows
        // skip the view lookups.
        if (convertView == null) {
            viewHolder = new CreditapterViewHolder();

            view = inflater.inflate(R.layout.view_address_list_item, parent, false);

            viewHolder.mobileText = view.findViewById(R.id.address_mobile_text);
            viewHolder.nameText = view.findViewById(R.id.address_name_text);
            viewHolder.infoText = view.findViewById(R.id.address_info_text);
            viewHolder.deleteLayout = view.findViewById(R.id.delete_layout);
            viewHolder.editLayout = view.findViewById(R.id.edit_layout);

            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (CreditapterViewHolder) view.getTag();
        }

        // For a null entry the texts are left as the reused row last showed them, and the click
        // handlers are still set.
        final FSWCreditAddressListBean item = addresses.get(position);
        if (item != null) {
            viewHolder.nameText.setText(item.getContactor_name());
            viewHolder.mobileText.setText(item.getPhone());

            // Example: address "X District" and street "Y Road" give "X District Y Road".
            String addressString = item.getAddress() + " " + item.getStreet();
            // Only a flag whose integer value is 1 gets the label; any other value shows the plain
            // address.
            if (Integer.valueOf(item.getIs_default()).intValue() == 1) {
                String defaultString = "[默认地址]";
                String resultString = defaultString + addressString;
                SpannableString spanString = new SpannableString(resultString);
                // Covers indices 0 up to the label length, so only the label is red; the inclusive
                // flags mean text inserted at either edge of the span also takes the colour.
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

        // Rebound on each call so the captured position matches the row's current index after
        // recycling.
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

    public void setOnItemClickListener(CreditAddressAdapter.OnCreditAddressClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Holds the five child views looked up once for each inflated row.
     */
    static class CreditapterViewHolder {
        TextView mobileText;
        TextView nameText;
        TextView infoText;
        LinearLayout deleteLayout;
        LinearLayout editLayout;
    }

    public interface OnCreditAddressClickListener {
        void onDeleteClick(int pos);
        void onEditClick(int pos);
    }
}

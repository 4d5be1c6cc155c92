/*
 * Feeds a grouped RecyclerView with location results, where items is a list of groups and each
 * group is itself a List of either map POIs or search suggestions. setData stores the groups
 * together with a searchType that tells bindChildViewHolder which element type to cast to: 0 means
 * PoiInfo, any other value means SuggestionResult.SuggestionInfo. Group 0 gets a current-location
 * header and shows sub text, and every later group gets a nearby header and shows an icon. Every
 * group has an empty footer. Child taps pass group, child and searchType to an
 * OnChildItemClickListener.
 */
package com.brisanex.haohansdjh.address;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.StringUtils;
import com.brisanex.haohansdjh.cusview.grouped.GroupedListAdapter;

import java.util.List;

public class AddressMapAdapter<T> extends GroupedListAdapter<HeaderViewHolder, ItemViewHolder, RecyclerView.ViewHolder> {

    private Context context;
    private android.view.LayoutInflater inflater;
    /**
     * Each element must itself be a List, because the group and child lookups cast it; the type T
     * is not checked.
     */
    public List<T> items;
    private OnChildItemClickListener listener;
    private SparseBooleanArray checkedStates;
    // 0: items are PoiInfo, otherwise SuggestionResult.SuggestionInfo
    private int searchType = 0;

    /**
     * items stays null until setData is called, and getGroupCount reports zero groups in that
     * state.
     */
    public AddressMapAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.checkedStates = new SparseBooleanArray();
    }

    @Override
    protected ItemViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        android.view.View v = inflater.inflate(R.layout.address_map_list_item_view, parent, false);
        ItemViewHolder vh = new ItemViewHolder(v);

        return vh;
    }

    @Override
    protected void bindChildViewHolder(
            ItemViewHolder holder, final int groupPosition, final int childPosition) {
        // The group is cast to a raw List and the child to the type that searchType selects, so
        // every child in one setData call must be of that one type or binding throws
        // ClassCastException.
        Object item = ((List) items.get(groupPosition)).get(childPosition);

        if (searchType == 0) {
            PoiInfo poiInfo = (PoiInfo) item;

            holder.titleText.setText(poiInfo.getName());
            holder.addressText.setText(poiInfo.getAddress());

        } else {
            SuggestionResult.SuggestionInfo suggestionInfo = (SuggestionResult.SuggestionInfo) item;

            holder.titleText.setText(suggestionInfo.getKey());
            holder.addressText.setText(suggestionInfo.getAddress());
        }

        // Both visibilities are set every time because holders are recycled between group 0 and
        // the other groups.
        if (groupPosition == 0) {
            holder.subText.setVisibility(View.VISIBLE);
            holder.iconImage.setVisibility(View.GONE);
        } else {
            holder.subText.setVisibility(View.GONE);
            holder.iconImage.setVisibility(View.VISIBLE);
        }

        // The positions are fixed at bind time, but searchType is read at tap time and so reflects
        // the latest setData call.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChildItemClick(v, groupPosition, childPosition, searchType);
                }
            }
        });
    }

    @Override
    protected HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        android.view.View v = inflater.inflate(R.layout.address_map_header_item_view, parent, false);
        return new HeaderViewHolder(v);
    }

    @Override
    protected void bindHeaderViewHolder(HeaderViewHolder holder, int groupPosition) {
        // The header only tells group 0 (current location) apart from all later groups (nearby
        // locations).
        if (groupPosition == 0) {
            holder.titleText.setText("当前定位");
        } else {
            holder.titleText.setText("附近定位");
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        android.view.View v = inflater.inflate(R.layout.address_map_footer_item_view, parent, false);
        return new FooterViewHolder(v);
    }

    /**
     * Every group gets a footer, and bindFooterViewHolder puts nothing into it.
     */
    @Override
    protected boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    protected void bindFooterViewHolder(RecyclerView.ViewHolder holder, int groupPosition) {

    }

    @Override
    protected int getGroupCount() {
        // A null or empty outer list gives zero groups.
        if (StringUtils.isEmptyOrNullList(items)) {
            return 0;
        }

        return items.size();
    }

    @Override
    protected int getChildCount(int groupPosition) {
        // Example: items = [[poiA], [poiB, poiC]] gives 1 child for group 0 and 2 for group 1.
        List list = (List) items.get(groupPosition);
        int childNum = list.size();

        if (StringUtils.isEmptyOrNullList(list)) {
            return 0;
        }

        return childNum;
    }

    /**
     * Replaces the groups by reference and sets how their children are cast; the two must match
     * before notifyDataSetChanged causes a rebind.
     */
    public void setData(List<T> list, int searchType){

        this.items = list;

        this.searchType = searchType;

        notifyDataSetChanged();
    }


    /**
     * searchType is passed back so the receiver knows which type to cast the tapped child to.
     */
    public interface OnChildItemClickListener {
        void onChildItemClick(android.view.View v, int groupPosition, int childPosition, int searchType);
    }

    public void setOnItemClickListener(OnChildItemClickListener listener) {
        this.listener = listener;
    }

}

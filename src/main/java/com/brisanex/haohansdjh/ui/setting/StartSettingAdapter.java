/*
 * Drives a grouped settings list through GroupedListAdapter with the same group-to-layout split as
 * SettingAdapter. Group 0 shows a name and a round avatar, and groups 1 and 2 show icon-and-title
 * rows. Group 3 uses the contact layout, and every later group shows a button that reports action
 * 1 to the ItemListener. Rows are maps in groups read by the "name" and "icon" keys, and every
 * group ends in an empty footer strip. It differs from SettingAdapter in binding the subtitle to
 * the start_text view and in only recolouring row 0 of group 1, writing no review status there.
 */
package com.brisanex.haohansdjh.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.expandable.ExpandableItem;
import com.brisanex.haohansdjh.Utils.expandable.GroupedListAdapter;
import com.brisanex.haohansdjh.Utils.CacheUtils;
import com.brisanex.haohansdjh.activity.MainApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StartSettingAdapter extends GroupedListAdapter {
    /**
     * Selectors for inflateView only, not the view-type codes returned by getChildType.
     */
    private final int headerViewType = 6;
    private final int groupItemType = 0;
    private final int childItemType = 1;
    private final int buttonFooterType = 7;
    private final int sectionHeaderType = 3;
    private final int footerTextType = 4;

    private Context context;
    /**
     * The outer list holds groups and the inner lists hold row maps; setGroups replaces the whole
     * structure.
     */
    private List<ArrayList<Map>> groups = new ArrayList<>();
    private ItemListener listener;

    public StartSettingAdapter(Activity context, ItemListener listener) {
        super();
        this.context = context;
        // Hands this adapter to the base class as its data source, so the overrides below are what
        // it queries.
        super.setDataSource(this);
        this.listener = listener;
    }

    /**
     * Parentless inflation drops the root's XML layout params; unknown types get the footer
     * layout.
     */
    private View inflateView(int type) {
        View view = null;
        switch (type) {
            case groupItemType:
                view = LayoutInflater.from(context).inflate(R.layout.view_setting_item, null);
                break;
            case childItemType:
                view = LayoutInflater.from(context).inflate(R.layout.view_setting_item02, null);
                break;
            case sectionHeaderType:
                view = LayoutInflater.from(context).inflate(R.layout.item_lx_header, null);
                break;
            case footerTextType:
                view = LayoutInflater.from(context).inflate(R.layout.item_lx_footer, null);
                break;
            case buttonFooterType:
                view = LayoutInflater.from(context).inflate(R.layout.view_setting_footer, null);
                break;
            case headerViewType:
                view = LayoutInflater.from(context).inflate(R.layout.view_setting_header, null);
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_lx_footer, null);
        }
        return view;
    }


    @Override
    public int getGroupCount() {
        // Null groups means an empty list.
        if (groups == null) {
            return 0;
        }
        return groups.size();
    }

    @Override
    public int getChildCount(int i) {
        // Throws if group i is null; groups must not hold null entries.
        return groups.get(i).size();
    }

    @Override
    public boolean hasHeader(int i) {
        // Headers are off for every group; getHeaderView still returns a coloured bar with empty
        // text if called.
        return false;
    }


    @Override
    public View getHeaderView(int headerIndex, View convertView, ViewGroup parent) {
        HeaderHolder holder = null;
        View layout = null;
        if (convertView == null) {
            holder = new HeaderHolder();
            layout = inflateView(sectionHeaderType);
            holder.text = layout.findViewById(R.id.text_headerView);
            layout.setTag(holder);
        } else {
            holder = (HeaderHolder) convertView.getTag();
            layout = convertView;
        }
        int color = Color.parseColor("#3FE2C5");
        holder.text.setBackgroundColor(color);
        holder.text.setText("");
        return layout;
    }


    @Override
    public boolean hasFooter(int i) {
        // Every group is followed by the empty footer from getFooterView.
        return true;
    }


    @Override
    public View getFooterView(int footerIndex, View convertView, ViewGroup parent) {
        FooterHolder holder = null;
        View layout = null;
        if (convertView == null) {
            holder = new FooterHolder();
            layout = inflateView(footerTextType);
            holder.text = layout.findViewById(R.id.text_footerView);
            layout.setTag(holder);
        } else {
            holder = (FooterHolder) convertView.getTag();
            layout = convertView;
        }
        int color = Color.parseColor("#F6F7FB");
        // The colour covers the whole footer row, while the header colours only its text view.
        layout.setBackgroundColor(color);
        holder.text.setText("");
        return layout;
    }

    @Override
    public int getChildTypeCount() {
        // Must equal the number of distinct codes from getChildType, here 0 to 3.
        return 4;
    }

    @Override
    public int getChildType(ExpandableItem groupItem) {
        // A negative childIndex gets type 0 whatever the group.
        if (groupItem.childIndex < 0) {
            return 0;
        }
        // Keeps each view type tied to one holder class in getChildView: group 1 or 2 gives 1,
        // group 3 gives 2, and group 7 gives 3.
        switch (groupItem.groupIndex) {
            case 0:
                return 0;
            case 1:
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public View getChildView(ExpandableItem groupItem, View convertView, ViewGroup parent) {
        switch (groupItem.groupIndex) {
            case 0: {
                GroupHolder groupHolder = null;
                View view = null;
                // Group 0 rows come from this group's maps; only "name" is read, and a missing key
                // throws NullPointerException.
                ArrayList<Map> items = groups.get(groupItem.groupIndex);
                if (convertView == null) {
                    groupHolder = new GroupHolder();
                    view = inflateView(headerViewType);
                    groupHolder.text = view.findViewById(R.id.iconTextView);
                    groupHolder.icon = view.findViewById(R.id.setting_list_header_icon);
                    view.setTag(groupHolder);
                } else {
                    groupHolder = (GroupHolder) convertView.getTag();
                    view = convertView;
                }
                Map map = items.get(groupItem.childIndex);
                groupHolder.text.setText(map.get("name").toString());
                // With no user info the avatar keeps whatever a recycled row showed; string
                // concatenation turns a null avatar into the text "null".
                if (MainApplication.userInfo != null) {
                    Glide.with(context)
                            .load(MainApplication.userInfo.getAvatar() + "")
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.icon_top))
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(groupHolder.icon);
                }
                return view;
            }
            case 1:
            case 2: {
                ChildHolder holder = null;
                View view = null;
                ArrayList<Map> items = groups.get(groupItem.groupIndex);
                if (convertView == null) {
                    holder = new ChildHolder();
                    view = inflateView(groupItemType);
                    holder.title = view.findViewById(R.id.setting_title);
                    holder.icon = view.findViewById(R.id.setting_icon);
                    // The subtitle here is the start_text view of view_setting_item, where
                    // SettingAdapter binds sub_text.
                    holder.subText = view.findViewById(R.id.start_text);
                    view.setTag(holder);
                } else {
                    holder = (ChildHolder) convertView.getTag();
                    view = convertView;
                }

                // Row 0 of group 1 only takes the accent colour; its subtitle text is not set
                // here.
                if (groupItem.groupIndex == 1 && groupItem.childIndex == 0) {
                    holder.subText.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));

                } else if (groupItem.groupIndex == 1 && groupItem.childIndex == 3) {
                    // Row 3 of group 1 takes its subtitle (the cache size) from CacheUtils.
                    holder.subText.setText(CacheUtils.getTotalCacheSize(context));
                }
                // The title and icon are bound for every row of groups 1 and 2, after the special
                // cases above.
                Map map = items.get(groupItem.childIndex);
                holder.title.setText(map.get("name").toString());
                String icon = (String) map.get("icon");
                // Resolves the map's "icon" string as a drawable name; 0 comes back when no such
                // drawable exists.
                int iconID = context.getResources().getIdentifier(icon, "drawable", context.getPackageName());
                holder.icon.setImageResource(iconID);
                return view;
            }

            // Group 3 reads no row map, so the contact layout supplies its own text and icon.
            case 3: {
                ContactHolder contactHolder = null;
                View view = null;
                if (convertView == null) {
                    contactHolder = new ContactHolder();
                    view = inflateView(childItemType);
                    contactHolder.text = view.findViewById(R.id.setting_lianxi_text_mobile);
                    contactHolder.icon = view.findViewById(R.id.setting_lianxi_icon);
                    view.setTag(contactHolder);
                } else {
                    contactHolder = (ContactHolder) convertView.getTag();
                    view = convertView;
                }
                return view;
            }
            // Group indices from 4 up show the footer button; unlike SettingAdapter, this branch
            // does not fetch the group's items.
            default: {

                ButtonHolder buttonHolder = null;
                View view = null;
                if (convertView == null) {
                    buttonHolder = new ButtonHolder();
                    view = inflateView(buttonFooterType);
                    buttonHolder.button = view.findViewById(R.id.setting_list_footer_button);
                    view.setTag(buttonHolder);
                } else {
                    buttonHolder = (ButtonHolder) convertView.getTag();
                    view = convertView;
                }
                // Setting the listener on each bind replaces the one a recycled button carried; a
                // click always reports action 1.
                buttonHolder.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onActionSelected(1);
                    }
                });

                return view;
            }
        }
    }


    /**
     * Returns the live list, so edits by the caller reach the adapter directly.
     */
    public List<ArrayList<Map>> getGroups() {
        return groups;
    }

    /**
     * Only swaps the reference; nothing here calls notifyDataSetChanged.
     */
    public void setGroups(List<ArrayList<Map>> groups) {
        this.groups = groups;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Later inflation, identifier lookups and Glide loads use the new context.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public class GroupHolder {
        ImageView icon;
        TextView text;
    }

    /**
     * Holder for groups 1 and 2, with subText bound to the start_text view.
     */
    public class ChildHolder {
        ImageView icon;
        TextView title;
        TextView subText;
    }

    public class ButtonHolder {
        Button button;
    }

    public class ContactHolder {
        ImageView icon;
        TextView text;
    }

    public class HeaderHolder {
        TextView text;
    }

    public class FooterHolder {
        TextView text;
    }
}

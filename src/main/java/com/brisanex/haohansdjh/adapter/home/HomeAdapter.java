/*
 * Drives a fixed three-row RecyclerView home screen: a user header, a grid of daily buttons and a
 * second grid of extra buttons, whose contents all depend on the user's numeric group id.
 * onBindViewHolder saves each row's holder in a field, so setUser and refreshButtons can refill
 * the rows in place without a rebind. Button sets are built from parallel lists of labels,
 * drawable names and keys, and each grid cell resolves its drawable by name. Every click, from the
 * header or either grid, reaches one ItemClickListener as a position, section 1 and a string key.
 */
package com.brisanex.haohansdjh.adapter.home;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.NoScrollGridView;
import com.brisanex.haohansdjh.entity.fsw_user.FSWDelegateUserBean;
import com.brisanex.haohansdjh.entity.home.FSWHomeButtonBean;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter{

    /**
     * Each row type matches its position: row 0 is the header, row 1 the daily grid and row 2 the
     * second grid.
     */
    public static final int TYPE_HEADER =0;
    public static final int TYPE_DAILY = 1;
    public static final int TYPE_MOVE = 2;
    /**
     * Starts as an empty bean; onBindViewHolder tests its group id for null before filling any
     * row.
     */
    FSWDelegateUserBean user = new FSWDelegateUserBean();
    /**
     * Set when its row is bound and reused afterwards; null until then.
     */
    HeaderHolder headerHolder;
    DailyGridHolder dailyHolder;
    ChannelGridHolder moveHolder;
    /**
     * Holds the type last returned by getItemViewType; a position with no case reuses it.
     */
    private int viewType = 0;
    private LayoutInflater inflater;
    private ItemClickListener itemClickListener;
    private Context context;

    public HomeAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Expects dailyHolder to be bound and the group id to parse as an integer. Groups 1, 2 and 3
     * get four buttons each, and any other id gets three. The three parallel lists must have the
     * same length and order, because index i of each list forms button i.
     */
    private void bindDailyButtons() {

        int role = Integer.valueOf(user.getGroup_id());
        if (role == 1) {
            List<String> daily = new ArrayList<String>();
            daily.add("扫码");
            daily.add("设备列表");
            daily.add("退货");
            daily.add("常见问题");

            List<String> dailyIcons = new ArrayList<>();
            dailyIcons.add("delegate_fenxiaoguanli");
            dailyIcons.add("delegate_kucun");
            dailyIcons.add("delegate_tuihuo");
            dailyIcons.add("delegate_guanyuwomen");

            List<String> dailyKeys = new ArrayList<>();
            dailyKeys.add("saoma");
            dailyKeys.add("shebei");
            dailyKeys.add("tuihuo");
            dailyKeys.add("changjian");

            List<FSWHomeButtonBean> buttons = new ArrayList<FSWHomeButtonBean>();

            // Id is the index as text, name is the shown label, icon is a drawable name resolved
            // later in the grid, and title is the key passed to the click listener. Example: group
            // 1, index 2 gives id "2", icon "delegate_tuihuo" and key "tuihuo".
            for (int i = 0; i < daily.size(); i++) {
                FSWHomeButtonBean buttonBean = new FSWHomeButtonBean();
                buttonBean.setId("" + i);
                buttonBean.setName("" + daily.get(i));
                buttonBean.setIcon("" + dailyIcons.get(i));
                buttonBean.setTitle(dailyKeys.get(i));
                buttons.add(buttonBean);
            }
            dailyHolder.bindItems(buttons);

        } else if (role == 2) {
            List<String> daily = new ArrayList<String>();
            daily.add("收入管理");
            daily.add("代理人管理");
            daily.add("销售统计");
            daily.add("常见问题");

            List<String> dailyIcons = new ArrayList<>();
            dailyIcons.add("delegate_shouru");
            dailyIcons.add("delegate_yuangongguanli");
            dailyIcons.add("delegate_xiaoshourenwu");
            dailyIcons.add("delegate_guanyuwomen");

            List<String> dailyKeys = new ArrayList<>();
            dailyKeys.add("shouru");
            dailyKeys.add("dailirengguanli");
            dailyKeys.add("xiaoshoutongji");
            dailyKeys.add("changjian");

            List<FSWHomeButtonBean> buttons = new ArrayList<FSWHomeButtonBean>();

            for (int i = 0; i < daily.size(); i++) {
                FSWHomeButtonBean buttonBean = new FSWHomeButtonBean();
                buttonBean.setId("" + i);
                buttonBean.setName("" + daily.get(i));
                buttonBean.setIcon("" + dailyIcons.get(i));
                buttonBean.setTitle(dailyKeys.get(i));
                buttons.add(buttonBean);
            }
            dailyHolder.bindItems(buttons);
        } else if (role == 3 ) {
            List<String> daily = new ArrayList<String>();
            daily.add("收入管理");
            daily.add("库存管理");
            daily.add("销售管理");
            daily.add("进货申请");

            List<String> dailyIcons = new ArrayList<>();
            dailyIcons.add("delegate_shouru");
            dailyIcons.add("delegate_kucun");
            dailyIcons.add("delegate_xiaoshourenwu");
            dailyIcons.add("delegate_ruku");

            List<String> dailyKeys = new ArrayList<>();
            dailyKeys.add("shouru");
            dailyKeys.add("kucun");
            dailyKeys.add("xiaoshou");
            dailyKeys.add("jinhuo");

            List<FSWHomeButtonBean> buttons = new ArrayList<FSWHomeButtonBean>();

            for (int i = 0; i < daily.size(); i++) {
                FSWHomeButtonBean buttonBean = new FSWHomeButtonBean();
                buttonBean.setId("" + i);
                buttonBean.setName("" + daily.get(i));
                buttonBean.setIcon("" + dailyIcons.get(i));
                buttonBean.setTitle(dailyKeys.get(i));
                buttons.add(buttonBean);
            }
            dailyHolder.bindItems(buttons);
        } else {
            // Fallback for every group id other than 1, 2 or 3.
            List<String> daily = new ArrayList<String>();
            daily.add("收入管理");
            daily.add("销售管理");
            daily.add("常见问题");

            List<String> dailyIcons = new ArrayList<>();
            dailyIcons.add("delegate_shouru");
            dailyIcons.add("delegate_xiaoshourenwu");
            dailyIcons.add("delegate_guanyuwomen");

            List<String> dailyKeys = new ArrayList<>();
            dailyKeys.add("shouru");
            dailyKeys.add("xiaoshou");
            dailyKeys.add("changjian");

            List<FSWHomeButtonBean> buttons = new ArrayList<FSWHomeButtonBean>();

            for (int i = 0; i < daily.size(); i++) {
                FSWHomeButtonBean buttonBean = new FSWHomeButtonBean();
                buttonBean.setId("" + i);
                buttonBean.setName("" + daily.get(i));
                buttonBean.setIcon("" + dailyIcons.get(i));
                buttonBean.setTitle(dailyKeys.get(i));
                buttons.add(buttonBean);
            }
            dailyHolder.bindItems(buttons);
        }
    }

    /**
     * Only group 3 fills the second grid. The other groups bind an empty list, which still
     * installs a fresh adapter and so clears any earlier cells. ChannelGridHolder.bindItems also
     * sets its top layout's visibility by group.
     */
    private void bindMoveButtons() {
        int role = Integer.valueOf(user.getGroup_id());
        if (role == 1) {
            List<FSWHomeButtonBean> buttons = new ArrayList<FSWHomeButtonBean>();
            moveHolder.bindItems(buttons);

        } else if (role == 2) {
            List<String> daily = new ArrayList<String>();
            List<String> dailyIcons = new ArrayList<>();
            List<String> dailyKeys = new ArrayList<>();
            List<FSWHomeButtonBean> buttons = new ArrayList<FSWHomeButtonBean>();
            moveHolder.bindItems(buttons);

        } else if (role == 3) {

            List<String> daily = new ArrayList<String>();
            daily.add("员工管理");
            daily.add("进货记录");
            daily.add("收货地址");
            daily.add("常见问题");

            List<String> dailyIcons = new ArrayList<>();
            dailyIcons.add("delegate_yuangongguanli");
            dailyIcons.add("delegate_xiaohuobeifen");
            dailyIcons.add("delegate_shouhuodizhi");
            dailyIcons.add("delegate_guanyuwomen");

            List<String> dailyKeys = new ArrayList<>();
            dailyKeys.add("yuangong");
            dailyKeys.add("jinhuojilu");
            dailyKeys.add("shouhuodizhi");
            dailyKeys.add("changjian");

            List<FSWHomeButtonBean> buttons = new ArrayList<FSWHomeButtonBean>();

            for (int i = 0; i < daily.size(); i++) {
                FSWHomeButtonBean buttonBean = new FSWHomeButtonBean();
                buttonBean.setId("" + i);
                buttonBean.setName("" + daily.get(i));
                buttonBean.setIcon("" + dailyIcons.get(i));
                buttonBean.setTitle(dailyKeys.get(i));
                buttons.add(buttonBean);
            }

            moveHolder.bindItems(buttons);
        } else {

            List<FSWHomeButtonBean> buttons = new ArrayList<FSWHomeButtonBean>();
            moveHolder.bindItems(buttons);

        }
    }

    /**
     * Rebuilds both grids from the current user. Both holders must already be bound, since neither
     * call checks for null.
     */
    public void refreshButtons() {
        bindDailyButtons();
        bindMoveButtons();
    }

    @Override
    public int getItemViewType(int position) {
        // Only positions 0 to 2 have a case, and getItemCount keeps positions within that range.
        switch (position){
            case 0:
                this.viewType = TYPE_HEADER;
                break;
            case 1:
                this.viewType = TYPE_DAILY;
                break;
            case 2:
                this.viewType = TYPE_MOVE;
                break;
        }
        return viewType;
    }

    /**
     * Replaces the user and refills only the holders already bound. A holder bound later is
     * filled by onBindViewHolder once a group id is set.
     */
    public void setUser(FSWDelegateUserBean user) {
        this.user = user;

        // Rebinding the header registers new click listeners and rewrites every text from the new
        // user.
        if (headerHolder!= null) {
            headerHolder.bindData();
        }
        if (this.dailyHolder!= null){
            bindDailyButtons();
        }
        if (moveHolder != null) {
            bindMoveButtons();
        }
    }

    /**
     * Records which holder sits in which row and fills it once the user has a group id.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A new adapter's user has no group id, so rows bound before setUser stay empty until
        // setUser fills them through the saved holder fields.
        boolean hasUser = user.getGroup_id() != null;
        if(getItemViewType(position) == TYPE_HEADER){
            headerHolder = (HeaderHolder) holder;
            if (hasUser) headerHolder.bindData();
        }else if(getItemViewType(position) == TYPE_DAILY){
            dailyHolder = (DailyGridHolder) holder;
            if (hasUser) bindDailyButtons();
        }else if(getItemViewType(position) == TYPE_MOVE){
            moveHolder = (ChannelGridHolder) holder;
            if (hasUser) bindMoveButtons();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each type inflates its own layout; any other type returns null.
        if(viewType == TYPE_HEADER){

            return new HeaderHolder(inflater.inflate(R.layout.home_header_layout, null));
        }else if(viewType == TYPE_DAILY){
            return new DailyGridHolder(inflater.inflate(R.layout.home_daily_layout, null));
        }else if(viewType == TYPE_MOVE){
            return new ChannelGridHolder(inflater.inflate(R.layout.home_move_layout, null));
        }
        return null;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // Always three rows, whatever the user; only the contents of the rows change.
        return 3;
    }

    /**
     * Finds the header's text and layout views once; bindData then fills them from the adapter's
     * current user.
     */
    private class HeaderHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView nameText,  moneyText, stockText, xinyongText, typeText, stockTitleText, jifenText, hMoneyText;
        private LinearLayout xinyongLayout, moneyLayout, hMoneyLayout, stockLayout, jifenLayout;

        public HeaderHolder(final View view) {
            super(view);
            jifenLayout = (LinearLayout) view.findViewById(R.id.jifen_layout);
            xinyongLayout = (LinearLayout) view.findViewById(R.id.xinyong_layout);
            hMoneyLayout = (LinearLayout) view.findViewById(R.id.h_money_layout);
            moneyLayout = (LinearLayout) view.findViewById(R.id.money_layout);
            stockLayout = (LinearLayout) view.findViewById(R.id.stock_layout);

            icon = (ImageView) view.findViewById(R.id.icon_imageview);
            nameText = (TextView) view.findViewById(R.id.name_text);
            hMoneyText = (TextView) view.findViewById(R.id.h_money_text);
            typeText = (TextView) view.findViewById(R.id.type_text);
            jifenText = (TextView) view.findViewById(R.id.jifen_text);
            xinyongText = (TextView) view.findViewById(R.id.xinyong_text);
            moneyText = (TextView) view.findViewById(R.id.money_text);
            stockText = (TextView) view.findViewById(R.id.stock_text);
            stockTitleText = (TextView) view.findViewById(R.id.stock_title_text);
        }

        /**
         * Each click target reports a fixed position and key, all with section 1: the credit block
         * 0 "xinyong", both money blocks 1 "shouru", and the stock block 2 "kucun". The listener
         * is read at click time, so a listener set after binding still receives clicks.
         */
        public void bindData() {
            xinyongLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick3(view, 0,1, "xinyong");
                    }
                }
            });
            moneyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick3(view, 1, 1, "shouru");
                    }
                }
            });
            hMoneyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick3(view,1,1,"shouru");
                    }
                }
            });

            stockLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick3(view, 2, 1, "kucun");
                    }
                }
            });

            nameText.setText(user.getUsername());
            moneyText.setText(user.getMoney());
            xinyongText.setText(user.getScore());
            // A null or empty stock count shows "0"; any other value is shown as it is.
            if (user.getStockCount() == null || user.getStockCount().equals("")) {
                stockText.setText("0");
            } else {
                stockText.setText(user.getStockCount());
            }
            // The group id must parse as an integer. Group 2 shows the h-money block and hides
            // credit, money and stock. Group 3 shows money and credit, hides h-money and leaves
            // stock as it was. Group 1 and other ids change no visibility, so the layout's default
            // or an earlier bind stays.
            int role = Integer.valueOf(user.getGroup_id());
            if (role == 1) {

            } else if (role == 2) {
                hMoneyLayout.setVisibility(View.VISIBLE);
                hMoneyText.setText(user.getMoney());
                typeText.setText("  合伙人  ");
                stockTitleText.setText("我的库存");
                xinyongLayout.setVisibility(View.GONE);
                moneyLayout.setVisibility(View.GONE);
                stockLayout.setVisibility(View.GONE);
            } else if (role == 3) {
                hMoneyLayout.setVisibility(View.GONE);
                typeText.setText("  代理商  ");
                moneyLayout.setVisibility(View.VISIBLE);
                xinyongLayout.setVisibility(View.VISIBLE);
                stockTitleText.setText("我的库存");
            }
        }
    }

    /**
     * The top layout is made visible at creation and again on every bind, whatever the group.
     */
    private class DailyGridHolder extends RecyclerView.ViewHolder {
        private final NoScrollGridView gridView;
        private final ConstraintLayout topLayout;
        private List<FSWHomeButtonBean> items;
        public DailyGridHolder(View view) {
            super(view);
            gridView = view.findViewById(R.id.gv_channel);
            topLayout = view.findViewById(R.id.top_layout);
            topLayout.setVisibility(View.VISIBLE);
        }

        /**
         * Stores the buttons and installs a new adapter, so the grid redraws completely. The click
         * handler reads the same list passed here, so cell i maps to button i, and that button's
         * key goes out as the title.
         */
        public void bindItems(final List<FSWHomeButtonBean> buttons) {
            topLayout.setVisibility(View.VISIBLE);
            items = buttons;
            gridView.setAdapter(new DailyItemAdapter());
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    FSWHomeButtonBean button = buttons.get(i);
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick3(view, i,1, button.getTitle());
                    }
                }
            });

            // An empty listener still makes the layout clickable, so taps on it are handled here
            // and do nothing.
            topLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }

        class DailyItemAdapter extends BaseAdapter
        {
            @Override
            public int getCount()
            {
                // Caps the grid at eight cells: ten buttons would show only the first eight. The
                // sets built in this adapter hold three or four.
                if(items.size() > 8)
                    return 8;
                return items.size();
            }

            @Override
            public Object getItem(int position)
            {
                // No item objects or stable ids are offered; getView and the click handler read
                // the list directly.
                return null;
            }

            @Override
            public long getItemId(int position)
            {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent)
            {

                DailyItemHolder holder = null;

                // Reuses a recycled cell and its tagged holder when the grid offers one, and
                // inflates a new cell only otherwise.
                if (convertView == null) {

                    convertView = inflater.inflate(R.layout.home_daily_item_view, null);

                    holder = new DailyItemHolder();

                    holder.icon = (ImageView) convertView.findViewById(R.id.iv_channel);

                    holder.label = (TextView) convertView.findViewById(R.id.tv_channel);

                    convertView.setTag(holder);

                } else {

                    holder = (DailyItemHolder) convertView.getTag();

                }
                holder.label.setText(items.get(position).getName());
                // Finds the drawable by name in this app's package. An unknown name gives 0, and
                // setBackgroundResource(0) then clears the background rather than failing.
                int resourceValue = context.getResources().getIdentifier(items.get(position).getIcon(), "drawable", context.getPackageName());
                holder.icon.setBackgroundResource(resourceValue);
                return convertView;
            }

            class DailyItemHolder
            {
                TextView label;

                ImageView icon;


            }
        }
    }

    /**
     * Unlike the daily grid, this grid has no cell cap, and its top layout's visibility follows
     * the group id.
     */
    private class ChannelGridHolder extends RecyclerView.ViewHolder {

        private final GridView gridView;
        private final ConstraintLayout topLayout;
        private List<FSWHomeButtonBean> items;

        public ChannelGridHolder(View view) {
            super(view);
            gridView = view.findViewById(R.id.gv_channel);
            topLayout = view.findViewById(R.id.top_layout);
        }

        public void bindItems(final List<FSWHomeButtonBean> buttons) {
            // Group 2 hides the top layout and group 3 shows it; for other groups it keeps its
            // last state. The group id must parse as an integer.
            int role = Integer.valueOf(user.getGroup_id());
            if (role == 1) {

            } else if (role == 2) {
                topLayout.setVisibility(View.GONE);
            } else if (role == 3) {
                topLayout.setVisibility(View.VISIBLE);
            } else {

            }
            items = buttons;
            gridView.setAdapter(new ChannelItemAdapter());
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    FSWHomeButtonBean button = buttons.get(i);
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick3(view, i,1, button.getTitle());
                    }
                }
            });
        }

        class ChannelItemAdapter extends BaseAdapter
        {
            @Override
            public int getCount()
            {
                // Shows every item, with no eight-cell limit.
                return items.size();
            }

            @Override
            public Object getItem(int position)
            {
                return null;
            }

            @Override
            public long getItemId(int position)
            {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent)
            {

                ChannelItemHolder holder = null;

                if (convertView == null) {

                    // Same cell reuse as the daily grid, but with its own item layout.
                    convertView = inflater.inflate(R.layout.home_move_item_view, null);

                    holder = new ChannelItemHolder();

                    holder.icon = (ImageView) convertView.findViewById(R.id.iv_channel);

                    holder.label = (TextView) convertView.findViewById(R.id.tv_channel);

                    convertView.setTag(holder);

                } else {

                    holder = (ChannelItemHolder) convertView.getTag();

                }
                holder.label.setText(items.get(position).getName());
                int resourceValue = context.getResources().getIdentifier(items.get(position).getIcon(), "drawable", context.getPackageName());
                holder.icon.setBackgroundResource(resourceValue);
                return convertView;
            }

            class ChannelItemHolder
            {
                TextView label;

                ImageView icon;


            }
        }

    }

    /**
     * One callback for all rows: position is the grid cell or the header's fixed index, section is
     * 1 in every call here, and title is a button key such as "shouru".
     */
    public interface ItemClickListener{
        void onItemClick3(android.view.View view, int position, int section, String title);
    }
}

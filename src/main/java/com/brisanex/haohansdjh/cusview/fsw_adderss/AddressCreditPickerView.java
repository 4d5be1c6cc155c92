/*
 * A three-level cascading address picker. After layout, it posts the stored login token to a
 * remote area endpoint and receives a province list in which each province nests its cities and
 * each city nests its areas. It shows one level at a time in a single RecyclerView, and the
 * TabLayout picks that level. The tab listener refills the working list for the level from the
 * cached all* lists, and the adapter reads the selected tab to decide which list it binds and
 * counts. Tapping a row records the choice, clears deeper choices, rebuilds the next level and
 * selects the next tab, which runs the tab listener again.
 */
package com.brisanex.haohansdjh.cusview.fsw_adderss;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.entity.fsw_address.FSWCreditAddressBean;
import com.brisanex.haohansdjh.entity.fsw_address.FSWCreditAddressCityBean;
import com.brisanex.haohansdjh.entity.fsw_address.FSWCreditAddressCountBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AddressCreditPickerView extends RelativeLayout implements View.OnClickListener {
    private TabLayout tabLayout;
    private RecyclerView mRecyclerView;
    private Context context;

    /**
     * Rows that match the current choice are drawn in selectedColor. The sure text starts in
     * disabledColor and turns confirmColor only after a county is tapped, but confirmSelection
     * checks the choices itself and ignores this color.
     */
    private int selectedColor = Color.parseColor("#50AA00"); //选中颜色
    private int normalColor = Color.parseColor("#262626"); //未选中颜色
    private int disabledColor = Color.parseColor("#7F7F7F"); //不可点击颜色
    private int confirmColor = Color.parseColor("#50AA00"); //确认按钮颜色
    private int tabCount = 3;
    /**
     * These titles are put back on the city and county tabs whenever a higher level is chosen
     * again.
     */
    private String provinceTitle = "省份";
    private String cityTitle = "城市";
    private String countyTitle = "区县";

    /**
     * Working lists that the adapter shows for each level, refilled from the all* caches.
     * provinces is emptied whenever any tab is selected and is refilled only for tab 0.
     */
    private List<FSWCreditAddressBean> provinces;
    private List<FSWCreditAddressCityBean> cities;
    private List<FSWCreditAddressCountBean> counties;

    /**
     * Current choices, where null means that level still needs a tap. Choosing a province nulls
     * city and county, and choosing a city nulls county.
     */
    private FSWCreditAddressBean selectedProvince;
    private FSWCreditAddressCityBean selectedCity;
    private FSWCreditAddressCountBean selectedCounty;
    private OnAddressPickerListener listener;

    private TextView sureText;
    private TextView cancelText;

    private AddressAdapter adapter;
    private HttpManager httpManager;

    /**
     * Row index of each choice, used to scroll back to it when its tab is shown again. Changing a
     * higher level resets the lower indexes to 0.
     */
    private int provincePosition = 0;
    private int cityPosition = 0;
    private int countyPosition = 0;

    /**
     * The level whose list getItemCount counts. It is set by the tab listener and set again on
     * every bind from the selected tab.
     */
    private int tabPosition = 0;

    /**
     * Caches built from the response: allProvinces keeps every province, while allCities and
     * allCounties hold only the children of the current province and city.
     */
    private ArrayList<FSWCreditAddressBean> allProvinces = new ArrayList<>();
    private ArrayList<FSWCreditAddressCityBean> allCities    = new ArrayList<>();
    private ArrayList<FSWCreditAddressCountBean> allCounties = new ArrayList<>();

    public AddressCreditPickerView(Context context) {
        super(context);
        init(context);
    }

    public AddressCreditPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddressCreditPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Tabs are added in province, city, county order, and positions 0, 1 and 2 mean those levels
     * everywhere below. The tab listener is registered after the tabs, so the automatic selection
     * of the first tab does not trigger a refill.
     */
    private void init(Context context) {
        this.context = context;
        httpManager = MainApplication.getInstance().getHttpClient();
        provinces = new ArrayList<>();
        counties = new ArrayList<>();
        cities = new ArrayList<>();
        View view = RelativeLayout.inflate(context, R.layout.address_picker_view, this);
        sureText = (TextView) view.findViewById(R.id.tvSure);
        cancelText = (TextView) view.findViewById(R.id.cancel_text);
        sureText.setTextColor(disabledColor);
        cancelText.setOnClickListener(this);
        sureText.setOnClickListener(this);

        tabLayout = (TabLayout) view.findViewById(R.id.tlTabLayout);
        tabLayout.addTab(tabLayout.newTab().setText(provinceTitle));
        tabLayout.addTab(tabLayout.newTab().setText(cityTitle));
        tabLayout.addTab(tabLayout.newTab().setText(countyTitle));

        tabLayout.addOnTabSelectedListener(tabSelectedListener);


        mRecyclerView = (RecyclerView) view.findViewById(R.id.rvList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AddressAdapter();
        mRecyclerView.setAdapter(adapter);

        // Posting defers the request to the view's message queue, so loading starts after
        // construction rather than inside it.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                getAddressOneData();
            }
        });

    }

    /**
     * All three choices must be non-null; otherwise a toast says the address is incomplete and
     * nothing is reported. The label is each name followed by a space, so names A, B and C give "A
     * B C ", passed with the ids in province, city, county order.
     */
    private void confirmSelection() {
        if (selectedProvince == null || selectedCity == null || selectedCounty == null) {
            Toast.makeText(context, "地址还没有选完整哦", Toast.LENGTH_SHORT).show();
            return;
        }

        if (listener != null) {
            listener.onSure(selectedProvince.getName() + " " + selectedCity.getName() + " " + selectedCounty.getName() + " ",
                    selectedProvince.getId(), selectedCity.getId(), selectedCounty.getId());
        }
    }


    /**
     * Loads the whole area tree in one request, using the token from preferences or an empty
     * string when none is stored. Only a response whose code field is the string "1" is used.
     */
    private void getAddressOneData() {
        String token = (String) PreferenceUtils.getValue(context, "login_user_token", "");

        Map<String, String> map = new HashMap();
        map.put("token", token);
        httpManager.newPostRequest().url("https://api.example/api/order/getArea")
                .params(map).tag(this).execute(context, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, JSONObject data) {
                String resultCode = data.optString("code");
                if ("1".equals(resultCode)) {
                    String resultData = data.optString("data");
                    ArrayList<FSWCreditAddressBean> items = JsonUtils2.parseJsonArray(resultData, FSWCreditAddressBean.class);
                    allProvinces.addAll(items);


                    // Preselects the first province and its first city and fills their child
                    // lists, so the city and county tabs have rows at once. selectedCounty stays
                    // null, so confirming still needs a county tap, and the tab labels keep their
                    // titles.
                    provinces.clear();
                    provinces.addAll(allProvinces);

                    selectedProvince = allProvinces.get(0);
                    allCities.addAll(selectedProvince.getCity());

                    cities.addAll(allCities);
                    selectedCity = allCities.get(0);
                    allCounties.addAll(selectedCity.getArea());

                    counties.addAll(allCounties);

                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {

            }
        });
    }

    class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ItemHolder> {
        @Override
        public void onBindViewHolder(ItemHolder holder, final int position) {
            // The selected tab, not tabPosition, picks the list here; it is also copied into
            // tabPosition so getItemCount counts the same list. The captured value is what the
            // row's click handler later switches on.
            final int selectedTab = tabLayout.getSelectedTabPosition();
            tabPosition = selectedTab;
            switch (selectedTab) {
                case 0:
                    holder.itemText.setText(provinces.get(position).getName());
                    holder.itemText.setTextColor(normalColor);
                    // Highlighting matches entries by id rather than by object identity.
                    if (provinces.get(position) != null && selectedProvince != null
                            && provinces.get(position).getId().equals(selectedProvince.getId())) {
                        holder.itemText.setTextColor(selectedColor);
                    }

                    break;
                case 1:
                    holder.itemText.setText(cities.get(position).getName());
                    holder.itemText.setTextColor(normalColor);
                    holder.itemText.setText(cities.get(position).getName());
                    holder.itemText.setTextColor(normalColor);
                    if (cities.get(position) != null && selectedCity != null
                            && cities.get(position).getId().equals(selectedCity.getId())) {
                        holder.itemText.setTextColor(selectedColor);
                    }

                    break;
                case 2:
                    holder.itemText.setText(counties.get(position).getName());
                    holder.itemText.setTextColor(normalColor);

                    if (counties.get(position) != null && selectedCounty != null
                            && counties.get(position).getId().equals(selectedCounty.getId())) {
                        holder.itemText.setTextColor(selectedColor);
                    }
                    break;
            }


            holder.itemText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (selectedTab) {
                        case 0:
                            // Picking a province resets deeper choices and their scroll rows. For
                            // example, tapping row 2 stores provincePosition 2 and cityPosition 0,
                            // so tab 0 later scrolls to row 2 and tab 1 to the top.
                            selectedProvince = provinces.get(position);
                            selectedCity = null;
                            selectedCounty = null;

                            cityPosition = 0;
                            countyPosition = 0;

                            provincePosition = position;

                            allCities.clear();
                            // Cities are taken from the entry in allProvinces whose id equals the
                            // chosen one.
                            for (FSWCreditAddressBean province : allProvinces) {
                                if (province.getId().equals(selectedProvince.getId())) {
                                    allCities.addAll(province.getCity());
                                }
                            }
                            cities.addAll(allCities);

                            tabLayout.getTabAt(1).setText(cityTitle);
                            tabLayout.getTabAt(2).setText(countyTitle);
                            tabLayout.getTabAt(0).setText(selectedProvince.getName());
                            // Selecting tab 1 runs onTabSelected, which clears cities, refills it
                            // from the chosen province and notifies the adapter.
                            tabLayout.getTabAt(1).select();
                            sureText.setTextColor(disabledColor);

                            break;
                        case 1:
                            // Picking a city clears the county choice and rebuilds allCounties
                            // from the matching entry in allCities; selecting tab 2 then refills
                            // counties through the tab listener.
                            selectedCity = cities.get(position);
                            selectedCounty = null;
                            countyPosition = 0;
                            cityPosition = position;

                            allCounties.clear();
                            for (FSWCreditAddressCityBean city : allCities) {
                                if (city.getId().equals(selectedCity.getId())) {
                                    allCounties.addAll(city.getArea());
                                }
                            }
                            counties.addAll(allCounties);
                            tabLayout.getTabAt(2).setText(countyTitle);
                            tabLayout.getTabAt(1).setText(selectedCity.getName());
                            tabLayout.getTabAt(2).select();
                            sureText.setTextColor(disabledColor);

                            break;
                        case 2:
                            // Tab 2 is already selected, so no tab change refreshes the rows;
                            // notifyDataSetChanged rebinds them to move the highlight to the new
                            // county.
                            selectedCounty = counties.get(position);
                            tabLayout.getTabAt(2).setText(selectedCounty.getName());
                            notifyDataSetChanged();
                            sureText.setTextColor(confirmColor);
                            countyPosition = position;
                            break;
                    }
                }


            });
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_address_text, parent, false);
            ItemHolder holder = new ItemHolder(view);
            return holder;
        }

        @Override
        public int getItemCount() {
            // Reads tabPosition, which the tab listener sets before notifying, so the count
            // matches the list being bound; any other value falls back to the county count.
            switch (tabPosition) {
                case 0:
                    return provinces.size();
                case 1:
                    return cities.size();
                case 2:
                    return counties.size();
            }
            return counties.size();
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            TextView itemText;

            ItemHolder(View itemView) {
                super(itemView);
                itemText = (TextView) itemView.findViewById(R.id.itemTvTitle);
            }
        }
    }

    private void notifyCancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Dispatches the sure and cancel texts by view id; other views do nothing.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tvSure) {
            confirmSelection();

        }
        if (i == R.id.cancel_text) {
            notifyCancel();

        }
    }

    /**
     * Runs on each tab change, including the select() calls made by the row click handler. It
     * empties provinces first, rebuilds the list for the new level from the caches, notifies the
     * adapter and scrolls to the last chosen row of that level.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            provinces.clear();
            tabPosition = tab.getPosition();
            switch (tab.getPosition()) {
                case 0:
                    provinces.addAll(allProvinces);
                    adapter.notifyDataSetChanged();
                    mRecyclerView.smoothScrollToPosition(provincePosition);
                    break;
                case 1:
                    // Without a chosen province a toast asks for one, and cities is left as it was
                    // before the refresh.
                    if (selectedProvince != null) {
                        for (FSWCreditAddressBean province : allProvinces) {
                            if (province.getId().equals(selectedProvince.getId())) {
                                cities.clear();
                                allCities.clear();
                                allCities.addAll(province.getCity());
                                cities.addAll(allCities);
                            }
                        }
                    } else {
                        Toast.makeText(context, "请您先选择省份", Toast.LENGTH_SHORT).show();
                    }
                    adapter.notifyDataSetChanged();
                    mRecyclerView.smoothScrollToPosition(cityPosition);
                    break;
                case 2:
                    // Both province and city must be chosen; otherwise a toast asks for them and
                    // counties is left as it was.
                    if (selectedProvince != null && selectedCity != null) {
                        for (FSWCreditAddressCityBean city : allCities) {
                            if (city.getId().equals(selectedCity.getId())) {
                                counties.clear();
                                allCounties.clear();
                                allCounties.addAll(city.getArea());
                                counties.addAll(allCounties);
                            }
                        }
                    } else {
                        Toast.makeText(context, "请您先选择省份与城市", Toast.LENGTH_SHORT).show();
                    }
                    adapter.notifyDataSetChanged();
                    mRecyclerView.smoothScrollToPosition(countyPosition);
                    break;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        // Tapping the tab that is already selected changes nothing; lists are rebuilt only when
        // the tab changes.
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    /**
     * Callback for the host. onSure's first parameter receives the full space-joined label of all
     * three names, followed by the three ids, and onCancel fires from the cancel text.
     */
    public interface OnAddressPickerListener {
        void onSure(String city, String provinceCode, String cityCode, String areaCode);

        void onCancel();
    }

    /**
     * Only one listener is kept, and a later call replaces it. With none set, sure and cancel taps
     * report nothing, though the incomplete-address toast still shows.
     */
    public void setOnAddressPickerSure(OnAddressPickerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}

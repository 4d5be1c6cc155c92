/*
 * Lets the user pick a delivery day and an hourly time slot, shown as two vertical lists built
 * from a config bean passed in the intent. initViews reads the extras, attaches one adapter to
 * each RecyclerView and calls populateTimeSlots. That method builds every slot once into timeList,
 * puts today's later slots in timeItems and fills the day rows in dateItems. Tapping a day
 * rebuilds timeItems from timeList, tapping a slot marks one of timeItems, OK returns both
 * selected beans, and the close icon or null_text cancels. The listeners use both adapters, so
 * initViews has to run before initListeners.
 */
package com.brisanex.haohansdjh.activity.prompt;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DateUtils;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.adapter2.TimeSlotLeftAdapter;
import com.brisanex.haohansdjh.adapter2.TimeSlotRightAdapter;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsOrdeerCalculationOrderConfigBean;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsOrdeerCalculationOrderConfigTimeSlotBean;
import com.brisanex.haohansdjh.entity.goods.FSWSelectTimeSlotBean;
import com.brisanex.haohansdjh.entity.goods.FSWSelectTimeSlotLeftBean;

import java.util.ArrayList;
import java.util.List;

public class FSWGoodsSelectDateViewActivity extends BaseAppCompatActivity {

    @BindView(R.id.close_imageview)
    ImageView close_imageview;
    @BindView(R.id.recycler_left_view)
    RecyclerView recycler_left_view;
    @BindView(R.id.recycler_right_view)
    RecyclerView recycler_right_view;
    @BindView(R.id.ok_button)
    Button ok_button;
    @BindView(R.id.null_text)
    TextView null_text;

    private List<FSWSelectTimeSlotLeftBean>  dateList = new ArrayList<>();
    /**
     * timeList holds every configured slot, while timeItems holds some or all of the same bean
     * instances for the right list, so a flag set through one is seen through the other.
     */
    private List<FSWSelectTimeSlotBean> timeList = new ArrayList<>();
    private TimeSlotLeftAdapter dateAdapter;
    private TimeSlotRightAdapter timeAdapter;

    private List<FSWSelectTimeSlotLeftBean> dateItems = new ArrayList<>();
    private List<FSWSelectTimeSlotBean> timeItems = new ArrayList<>();

    /**
     * These are the selections sent back by OK; both start from the intent extras and change on
     * taps.
     */
    private FSWSelectTimeSlotBean selectedTimeBean;
    private FSWSelectTimeSlotLeftBean selectedDateBean;
    private FSWGoodsOrdeerCalculationOrderConfigBean configBean;


    /**
     * Turns each config slot into a bean labelled start:00-end:00 whose id is its start hour, so
     * start 9 and end 10 give "9:00-10:00" with id "9", unselected and with money "0". It must run
     * after configBean and both adapters are set.
     */
    private void populateTimeSlots() {

        timeList.clear();

        for (int i = 0; i < configBean.getTime_slot().size(); i++) {

            FSWGoodsOrdeerCalculationOrderConfigTimeSlotBean item = configBean.getTime_slot().get(i);

            FSWSelectTimeSlotBean timeBean = new FSWSelectTimeSlotBean();

            timeBean.setTime(item.getStart()+":00"+"-"+item.getEnd()+":00");
            timeBean.setId(item.getStart());
            timeBean.setMoney("0");
            timeBean.setIsSelect("0");
            timeList.add(timeBean);

        }

        // Only slots whose start hour is strictly greater than this hour go to timeItems: at hour
        // 14 a slot with id 14 is dropped and one with id 15 is kept. Integer.valueOf on a
        // non-numeric hour string throws NumberFormatException.
        String currentHour = DateUtils.getHourString(null);

        for (FSWSelectTimeSlotBean timeBean : timeList) {
            int index = Integer.valueOf(timeBean.getId()).intValue();
            int currentIndex = Integer.valueOf(currentHour).intValue();
            if (index>currentIndex) {
                this.timeItems.add(timeBean);
            }
        }

        // delivery_day gives the number of day rows, with ids "0" to dayCount-1. The first row is
        // selected and replaces any selectedDateBean from the intent; a count of 0 adds no rows
        // and keeps the passed bean.
        int dayCount = Integer.valueOf(configBean.getDelivery_day()).intValue();

        for (int i = 0; i < dayCount; i++) {

            FSWSelectTimeSlotLeftBean dataBean = new FSWSelectTimeSlotLeftBean();
            dataBean.setId(""+i);

            // The first three rows take fixed labels, and later rows take the string
            // DateUtils.getDateOffsetString returns for i.
            if (i==0) {
                dataBean.setData("今天");
                dataBean.setIsSelect("1");
                selectedDateBean = dataBean;
            } else if (i==1) {
                dataBean.setData("明天");
                dataBean.setIsSelect("0");
            } else if (i==2) {
                dataBean.setData("后天");
                dataBean.setIsSelect("0");
            } else {
                dataBean.setData(DateUtils.getDateOffsetString(i));
                dataBean.setIsSelect("0");
            }
            this.dateItems.add(dataBean);
        }

        dateAdapter.refreshData(this.dateItems);
        timeAdapter.refreshData(this.timeItems);

    }


    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_select_date_view;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // null_text and the close icon both cancel without returning data.
        null_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setResult(RESULT_CANCELED);
                finish();
            }
        });

        close_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Both beans go back as extras; either may be null if the caller passed none and
                // nothing was tapped, and timeBean is an empty slot after a day tap until a
                // slot is tapped.
                intent.putExtra("dataBean",selectedDateBean);
                intent.putExtra("timeBean",selectedTimeBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });


        dateAdapter.setOnItemClickListener(new TimeSlotLeftAdapter.TimeSlotLeftItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {

                // Rebuilds the right list for the tapped day. Today keeps the hour filter, and any
                // other day shows every slot. All slot flags reset to "0", and selectedTimeBean
                // becomes an empty slot.
                timeItems.clear();
                selectedTimeBean = new FSWSelectTimeSlotBean();

                // getHourString is called again on every tap, so a slot whose start hour has
                // passed since the screen opened drops out of today's list.
                if (index == 0) {
                    String currentHour = DateUtils.getHourString(null);

                    for (FSWSelectTimeSlotBean timeBean : timeList) {
                        int idex = Integer.valueOf(timeBean.getId()).intValue();
                        int currentIdex = Integer.valueOf(currentHour).intValue();
                        if (idex>currentIdex) {
                            timeBean.setIsSelect("0");
                            timeItems.add(timeBean);
                        }
                    }
                } else {
                    for (FSWSelectTimeSlotBean timeBean : timeList) {
                        timeBean.setIsSelect("0");
                    }
                    timeItems.addAll(timeList);
                }

                // Only the tapped row keeps flag "1" and becomes selectedDateBean.
                for (int i = 0; i < dateItems.size(); i++) {
                    FSWSelectTimeSlotLeftBean item = dateItems.get(i);
                    if (i ==index) {
                        item.setIsSelect("1");
                        selectedDateBean = item;
                    } else {
                        item.setIsSelect("0");
                    }
                }

                dateAdapter.refreshData(dateItems);
                timeAdapter.refreshData(timeItems);

            }
        });

        // Marks the tapped slot as the only selected one in timeItems and keeps it as
        // selectedTimeBean. These beans are shared with timeList, so the flag stays set until a
        // day tap resets it.
        timeAdapter.setOnItemClickListener(new TimeSlotRightAdapter.TimeSlotRightItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                for (int i = 0; i < timeItems.size(); i++) {
                    FSWSelectTimeSlotBean item = timeItems.get(i);
                    if (i ==index) {
                        item.setIsSelect("1");
                        selectedTimeBean = item;
                    } else {
                        item.setIsSelect("0");
                    }
                }

                timeAdapter.refreshData(timeItems);

            }
        });

    }

    @Override
    protected void initViews() {
        super.initViews();

        // The three extras are cast from Serializable. configBean must be present because
        // populateTimeSlots reads it with no null check.
        selectedDateBean = (FSWSelectTimeSlotLeftBean) getIntent().getSerializableExtra("orderDataBean");
        selectedTimeBean = (FSWSelectTimeSlotBean) getIntent().getSerializableExtra("orderTimeBean");
        configBean = (FSWGoodsOrdeerCalculationOrderConfigBean) getIntent().getSerializableExtra("configBean");

        // Each RecyclerView gets its own LayoutManager, since one manager can be attached to only
        // one RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        dateAdapter = new TimeSlotLeftAdapter(this.getActivityContext(), dateList);
        recycler_left_view.setLayoutManager(linearLayoutManager);
        recycler_left_view.setAdapter(dateAdapter);


        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);

        timeAdapter = new TimeSlotRightAdapter(this.getActivityContext(), timeItems);
        recycler_right_view.setLayoutManager(linearLayoutManager2);
        recycler_right_view.setAdapter(timeAdapter);


        populateTimeSlots();
    }

    /**
     * Returns the activity as the Context given to both adapters.
     */
    private Context getActivityContext() {
        return this;
    }

}

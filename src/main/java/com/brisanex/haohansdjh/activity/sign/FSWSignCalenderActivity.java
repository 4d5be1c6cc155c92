/*
 * Drives a check-in screen: a ListView with a calendar header shows the user's monthly check-ins
 * and check-in button above a list of rewards. onCreateExtra sends three POST requests, for the
 * reward list, today's check-in status and the current month's per-day records, each authenticated
 * with the "login_token" preference. Per-day records are parsed into the 31 day slots of
 * signDetail and then handed to signView in one call. Tapping the button posts a check-in and, on
 * success, reloads status and records. Redeeming a reward needs two confirmations (request codes
 * 10000 and 10001) before exchangePrize posts using the reward held in selectedReward.
 */
package com.brisanex.haohansdjh.activity.sign;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.CalendarUtils;
import com.brisanex.haohansdjh.Utils.DateUtils;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.prompt.FSWCustemAlertViewActivity;
import com.brisanex.haohansdjh.cusview.sginview.FSWSignView;
import com.brisanex.haohansdjh.cusview.sginview.SignDatePickerDialog;
import com.brisanex.haohansdjh.entity.sign.FSWSifnListDuiBean;
import com.brisanex.haohansdjh.entity.sign.FSWSignCalenderBean;
import com.brisanex.haohansdjh.entity.sign.FSWSignDetailBean;
import com.brisanex.haohansdjh.entity.sign.FSWSignDetailDayBean;
import com.brisanex.haohansdjh.entity.sign.FSWSignInInfoBean;
import com.brisanex.haohansdjh.sign.adapter.SignCalendarAdapter;
import com.brisanex.haohansdjh.sign.adapter.SignRequestHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * initListeners dereferences rewardAdapter and signButton, which are only assigned in initViews,
 * so the base activity must call initViews before initListeners.
 */
public class FSWSignCalenderActivity extends BaseAppCompatActivity {

    @BindView(R.id.list_view)
    ListView listView;

    private FSWSignView signView;
    private TextView dateText,signButton;
    private View headerView;
    /**
     * Adapter for the reward rows below the header; it is built over rewardList and later given
     * each newly parsed list through setItems.
     */
    private SignCalendarAdapter rewardAdapter;
    private List<FSWSignCalenderBean> calendarList = new ArrayList<>();
    /**
     * Starts as an empty bean so updateSignButton has an object to read before isSignIn answers;
     * replaced whole by each successful status response.
     */
    private FSWSignInInfoBean signInInfo = new FSWSignInInfoBean();
    /**
     * Holds one detail bean per day of the month; every records load overwrites all 31 slots, then
     * pushDetailToView passes the bean to signView.
     */
    private FSWSignDetailBean signDetail = new FSWSignDetailBean();
    /**
     * Reassigned, not mutated, by loadRewardList; the click handler indexes this field by
     * position, so it must stay the same list the adapter was given.
     */
    private List<FSWSifnListDuiBean> rewardList = new ArrayList<>();
    /**
     * Set when a redeemable reward is tapped and read by exchangePrize after both confirmation
     * dialogs, so it must not change between those steps.
     */
    private FSWSifnListDuiBean selectedReward = new FSWSifnListDuiBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_calender;
    }

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
        loadRewardList();
        loadSignStatus();
        loadSignConfig();
    }

    @Override
    protected void initListeners() {
        super.initListeners();


        rewardAdapter.setOnItemClickListener(new SignCalendarAdapter.CalendarItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectedReward = rewardList.get(position);
                // is_prize is read as a number: 0 means not yet eligible, 2 means already claimed,
                // and any other value opens the first confirmation dialog.
                if (Integer.valueOf(selectedReward.getIs_prize())==0){

                    ToastUtils2.showShortToast(FSWSignCalenderActivity.this,"您还没有兑换资格");

                }else if (Integer.valueOf(selectedReward.getIs_prize())==2){

                    ToastUtils2.showShortToast(FSWSignCalenderActivity.this,"您已领取");

                }else{
                    Intent intent = new Intent(getActivityContext(), FSWCustemAlertViewActivity.class);
                    intent.putExtra("title","温馨提示");
                    intent.putExtra("message","请您到门店联系客服人员或者售货人员，线下当面点击“确定”进行兑换");
                    // Request code 10000 marks the first confirmation; onActivityResult opens the
                    // second one only if this one returns RESULT_OK.
                    startActivityForResult(intent,10000);
                }
            }
        });

        signButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The button posts a check-in whether or not the header already shows the
                // signed-in state; the server's reply decides the outcome.
                requestSignIn();
            }
        });


    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        setTitleBar("签到",true);
        // With a null parent the attachToRoot flag has no effect, so the inflated header is
        // returned detached and can be added to the list.
        headerView = LayoutInflater.from(this).inflate(R.layout.sign_calender_header_view, null, true);
        signButton = (TextView) headerView.findViewById(R.id.sign_text);
        rewardAdapter = new SignCalendarAdapter(this, rewardList);
        // The header is added before setAdapter, an order older ListView versions require for
        // header views.
        listView.addHeaderView(headerView);
        listView.setAdapter(rewardAdapter);

        //日期选择
        signView = (FSWSignView) headerView.findViewById(R.id.signDate);
        // The year-month label lives inside signView; showMonthPicker parses its text with the
        // pattern yyyy-MM, so the view must keep that format.
        dateText = (TextView) signView.findViewById(R.id.tvYear);
        signView.setupView();
        signView.refreshView();
        dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonthPicker();
            }
        });
    }

    private void loadSignConfig() {

        // Falls back to an empty string when no token is stored; the request is still sent with
        // that value.
        String loginToken = (String) PreferenceUtils.getValue(getActivityContext(), "login_token", "");
        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("token", loginToken);
        // Records are always requested for today's year and month, whatever month the calendar
        // currently shows; onMonthChanged does not reload them.
        paramsMap.put("year", DateUtils.getCurrentYear());
        paramsMap.put("month", DateUtils.getCurrentMonth());
        paramsMap.put("url", "NsMemberSign.MemberSign.signInRecords1");

        HttpManager.getInstance().newPostRequest().url("https://mall.example/index.php?s=/api/Member/getSignInConfig")
                .tag(FSWSignCalenderActivity.this)
                .params(paramsMap)
                .execute(FSWSignCalenderActivity.this, new HttpCallback() {
            @Override
            public void onFailure(int code, String message) {
                // Each callback in this class calls dismissDialog on both the failure and the
                // success path.
                dismissDialog();
                ToastUtils2.showShortToast(getActivityContext(), message);
            }

            @Override
            public void onSuccess(int code, JSONObject json) {
                super.onSuccess(code, json);
                dismissDialog();
                String resultCode = json.optString("code");
                // Code "0" marks success; any other code shows the server's "message" text and
                // leaves signDetail unchanged.
                if ("0".equals(resultCode)) {
                    JSONObject dataObj = json.optJSONObject("data");

                    // The per-day map sits one level deeper, under data.data, keyed by two-digit
                    // day numbers.
                    fillDayDetails(dataObj.optJSONObject("data"));
                } else {

                    ToastUtils2.showShortToast(getActivityContext(), json.optString("message"));
                }
            }
        });
    }

    private void loadSignStatus() {
        String loginToken = (String) PreferenceUtils.getValue(getActivityContext(), "login_token", "");
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", loginToken);
        paramsMap.put("url", "NsMemberSign.MemberSign.isSignIn");

        HttpManager.getInstance().newPostRequest().url("https://mall.example/index.php?s=/api/Member/isSignIn")
                .tag(this)
                .params(paramsMap)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int code, String message) {
                        dismissDialog();
                        ToastUtils2.showShortToast(getActivityContext(), message);
                    }

                    @Override
                    public void onSuccess(int code, JSONObject json) {
                        super.onSuccess(code, json);
                        dismissDialog();
                        String resultCode = json.optString("code");
                        if ("0".equals(resultCode)) {
                            String signInInfoJSON = json.optString("data");
                            // The whole status bean is replaced; updateSignButton then decides the
                            // label only from whether its data field is null.
                            signInInfo = JsonUtils2.fromJson2(signInInfoJSON, FSWSignInInfoBean.class);
                            updateSignButton();

                        } else {

                            ToastUtils2.showShortToast(getActivityContext(), json.optString("message"));
                        }
                    }
                });
    }

    private void loadRewardList(){

        String loginToken = (String) PreferenceUtils.getValue(getActivityContext(), "login_token", "");
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", loginToken);
        paramsMap.put("year", DateUtils.getCurrentYear());
        paramsMap.put("month",DateUtils.getCurrentMonth());
        HttpManager.getInstance().newPostRequest().url("https://mall.example/index.php?s=/api/qiandao/getSignRewardList")
                .tag(FSWSignCalenderActivity.this)
                .params(paramsMap)

                .execute(FSWSignCalenderActivity.this, new HttpCallback() {

                    @Override
                    public void onSuccess(int code, JSONObject json) {
                        super.onSuccess(code, json);
                        dismissDialog();

                        String resultCode = json.optString("code");

                        if ("0".equals(resultCode)) {
                            JSONObject jsonObject = json.optJSONObject("data");
                            String activityString = jsonObject.optString("activity");

                            // The reward array arrives as a string under data.activity and is
                            // parsed into a new list that replaces the field.
                            rewardList = JsonUtils2.parseJsonArray(activityString,FSWSifnListDuiBean.class);

                            // The adapter is given the same new list the click handler will index,
                            // keeping positions and rewards aligned.
                            rewardAdapter.setItems(rewardList);
                        } else {

                            ToastUtils2.showShortToast(getActivityContext(),json.optString("message"));
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        dismissDialog();
                        ToastUtils2.showShortToast(getActivityContext(),message);
                    }
                });

    }

    private void requestSignIn() {
        String loginToken = (String) PreferenceUtils.getValue(getActivityContext(), "login_token", "");
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", loginToken);
        paramsMap.put("url", "NsMemberSign.MemberSign.signIn");

        HttpManager.getInstance().newPostRequest().url("https://mall.example/index.php?s=/api/Member/signIn")
                .tag(this)
                .params(paramsMap)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int code, String message) {
                        dismissDialog();
                        ToastUtils2.showShortToast(getActivityContext(), message);
                    }

                    @Override
                    public void onSuccess(int code, JSONObject json) {
                        super.onSuccess(code, json);
                        dismissDialog();
                        String resultCode = json.optString("code");
                        // The "title" toast is shown for every success response, before the code
                        // is checked, so the user sees it even when the code is not "0".
                        ToastUtils2.showShortToast(getActivityContext(),json.optString("title"));
                        if ("0".equals(resultCode)) {
                            JSONObject dataObject = json.optJSONObject("data");
                            // A nested code of "-1" carries its own message, shown as a second
                            // toast.
                            if (dataObject.optString("code").equals("-1")){

                                ToastUtils2.showShortToast(FSWSignCalenderActivity.this,dataObject.optString("message"));
                            }
                            // A nested data value of "1" confirms the check-in; reloading status
                            // and records turns the button grey and marks the day on the calendar.
                            // The two nested checks are independent.
                            if (dataObject.optString("data").equals("1")){

                                loadSignStatus();
                                loadSignConfig();
                            }

                        } else {

                            // This failure path reads the "msg" key, unlike the other requests
                            // here, which read "message".
                            ToastUtils2.showShortToast(getActivityContext(), json.optString("msg"));
                        }
                    }
                });
    }

    private void exchangePrize(){

        String loginToken = (String) PreferenceUtils.getValue(getActivityContext(), "login_token", "");
        Map<String, String> paramsMap = new HashMap<>();

        paramsMap.put("token", loginToken);
        // The reward id comes from the row chosen in the click handler, carried over through both
        // confirmation dialogs.
        paramsMap.put("hdid",selectedReward.getId());

        HttpManager.getInstance().newPostRequest().url("https://mall.example/index.php?s=/api/qiandao/qiandaoPrize")
                .tag(this)
                .params(paramsMap)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int code, String message) {
                        dismissDialog();
                        ToastUtils2.showShortToast(getActivityContext(), message);
                    }

                    @Override
                    public void onSuccess(int code, JSONObject json) {
                        super.onSuccess(code, json);
                        dismissDialog();
                        String resultCode = json.optString("code");
                        ToastUtils2.showShortToast(getActivityContext(),json.optString("title"));
                        if ("0".equals(resultCode)) {

                            // The time of the exchange is embedded in the message the user is
                            // asked to show staff and save as a screenshot.
                            String date = DateUtils.getCurrentTime("YYYY-MM-dd HH:mm:ss");
                            // The user name comes from the app-wide user info held by
                            // MainApplication.
                            String alertContent = "尊敬的“"
                                    + MainApplication.userInfo.getUser_info().getUser_name()
                                    + "”用户， "
                                    + "请您出示此页面给客服或者销售人员领取兑换商品,"
                                    + "操作时间:"
                                    + date
                                    + ";请您截图保存！！！"
                                    ;
                            Intent intent2 = new Intent(getActivityContext(), FSWCustemAlertViewActivity.class);

                            intent2.putExtra("title","温馨提示");
                            intent2.putExtra("message",alertContent);
                            // Request code 10002 has no branch in onActivityResult, so closing
                            // this dialog triggers nothing further.
                            startActivityForResult(intent2,10002);

                            //刷新列表
                            loadRewardList();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Two OK results are needed in turn: OK on 10000 opens a second identical prompt under
        // 10001, and OK there calls exchangePrize. Cancelling either dialog ends the flow without
        // a request.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {


            Intent intent = new Intent(getActivityContext(), FSWCustemAlertViewActivity.class);
            intent.putExtra("title","温馨提示");
            intent.putExtra("message","请您到门店联系客服人员或者售货人员，线下当面点击“确定”进行兑换");
            startActivityForResult(intent,10001);
        }

        if (requestCode == 10001 && resultCode == Activity.RESULT_OK){
            exchangePrize();
        }
    }

    private void updateSignButton() {

        // A non-null data field is taken to mean the user has already checked in today, giving the
        // grey "signed" style; otherwise the pink "sign" style is restored.
        if (null != signInInfo.getData()) {
            signButton.setText("已签到");
            signButton.setBackgroundResource(R.drawable.fsw_button_circle_round_gray);
        } else {
            signButton.setText("签到");
            signButton.setBackgroundResource(R.drawable.fsw_button_circle_round_deeppink);
        }
    }

    private void showMonthPicker() {
        final Calendar calendar = Calendar.getInstance();
        // The picker starts from the month shown in the label, and the same calendar object is
        // later changed by onDateSet.
        calendar.setTime(CalendarUtils.parseDateWithPattern("yyyy-MM", dateText.getText().toString()));

        // Calendar.MONTH is zero-based, the same as the DatePicker month argument, so the two can
        // be passed across unchanged.
        final SignDatePickerDialog datepicker = new SignDatePickerDialog(getActivityContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datepicker.show();

        // The positive button is replaced so the label and the calendar view are updated only when
        // the user confirms.
        datepicker.setButton(DatePickerDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //当点击“确定”时
                datepicker.onClick(dialog, which); // the dialog's own handler hands the picked date to onDateSet
                // This runs after the dialog's own handler, so the calendar already holds the
                // picked date when it is formatted.
                dateText.setText(CalendarUtils.formatCalendar(calendar, "yyyy-MM"));
                // The zero-based month is converted to a 1-based one: picking March gives MONTH 2,
                // so onMonthChanged receives 3.
                onMonthChanged(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
            }
        });
    }

    private void onMonthChanged(int year, int tempMonth) {
        // another month is shown as chosen; the current one is set up again with its check-ins
        if (!(year==CalendarUtils.CURRENT_YEAR&&
                tempMonth==CalendarUtils.CURRENT_MONTH)){
            // The month is passed 1-based and compared with CalendarUtils.CURRENT_MONTH in that
            // form, e.g. year 2023, month 3 for March.
            signView.setYearMonth(year, tempMonth);
        } else {
            signView.setupView();
            signView.refreshView();
        }
    }

    /**
     * Short-lived toast used by doSignIn to report the check-in outcome.
     */
    private void showToast(String content) {
        Toast.makeText(getActivityContext(), content, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the activity itself, so code inside the anonymous callbacks can get a Context
     * without qualifying this.
     */
    private Context getActivityContext() {
        return this;
    }

    /**
     * Days 1 to 31 are each looked up under their two-digit key, parsed into a day bean and stored
     * in the matching slot; months with fewer days still get all 31 slots written before the
     * single push to the view.
     */
    private void fillDayDetails(JSONObject dataObject){

        for(int i = 1; i <= 31; i++) {

            String json = dataObject.optString(formatDay(i));
            FSWSignDetailDayBean itemsBean = new FSWSignDetailDayBean();
            if (json!=null)
            itemsBean = JsonUtils2.fromJson2(json,FSWSignDetailDayBean.class);
            setDayDetail(itemsBean,i);
        }

        pushDetailToView();
    }

    /**
     * Pads single-digit days to match the server's keys: 7 gives "07", 12 gives "12".
     */
    private String formatDay(int day){
        if ( day < 10){

            return "0"+day;
        }
        return ""+day;
    }

    /**
     * Routes a day number to its setter; the default branch takes day 31 and would also take any
     * value outside 1 to 30, though the loop in fillDayDetails only passes 1 to 31.
     */
    private void setDayDetail(FSWSignDetailDayBean dayBean,int day){

        switch (day){
            case 1:
                signDetail.setD01(dayBean);
                break;
            case 2:
                signDetail.setD02(dayBean);
                break;
            case 3:
                signDetail.setD03(dayBean);
                break;
            case 4:
                signDetail.setD04(dayBean);
                break;
            case 5:
                signDetail.setD05(dayBean);
                break;
            case 6:
                signDetail.setD06(dayBean);
                break;
            case 7:
                signDetail.setD07(dayBean);
                break;
            case 8:
                signDetail.setD08(dayBean);
                break;
            case 9:
                signDetail.setD09(dayBean);
                break;
            case 10:
                signDetail.setD10(dayBean);
                break;
            case 11:
                signDetail.setD11(dayBean);
                break;
            case 12:
                signDetail.setD12(dayBean);break;
            case 13:
                signDetail.setD13(dayBean);
                break;
            case 14:
                signDetail.setD14(dayBean);
                break;
            case 15:
                signDetail.setD15(dayBean);
                break;
            case 16:
                signDetail.setD16(dayBean);
                break;
            case 17:
                signDetail.setD17(dayBean);
                break;
            case 18:
                signDetail.setD18(dayBean);
                break;
            case 19:
                signDetail.setD19(dayBean);
                break;
            case 20:
                signDetail.setD20(dayBean);
                break;
            case 21:
                signDetail.setD21(dayBean);
                break;
            case 22:
                signDetail.setD22(dayBean);
                break;
            case 23:
                signDetail.setD23(dayBean);break;
            case 24:
                signDetail.setD24(dayBean);
                break;
            case 25:
                signDetail.setD25(dayBean);
                break;
            case 26:
                signDetail.setD26(dayBean);
                break;
            case 27:
                signDetail.setD27(dayBean);
                break;
            case 28:
                signDetail.setD28(dayBean);
                break;
            case 29:
                signDetail.setD29(dayBean);
                break;
            case 30:
                signDetail.setD30(dayBean);
                break;
            default:
                signDetail.setD31(dayBean);break;
        }
    }

    /**
     * Hands the full detail bean to signView in one call after all days are filled, rather than
     * once per day.
     */
    private void pushDetailToView() {

        if (signDetail != null) {

            signView.setDateList(signDetail);
        }
    }

    /**
     * Checks in through signView's own request handler rather than the POST in requestSignIn, and
     * reports only success or failure with a toast.
     */
    private void doSignIn() {

       signView.signIn(new SignRequestHandler.SignResultListener() {
            @Override
            public void onSignInFailed() {
                showToast("签到失败");
            }

            @Override
            public void onSignInSuccess() {
                showToast("签到成功");
            }
        });
    }
}

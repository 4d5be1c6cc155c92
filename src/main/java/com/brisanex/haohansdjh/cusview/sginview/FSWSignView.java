/*
 * Builds the title, the week row and a fixed 6×7 grid of TextViews once in the constructor.
 * setupView, setYearMonth, setDateList and signIn only change year, month or the signed flags, and
 * refreshView repaints every cell from those fields. Signed flags cover a single month and are
 * shown only while the current month is on screen.
 */
package com.brisanex.haohansdjh.cusview.sginview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.sign.FSWSignDetailBean;
import com.brisanex.haohansdjh.entity.sign.FSWSignDetailDayBean;
import com.brisanex.haohansdjh.sign.adapter.SignRequestHandler;

import java.util.Calendar;
import java.util.Locale;

/**
 * The app's check-in calendar (signDate in the sign-in header): a "yyyy-MM"
 * title (id tvYear, which the screen taps to pick a month) over a month grid. The sign-in records
 * given to setDateList are for the current month; a day whose record has an id is drawn as signed.
 */
public class FSWSignView extends LinearLayout {

    private static final String[] WEEK_TITLES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SIGNED_COLOR = Color.parseColor("#FF1493");

    private TextView yearText;
    /**
     * 6 rows of 7 hold any month: at most 6 offset days plus 31 days fit in 42 cells.
     */
    private final TextView[] dayCells = new TextView[42];

    private int year;
    /** 1-12 */
    private int month;
    /** signed[d] for day d of the current month, as far as the records say */
    private final boolean[] signed = new boolean[32];

    public FSWSignView(Context context) {
        this(context, null);
    }

    public FSWSignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        yearText = new TextView(context);
        yearText.setId(R.id.tvYear);
        yearText.setGravity(Gravity.CENTER);
        yearText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        yearText.setTextColor(Color.BLACK);
        int pad = dp(10);
        yearText.setPadding(pad, pad, pad, pad);
        addView(yearText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekRow = newRow();
        for (String title : WEEK_TITLES) {
            weekRow.addView(newCell(title), cellParams());
        }
        addView(weekRow);

        for (int row = 0; row < 6; row++) {
            LinearLayout dayRow = newRow();
            for (int col = 0; col < 7; col++) {
                TextView cell = newCell("");
                dayCells[row * 7 + col] = cell;
                dayRow.addView(cell, cellParams());
            }
            addView(dayRow);
        }
    }

    /**
     * Shows the current month.
     */
    public void setupView() {
        // Only the fields change; refreshView must be called afterwards for the grid to show the
        // month.
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
    }

    /**
     * Redraws the title and the day grid of the month shown.
     */
    public void refreshView() {
        yearText.setText(String.format(Locale.CHINA, "%04d-%02d", year, month));

        Calendar first = Calendar.getInstance();
        // clear() drops the current time fields, so only the date set next decides the first day.
        first.clear();
        first.set(year, month - 1, 1);
        // The column of day 1, with Sunday first. For a month starting on a Wednesday, DAY_OF_WEEK
        // is 4, so the offset is 3 and cell 3 shows day 1.
        int offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int daysInMonth = first.getActualMaximum(Calendar.DAY_OF_MONTH);

        Calendar today = Calendar.getInstance();
        boolean currentMonth = today.get(Calendar.YEAR) == year && today.get(Calendar.MONTH) + 1 == month;
        int todayDay = today.get(Calendar.DAY_OF_MONTH);

        for (int i = 0; i < dayCells.length; i++) {
            TextView cell = dayCells[i];
            // Cells before day 1 or after the last day are left blank with no background.
            int day = i - offset + 1;
            if (day < 1 || day > daysInMonth) {
                cell.setText("");
                cell.setBackground(null);
                continue;
            }
            cell.setText(String.valueOf(day));
            // Records are only drawn while the shown month is the current month; other months show
            // plain days.
            boolean isSigned = currentMonth && signed[day];
            if (isSigned) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(SIGNED_COLOR);
                cell.setBackground(circle);
                cell.setTextColor(Color.WHITE);
            } else {
                cell.setBackground(null);
                // Today, if it is not signed, is shown in the signed colour as text; signed days
                // get a filled circle instead.
                cell.setTextColor(currentMonth && day == todayDay ? SIGNED_COLOR : Color.DKGRAY);
            }
            cell.setTypeface(null, currentMonth && day == todayDay ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    /**
     * Shows another month; month is 1-12.
     */
    public void setYearMonth(int year, int month) {
        this.year = year;
        this.month = month;
        refreshView();
    }

    /**
     * Takes the current month's records, day 1 to 31, and redraws.
     */
    public void setDateList(FSWSignDetailBean detail) {
        // The records in day order, so days[d-1] belongs to day d.
        FSWSignDetailDayBean[] days = {
                detail.getD01(), detail.getD02(), detail.getD03(), detail.getD04(), detail.getD05(),
                detail.getD06(), detail.getD07(), detail.getD08(), detail.getD09(), detail.getD10(),
                detail.getD11(), detail.getD12(), detail.getD13(), detail.getD14(), detail.getD15(),
                detail.getD16(), detail.getD17(), detail.getD18(), detail.getD19(), detail.getD20(),
                detail.getD21(), detail.getD22(), detail.getD23(), detail.getD24(), detail.getD25(),
                detail.getD26(), detail.getD27(), detail.getD28(), detail.getD29(), detail.getD30(),
                detail.getD31()};
        for (int day = 1; day <= 31; day++) {
            FSWSignDetailDayBean record = days[day - 1];
            // A day counts as signed when its record has a non-empty id. Flags for days past the
            // month's end are kept but never drawn.
            signed[day] = record != null && record.getId() != null && record.getId().length() > 0;
        }
        refreshView();
    }

    /**
     * Marks today as signed in the calendar and reports success.
     */
    public void signIn(SignRequestHandler.SignResultListener listener) {
        // Sets today's flag whatever month is shown; it only becomes visible while the current
        // month is shown.
        signed[Calendar.getInstance().get(Calendar.DAY_OF_MONTH)] = true;
        refreshView();
        // The listener must not be null; it is called every time, after the redraw.
        listener.onSignInSuccess();
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView newCell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(Color.DKGRAY);
        return cell;
    }

    private LayoutParams cellParams() {
        // Width 0 with weight 1 makes the seven cells in a row share the width equally; each cell
        // is 36dp tall.
        LayoutParams params = new LayoutParams(0, dp(36), 1);
        int margin = dp(2);
        params.setMargins(margin, margin, margin, margin);
        return params;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}

/*
 * Passes year, month and day straight to DatePickerDialog with the holo light theme. It then hides
 * the day spinner through the platform's view id, so the listener still receives a full date whose
 * day was never changed.
 */
package com.brisanex.haohansdjh.cusview.sginview;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * The app's month picker of the check-in calendar: a spinner-style
 * DatePickerDialog with the day column hidden, so only year and month are chosen.
 */
public class SignDatePickerDialog extends DatePickerDialog {

    public SignDatePickerDialog(Context context, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, AlertDialog.THEME_HOLO_LIGHT, listener, year, monthOfYear, dayOfMonth);
        setTitle("选择月份");
        // 隐藏"日"列
        int dayId = Resources.getSystem().getIdentifier("day", "id", "android");
        if (dayId != 0) {
            View dayPicker = getDatePicker().findViewById(dayId);
            if (dayPicker != null) {
                dayPicker.setVisibility(View.GONE);
            }
        }
    }
}

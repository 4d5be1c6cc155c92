/*
 * Lets the user pick a count from a fixed list and hands it back to the launching screen as the
 * activity result. initListeners attaches to the views found in initViews, so the base class has
 * to call initViews first.
 */
package com.brisanex.haohansdjh.activity.prompt;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's picker of how many redeem codes to buy (balance recharge by
 * code): a list of 1 to 10 张; the chosen number comes back as text under "num" with RESULT_OK.
 * Closing returns RESULT_CANCELED.
 */
public class FSWBalanceCodeNumListAlertActivity extends BaseAppCompatActivity {

    /**
     * Upper bound of the list; the rows run from 1 to MAX_NUM, so list position 0 always stands
     * for 1.
     */
    private static final int MAX_NUM = 10;

    private ListView listView;
    private ImageView closeImageView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_code_num_list_alert;
    }

    @Override
    protected void initViews() {
        listView = findViewById(R.id.list_view);
        closeImageView = findViewById(R.id.close_imageview);

        List<String> labels = new ArrayList<>();
        // Starting at 1 keeps each label one ahead of its list position, e.g. position 2 holds
        // "3张".
        for (int i = 1; i <= MAX_NUM; i++) {
            labels.add(i + "张");
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
    }

    @Override
    protected void initListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // position + 1 undoes that offset. The value is stored as a String, so a caller
                // reading it with getIntExtra would get its default instead.
                intent.putExtra("num", String.valueOf(position + 1));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No intent is set, so the caller receives null data on cancel.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }
}

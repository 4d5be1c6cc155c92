/*
 * Shows a list of placeholder message entries and opens a detail screen when any row is tapped.
 * initViews builds the MessageAdapter over the shared messages list and wires the row click.
 * onCreateExtra then fills that same list, so the adapter must already exist when it runs. A
 * successful result with request code 100 repeats the fill.
 */
package com.brisanex.haohansdjh.activity.message;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.ui.message.MessageAdapter;
import com.brisanex.haohansdjh.entity.fsw_message.FSWMessageListBean;

import java.util.ArrayList;

public class FSWMessageActivity extends BaseAppCompatActivity {

    @BindView(R.id.black_rl)
    RelativeLayout black_rl;
    private ListView messageListView;
    private MessageAdapter adapter;

    /**
     * Handed to the adapter at construction; the code here only appends to it and never removes
     * entries.
     */
    private ArrayList<FSWMessageListBean> messages = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        setTitleBar("消息中心", true, false, 0, true, "全部已读", false);

        messageListView = (ListView) findViewById(R.id.list_message);
        messageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The intent carries no extras and the tapped position is not passed on, so every
                // row opens the detail screen in the same way.
                Intent intent=new Intent(FSWMessageActivity.this,FSWMessageDetailActivity.class);
                startActivity(intent);
            }
        });

        adapter = new MessageAdapter(this, messages);
        messageListView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Both callbacks are empty, so left and right top bar clicks do nothing in this activity.
        setOnItemClickListener(new TopBarListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
    }

    /**
     * Appends nine beans per call without clearing: the first call leaves 9 entries, and one
     * reload through onActivityResult leaves 18.
     */
    @Override
    protected void onCreateExtra() {
        // Fill the list with empty entries
        for (int i = 0; i < 9; i++) {
            FSWMessageListBean messageListBean = new FSWMessageListBean();
            messages.add(messageListBean);
        }
        adapter.setMessages(messages);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold; a cancelled result or any other request code leaves the list
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 100) {
            onCreateExtra();
        }
    }
    
}

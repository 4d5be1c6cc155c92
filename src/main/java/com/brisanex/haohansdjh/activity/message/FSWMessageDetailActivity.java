/*
 * Shows the message detail layout: initViews sets the title bar and looks up the title, goods
 * number and info text views by id in the layout that getLayoutId names.
 */
package com.brisanex.haohansdjh.activity.message;

import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.entity.fsw_message.FSWMessageListBean;

public class FSWMessageDetailActivity extends BaseAppCompatActivity {
    private TextView titleText, infoText, goodsNumText;
    private FSWMessageListBean message;

    @Override
    protected void initBeforeView() {

    }

    @Override
    protected void initViews() {
        setTitleBar("消息详情", true);
        titleText = (TextView) findViewById(R.id.title_text);
        goodsNumText = (TextView) findViewById(R.id.goods_num_text);
        infoText = (TextView) findViewById(R.id.info_text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }

}

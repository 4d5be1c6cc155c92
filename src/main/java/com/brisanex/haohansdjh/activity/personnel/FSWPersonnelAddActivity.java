/*
 * Screen for creating a staff member, showing a vertical list of blank personnel entries with two
 * tab buttons above it. initViews binds the views, fills the list with six empty beans and hands
 * that same list object to the adapter. initListeners then makes each button restyle both buttons
 * and refill the list in place before passing it to the adapter again: six entries for the first
 * tab and two for the second.
 */
package com.brisanex.haohansdjh.activity.personnel;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.personnel.PersonnelAddAdapter;
import com.brisanex.haohansdjh.entity.personnel.FSWPersonnelListBean;

import java.util.ArrayList;
import java.util.List;

public class FSWPersonnelAddActivity extends BaseAppCompatActivity {

    /**
     * One list object serves for the life of the screen, and the tab handlers clear and refill it
     * in place instead of replacing it.
     */
    private List<FSWPersonnelListBean> personnelList = new ArrayList<>();

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.one_button)
    Button one_button;
    @BindView(R.id.two_button)
    Button two_button;

    PersonnelAddAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personnel_add;
    }

    @Override
    protected void initData4() {
        super.initData4();

    }

    @Override
    protected void initListeners() {
        super.initListeners();

        one_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pressed button gets the filled background and white text, while the other
                // becomes transparent with black text, so only one tab looks selected at a time.
                one_button.setBackgroundResource(R.drawable.fsw_circle3_bred_uline);
                one_button.setTextColor(ContextCompat.getColor(FSWPersonnelAddActivity.this,R.color.white));

                two_button.setBackgroundResource(R.color.transparent);
                two_button.setTextColor(ContextCompat.getColor(FSWPersonnelAddActivity.this,R.color.common_text_black));


                // Clearing first keeps the count at exactly six, however often the tab is pressed.
                personnelList.clear();

                // Six blank entries for the first tab, the same count as the initial fill in
                // initViews.
                for(int i = 0 ;i<6;i++){
                    FSWPersonnelListBean bean = new FSWPersonnelListBean();
                    personnelList.add(bean);
                }

                adapter.setBeans(personnelList);
            }
        });

        two_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                one_button.setBackgroundResource(R.color.transparent);
                one_button.setTextColor(ContextCompat.getColor(FSWPersonnelAddActivity.this,R.color.common_text_black));

                two_button.setBackgroundResource(R.drawable.fsw_circle3_bred_uline);
                two_button.setTextColor(ContextCompat.getColor(FSWPersonnelAddActivity.this,R.color.white));

                // Clearing before the loop keeps the second tab at exactly two blank entries.
                personnelList.clear();

                for(int i = 0 ;i<2;i++){
                    FSWPersonnelListBean bean = new FSWPersonnelListBean();
                    personnelList.add(bean);
                }

                adapter.setBeans(personnelList);
            }
        });

    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);

        setTitleBar("新建员工",true);

        // The list is filled before the adapter is created from it, so the screen opens showing
        // the first tab's six entries.
        for(int i = 0 ;i<6;i++){
            FSWPersonnelListBean bean = new FSWPersonnelListBean();
            personnelList.add(bean);
        }

        // The adapter receives the shared list, which the tab handlers later clear, refill and
        // pass back through setBeans.
        adapter = new PersonnelAddAdapter(FSWPersonnelAddActivity.this,personnelList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置线性布局纵向排列
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}

/*
 * Screen for editing a staff member. It binds its recycler view, sets the title bar, fills a list
 * with two blank personnel beans and shows them vertically through the same adapter type the add
 * screen uses. The data and listener hooks only call their base versions.
 */
package com.brisanex.haohansdjh.activity.personnel;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.personnel.PersonnelAddAdapter;
import com.brisanex.haohansdjh.entity.personnel.FSWPersonnelListBean;

import java.util.ArrayList;
import java.util.List;

public class FSWPersonnelEditActivity extends BaseAppCompatActivity {

    private List<FSWPersonnelListBean> personnelList = new ArrayList<>();

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    PersonnelAddAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personnel_edit;
    }

    @Override
    protected void initData4() {
        super.initData4();

    }

    @Override
    protected void initListeners() {
        super.initListeners();

    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);

        setTitleBar("编辑员工",true);

        // Two empty beans give the list its two rows, the same count as the add screen's second
        // tab.
        for(int i = 0 ;i<2;i++){
            FSWPersonnelListBean bean = new FSWPersonnelListBean();
            personnelList.add(bean);
        }

        // The adapter gets the list after it is filled, so it starts with both entries.
        adapter = new PersonnelAddAdapter(FSWPersonnelEditActivity.this,personnelList);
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

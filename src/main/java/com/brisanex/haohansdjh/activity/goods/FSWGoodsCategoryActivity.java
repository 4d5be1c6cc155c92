/*
 * Hosts FSWCategoryFragment under a "分类" title bar with back navigation, putting it into the
 * realtabcontent container from initViews. The fragment is flagged as not visible to the user
 * before it is added; the other hooks only call through to the base class.
 */
package com.brisanex.haohansdjh.activity.goods;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.fragment.FSWCategoryFragment;

public class FSWGoodsCategoryActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_category;
    }

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();

    }

    @Override
    protected void initListeners() {
        super.initListeners();

    }

    @Override
    protected void initViews() {
        super.initViews();

        setTitleBar("分类",true);

        FSWCategoryFragment categoryFragment = new FSWCategoryFragment();
        categoryFragment.setVisibleToUser(false);

        FragmentManager fm2 = getSupportFragmentManager();
        FragmentTransaction ft2 =  fm2.beginTransaction();
        ft2.replace(R.id.realtabcontent, categoryFragment);
        // commit schedules the transaction rather than running it at once, so the fragment is
        // attached after initViews returns.
        ft2.commit();
    }
}

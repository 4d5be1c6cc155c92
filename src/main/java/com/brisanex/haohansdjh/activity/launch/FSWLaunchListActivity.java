/*
 * Lists the built-in launch images and lets the user choose one. onCreateExtra builds four beans
 * whose titles name drawables and whose URLs are empty, so the image screen falls back to the
 * drawable lookup. Tapping a row opens FSWLaunchImageActivity with that bean. Pressing a row's
 * button marks that bean as the only selected one and saves its title under "launch_page_image" in
 * preferences.
 */
package com.brisanex.haohansdjh.activity.launch;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.adapter.launch.LaunchListAdapter;
import com.brisanex.haohansdjh.entity.launch.FSWLaunchListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 设置引导图
 */
public class FSWLaunchListActivity extends BaseAppCompatActivity {

    private LaunchListAdapter adapter;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * The same list instance is shared with the adapter and changed in place by both the build
     * loop and the button handler.
     */
    private List<FSWLaunchListBean> imageList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch_list;
    }

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
        imageList.clear();
        // The loop runs for i = 1 to 4 and gives ids "1" to "4" and titles guide_1 to guide_4.
        for (int i = 1; i < 5; i++) {
            FSWLaunchListBean bean = new FSWLaunchListBean();
            bean.setImg_id("" + i);
            bean.setImg_name("引导图" + i);
            bean.setImg_title("guide_" + i);
            if (i == 0) {
                bean.setImg_select("1");
                PreferenceUtils.getValue(getContext(), "launch_page_image", bean.getImg_title());
            } else {
                bean.setImg_select("0");
            }
            // An empty URL makes FSWLaunchImageActivity load the drawable named by the title
            // instead of a remote image.
            bean.setImg_url("");
            imageList.add(bean);
        }
        adapter.updateLaunches(imageList);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleBar("设置引导图", true);
        adapter = new LaunchListAdapter(getContext(), imageList);
        LinearLayoutManager headerlayoutManager2 = new LinearLayoutManager(this);
        headerlayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(headerlayoutManager2);
        recycler_view.setAdapter(adapter);
        adapter.setOnItemClickListener(new LaunchListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(getContext(), FSWLaunchImageActivity.class);
                // The cast requires the bean to implement Serializable; FSWLaunchImageActivity
                // reads it back under the same "imageBean" key.
                intent.putExtra("imageBean", (Serializable) imageList.get(position));
                startActivity(intent);
            }
            @Override
            public void onButtonClick(View v, int position) {
                // This keeps a single selection: only the pressed position gets "1" and every
                // other entry gets "0". For example, pressing position 2 selects guide_3 and saves
                // "guide_3".
                for (int i = 0; i < imageList.size(); i++) {
                    if (i == position) {
                        imageList.get(i).setImg_select("1");
                        PreferenceUtils.putValue(getContext(), "launch_page_image", imageList.get(i).getImg_title());
                    } else {
                        imageList.get(i).setImg_select("0");
                    }
                }
                // The whole list is pushed to the adapter again so every row shows its new select
                // flag.
                adapter.updateLaunches(imageList);
            }
        });
    }

    public Context getContext() {
        return this;
    }

}

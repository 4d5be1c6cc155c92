/*
 * Base for list fragments that share one layout holding a frame and a RecyclerView. onCreateView
 * inflates it, binds the annotated fields with ButterKnife and caches the context. It then calls
 * the subclass hooks initWidgets and initListeners in that order, so subclasses can use goodsRv
 * and frameLayout in both. onDestroyView releases the bindings through the stored Unbinder.
 */
package com.brisanex.haohansdjh.adapter.find;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brisanex.haohansdjh.R;

public abstract class FSWFindListBaseFragment extends Fragment {

    public View rootView;
    private Context context;

    @BindView(R.id.framelayout)
    FrameLayout frameLayout;

    @BindView(R.id.goods_rv)
    RecyclerView goodsRv;

    Unbinder unbinder;
    public Activity hostActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        this.hostActivity = (Activity) context;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_video_list_ly, container,
                false);
        // The Unbinder is kept so onDestroyView can release exactly these bindings.
        unbinder = ButterKnife.bind(this, rootView);
        // getAppContext returns this value, so it stays null until onCreateView has run.
        this.context = super.getContext();
        this.initWidgets();
        this.initListeners();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public View getRootView() {
        return rootView;
    }

    public Context getAppContext() {
        return context;
    }

    protected abstract void initWidgets();

    protected abstract void initListeners();
}

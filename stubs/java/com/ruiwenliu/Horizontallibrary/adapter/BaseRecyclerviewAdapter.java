/*
 * Stand-in for the ruiwenliu Horizontallibrary adapter.BaseRecyclerviewAdapter: inflates
 * layoutResId for each item of its data and binds it through convert().
 */
package com.ruiwenliu.Horizontallibrary.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerviewAdapter<D, T extends RecylcerViewHolder> extends RecyclerView.Adapter<T> {

    protected final List<D> mData = new ArrayList<>();
    private final int layoutResId;

    public BaseRecyclerviewAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(T holder, D item, int position);

    @SuppressWarnings("unchecked")
    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        return (T) new RecylcerViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}

/*
 * An abstract RecyclerView adapter that adds click selection keyed by position. Subclasses supply
 * createItemView and bindItemView. onBindViewHolder passes whether a position is selected and
 * installs a click listener that applies selectMode. setItems must run before the adapter is used,
 * since getItemCount reads the list directly. setItems clears both maps without notifying, so the
 * caller refreshes afterwards.
 */
package com.brisanex.haohansdjh.cusview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;

//使用泛型将adapter里 数据的泛型T传进去 展示的数据类型
public abstract class SelectableAdapter<T> extends RecyclerView.Adapter<SelectableAdapter.SelectableViewHolder> {
    //viewholder的泛型
    public static class SelectableViewHolder extends RecyclerView.ViewHolder {
        public SelectableViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * selectMode values: -1 means no selection, 0 means unlimited multi-select, 1 means single
     * select, and any larger number is the maximum count.
     */
    public static final int MODE_NONE = -1;//设置选择模式 不能选择
    public static final int MODE_DISABLED = -1;
    public static final int MODE_SINGLE = 1;//单选
    private int selectMode = MODE_NONE;//选择的模式

    private List<T> items;
    private HashMap<Integer, SelectableViewHolder> viewHolders = new HashMap<>();
    /**
     * Maps adapter position to item, so selection follows positions rather than item identity.
     */
    private HashMap<Integer, T> selectedItems = new HashMap<>();

    /**
     * Returns the live map, not a copy, so caller changes alter the adapter's selection state.
     */
    public HashMap<Integer, T> getSelectedItems() {
        return this.selectedItems;
    }

    @Override
    public SelectableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectableViewHolder(createItemView());
    }

    protected abstract View createItemView();

    protected abstract void bindItemView(View itemView, T item, boolean isSelected);

    // provide manual access to the item view
    public View getItemView(int position) {
        // Returns the holder currently bound at this position, and throws NullPointerException if
        // none is.
        return viewHolders.get(position).itemView;
    }

    public void setItems(List<T> items) {
        this.items = items;
        viewHolders.clear();
        selectedItems.clear();
    }

    public void setSelectMode(int mode) {
        selectMode = mode;
    }

    //点击超过最大选择数量
    protected void onSelectLimitReached(int maxSelectCount) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final SelectableViewHolder holder, final int position) {
        final T item = items.get(position);
        bindItemView(holder.itemView, item, this.selectedItems.containsKey(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this holder was bound.
                switch (selectMode) {
                    case MODE_NONE:
                        break;
                    case 0: {
                        //多选，不限制数量
                        if (selectedItems.containsKey(position)) {
                            selectedItems.remove(position);
                        } else {
                            selectedItems.put(position, item);
                        }
                        notifyItemChanged(position);
                    }
                    break;
                    // Clicking the selected item clears it. Clicking another item replaces the
                    // selection and refreshes every row, so the old row redraws as unselected.
                    case MODE_SINGLE: {
                        if (selectedItems.containsKey(position)) {
                            selectedItems.clear();
                            notifyItemChanged(position);
                        } else {
                            selectedItems.clear();
                            selectedItems.put(position, item);
                            notifyDataSetChanged();
                        }
                    }
                    break;
                    // With selectMode 3 and three items selected, clicking a fourth calls
                    // onSelectLimitReached(3) and changes nothing. Clicking a selected item always
                    // deselects it.
                    default: {
                        if (selectedItems.containsKey(position)) {
                            selectedItems.remove(position);
                            notifyItemChanged(position);
                        } else {
                            if (selectedItems.size() >= selectMode) {
                                SelectableAdapter.this.onSelectLimitReached(selectMode);
                            } else {
                                selectedItems.put(position, item);
                                notifyItemChanged(position);
                            }
                        }
                    }
                    break;
                }
            }
        });
        // Drops any older position entry for this recycled holder, so each holder is mapped under
        // only its current position.
        viewHolders.values().remove(holder);
        viewHolders.put(position, holder);
    }
}

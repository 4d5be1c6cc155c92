/*
 * Backs a RecyclerView of retail rows, each inflated from retail_list_item_view. Binding writes no
 * bean data into the row. It only attaches a click handler that reports the row's position to the
 * registered OnItemClickListener. The list's size alone sets the row count, and updateItems swaps
 * the list and redraws.
 */
package com.brisanex.haohansdjh.adapter.retail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.retail.FSWRetailListItemBean;

import java.util.ArrayList;
import java.util.List;

public class RetailListAdapter extends RecyclerView.Adapter<RetailListAdapter.RetailViewHolder> {
  private LayoutInflater inflater;

  private Context context;

  private List<FSWRetailListItemBean> items = new ArrayList<>();

  private OnItemClickListener listener;

  public RetailListAdapter(Context context, List<FSWRetailListItemBean> items) {
    this.context = context;
    this.items = items;

    this.inflater = LayoutInflater.from(context);
  }

  @NonNull
  @Override
  public RetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = inflater.inflate(R.layout.retail_list_item_view, parent, false);
    RetailViewHolder viewHolder = new RetailViewHolder(itemView);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(@NonNull RetailViewHolder holder, final int position) {
    // The handler reads the listener when clicked, so a listener set after binding still works.
    // The position passed is the one captured at bind time.
    if (items.size() > 0) {
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (listener != null) {
            listener.onItemClick(view, position);
          }
        }
      });
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public void updateItems(List<FSWRetailListItemBean> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  /**
   * Looks up no child views; the row is reached only through itemView.
   */
  class RetailViewHolder extends RecyclerView.ViewHolder {
    public RetailViewHolder(View itemView) {
      super(itemView);

    }
  }

  //点击回调
  public void setOnItemClickListener(OnItemClickListener listener) {
    // A later call replaces any earlier listener, and null stops forwarding.
    this.listener = listener;
  }

  public interface OnItemClickListener {
    void onItemClick(View view, int position);
  }
}

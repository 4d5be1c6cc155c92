/*
 * Shows sale orders in a RecyclerView, one sale_list_item_view row per bean. SaleViewHolder finds
 * the seven text views once per row. onBindViewHolder fills the title, contact name, phone, area
 * and address, then maps the numeric status to a label, a time caption and the timestamp to show.
 * Clicks are passed with the bound position to the single listener from setOnItemClickListener.
 * updateItems replaces the list and rebinds every row.
 */
package com.brisanex.haohansdjh.adapter.sale;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.sale.FSWSaleListItemBean;

import java.util.ArrayList;
import java.util.List;

public class SaleListAdapter extends RecyclerView.Adapter<SaleListAdapter.SaleViewHolder> {
  private LayoutInflater inflater;

  private Context context;

  private List<FSWSaleListItemBean> items = new ArrayList<>();

  private OnItemClickListener listener;

  public SaleListAdapter(Context context, List<FSWSaleListItemBean> items) {
    this.context = context;
    this.items = items;

    this.inflater = LayoutInflater.from(context);
  }

  @NonNull
  @Override
  public SaleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = inflater.inflate(R.layout.sale_list_item_view, parent, false);
    SaleViewHolder viewHolder = new SaleViewHolder(itemView);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(@NonNull SaleViewHolder holder, final int position) {
    if (items.size() > 0) {

      FSWSaleListItemBean item = items.get(position);

      holder.orderNoText.setText(item.getTitle());
      holder.nameText.setText(item.getGod_name());
      holder.mobileText.setText(item.getGod_tel());
      // String concatenation turns a null area or address into the text "null", and a single space
      // separates the two parts.
      holder.addressText.setText(item.getGod_area() + " " + item.getGod_address());

      // The status is parsed from a string, so a non-numeric value throws NumberFormatException.
      // For example, "3" becomes 3 and selects the awaiting-activation label with the payment-time
      // caption and the update time.
      int status = Integer.valueOf(item.getStatus());
      switch (status) {
        // Only status 2 shows the creation time; 3, 4 and any other value show the update time,
        // each under its own caption.
        case 2:
          holder.orderStatusText.setText("待付款");
          holder.timeTitleText.setText("时间:");
          holder.timeText.setText(item.getCreate_time_text());
          break;
        case 3:
          holder.orderStatusText.setText("待激活");
          holder.timeTitleText.setText("付款时间:");
          holder.timeText.setText(item.getUpdate_time_text());
          break;
        case 4:
          holder.orderStatusText.setText("已激活");
          holder.timeTitleText.setText("激活时间:");
          holder.timeText.setText(item.getUpdate_time_text());
          break;
        // Unknown statuses clear the label so that a recycled row does not keep another order's
        // status text.
        default:
          holder.orderStatusText.setText("");
          holder.timeTitleText.setText("时间:");
          holder.timeText.setText(item.getUpdate_time_text());
          break;
      }

      // The listener is read at click time, so one registered after binding still gets taps. The
      // position is the value captured when this row was bound.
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

  /**
   * Swaps the list reference and calls notifyDataSetChanged, so every visible row is rebound from
   * the new list.
   */
  public void updateItems(List<FSWSaleListItemBean> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  class SaleViewHolder extends RecyclerView.ViewHolder {
    private TextView orderNoText;
    private TextView orderStatusText;

    private TextView nameText;
    private TextView mobileText;
    private TextView addressText;
    private TextView timeText;
    private TextView timeTitleText;

    public SaleViewHolder(View itemView) {
      super(itemView);
      orderNoText = itemView.findViewById(R.id.order_no_text);
      orderStatusText = itemView.findViewById(R.id.order_status_text);

      nameText = itemView.findViewById(R.id.name_text);
      mobileText = itemView.findViewById(R.id.mobile_text);
      addressText = itemView.findViewById(R.id.address_text);
      timeText = itemView.findViewById(R.id.time_text);
      timeTitleText = itemView.findViewById(R.id.time_title_text);
    }
  }

  //点击回调
  public void setOnItemClickListener(OnItemClickListener listener) {
    // Only one listener is held; a new call replaces it, and null stops click forwarding.
    this.listener = listener;
  }

  public interface OnItemClickListener {
    void onItemClick(View view, int position);
  }
}

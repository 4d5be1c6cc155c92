/*
 * Binds a list of advance-sale goods beans into RecyclerView rows, each inflated from
 * advance_list_item_view and held by an AdvanceViewHolder. onBindViewHolder first fills the name
 * and both prices and loads the cover image with Glide. It then picks a status image and progress
 * colour from the item's numeric state, using DateUtils.isAfterTimestamp on the presell time for
 * states other than 0 and 10. A second switch on the constructor's type then decides which counter
 * texts show. Taps go out through the listener from setOnItemClickListener, and updateItems swaps
 * the backing list and redraws every row.
 */
package com.brisanex.haohansdjh.adapter.advance;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DateUtils;
import com.brisanex.haohansdjh.entity.advance.FSWAdvanceListBean;

import java.util.ArrayList;
import java.util.List;

public class AdvanceListAdapter extends RecyclerView.Adapter<AdvanceListAdapter.AdvanceViewHolder> {
  private LayoutInflater inflater;

  private Context context;

  /**
   * The constructor and updateItems both replace this field, so the empty list here is only a
   * default; the caller's list object is kept as is, not copied.
   */
  private List<FSWAdvanceListBean> items = new ArrayList<>();

  private OnItemClickListener listener;

  /**
   * Display mode fixed at construction and read only by the second switch in onBindViewHolder: 0
   * hides the three counter texts, 1 shows them, and 2 shows only mailText and hides the old
   * price.
   */
  private int type;

  public AdvanceListAdapter(Activity context, List<FSWAdvanceListBean> items, int type) {
    this.context = context;
    this.items = items;
    this.type = type;

    this.inflater = LayoutInflater.from(context);
  }

  @NonNull
  @Override
  public AdvanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Passing the parent with attachToRoot false gives the row layout params from the RecyclerView
    // while leaving it to the RecyclerView to attach the row.
    View itemView = inflater.inflate(R.layout.advance_list_item_view, parent, false);
    AdvanceViewHolder viewHolder = new AdvanceViewHolder(itemView);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(@NonNull final AdvanceViewHolder holder, final int position) {
    if (items.size() > 0) {
      FSWAdvanceListBean item = items.get(position);
      if (item != null) {
        holder.goodsName.setText(item.getGoods_name());
        holder.price.setText(item.getPromotion_price());
        holder.oldPrice.setText(item.getPrice());
        // The cover URL is a fixed host prefix plus the bean's mid-size cover path. One default
        // drawable covers both loading and failure, and RESOURCE caches the decoded image on disk.
        Glide.with(context)
                .asBitmap()
                .load("http://shop.example/" + item.getPric_info().getPic_cover_mid())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.goods_default_pic2)
                        .error(R.drawable.goods_default_pic2)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                )
                .into(holder.goodsImage);
      }
      //中划线
      holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

      // The state arrives as a string, and Integer.valueOf throws NumberFormatException if it is
      // not a decimal integer. Only 0 and 10 map to fixed images; any other value is decided by
      // the presell time.
      int state = Integer.valueOf(item.getState()).intValue();
      switch (state) {
        // This case hides the counters, but the type switch below runs afterwards and can show
        // them again; for example, type 1 makes all three visible.
        case 0:
          holder.robNumText.setVisibility(View.GONE);
          holder.formNumText.setVisibility(View.GONE);
          holder.mailText.setVisibility(View.GONE);
          holder.statusText.setText("");
          holder.progressImage.setBackgroundResource(R.color.gray);
          Glide.with(context)
                  .asBitmap()
                  .load(R.drawable.yixiajia_button)
                  .apply(new RequestOptions()
                          .placeholder(R.drawable.app_logo)
                          .error(R.drawable.app_logo)
                          .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                  )
                  .into(holder.statusImage);
          break;
        case 10:
          holder.statusText.setText("");
          holder.progressImage.setBackgroundResource(R.color.gray);
          Glide.with(context)
                  .asBitmap()
                  .load(R.drawable.yijs_button)
                  .apply(new RequestOptions()
                          .placeholder(R.drawable.app_logo)
                          .error(R.drawable.app_logo)
                          .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                  )
                  .into(holder.statusImage);
          break;
        default:
          holder.statusText.setText("");
          holder.progressImage.setBackgroundResource(R.color.gray);
          Boolean isStartTime;

          // Appending "000" multiplies the seconds value by 1000 as text, so 1700 becomes 1700000,
          // giving a millisecond timestamp. The Boolean result is unboxed by the if below.
          isStartTime = DateUtils.isAfterTimestamp(null, item.getPresell_time() + "000", true);

          if (isStartTime) {
            holder.statusText.setText("抢购中");
            holder.progressImage.setBackgroundResource(R.color.greenyellow);
            // While the sale is running, only the row at position 0 gets product_buy3; every later
            // row gets mszq_buy.
            if (position == 0) {
              Glide.with(context)
                      .asBitmap()
                      .load(R.drawable.product_buy3)
                      .apply(new RequestOptions()
                              .placeholder(R.drawable.app_logo)
                              .error(R.drawable.app_logo)
                              .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                      )
                      .into(holder.statusImage);
            } else {
              Glide.with(context)
                      .asBitmap()
                      .load(R.drawable.mszq_buy)
                      .apply(new RequestOptions()
                              .placeholder(R.drawable.app_logo)
                              .error(R.drawable.app_logo)
                              .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                      )
                      .into(holder.statusImage);
            }
          } else {
            Glide.with(context)
                    .asBitmap()
                    .load(R.drawable.yijs_button)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.app_logo)
                            .error(R.drawable.app_logo)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    )
                    .into(holder.statusImage);
          }

          break;
      }

      // This runs after the state switch, so its visibility choices win. The default case leaves
      // whatever visibility a recycled row already had.
      switch (type) {
        case 0:
          holder.robNumText.setVisibility(View.GONE);
          holder.formNumText.setVisibility(View.GONE);
          holder.mailText.setVisibility(View.GONE);
          break;
        case 1:
          holder.robNumText.setVisibility(View.VISIBLE);
          holder.formNumText.setVisibility(View.VISIBLE);
          holder.mailText.setVisibility(View.VISIBLE);
          break;
        case 2:
          holder.robNumText.setVisibility(View.GONE);
          holder.formNumText.setVisibility(View.GONE);
          holder.mailText.setVisibility(View.VISIBLE);
          holder.oldPrice.setVisibility(View.GONE);
          break;
        default:
          break;
      }
    }

    // The handler is attached even when the list is empty. The listener field is read at click
    // time, so a listener set after binding still gets taps, but the position passed is the one
    // captured when the row was bound.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (listener != null) {
          listener.onItemClick(view, position);
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * The list reference is replaced and notifyDataSetChanged rebinds every visible row. Later edits
   * to the passed list show only after another notify call.
   */
  public void updateItems(List<FSWAdvanceListBean> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  /**
   * Looks up each child view once per inflated row, so that rebinding a recycled row only sets
   * values.
   */
  class AdvanceViewHolder extends RecyclerView.ViewHolder {
    ImageView iconImage;
    ImageView goodsImage;
    TextView goodsName;
    TextView price;
    TextView oldPrice;
    ImageView statusImage;
    TextView statusText;
    TextView robNumText;
    TextView formNumText;
    TextView mailText;
    ImageView progressImage;


    public AdvanceViewHolder(View itemView) {
      super(itemView);

      iconImage = itemView.findViewById(R.id.icon_imageview);
      goodsImage = itemView.findViewById(R.id.goods_imageview);
      goodsName = itemView.findViewById(R.id.goods_name_text);
      price = itemView.findViewById(R.id.price_text);
      oldPrice = itemView.findViewById(R.id.old_price_text);
      statusImage = itemView.findViewById(R.id.status_imageview);
      statusText = itemView.findViewById(R.id.status_text);
      robNumText = itemView.findViewById(R.id.rob_num_text);
      formNumText = itemView.findViewById(R.id.form_num_text);
      mailText = itemView.findViewById(R.id.mail_text);
      progressImage = itemView.findViewById(R.id.jindu_imageview);
    }
  }

  //点击回调
  public void setOnItemClickListener(OnItemClickListener listener) {
    // Only one listener is kept: a new call replaces the old one, and null stops click forwarding.
    this.listener = listener;
  }

  public interface OnItemClickListener {
    void onItemClick(View view, int position);
  }
}

/*
 * Lists nearby places in a RecyclerView, showing each one's name, its distance from a given
 * location in kilometres and its region. updateData supplies the place list and the reference
 * location together and redraws all rows, and onBindViewHolder measures each place against that
 * location. Row clicks go to the optional listener with the bound position.
 */
package com.brisanex.haohansdjh.nearby;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.nearby.FSWNearbyBean;

import java.util.List;

public class NearbyAdapter extends RecyclerView.Adapter<NearbyAdapter.NearbyViewHolder> {
    private Context context;
    private List<FSWNearbyBean> items;
    private LayoutInflater inflater;
    private ItemClickListener clickListener = null;
    /**
     * Stays null until updateData runs, and binding reads it without a check, so rows can only be
     * bound after updateData has supplied a location.
     */
    private BDLocation location;

    public NearbyAdapter(Context context, List<FSWNearbyBean> items) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(NearbyViewHolder viewHolder, final int i) {
        FSWNearbyBean userInfo = items.get(i);
        viewHolder.goodsName.setText(userInfo.getName());
        // 计算距离
        double latitude = Double.valueOf(userInfo.getLatitude());
        double longitude = Double.valueOf(userInfo.getLongitude());
        LatLng zhongxinPoint = new LatLng(latitude, longitude);
        LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        // Baidu's DistanceUtil returns the straight-line distance in metres between the two
        // points.
        double distance = DistanceUtil.getDistance(zhongxinPoint, currentLatLng);

        // Metres become kilometres with two decimals, e.g. 1534.7 m gives 1.5347 and is shown as
        // "1.53KM".
        distance = (distance / 1000);
        String distancesString = String.format("%.2f",distance);
        viewHolder.distance.setText(distancesString + "KM");

        // Province, city and district names are joined with no separator.
        viewHolder.oldPrice.setText(userInfo.getProvince_name() + userInfo.getCity_name() + userInfo.getDistrict_name());

        // The tag carries the bound position, so code holding only the view can recover which row
        // it is.
        viewHolder.itemView.setTag(i);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(v, i);
                }
            }
        });
    }

    @Override
    public NearbyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The inflater is rebuilt from the parent's context each time, replacing the one made in
        // the constructor.
        inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.nearby_list_item_view, viewGroup, false);
        NearbyViewHolder viewHolder = new NearbyViewHolder(view);
        return viewHolder;
    }

    /**
     * Replacing list and location in one call means every redrawn distance is measured against the
     * new location.
     */
    public void updateData(List<FSWNearbyBean> newDatas, BDLocation newLocation) {
        items = newDatas;
        location = newLocation;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    class NearbyViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsImage;
        TextView goodsName, distance, oldPrice;

        public NearbyViewHolder(View itemView) {
            super(itemView);
            goodsImage = (ImageView) itemView.findViewById(R.id.goods_imageview);
            goodsName = (TextView) itemView.findViewById(R.id.goods_name_text);
            distance = (TextView) itemView.findViewById(R.id.juli_text);
            oldPrice = (TextView) itemView.findViewById(R.id.old_price_text);
        }
    }

    public void setOnItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View v, int position);
    }
}

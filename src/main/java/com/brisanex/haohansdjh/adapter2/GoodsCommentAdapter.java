/*
 * RecyclerView adapter that shows product reviews: each FSWGoodsDetailEvaListBean becomes one row
 * with avatar, reviewer name, formatted time, goods name, star score, text, a labelled reply line
 * and a grid of up to nine review images. onCreateViewHolder inflates one layout per row, and the
 * holder configures its image grid once; onBindViewHolder fills the row for a position.
 * updateComments swaps the backing list and redraws every row. Row taps go to a
 * CommentClickListener registered through setOnItemClickListener, and image-grid taps come back to
 * this adapter as the grid's item listener.
 */
package com.brisanex.haohansdjh.adapter2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DateUtils;
import com.brisanex.haohansdjh.Utils.ListMapSerializer;
import com.brisanex.haohansdjh.Utils.image.NineGridImageLoader;
import com.brisanex.haohansdjh.cusview.StarBarView;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsDetailEvaListBean;
import com.lwkandroid.widget.ninegridview.NineGirdImageContainer;
import com.lwkandroid.widget.ninegridview.NineGridBean;
import com.lwkandroid.widget.ninegridview.NineGridView;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommentAdapter extends RecyclerView.Adapter<GoodsCommentAdapter.CommentViewHolder> implements CompoundButton.OnCheckedChangeListener, NineGridView.onItemClickListener {


    private int viewType;


    private LayoutInflater inflater;
    private Context context;
    /**
     * The constructor and updateComments store the caller's list itself, not a copy. getItemCount
     * calls size() on it, so it must not be null.
     */
    private List<FSWGoodsDetailEvaListBean> comments = new ArrayList<>();


    /**
     * The inflater is taken from this context once and reused for every row that
     * onCreateViewHolder creates.
     */
    public GoodsCommentAdapter(Context context, List<FSWGoodsDetailEvaListBean> mlist) {
        this.context = context;
        comments = mlist;
        this.viewType = viewType;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, final int position) {
        // Guards get(position) on an empty list. A null bean leaves whatever a recycled holder
        // last showed, but the row still gets its click handler.
        if (comments.size() > 0) {
            FSWGoodsDetailEvaListBean bean = comments.get(position);
            if(bean!=null){
                holder.userName.setText(bean.getMember_name());
                // getAddtime is treated as seconds. Appending three zeros turns "123" into the
                // millisecond value 123000 before formatting, and Long.valueOf throws
                // NumberFormatException if the joined text is not an integer.
                String timeText = DateUtils.formatTime(Long.valueOf(bean.getAddtime() +"000"), "YYYY-MM-dd HH:mm:ss");
                holder.time.setText(timeText);
                holder.skuText.setText(bean.getGoods_name());
                // The score text is parsed as a whole-number star count, so "4" gives 4 stars,
                // while "4.5" or non-numeric text throws NumberFormatException.
                holder.ratingBar.setStarRating(Integer.valueOf(bean.getScores()).intValue());
                holder.content.setText(bean.getContent());
                // Puts a fixed shopkeeper-reply label in front of whatever getExplain_first
                // returns.
                holder.replyText.setText("掌柜回复:"+bean.getExplain_first());
                // The avatar URL is a fixed host prefix plus the user image path. A default
                // picture shows while loading and on error, the decoded resource is cached on
                // disk, and the image is cropped to a circle.
                com.bumptech.glide.Glide.with(context).load("http://shop.example//" +bean.getUser_img()).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.goods_default_pic2).error(R.drawable.goods_default_pic2).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())).into(holder.avatar);
                String images = bean.getImage();
                // The image field is one string split on commas by parseListWithSeparator. A null
                // result leaves the grid list empty.
                List<Object> urls = ListMapSerializer.parseListWithSeparator(images, ",");
                List<NineGridBean> sImageInfo = new ArrayList<>();
                if(urls!=null){
                    for (Object o: urls) {
                        // Each piece is cast to String and joined to the host prefix, so a
                        // non-string element throws ClassCastException.
                        String url = "http://shop.example/"+(String)o;
                        NineGridBean imageInfo = new NineGridBean(url);
                        sImageInfo.add(imageInfo);
                    }
                }
                // The listener and data are set on every bind because holders are recycled between
                // reviews.
                holder.imageGrid.setOnItemClickListener(this);
                holder.imageGrid.setDataList(sImageInfo);
                // Hides the grid when a review has no images so the row reserves no grid space.
                // The else branch is needed to show the grid again on a recycled holder that was
                // hidden earlier.
                if(sImageInfo.size()<=0){
                    holder.imageGrid.setVisibility(View.GONE);
                }else{
                    holder.imageGrid.setVisibility(View.VISIBLE);
                }
            }
            // Reports the position captured at this bind. While no listener is set, taps do
            // nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @Override
    @NonNull
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.goods_detail_fragment_comment_list_item_view, viewGroup, false);
        return new CommentViewHolder(view);
    }

    public void updateComments(List<FSWGoodsDetailEvaListBean> list) {
        this.comments = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return this.comments.size();
    }

    @Override
    public void onNineGirdItemClick(int index, NineGridBean nineGridBean, NineGirdImageContainer nineGirdImageContainer) {

    }

    @Override
    public void onNineGirdItemDeleted(int index, NineGridBean nineGridBean, NineGirdImageContainer nineGirdImageContainer) {

    }

    @Override
    public void onNineGirdAddMoreClick(int index) {

    }

    /**
     * This adapter invokes only onItemClick from these callbacks.
     */
    public interface CommentClickListener {
        /* 点击回复 */
        public void onReplyClick(View view, int position);
        /* 点击头像 */
        public void onAvatarClick(View view, int position);
        /* 点击item */
        public void onItemClick(View view, int position);
        /*点击空白*/
        public void onEmptyClick();
    }


    /**
     * Stays null until setOnItemClickListener runs, which is why each click checks it first.
     */
    private CommentClickListener listener;

    /**
     * Looks up the row's views by id once per created holder, so binding needs no lookups.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;//用户头像
        TextView userName;//用户名
        TextView time;//时间
        TextView skuText;//sku
        StarBarView ratingBar ;//星级
        TextView content;//评论文本内容
        TextView replyText;//回复内容
        NineGridView imageGrid;//图片九宫格布局


        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = (ImageView)itemView.findViewById(R.id.user_icon_imageview);
            userName = (TextView)itemView.findViewById(R.id.user_name_text);
            time = (TextView)itemView.findViewById(R.id.user_time_text);
            skuText = (TextView)itemView.findViewById(R.id.user_goods_sku_text);
            ratingBar = (StarBarView) itemView.findViewById(R.id.rating_bar1);
            content = (TextView)itemView.findViewById(R.id.user_comment_text);
            replyText = (TextView)itemView.findViewById(R.id.huifu_text);
            imageGrid = (NineGridView)itemView.findViewById(R.id.ninegridview);
            // The grid is set up once per holder, not on each bind: images load through
            // NineGridImageLoader, there are four columns, at most nine pictures and edit mode is
            // off.
            imageGrid.setImageLoader( new NineGridImageLoader());     // 设置中九宫格图片加载器
            imageGrid.setColumnCount(4);                              // 九宫格列数
            imageGrid.setIsEditMode(false);                    // 设置编辑模式
            imageGrid.setSingleImageSize(80);                  // 单张图片的大小
            imageGrid.setSingleImageRatio(0.8f);                      // 单张图片的比率(宽高比)
            imageGrid.setMaxNum(9);                                   // 图片数量
            imageGrid.setSpcaeSize(4);                                // 图片间间隙大小
            imageGrid.setIcDeleteResId(R.drawable.yuan_close); // 设置删除小图标
            imageGrid.setRatioOfDeleteIcon(0.25f);                     // 设置删除小图标占比(在图片相对位置)
            imageGrid.setIcAddMoreResId(R.drawable.tupan_tianjia); // 添加图片占位符资源

        }
    }

    /**
     * 设置item点击监听器
     * @param listener
     */
    public void setOnItemClickListener(CommentClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}

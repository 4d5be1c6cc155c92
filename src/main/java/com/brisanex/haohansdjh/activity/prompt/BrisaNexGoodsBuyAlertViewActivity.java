/*
 * Shows a purchase dialog for a goods detail bean passed in the launching intent under
 * "selectInfosBean", and lets the user pick one SKU from a row of tags and a quantity. initViews
 * binds the views, reads the bean and the int "type", then calls refreshSkuList to build the tags
 * and draw the SKU already flagged "1". Tapping a tag rewrites every SKU's isSelect flag and
 * redraws through showSkuDetail. The quantity control writes into both the SKU and the detail
 * bean. OK returns the edited bean with RESULT_OK only when some SKU is flagged; close returns it
 * with RESULT_CANCELED.
 */
package com.brisanex.haohansdjh.activity.prompt;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DateUtils;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.SkuTagUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.cusview.FSWFlowTagLayout;
import com.brisanex.haohansdjh.cusview.NumberAddSubView;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsDetailGoodsImgListBean;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsDetailInfoSkuListBean;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsDetailInfosBean;

import java.util.ArrayList;
import java.util.List;

public class BrisaNexGoodsBuyAlertViewActivity extends BaseAppCompatActivity {

    @BindView(R.id.close_imageview)
    ImageView close_imageview;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.stock_text)
    TextView stock_text;
    @BindView(R.id.price_text)
    TextView price_text;
    @BindView(R.id.money_text)
    TextView money_text;
    @BindView(R.id.icon_imageView)
    ImageView icon_imageView;
    @BindView(R.id.ok_button)
    Button ok_button;
    @BindView(R.id.num_control)
    NumberAddSubView num_control;
    @BindView(R.id.flowTagLayout)
    FSWFlowTagLayout flowTagLayout;
    private List<String> tagLabels;
    /**
     * Holds the detail's SKUs in tag order, so a tag index is also an index here. addAll copies
     * references, so setting isSelect on these entries changes the same objects that goodsDetail
     * returns to the caller.
     */
    private List<FSWGoodsDetailInfoSkuListBean> skuList = new ArrayList<>();

    private FSWGoodsDetailInfosBean goodsDetail;
    /**
     * Mode read from the intent, default 0. The values 1 and 2 pick their own OK label, and any
     * other value is the buy-now mode. OK sends it back unchanged.
     */
    int type = 0;

    int selectedNum = 1;

    @Override
    protected int getLayoutId() {
       return R.layout.activity_shop_goods_buy_alertview;
    }

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
    }

    @Override
    protected void initListeners(){
        super.initListeners();
        close_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result reuses the launching intent with the bean attached, so the caller
                // also gets any SKU and quantity changes on cancel.
                Intent intent = getIntent();
                intent.putExtra("goodsDetailBean", goodsDetail);
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        });

        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Reads goodsDetail's list rather than skuList; both hold the same objects. Every
                // SKU's isSelect must be non-null because equals is called on it.
                boolean skuSelectFlag = false;
                for (FSWGoodsDetailInfoSkuListBean skuList : goodsDetail.getSku_list()) {
                    if (skuList.getIsSelect().equals("1")) {
                        skuSelectFlag = true;
                    }
                }

                if (skuSelectFlag == false) {
                    ToastUtils2.showToast(BrisaNexGoodsBuyAlertViewActivity.this, "请选择规格", 0);
                    return;
                }

                // The result uses the same key as the input, so the caller reads the updated bean
                // back under "selectInfosBean" together with the type it sent.
                Intent intent = getIntent();
                intent.putExtra("selectInfosBean", goodsDetail);
                intent.putExtra("type", type);
                setResult(RESULT_OK, intent);
                finish();
            }
        });


    }

    @Override
    protected void initViews(){
        super.initViews();
        ButterKnife.bind(this);

        // Must come after ButterKnife.bind and before refreshSkuList, which dereferences
        // goodsDetail. A missing extra leaves it null.
        goodsDetail = (FSWGoodsDetailInfosBean) getIntent().getSerializableExtra("selectInfosBean");
        type = getIntent().getIntExtra("type", 0);


        // The tapped index must match both the child order and the skuList order; refreshSkuList
        // keeps them aligned by building the tags from skuList.
        flowTagLayout.setTagClickListener(new FSWFlowTagLayout.OnTagClickListener() {
            @Override
            public void onTagClick(int index) {

                for (int i = 0; i < flowTagLayout.getChildCount(); i++) {
                    if (i == index) {
                        flowTagLayout.getChildAt(i).setSelected(true);
                    } else {
                        flowTagLayout.getChildAt(i).setSelected(false);
                    }
                }
                // Flags the tapped SKU "1" and all others "0", so exactly one is selected for the
                // OK check. showSkuDetail then redraws stock, price and quantity for that SKU.
                for (int i = 0; i < skuList.size(); i++) {

                    if (i == index) {
                        FSWGoodsDetailInfoSkuListBean info = skuList.get(index);
                        info.setIsSelect("1");
                        showSkuDetail(info);
                    } else {
                        skuList.get(i).setIsSelect("0");
                    }
                }
            }
        });


        refreshSkuList();
    }


    /**
     * A value of 1 shows a confirm label and 2 an add-to-cart label. Any other value shows
     * buy-now, switched to pay-now when is_open_presell parses to 1; a non-numeric value there
     * throws NumberFormatException.
     */
    private void updateOkButtonText() {
        switch (type) {
            case 1:
                ok_button.setText("确定");
                break;
            case 2:
                ok_button.setText("加入购物车");
                break;
            default:
                ok_button.setText("立即购买");
                if (Integer.valueOf(goodsDetail.getIs_open_presell()) == 1) {

                    ok_button.setText("马上支付");
                }
                break;
        }
    }

    private void refreshSkuList() {

        updateOkButtonText();

        // Draws each SKU flagged "1", so with several flagged the last one is shown. With none
        // flagged, showSkuDetail never runs here and the detail views stay as the layout left
        // them.
        for (int i = 0; i < goodsDetail.getSku_list().size(); i++) {
            FSWGoodsDetailInfoSkuListBean info = goodsDetail.getSku_list().get(i);
            if (info.getIsSelect().equals("1")) {
                showSkuDetail(info);
            }
        }


        // Both branches do the same work. Each copies the SKUs, builds tags from them, then marks
        // tag child i selected to match SKU i's flag, which relies on setTags producing one child
        // per SKU in order.
        if (goodsDetail.getSku_list().size() > 1) {
            skuList.clear();
            skuList.addAll(goodsDetail.getSku_list());
            flowTagLayout.setTags(SkuTagUtils.buildTagList(skuList, 1));
            for (int i = 0; i < skuList.size(); i++) {

                if (skuList.get(i).getIsSelect().equals("1")) {
                    flowTagLayout.getChildAt(i).setSelected(true);
                } else {
                    flowTagLayout.getChildAt(i).setSelected(false);
                }
            }
        } else {
            skuList.clear();
            skuList.addAll(goodsDetail.getSku_list());
            flowTagLayout.setTags(SkuTagUtils.buildTagList(skuList, 1));
            for (int i = 0; i < skuList.size(); i++) {

                if (skuList.get(i).getIsSelect().equals("1")) {
                    flowTagLayout.getChildAt(i).setSelected(true);
                } else {
                    flowTagLayout.getChildAt(i).setSelected(false);
                }
            }
        }
    }

    /**
     * Fills title, stock, image, price and quantity for one SKU. A null SKU only refreshes the two
     * price lines from the goods-level fields.
     */
    private void showSkuDetail(FSWGoodsDetailInfoSkuListBean skuBean) {

        if (skuBean != null) {
            title_text.setText(goodsDetail.getGoods_name());
            // Stock must be a numeric string. A value of 0 blanks the stock label rather than
            // showing zero.
            if (Integer.valueOf(skuBean.getStock()) == 0) {
                stock_text.setText("");
            } else {
                stock_text.setText("库存:" + skuBean.getStock());
            }

            String url = "";
            // A String or null sku_img_main means there is no SKU image object, so the first goods
            // image's cover is used. Otherwise the value is converted to an image bean and its
            // mid-size cover is used. An empty goods image list or a failed conversion leaves url
            // empty.
            if ((skuBean.getSku_img_main() instanceof String) || skuBean.getSku_img_main() == null) {
                if (goodsDetail.getGoods_img_list().size() > 0) {
                    url = "http://shop.example/" + ((FSWGoodsDetailGoodsImgListBean) goodsDetail.getGoods_img_list().get(0)).getPic_cover();
                }
            } else {
                FSWGoodsDetailGoodsImgListBean bean = JsonUtils2.convertObject(skuBean.getSku_img_main(), FSWGoodsDetailGoodsImgListBean.class);
                if (bean != null) {
                    url = "http://shop.example/" + bean.getPic_cover_mid();
                }
            }

            com.bumptech.glide.Glide.with(BrisaNexGoodsBuyAlertViewActivity.this)
                    .load(url).apply(new RequestOptions()
                    .placeholder(R.drawable.goods_default_pic2)
                    .error(R.drawable.goods_default_pic2)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).into(icon_imageView);
            // The listener is replaced on every call, so it always previews the SKU last shown.
            // That is all goods covers in the String-or-null case, or the single SKU image
            // otherwise, opened at the first.
            icon_imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> photos = new ArrayList<>();
                    if ((skuBean.getSku_img_main() instanceof String) || skuBean.getSku_img_main() == null) {
                        for (int i = 0; i < goodsDetail.getGoods_img_list().size(); i++) {
                            String photo = "http://shop.example/" + ((FSWGoodsDetailGoodsImgListBean) goodsDetail.getGoods_img_list().get(i)).getPic_cover();
                            photos.add(photo);
                        }
                    } else {
                        FSWGoodsDetailGoodsImgListBean bean = JsonUtils2.convertObject(skuBean.getSku_img_main(), FSWGoodsDetailGoodsImgListBean.class);
                        if (bean != null) {
                            String photo = "http://shop.example/" + bean.getPic_cover_mid();
                            photos.add(photo);
                        }
                    }

                    ImagePreview.getInstance()
                            .setContext(BrisaNexGoodsBuyAlertViewActivity.this)
                            .setIndex(0)
                            .setImageList(photos)
                            .start();
                }
            });


            // Appending "000" multiplies presell_time by 1000 as text, e.g. "1234" becomes
            // "1234000". When the check yields true, the SKU's promote price and deposit are
            // shown. Otherwise the market price is struck through.
            if (Boolean.valueOf(DateUtils.isAfterTimestamp(null, goodsDetail.getPresell_time() + "000", true))) {
                price_text.setText("价格:" + skuBean.getPromote_price());
                money_text.setText("定金:" + skuBean.getPrice());
            } else {
                price_text.setText("原价:" + skuBean.getMarket_price());
                // setFlags replaces the paint's whole flag set with the strike-through flag.
                price_text.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                // A promotion_price above 0 shows the SKU's own price; otherwise the goods-level
                // price is shown, e.g. "0.00" parses to 0 and picks goodsDetail.getPrice().
                if (Float.valueOf(goodsDetail.getPromotion_price()) > 0) {
                    money_text.setText("￥" + skuBean.getPrice());
                } else {
                    money_text.setText("￥" + goodsDetail.getPrice());
                }
            }


            // The SKU's stock caps the quantity control, so the string must parse as an int.
            num_control.setMaxValue(Integer.valueOf(skuBean.getStock()));

            // A min_buy of 0 or below falls back to 1, e.g. "0" gives 1 and "3" gives 3.
            int minNum = Integer.valueOf(goodsDetail.getMin_buy()) <= 0 ? 1 : Integer.valueOf(goodsDetail.getMin_buy());
            num_control.setMinValue(minNum);
            // A SKU keeps a quantity chosen earlier, and only 0 is replaced by the minimum, so
            // switching back to a SKU restores its count. The count is copied to goodsDetail
            // because that bean is what the result carries.
            skuBean.setGoodsNum(skuBean.getGoodsNum() != 0 ? skuBean.getGoodsNum() : minNum);
            num_control.setValue(skuBean.getGoodsNum());
            goodsDetail.setGoodsNum(skuBean.getGoodsNum());


            // Both buttons store the new value in the SKU and in the detail bean, so the returned
            // bean holds the final count.
            num_control.setOnButtonClickListener(new NumberAddSubView.OnButtonClickListener() {

                @Override
                public void onButtonAddClick(View view, int value) {
                    selectedNum = value;
                    skuBean.setGoodsNum(value);
                    goodsDetail.setGoodsNum(value);
                }

                @Override
                public void onButtonSubClick(View view, int value) {
                    selectedNum = value;
                    skuBean.setGoodsNum(value);
                    goodsDetail.setGoodsNum(value);
                }
            });

        } else {

            // The null-SKU path uses the same time check, but takes the promotion and presell
            // prices from the goods itself.
            if (Boolean.valueOf(DateUtils.isAfterTimestamp(null, goodsDetail.getPresell_time() + "000", true))) {
                price_text.setText("价格:" + goodsDetail.getPromotion_price());
                money_text.setText("定金:" + goodsDetail.getPresell_price());
            } else {
                price_text.setText("原价:" + goodsDetail.getMarket_price());
                price_text.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                money_text.setText("￥" + goodsDetail.getPrice());
            }
        }
    }

}

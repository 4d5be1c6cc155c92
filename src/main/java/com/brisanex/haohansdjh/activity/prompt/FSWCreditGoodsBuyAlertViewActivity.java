/*
 * Lets the user choose one SKU of a credit item and a quantity, then returns both to the launcher.
 * initViews reads the extras, marks the chosen SKU on the detail's own SKU list and draws it
 * through showSkuDetail. The listeners then keep selectedSku and selectedNum current, and OK
 * writes the quantity onto the chosen SKU. The SKU objects are shared with goodsDetail, so status
 * and quantity changes travel back inside it.
 */
package com.brisanex.haohansdjh.activity.prompt;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.GlideUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.adapter2.GoodsDetailBean;
import com.brisanex.haohansdjh.adapter2.SkuAdapter;
import com.brisanex.haohansdjh.adapter2.SkuBean;
import com.brisanex.haohansdjh.cusview.NumberAddSubView;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's SKU and quantity picker of the credit goods detail (the credit
 * twin of BrisaNexGoodsBuyAlertViewActivity, on GoodsDetailBean/SkuBean). The chosen SKU carries
 * status "1". OK returns RESULT_OK with "goodsDetailBean", "selectInfosBean" (the chosen SKU with
 * its quantity) and the incoming "type"; closing returns RESULT_CANCELED with "goodsDetailBean",
 * which the caller always reads.
 */
public class FSWCreditGoodsBuyAlertViewActivity extends BaseAppCompatActivity {

    private ImageView closeImageView;
    private ImageView iconImageView;
    private TextView titleText;
    private TextView priceText;
    private TextView stockText;
    private RecyclerView skuRecyclerView;
    private NumberAddSubView numControl;
    private Button okButton;

    private SkuAdapter skuAdapter;
    private List<SkuBean> skuList = new ArrayList<>();
    /**
     * Must arrive under "goodsDetailBean"; initViews reads its title and SKUs without a null
     * check.
     */
    private GoodsDetailBean goodsDetail;
    /**
     * The SKU whose status is "1", or null while nothing is chosen.
     */
    private SkuBean selectedSku;
    private int type = 0;
    /**
     * Current stepper value; it resets whenever showSkuDetail shows a SKU.
     */
    private int selectedNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_goods_buy_alertview;
    }

    @Override
    protected void initViews() {
        super.initViews();
        closeImageView = findViewById(R.id.close_imageview);
        iconImageView = findViewById(R.id.icon_imageView);
        titleText = findViewById(R.id.title_text);
        priceText = findViewById(R.id.price_text);
        stockText = findViewById(R.id.stock_text);
        skuRecyclerView = findViewById(R.id.recycler_view);
        numControl = findViewById(R.id.num_control);
        okButton = findViewById(R.id.ok_button);

        // A missing extra gives 0, which takes the default label branch below.
        type = getIntent().getIntExtra("type", 0);
        goodsDetail = (GoodsDetailBean) getIntent().getSerializableExtra("goodsDetailBean");
        selectedSku = (SkuBean) getIntent().getSerializableExtra("selectInfosBean");

        // The SKUs of the passed detail are the ones handed back, so the selection lives on them.
        skuList = goodsDetail.getSkus();
        // A previous choice is matched by title, e.g. SKUs A, B, C with B passed in become "0",
        // "1", "0". If no title matches, every SKU ends up "0" and nothing is selected.
        if (selectedSku != null) {
            for (SkuBean sku : skuList) {
                sku.setStatus(sku.getSkuTitle().equals(selectedSku.getSkuTitle()) ? "1" : "0");
            }
        }
        // The passed bean is dropped in favour of the list's own object, so later changes land on
        // goodsDetail. If several SKUs are already "1", the loop keeps the last of them.
        selectedSku = null;
        for (SkuBean sku : skuList) {
            if ("1".equals(sku.getStatus())) {
                selectedSku = sku;
            }
        }

        skuAdapter = new SkuAdapter(this, skuList);
        // Three SKU cells per row.
        skuRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        skuRecyclerView.setAdapter(skuAdapter);

        titleText.setText(goodsDetail.getTitle());
        // 1 选择规格, 2 加入购物车, 其他 立即购买
        switch (type) {
            case 1:
                okButton.setText("确定");
                break;
            case 2:
                okButton.setText("加入购物车");
                break;
            default:
                okButton.setText("立即购买");
                break;
        }
        showSkuDetail();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        skuAdapter.setOnItemClickListener(new SkuAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Single select: the tapped SKU becomes "1" and every other SKU "0".
                for (int i = 0; i < skuList.size(); i++) {
                    skuList.get(i).setStatus(i == position ? "1" : "0");
                }
                selectedSku = skuList.get(position);
                // Redraws all cells, so the previous cell loses its highlight.
                skuAdapter.notifyDataSetChanged();
                // Also reloads the stepper from the new SKU's stored quantity.
                showSkuDetail();
            }
        });

        numControl.setOnButtonClickListener(new NumberAddSubView.OnButtonClickListener() {
            @Override
            public void onButtonAddClick(View view, int value) {
                // The stepper reports its new value; only these callbacks and showSkuDetail change
                // selectedNum.
                selectedNum = value;
            }

            @Override
            public void onButtonSubClick(View view, int value) {
                selectedNum = value;
            }
        });

        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // goodsDetail is returned even on cancel, so the status flags changed here still
                // reach the caller.
                Intent intent = new Intent();
                intent.putExtra("goodsDetailBean", goodsDetail);
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no SKU marked "1", the dialog stays open.
                if (selectedSku == null) {
                    ToastUtils2.showShortToast(FSWCreditGoodsBuyAlertViewActivity.this, "请选择规格");
                    return;
                }
                // The quantity is written onto the shared SKU object, so reopening the dialog with
                // it restores the same count.
                selectedSku.setQuantity(selectedNum);
                Intent intent = new Intent();
                intent.putExtra("goodsDetailBean", goodsDetail);
                intent.putExtra("selectInfosBean", selectedSku);
                intent.putExtra("type", type);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Picture, credit price and stock of the chosen SKU; the stepper runs from 1 to its stock.
     */
    private void showSkuDetail() {
        // With no selection only the texts are cleared; the stepper keeps its previous range and
        // value.
        if (selectedSku == null) {
            priceText.setText("");
            stockText.setText("");
            return;
        }
        // The picture path is getSpecName appended to a fixed base.
        GlideUtils.loadImage(this, "http://static.shop.example//" + selectedSku.getSpecName(), iconImageView);
        priceText.setText("信用值:" + selectedSku.getPrice());
        stockText.setText("库存:" + selectedSku.getDiscount());

        // A stored quantity above 0 is kept, e.g. 3 puts the stepper at 3; 0 or a negative value
        // starts it at 1.
        selectedNum = selectedSku.getQuantity() > 0 ? selectedSku.getQuantity() : 1;
        numControl.setMinValue(1);
        // The upper bound is getDiscount parsed as an int, the same value shown as stock, e.g. "5"
        // gives a range of 1 to 5. Non-numeric text throws NumberFormatException here.
        numControl.setMaxValue(Integer.valueOf(selectedSku.getDiscount()));
        numControl.setValue(selectedNum);
    }
}

package com.brisanex.haohansdjh.activity.evaluate;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.ListMapSerializer;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.Utils.http.request.JsonPostRequest;
import com.brisanex.haohansdjh.Utils.image.NineGridImageLoader;
import com.brisanex.haohansdjh.Utils.image.PickerThumbnailLoader;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.cusview.StarBarView;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderItemListBean;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderListBean;
import com.brisanex.haohansdjh.entity.upload.FSWImageUploadBean;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.widget.ninegridview.NineGirdImageContainer;
import com.lwkandroid.widget.ninegridview.NineGridBean;
import com.lwkandroid.widget.ninegridview.NineGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FSWEvaluateActivity extends BaseAppCompatActivity implements CompoundButton.OnCheckedChangeListener, NineGridView.onItemClickListener {

    @BindView(R.id.goods_name_text)
    TextView goods_name_text;
    @BindView(R.id.goods_imageview)
    ImageView goods_imageview;
    @BindView(R.id.price_text)
    TextView price_text;
    @BindView(R.id.num_text)
    TextView num_text;
    @BindView(R.id.remake_text)
    EditText remake_text;
    @BindView(R.id.submit_button)
    Button submit_button;

    @BindView(R.id.ninegridview)
    NineGridView mNineGridView;
    @BindView(R.id.rating_bar1)
    StarBarView rating_bar1;

    private String orderId;
    private FSWOrderListBean order;

    private ArrayList<String> imagePaths = new ArrayList();
    private Map<String, String> uploadedPaths = new HashMap<String, String>();
    private final int requestCode = 100;
    private int score;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }


    @Override
    protected void initListeners() {
        submit_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit_button.setEnabled(false);
                submitEvaluate();
            }
        });
        rating_bar1.setOnItemClickListener(new StarBarView.OnItemClickListener() {
            @Override
            public void onItemClick(float starCount) {
                score = (int) starCount;
            }
        });
    }

    @Override
    protected void initViews() {
        setTitleBar("评价", true);
        rating_bar1 = (StarBarView) findViewById(R.id.rating_bar1);
        rating_bar1.setStarRating(5.0f);
        score = 5;
        if (order.getOrder_item_list().size() > 0) {
            FSWOrderItemListBean orderItemListBean = order.getOrder_item_list().get(0);
            Glide.with(getContext())
                    .load("http://shop.example//" + orderItemListBean.getPicture().getPic_cover())
                    .apply(new RequestOptions().placeholder(R.drawable.goods_default_pic2)
                            .error(R.drawable.goods_default_pic2))
                    .into(goods_imageview);
            num_text.setText("数量:" + orderItemListBean.getNum());
            goods_name_text.setText(orderItemListBean.getGoods_name());
        }
        price_text.setText("￥" + order.getPromotion_money());
        initNineGridView();
    }

    public void initNineGridView() {
        //初始化九宫格控件及相关属性
        mNineGridView = (NineGridView) findViewById(R.id.ninegridview);
        mNineGridView.setImageLoader(new NineGridImageLoader());
        mNineGridView.setColumnCount(5);
        mNineGridView.setIsEditMode(true);
        mNineGridView.setSingleImageSize(100);
        mNineGridView.setSingleImageRatio(0.8f);
        mNineGridView.setMaxNum(9);
        mNineGridView.setSpcaeSize(4);
        mNineGridView.setIcDeleteResId(R.drawable.yuan_close);
        mNineGridView.setRatioOfDeleteIcon(0.25f);
        mNineGridView.setIcAddMoreResId(R.drawable.tupan_tianjia);
        mNineGridView.setOnItemClickListener(this);

    }

    @Override
    public void onNineGirdItemClick(int position, NineGridBean imageBeans, NineGirdImageContainer imageViewsContainer) {

    }

    @Override
    public void onNineGirdItemDeleted(int position, NineGridBean imageBeans, NineGirdImageContainer imageViewsContainer) {
        String uploaded = uploadedPaths.remove(imageBeans.getOriginUrl());
        if (uploaded != null) {
            imagePaths.remove(uploaded);
        }
    }

    @Override
    public void onNineGirdAddMoreClick(int currentNums) {
        new ImagePicker()
                .cachePath(Environment.getExternalStorageDirectory().getAbsolutePath())
                .pickType(ImagePickType.MULTI)  //设置图库模式
                .displayer(new PickerThumbnailLoader())   //设置Thumbnail加载器
                .maxNum(currentNums)
                .start(this, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == RESULT_OK && data != null) {
            List<ImageBean> list = data.getParcelableArrayListExtra("ImageBeans");
            List<NineGridBean> selectList = new ArrayList<>();
            for (ImageBean imageBean : list) {
                selectList.add(new NineGridBean(imageBean.getImagePath()));
            }
            mNineGridView.addDataList(selectList);
            for (NineGridBean ninegrid : selectList) {
                uploadImage(ninegrid.getOriginUrl());
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        mNineGridView.setIsEditMode(isChecked);
    }


    private void uploadImage(final String path) {
        showLoading();
        Map<String, File> files = new HashMap<String, File>();
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }
        files.put("file", file);
        String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", TokenUtils.encode(token));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((JsonPostRequest) HttpManager
                .getInstance().newOtherRequest()
                .url("https://shop.example/index.php?s=/api/order/uploadImage")
                .jsonParams(jsonObject.toString()))
                .files(files)
                .tag(this)
                .execute(getContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String result) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        dismissDialog();
                        if ("1".equals(response.optString("code"))) {
                            FSWImageUploadBean imageUploadBean = JsonUtils2.fromJson2(response.optString("data"), FSWImageUploadBean.class);
                            imagePaths.add(imageUploadBean.getPath());
                            uploadedPaths.put(path, imageUploadBean.getPath());
                        }
                    }
                });
    }

    private void submitEvaluate() {
        String token = (String) PreferenceUtils.getValue(FSWEvaluateActivity.this, "login_token", "");
        String imgs = ListMapSerializer.joinList(imagePaths, ",");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", remake_text.getText().toString().trim());
            jsonObject.put("scores", score + "");
            jsonObject.put("explain_type", "1");
            jsonObject.put("imgs", imgs);
            jsonObject.put("is_anonymous", "0");
            if (order.getOrder_item_list().size() > 0) {
                jsonObject.put("order_goods_id", order.getOrder_item_list().get(0).getOrder_goods_id());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map<String, String> fswMap = new HashMap<>();
        fswMap.put("content", remake_text.getText().toString().trim());
        fswMap.put("scores", score + "");
        fswMap.put("explain_type", "1");
        fswMap.put("imgs", imgs);
        fswMap.put("is_anonymous", "0");
        if (order.getOrder_item_list().size() > 0) {
            fswMap.put("order_goods_id", order.getOrder_item_list().get(0).getOrder_goods_id());
        }
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(jsonObject);
        Map<String, String> params = new HashMap<String, String>();
        params.put("goods_evaluate", jsonArray.toString());
        params.put("token", token);
        params.put("order_no", order.getOrder_no());
        params.put("order_id", order.getOrder_id());
        HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/order/addGoodsEvaluate").params(params).tag(this).execute(this, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, String errorMessage) {
                ToastUtils2.showShortToast(FSWEvaluateActivity.this, errorMessage);
                submit_button.setEnabled(true);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if ("0".equals(response.optString("code"))) {
                    submit_button.setEnabled(true);
                    ToastUtils2.showShortToast(FSWEvaluateActivity.this, "提交评价成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    submit_button.setEnabled(true);
                    ToastUtils2.showShortToast(FSWEvaluateActivity.this, response.optString("message"));
                }
            }
        });
    }

    @Override
    protected void onCreateExtra() {
    }

    @Override
    protected void initBeforeView() {
        orderId = getIntent().getStringExtra("order_id");
        order = (FSWOrderListBean) getIntent().getSerializableExtra("orderListBean");
    }

    private Context getContext() {
        return this;
    }
}

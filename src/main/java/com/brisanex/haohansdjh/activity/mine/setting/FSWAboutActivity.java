/*
 * Fetches site information once on create and shows it on an about screen. The POST callback
 * parses the response into aboutBean, fills the address, phone and web_qq texts, and loads the
 * logo with Glide. The phone and web_qq rows read the same aboutBean when tapped and do nothing
 * while it is null, which lasts until a request succeeds.
 */
package com.brisanex.haohansdjh.activity.mine.setting;

import android.content.Intent;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;
import com.brisanex.haohansdjh.entity.FSWAboutBean;

import org.json.JSONObject;

public class FSWAboutActivity extends BaseAppCompatActivity {

    @BindView(R.id.compay_imageview)
    ImageView compay_imageview;
    @BindView(R.id.address_text)
    TextView address_text;
    @BindView(R.id.mobile_text)
    TextView mobile_text;
    @BindView(R.id.qq_text)
    TextView qq_text;
    @BindView(R.id.mobile_layout)
    ConstraintLayout mobile_layout;
    @BindView(R.id.qq_layout)
    ConstraintLayout qq_layout;

    /**
     * Written only by the success callback and read by both click handlers; null means there has
     * been no successful response yet.
     */
    FSWAboutBean aboutBean;


    @Override
    protected void onCreateExtra() {

        HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/Address/getWebSiteInfo")
                .tag(this).execute(this, new HttpCallback() {
            @Override
            public void onSuccess(int backCode, JSONObject objectResult) {
                super.onSuccess(backCode, objectResult);
                aboutBean = JsonUtils2.fromJson2(objectResult.toString(), FSWAboutBean.class);
                mobile_text.setText(aboutBean.getWeb_phone());
                qq_text.setText(aboutBean.getWeb_qq());
                address_text.setText(aboutBean.getWeb_address());
                // Glide.with ties the load to this activity's lifecycle. app_logo shows while the
                // logo loads and if the load fails, and DiskCacheStrategy.RESOURCE keeps only the
                // decoded result on disk.
                Glide.with(FSWAboutActivity.this).asBitmap().load("http://shop.example//" + aboutBean.getLogo())
                        .apply(new RequestOptions().placeholder(R.drawable.app_logo).error(R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(compay_imageview);
            }

            // A failure is ignored: the texts keep their layout defaults and aboutBean stays null,
            // so both rows ignore taps.
            @Override
            public void onFailure(int backCode, String message) {

            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The fields exist only after this bind, so initListeners depends on initViews having run
        // first.
        ButterKnife.bind(this);
        setTitleBar("关于我们", true);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        mobile_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Site info not loaded yet
                if (aboutBean == null) {
                    return;
                }
                // The number is shown in the prompt and dialled only after the positive button;
                // dialPhone reads aboutBean again at that moment.
                new AlertDialogBuilder(FSWAboutActivity.this).setMessage("确定拨打电话  "+aboutBean.getWeb_phone(), true)
                        .setPositiveButton("拨号", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialPhone(aboutBean.getWeb_phone());
                            }
                        }).setNegativeButton("取消", null).show();
            }
        });
        qq_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aboutBean == null) {
                    return;
                }
                // Appends web_qq to the uin parameter, so a value of 12345 ends the URI with
                // uin=12345; ACTION_VIEW hands it to whichever app handles that scheme.
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + aboutBean.getWeb_qq();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }
}

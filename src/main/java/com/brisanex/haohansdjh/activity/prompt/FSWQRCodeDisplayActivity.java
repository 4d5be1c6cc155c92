/*
 * Shows an image that Glide loads from the "url" extra, and closes when the back layout is tapped,
 * without setting a result.
 */
package com.brisanex.haohansdjh.activity.prompt;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;

public class FSWQRCodeDisplayActivity extends BaseAppCompatActivity {

    private ImageView qrImage;
    private ConstraintLayout backLayout;

    /**
     * Left empty, so the base class version of onCreateExtra is not called here.
     */
    @Override
    protected void onCreateExtra() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_code_display;
    }

    @Override
    protected void initListeners() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initViews() {
        qrImage = findViewById(R.id.qr_code_image);
        backLayout = findViewById(R.id.back_layout);

        // The image loads asynchronously into qrImage, so qrImage must be found before this call.
        String urlPath = getIntent().getStringExtra("url");
        Glide.
                with(this).
                load(urlPath).
                into(qrImage);

    }
}

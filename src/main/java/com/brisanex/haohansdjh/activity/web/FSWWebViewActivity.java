/*
 * Shows a web page inside the app. onCreate inflates the layout and looks up the views, then reads
 * a serialized FSWH5Bean from the launching intent under the key "h5". The bean's title goes into
 * the header, and the page loads from a fixed prefix plus the bean's url. Links tapped in the page
 * load in the same WebView, and the back icon closes the activity. initViews must run before
 * loadIntentData, because loadIntentData writes to titleView and webView.
 */
package com.brisanex.haohansdjh.activity.web;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.fsw_shop.FSWH5Bean;

public class FSWWebViewActivity extends Activity {

    private WebView webView;
    private TextView titleView;
    private ImageView backButton;

    private void loadIntentData() {
        // The bean is used without a null check, so an intent with no "h5" extra makes the next
        // line throw a NullPointerException.
        FSWH5Bean FSWH5Bean = (FSWH5Bean)getIntent().getSerializableExtra("h5");

        titleView.setText(FSWH5Bean.getTitle());
        loadWebPage(FSWH5Bean);
    }

    private void setBackListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    
    private void initViews() {
        setContentView(R.layout.activity_webview);
        backButton = (ImageView) findViewById(R.id.webview_iv);
        titleView = (TextView) findViewById(R.id.webview_tv);
        webView = (WebView) findViewById(R.id.webview_wv);
    }

    private void loadWebPage(FSWH5Bean FSWH5Bean) {
        webView.loadUrl("http://mall.example/index.php?s=/api/Login/login"+FSWH5Bean.getUrl());
        // Returning true after calling view.loadUrl keeps every navigation inside this WebView
        // instead of handing it to another app.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                 return true;

            }
        });
        //设置WebView属性，能够执行JavaScript脚本
        webView.getSettings().setJavaScriptEnabled(true);
        // Serves a cached copy whenever one exists, even an expired one, and goes to the network
        // only on a cache miss.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //设置可以支持缩放
        webView.getSettings().setSupportZoom(true);
        //设置出现缩放工具
        webView.getSettings().setBuiltInZoomControls(true);
        // Together with overview mode below, the page follows its viewport meta tag and opens
        // zoomed out to the screen width.
        webView.getSettings().setUseWideViewPort(true);
        //自适应屏幕
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        loadIntentData();
        setBackListener();
    }




}

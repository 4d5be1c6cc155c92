/*
 * Shows a WebView page under a title bar with a back control. initData4 reads the page_tpye, type,
 * title and url extras, sets the title and loads a direct url if one is given. onCreateExtra then
 * uses pageType either to fetch a JSON reply whose data.url is loaded, or to build a URL from a
 * serialized bean. A WebViewClient and a WebChromeClient drive the progress bar and keep http(s)
 * links inside the view. Back navigation goes through web history first, then closePage, which
 * opens MainTabActivity before finishing only when type is "launch".
 */
package com.brisanex.haohansdjh.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brisanex.haohansdjh.MainTabActivity;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.StringUtils;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.entity.fsw_shop.FSWH5Bean;

import org.json.JSONObject;

/**
 * 带WebView 连接
 * WebUrlActivity
 */

public class WebUrlActivity extends BaseAppCompatActivity {
    private TextView titleText;
    private LinearLayout backLayout;
    private WebView webView;
    private String title,url;
    private int pageType;
    /**
     * Only "launch" changes how the page closes; blank or any other value just finishes.
     */
    private String type;
    /**
     * Called by both the back layout and the back key once the web history is used up.
     */
    private void closePage() {
        if (!StringUtils.isBlank(type)) {
            if ("launch".equals(type)) {
                Intent intent = new Intent(this, MainTabActivity.class);
                startActivity(intent);
            }
        }
        finish();
    }
    private ProgressBar progressBar;

    /**
     * Used for pageType 1: a GET whose reply must carry success "true" and a data object with a
     * url, which is then loaded. A failed request leaves the view as it was.
     */
    private void loadServerUrl() {

        String url = "https://shop.example/index.php?s=/api/Login/login";
        httpClient.newGetRequest()
                .url(url)
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, JSONObject response) {
                        String success = response.optString("success");

                        if ("true".equals(success)){

                            JSONObject data=response.optJSONObject("data");
                            String url = data.optString("url");
                            webView.loadUrl(url);
                        }

                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                });

    }

    /**
     * Used for pageType 2, with the same flow as loadServerUrl.
     */
    private void loadServerUrlAlt() {
        String url = "https://shop.example/index.php?s=/api/Login/login";
        httpClient.newGetRequest()
                .url(url)
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, JSONObject response) {
                        String success = response.optString("success");
                        if ("true".equals(success)){
                            JSONObject data = response.optJSONObject("data");
                            String url = data.optString("url");

                            webView.loadUrl(url);
                        }

                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
    }

    private void loadServerUrlSecond() {
        String url = "https://shop.example/index.php?s=/api/Login/login";
        httpClient.newGetRequest()
                .url(url)
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, JSONObject response) {
                        String success = response.optString("success");
                        if ("true".equals(success)){
                            JSONObject data = response.optJSONObject("data");
                            String url = data.optString("url");
                            webView.loadUrl(url);
                        }

                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
    }

    /**
     * Used for pageType 5, which the delivery screen's agreement link sends.
     */
    private void loadServerUrlThird() {
        String url = "https://shop.example/index.php?s=/api/Login/login";
        httpClient.newGetRequest()
                .url(url)
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, JSONObject response) {
                        String success = response.optString("success");
                        if ("true".equals(success)){

                            JSONObject data = response.optJSONObject("data");
                            String url = data.optString("url");
                            webView.loadUrl(url);
                        }

                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_url;
    }

    @Override
    protected void onCreateExtra() {

        // Relies on pageType having been set by initData4. Values other than 1, 2, 5 and 6,
        // including the default 0, load nothing here.
        switch (pageType) {
            case 1:
                loadServerUrl();
                break;
            case 2:
                loadServerUrlAlt();
                break;
            case 5:
                loadServerUrlThird();
                break;
            case 6:
                //web页面
                FSWH5Bean bean= (FSWH5Bean) getIntent().getSerializableExtra("h5");
                // The bean's url is appended to a fixed base string, and the bean's title replaces
                // any title set in initData4.
                String url = "http://shop.example/index.php?s=/api/Login/login"+ bean.getUrl();
                webView.loadUrl(url);
                titleText.setText(bean.getTitle());
                break;
        }
    }

    @Override
    protected void initData4() {
        pageType = getIntent().getIntExtra("page_tpye", 0);
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // A passed title is shown in black, overriding the white set in initViews. Without one,
        // "详情" keeps the white color.
        if (!StringUtils.isBlank(title)) {
            titleText.setText(title);
            titleText.setTextColor(ContextCompat.getColor(this, R.color.black));
        } else {
            titleText.setText("详情");
        }
        // A direct url extra is loaded at once, whatever pageType is.
        if (!StringUtils.isBlank(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void initListeners() {
        //返回上一页面
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        });
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initViews() {
        titleText = (TextView) findViewById(R.id.txt_title);
        titleText.setTextColor(ContextCompat.getColor(this, R.color.white));
        backLayout = (LinearLayout) findViewById(R.id.lLayout_back);
        backLayout.setVisibility(View.VISIBLE);
        progressBar= (ProgressBar)findViewById(R.id.progressBar);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK uses a cached copy even when it has expired, and only goes to
        // the network if nothing is cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setSupportZoom(true);

        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        // Starts the page at 50% scale, together with wide viewport and overview mode above.
        webView.setInitialScale(50);
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Forces the bar to full, then hides it 500 ms later so the finished state is
                // briefly visible.
                progressBar.setProgress(100);
                progressBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                    }
                },500);
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Resets and shows the bar at the start of each navigation, since onPageFinished
                // hid it.
                progressBar.setProgress(0);
                progressBar.setVisibility(View.VISIBLE);
            }

            public void onReceivedError(WebView view, int errorCode,
                                        String description, final String failingUrl) {

            }
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();//证书有误时中止加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Schemes other than http and https, such as tel:, are handed to the system with
                // ACTION_VIEW. The catch absorbs the case where no app can open them, and
                // returning true stops the WebView from trying to load them itself.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    // http(s) links are loaded in this same WebView, so they stay in its back
                    // history for onKeyDown.
                    view.loadUrl(url);
                    return true;
                }
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress from 0 to 100 maps straight onto the bar, whose max is 100.
                progressBar.setProgress(newProgress);
                progressBar.postInvalidate();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy, and both run after super.onDestroy.
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for every key, so no key reaches the default handling. Back steps through
        // the web history first and closes the page only when none is left.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()){
                webView.goBack();
            }else{
                closePage();
            }
        }
        return true;
    }
}

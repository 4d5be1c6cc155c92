/*
 * Shows one article, opened with an article_id intent extra, with its HTML body, counters, a like
 * toggle and a paged comment list, and lets the user post comments. onCreateExtra fires
 * loadArticle and loadComments. The article response fills the header views, seeds zanCount and
 * isZan, and then builds a WebView for the body. commentPage and isRefreshing are shared by the
 * refresh, load-more and loadComments paths: they decide whether comments are replaced or appended
 * and which indicator to stop. zanCount and isZan are updated locally after each like or unlike
 * succeeds, and they decide which of the two requests the next tap sends.
 */
package com.brisanex.haohansdjh.activity.find;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.Utils.http.request.PostRequest;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.login.LoginActivity;
import com.brisanex.haohansdjh.adapter.find.CommentAdapter;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.find.FSWFindDetailBean;
import com.brisanex.haohansdjh.entity.find.FSWFindDetailCommentBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FSWFindDetailActivity extends BaseAppCompatActivity {

    @BindView(R.id.send_text)
    TextView send_text;

    @BindView(R.id.comment_edit_text)
    EditText comment_edit_text;

    @BindView(R.id.web_layout)
    LinearLayout web_layout;

    @BindView(R.id.title_text)
    TextView title_text;

    @BindView(R.id.message_text)
    TextView message_text;

    @BindView(R.id.order_no_text)
    TextView order_no_text;

    @BindView(R.id.zan_text)
    TextView zan_text;


    @BindView(R.id.zan_layout)
    ConstraintLayout zan_layout;

    @BindView(R.id.zan_imageview)
    ImageView zan_imageview;

    // 文章信息
    private FSWFindDetailBean article ;

    // 文章id
    private String articleId = "";


    // 评论列表
    List<FSWFindDetailCommentBean > comments = new ArrayList<FSWFindDetailCommentBean > () ;

    // 适配器
    private CommentAdapter adapter ;


    // 赞 数量
    private int zanCount = 0 ;

    // 赞状态
    private int isZan = 0 ;

    // 评论页码
    private int commentPage = 1 ;

    /**
     * Starts false, so the first comment load from onCreateExtra stops the load-more indicator
     * rather than the refresh one.
     */
    private boolean isRefreshing = false ;


    @BindView(R.id.refreshLayout)
    GifRefreshLayout refreshLayout ;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view ;


    /**
     * Posts the trimmed text of the comment box; empty text only shows a prompt. The stored token
     * is sent unencoded, together with the uid, articleId and an empty img field.
     */
    private void sendComment(){
        String content = comment_edit_text.getText().toString().trim() ;
        if(content.length()<=0){
            ToastUtils2.showShortToast(getContext(),"请输入评论评论内容");
            return ;
        }

        String hail = (String) PreferenceUtils.getValue(getContext(),"login_token","");
        // The loading dialog is dismissed in both callbacks, whichever way the request ends.
        showLoading();

        Map<String,String> params = new HashMap<String ,String>() ;
        params.put("token", hail);
        params.put("uid", ""+MainApplication.userInfo.getUser_info().getUid());
        params.put("img", "");
        params.put("text",  content);
        params.put("wenzhang_id",""+articleId);
        PostRequest request = HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/Article/comment").tag(this) ;
        request.params(params).execute(FSWFindDetailActivity.this, new HttpCallback() {
            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                ToastUtils2.showShortToast(getContext(),msg);
            }

            @Override
            public void onSuccess(int code, JSONObject o) {
                super.onSuccess(code, o);
                dismissDialog();
                String statusId = o.optString("code");
                if("1".equals(statusId)){
                    ToastUtils2.showShortToast(getContext(),"评论成功");
                    // The box is cleared only on success, so the text of a failed comment stays
                    // available to resend. The comment list is not reloaded here.
                    comment_edit_text.setText("");
                }else{
                    ToastUtils2.showShortToast(getContext(),"评论失败");
                }
            }
        });
    }

    /**
     * Needs article to be set, and is called only from loadArticle's success path. Each call adds
     * another WebView to web_layout.
     */
    private void loadArticleHtml(){

        WebView webView = new WebView(getContext());
        // Loading the link in the same view and returning true keeps link taps inside this WebView
        // instead of handing them to another app.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes the WebView fetch linked resources from the network rather than from
        // its cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // A wide viewport with overview mode lays the page out at its viewport width and zooms out
        // so it fits the screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);


        StringBuffer htmlBuffer = new StringBuffer();
        // Wraps the server's HTML fragment in a minimal page with a UTF-8 declaration. The
        // fragment is inserted as-is, without escaping.
        htmlBuffer.append("<html>")
                .append("<head><meta http-equiv='content-type' content='text/html; charset=utf-8'>")
                .append("<meta name=viewport content= width=device-width,  initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no/>")
                .append("<meta charset='utf-8'  content='1'>")
                .append("</head><body style='color: black';word-wrap:break-word;font-family:Arial;><p></p>")
                .append(article.getContent())
                .append("</body></html>");


        webView.getSettings().setDefaultTextEncodingName("utf-8"); // 设置默认文本编码
        // Using about:blank as both base and history URL gives the content no server origin, so
        // relative links in it have nothing to resolve against.
        webView.loadDataWithBaseURL("about:blank",htmlBuffer.toString(),"text/html", "utf-8", "about:blank");

        web_layout.addView(webView);
    }



    /**
     * 加载文章详情
     */
    private void loadArticle() {

        String hail = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        showLoading();

        Map<String, String> params = new HashMap<String, String>();
        params.put("token", hail);
        params.put("article_id", "" + articleId);
        showLoading();
        PostRequest request = HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/Article/articleInfo").tag(this);
        request.params(params).execute(FSWFindDetailActivity.this, new HttpCallback() {
            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                ToastUtils2.showShortToast(getContext(), msg);
            }

            @Override
            public void onSuccess(int code, JSONObject o) {
                super.onSuccess(code, o);
                dismissDialog();
                String statusId = o.optString("code");
                // This endpoint signals success with code "0". Otherwise the server's message
                // field is shown.
                if ("0".equals(statusId)) {
                    String data = o.optString("data");

                    // 解析
                    article = JsonUtils2.fromJson2(data,FSWFindDetailBean.class) ;
                    title_text.setText(article.getTitle());
                    message_text.setText(article.getClick());
                    order_no_text.setText(article.getComment_count());

                    // 点赞的
                    zan_text.setText(article.getZan());
                    // zan and is_zan must be decimal integer strings, or Integer.valueOf throws
                    // NumberFormatException. Any is_zan value other than 0 counts as liked.
                    zanCount = Integer.valueOf(article.getZan()) ;
                    isZan = Integer.valueOf(article.getIs_zan()) ;
                    if(isZan==0){
                        zan_imageview.setBackgroundResource(R.drawable.dianzan_gray);
                    }else{
                        zan_imageview.setBackgroundResource(R.drawable.dianzan_red);
                    }
                    // The body is built only after article is set, because loadArticleHtml reads
                    // its content.
                    loadArticleHtml();
                } else {
                    ToastUtils2.showShortToast(getContext(), o.optString("message"));
                }

            }
        });
    }

    /**
     * 加载评论列表
     */
    private void loadComments() {

        String hail = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        showLoading();
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", hail);
        params.put("wenzhang_id", "" + articleId);
        // Ten comments per page.
        params.put("page_size", "" + 10);
        params.put("page_index", "" +commentPage);
        PostRequest request = HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/Article/pinglist").tag(this);
        request.params(params).execute(FSWFindDetailActivity.this, new HttpCallback() {
            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                // Stops whichever indicator started this load, with success even on failure, so
                // the spinner does not stay up.
                if (isRefreshing) {
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onSuccess(int code, JSONObject o) {
                super.onSuccess(code, o);
                dismissDialog();
                String statusId = o.optString("code");
                // The indicator is stopped before the status is checked, so it stops even when the
                // code is not "0".
                if (isRefreshing) {
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                if ("0".equals(statusId)) {
                    // Page 1 replaces the list and later pages append. For example, a refresh
                    // followed by two load-mores holds up to 30 comments.
                    if(commentPage==1){
                        comments.clear();
                    }
                    String data = o.optString("data");
                    // A null parse result adds nothing instead of throwing.
                    List<FSWFindDetailCommentBean> datas = (List<FSWFindDetailCommentBean>) JsonUtils2.parseJsonArray(data, FSWFindDetailCommentBean.class);
                    if(null!=datas){
                        comments.addAll(datas) ;
                    }
                    // The adapter is handed the list only when it holds at least one comment.
                    if(comments.size()>0) {
                        adapter.setComments(comments);
                    }
                }
            }
        });
    }


    private void cancelZan() {

        String hail = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        showLoading();
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", hail);
        params.put("wenzhang_id" ,""+articleId);
        PostRequest request = HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/Article/unzan").tag(this);
        request.params(params).execute(FSWFindDetailActivity.this, new HttpCallback() {
            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                ToastUtils2.showShortToast(getContext(), msg);
            }

            @Override
            public void onSuccess(int code, JSONObject o) {
                super.onSuccess(code, o);
                dismissDialog();
                String statusId = o.optString("code");
                if ("0".equals(statusId)) {
                    ToastUtils2.showShortToast(getContext(), "取消点赞成功");
                    isZan = 0 ;
                    // The count is floored at 0: 3 becomes 2, while 0 stays 0. The shown count is
                    // kept locally and not reread from the server.
                    if(zanCount>0) zanCount -=1 ;
                    zan_text.setText(""+zanCount);
                    zan_imageview.setBackgroundResource(R.drawable.dianzan_gray);
                } else {
                    ToastUtils2.showShortToast(getContext(),"取消点赞失败");
                }

            }
        });
    }



    private void zan() {

        String hail = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        showLoading();
        Map<String, String> params = new HashMap<String, String>();
        // Like and unlike both send the unencoded token and articleId, but no uid.
        params.put("token", hail);
        params.put("wenzhang_id" ,""+articleId);
        PostRequest request = HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/Article/zan").tag(this);
        request.params(params).execute(FSWFindDetailActivity.this, new HttpCallback() {
            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                ToastUtils2.showShortToast(getContext(), msg);
            }

            @Override
            public void onSuccess(int code, JSONObject o) {
                super.onSuccess(code, o);
                dismissDialog();
                String statusId = o.optString("code");
                if ("0".equals(statusId)) {
                    ToastUtils2.showShortToast(getContext(), "点赞成功");
                    isZan = 1;
                    // The local count goes up by one, for example 3 becomes 4, without rereading
                    // the server's value.
                    zanCount+=1 ;
                    zan_text.setText(""+zanCount);
                    zan_imageview.setBackgroundResource(R.drawable.dianzan_red);
                } else {
                    ToastUtils2.showShortToast(getContext(),"点赞失败");
                }

            }
        });
    }

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
        // The two requests run independently, so comments can arrive before the article does.
        loadArticle();
        loadComments();
    }

    @Override
    protected void initListeners() {
        super.initListeners();


        // 发表评论
        send_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendComment();
            }
        });

        // 点赞
        zan_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A logged-out user is sent to the login screen and no like request is made.
                if(!MainApplication.isLoggedIn(getContext())){
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    return ;
                }

                // isZan picks the request: 0 sends a like, and any other value sends an unlike.
                if(isZan==0){
                    zan();
                }else{
                    cancelZan();
                }


            }
        });

        refreshLayout.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so its result replaces the list.
                commentPage = 1 ;
                isRefreshing = true ;
                loadComments();
            }
        });

        refreshLayout.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more moves to the next page, for example 1 -> 2, so its result is appended.
                commentPage = commentPage + 1  ;
                isRefreshing = false ;
                loadComments();
            }
        });

    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleBar("详情", true);

        // articleId comes from the intent and is sent with every request this screen makes.
        articleId = getIntent().getStringExtra("article_id");

        // The adapter is built over comments itself, so changes to that list are what it holds.
        adapter = new CommentAdapter(getContext(),comments);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);

    }

    /**
     * 按下回车键时发送评论
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Handles Enter on key-down only and consumes it, so pressing Enter anywhere in the screen
        // sends the comment instead of inserting a newline. The key-up and all other keys go to
        // the default handling.
        if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
            sendComment();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private Context getContext() {
        return this;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_detail;
    }
}

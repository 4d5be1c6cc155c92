/*
 * Shows a splash image and then moves on to FSWMainActivity. onCreateExtra posts to a config
 * endpoint, loads the image path from the returned data with Glide, and starts a one-second timer.
 * A failed request also starts the timer, so the app moves on without the image. The timer thread
 * posts to a main-thread Handler, which opens the main screen and finishes once the countdown
 * reaches zero. Every key press is swallowed meanwhile.
 */
package com.brisanex.haohansdjh.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.main.FSWMainActivity;
import com.brisanex.haohansdjh.entity.fsw_user.FSWMineAboutBean;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class WelcomeActivity extends BaseAppCompatActivity {
  private ImageView imageView;
    /**
     * Ticks run at 0, 1000 and 2000 ms. Each one sends a message before decrementing, and the
     * handler reads the value later on the main thread, so it sees 0 on the second or third tick,
     * about one to two seconds in.
     */
    private int countdown=2;
    private Timer timer= new Timer();
    /**
     * A TimerTask can be scheduled only once; each request callback schedules it exactly once.
     */
    private TimerTask timerTask=new TimerTask() {
        @Override
        public void run() {
            handler.sendEmptyMessage(0);
            countdown--;
        }
    };

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs on the main thread.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (countdown <= 0) {// 此处修改倒计时结束后的动作
                        // Cancelling stops further ticks, so the main screen is started only once.
                        timer.cancel();
                        Intent intent=new Intent(WelcomeActivity.this, FSWMainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    break;
            }
        }

    };
  @Override
  protected int getLayoutId() {
    return R.layout.activity_welcome;
  }
    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();

        HashMap<String, String> params=new HashMap<>();
        String url= "https://shop.example/index.php?s=/api/Config/webSite";
        httpClient.newPostRequest()
                .url(url)
                .params(params)
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, JSONObject response) {
                        super.onSuccess(code, response);
                        String data = response.optString("data");

                        FSWMineAboutBean fswMineAboutBean=JsonUtils2.fromJson2(data,FSWMineAboutBean.class);

                        // The app_img path from the config reply is appended to a fixed host
                        // prefix before Glide loads it.
                        Glide.with(WelcomeActivity.this).load("http://shop.example//"+fswMineAboutBean.getApp_img()).into(imageView);
                        timer.schedule(timerTask, 0, 1000);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        timer.schedule(timerTask, 0, 1000);
                    }
                });



    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void initViews() {
        super.initViews();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        imageView=findViewById(R.id.imageView);

    }

    @Override
    public void initData4() {

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true for every key means back cannot leave the splash before the timer fires.
        return true;
    }
}

/*
 * Robolectric tests of the account screens: the shopper's account tab and points, the cache,
 * launch-image and update settings, the partner's and the agent's avatar, mobile and real-name
 * forms, and the about page. The helpers log in by building the main activity from the login
 * intent. They reach the account settings through tab 2's settings icon, and they stand in for the
 * image picker by returning a result that carries a freshly written PNG. Each helper call logs in
 * anew, so the partner settings reached a second time come from a new login.
 */
package com.brisanex.haohansdjh.activity.mine;

import static com.brisanex.haohansdjh.Screens.awaitNextStarted;
import static com.brisanex.haohansdjh.Screens.idleUntil;
import static com.brisanex.haohansdjh.Screens.open;
import static com.brisanex.haohansdjh.Screens.texts;
import static com.brisanex.haohansdjh.Screens.toastIs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.brisanex.haohansdjh.MainTabActivity;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Screens;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.activity.WebUrlActivity;
import com.brisanex.haohansdjh.activity.auth.FSWAuthActivity;
import com.brisanex.haohansdjh.activity.integral.FSWMyIntegralActivity;
import com.brisanex.haohansdjh.activity.launch.FSWLaunchListActivity;
import com.brisanex.haohansdjh.activity.main.FSWMainActivity;
import com.brisanex.haohansdjh.activity.mine.setting.FSWMySettingAcitvity;
import com.brisanex.haohansdjh.activity.mine.setting.FSWUpdateIconActitvity;
import com.brisanex.haohansdjh.activity.mine.setting.FSWUpdateMobileActivity;
import com.brisanex.haohansdjh.activity.prompt.VersionUpdateActivity;
import com.brisanex.haohansdjh.entity.ApkUpdate;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The account hub 我的 (job 21), its settings (job 22) and the partner's 信息设置 (jobs 22, 23, 25), as the
 * seeded partner2 (合伙人小王, tabs 首页 分类 合伙人 购物车 我的) or the shopper.
 */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest {

    private static FSWMainActivity login(String user, String password) throws Exception {
        // setup() takes the main activity through create, start and resume with the intent that
        // Screens.login builds.
        return Robolectric.buildActivity(FSWMainActivity.class, Screens.login(user, password)).setup().get();
    }

    /** The partner's 信息设置, through the 合伙人 tab's settings icon. */
    private static FSWMySettingAcitvity partnerSettings() throws Exception {
        return settings("partner2", "part456");
    }

    /** The account settings of a partner or an agent: its tab 2, then the settings icon. */
    private static FSWMySettingAcitvity settings(String account, String password) throws Exception {
        FSWMainActivity main = login(account, password);
        main.selectTab(2);
        Screens.awaitReplies();
        // This icon id ends in a capital V; the 我的 tab's settings icon used in another test is
        // setting_imageview, so the two must not be mixed up.
        return open(main, R.id.setting_imageView, FSWMySettingAcitvity.class);
    }

    /** Plays the picture picker: the screen opened ImageGridActivity and gets one picked PNG back. */
    private static void pickPicture(Activity screen) throws Exception {
        Intent picker = awaitNextStarted(screen, 5000);
        // The screen must have asked for ImageGridActivity before a picked image is handed back to
        // it.
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        File png = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // An 8×8 ARGB image is compressed to PNG into a temp file, so the returned path names
            // a real image file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = png.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The picker's answer goes back with result code 1004 and a one-item list under
        // extra_result_items.
        shadowOf(screen).receiveResult(picker, 1004, new Intent().putExtra("extra_result_items", items));
    }

    @Test
    public void hubShowsTheAccountAndOpensThePoints() throws Exception {
        final FSWMainActivity main = login("shopper", "shop123");
        // For the shopper the account tab is index 3, while the partner tests use index 4.
        main.selectTab(3);
        // Both the name and the mobile must show within 10 seconds.
        assertTrue(idleUntil(() -> texts(main).containsAll(Arrays.asList("小明", "13800000001")), 10000));
        final FSWMyIntegralActivity points = open(main, R.id.ll_jifen, FSWMyIntegralActivity.class);
        assertTrue(idleUntil(() -> texts(points).containsAll(Arrays.asList("签到奖励", "购物赠送")), 10000));
    }

    @Test
    public void settingsClearTheCacheAndAnOfferedUpdateDownloads() throws Exception {
        final FSWMainActivity main = login("partner2", "part456");
        main.selectTab(4);
        // The wait polls for the settings icon itself, because it exists only once the tab's
        // content is in place.
        assertTrue(idleUntil(() -> main.findViewById(R.id.setting_imageview) != null, 10000));
        FSWMineActivity settings = open(main, R.id.setting_imageview, FSWMineActivity.class);
        assertEquals("设置引导图", ((TextView) settings.findViewById(R.id.txt_image)).getText().toString());
        settings.findViewById(R.id.txt_cache).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // Confirming the dialog's positive button must clear the cache and toast the success text.
        assertEquals("清除内存缓存成功", ShadowToast.getTextOfLatestToast());
        FSWLaunchListActivity launches = open(settings, R.id.txt_image, FSWLaunchListActivity.class);
        RecyclerView guides = launches.findViewById(R.id.recycler_view);
        guides.getChildAt(1).findViewById(R.id.select_ImageButton).performClick();
        // The select button of the second guide image (child 1) must store guide_2 under
        // launch_page_image.
        assertEquals("guide_2", PreferenceUtils.getValue(launches, "launch_page_image", ""));

        FSWMySettingAcitvity info = partnerSettings();
        System.setProperty("http.proxyHost", System.getProperty("https.proxyHost")); // the offered apk's link is http
        info.findViewById(R.id.rLayout_update).performClick();
        Intent offer = awaitNextStarted(info, 10000);
        ApkUpdate update = (ApkUpdate) offer.getSerializableExtra("apkUpdate");
        // The update offer arrives as an intent carrying an ApkUpdate under apkUpdate, with
        // version 1.1.0.
        assertEquals("1.1.0", update.getVersionNo());
        // Storage permissions are granted before the updater is built so that it can download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VersionUpdateActivity updater = Robolectric.buildActivity(VersionUpdateActivity.class, offer).setup().get();
        assertTrue(texts(updater).contains("更新内容：\n修复已知问题，优化充值流程"));
        final Button yes = updater.findViewById(R.id.btn_yes);
        yes.performClick();
        // The yes click starts the download and turns the button into the give-up action.
        assertEquals("放弃更新", yes.getText().toString());
        final TextView progress = updater.findViewById(R.id.txt_progress);
        assertTrue(idleUntil(() -> "立即更新".contentEquals(yes.getText()), 10000));
        // Once the button reads 立即更新 again, the progress text must be empty.
        assertEquals("", progress.getText().toString());
    }

    @Test
    public void accountSettingsChangeTheAvatarTheMobileAndSubmitTheRealName() throws Exception {
        // The camera and storage permissions are granted once for the avatar and the ID photos
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FSWMySettingAcitvity info = partnerSettings();
        // The partner's real-name state must read 未审核 before anything is submitted.
        assertTrue(texts(info).contains("未审核"));

        FSWUpdateIconActitvity icon = open(info, R.id.setting_list_header_icon, FSWUpdateIconActitvity.class);
        icon.findViewById(R.id.camera_btn).performClick();
        pickPicture(icon);
        assertTrue(toastIs("头像已更新"));
        // After the picked image is uploaded, the avatar screen toasts and finishes.
        assertTrue(icon.isFinishing());

        FSWUpdateMobileActivity mobile = open(info, R.id.rLayout_mobile, FSWUpdateMobileActivity.class);
        ((EditText) mobile.findViewById(R.id.mobile_text)).setText("13900000055");
        mobile.findViewById(R.id.send_button).performClick();
        Screens.awaitReplies();
        ((EditText) mobile.findViewById(R.id.code_text)).setText("654321");
        mobile.findViewById(R.id.submit_button).performClick();
        // A wrong code, 654321, is refused while the form stays in use.
        assertTrue(toastIs("验证码错误"));
        ((EditText) mobile.findViewById(R.id.code_text)).setText("123456");
        mobile.findViewById(R.id.submit_button).performClick();
        assertTrue(toastIs("手机号已修改，请重新登录"));
        // The right code changes the mobile and must start MainTabActivity within a second, so
        // that the user logs in again.
        assertEquals(MainTabActivity.class.getName(), awaitNextStarted(mobile, 1000).getComponent().getClassName());

        // The settings are opened afresh after the forced re-login.
        info = partnerSettings();
        FSWAuthActivity auth = open(info, R.id.rLayout_auth, FSWAuthActivity.class);
        Screens.awaitReplies();
        ((EditText) auth.findViewById(R.id.idcard_text)).setText("110101199001011234");
        // The ID card and the driver licence both go through the same dialog's camera entry and
        // then the picker.
        for (int photo : new int[] {R.id.idcard_layout, R.id.driver_license_layout}) {
            auth.findViewById(photo).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.txt_camera).performClick();
            pickPicture(auth);
        }
        auth.findViewById(R.id.submit_button).performClick();
        assertTrue(toastIs("请填写真实姓名")); // refused: the form stays open
        // Besides staying open, the form must leave the submit button enabled so it can be sent
        // again.
        assertTrue(!auth.isFinishing() && auth.findViewById(R.id.submit_button).isEnabled());
        ((EditText) auth.findViewById(R.id.user_text)).setText("王小二");
        auth.findViewById(R.id.submit_button).performClick();
        assertTrue(toastIs("提交成功，请等待审核"));
        assertTrue(auth.isFinishing());
        // After a submission is accepted, the form finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        FSWAuthActivity again = open(info, R.id.rLayout_auth, FSWAuthActivity.class);
        Screens.awaitReplies();
        assertTrue(((CompoundButton) again.findViewById(R.id.gr_button)).isChecked()); // 个人商户, as sent

        // a rejected agent sends the form again as 企业商户, the type it shows
        FSWMySettingAcitvity agent = settings("agent", "agent12");
        FSWAuthActivity rejected = open(agent, R.id.rLayout_auth, FSWAuthActivity.class);
        Screens.awaitReplies();
        // The agent's form must load with the company type already checked.
        assertTrue(((CompoundButton) rejected.findViewById(R.id.qy_button)).isChecked());
        rejected.findViewById(R.id.submit_button).performClick();
        assertTrue(toastIs("提交成功，请等待审核"));
        FSWAuthActivity sent = open(agent, R.id.rLayout_auth, FSWAuthActivity.class);
        Screens.awaitReplies();
        // After resubmitting unchanged, the reopened form still shows the company type.
        assertTrue(((CompoundButton) sent.findViewById(R.id.qy_button)).isChecked());
    }

    @Test
    public void aboutPageLoadsTheServersLink() throws Exception {
        FSWMySettingAcitvity info = partnerSettings();
        WebUrlActivity about = open(info, R.id.rLayout_about, WebUrlActivity.class);
        final WebView web = about.findViewById(R.id.webView);
        // The test waits until the web view has loaded any URL, then checks that it is the wap
        // index link and that the title reads 关于.
        assertTrue(idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 10000));
        assertEquals("http://wap.example/index.php?s=/wap/index", shadowOf(web).getLastLoadedUrl());
        assertEquals("关于", ((TextView) about.findViewById(R.id.txt_title)).getText().toString());
    }
}

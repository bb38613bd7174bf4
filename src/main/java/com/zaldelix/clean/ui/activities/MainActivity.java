/*
 * Runs the home screen, which shows storage usage, video, image, cache and junk sizes, and entry
 * points to cleaning screens, settings, web pages and ads. Once storage permission is held, either
 * checked in bindModel or granted through requestCleanOption, the view models start their scans,
 * and their LiveData results flow through observers set in initAppViewModel into the Observable
 * fields bound to the layout. onResume refreshes disk usage and may open a guide URL or a one-time
 * dialog. onClick routes each numeric button id to a screen, a dialog or a permission request.
 */
package com.zaldelix.clean.ui.activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.NativeAdListener;
import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.appjunk.AppJunkInfo;
import com.zaldelix.clean.storage.IAppStorage;
import com.zaldelix.clean.ui.dialogs.MessageDialog;
import com.zaldelix.clean.ui.dialogs.RewardDialog;
import com.zaldelix.clean.ui.widgets.PhoneTempDialog;
import com.zaldelix.clean.ui.widgets.TwoButtonDialog;
import com.zaldelix.clean.ui.widgets.WaveView;
import com.zaldelix.clean.utils.SpeedTest;
import com.zaldelix.clean.viewmodel.CleanViewModel;
import com.zaldelix.clean.viewmodel.JunkCleanViewModel;
import com.zaldelix.clean.viewmodel.JunkDeleteViewModel;
import com.zaldelix.clean.viewmodel.ToggleViewModel;
import com.zaldelix.clean.viewmodel.VideoCleanViewModel;
import com.zaldelix.camera.task.TaskHelper;
import com.zaldelix.trackingio.AttributionConfig;
import com.tortazo.databinding.BR;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.log.Logger;
import com.tortazo.result.Result;
import com.tortazo.screen.ScreenManager;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;

import analytics.tracking.ThinkingTracker;
import app.settings.AdSwitch;
import app.settings.AppPrefs;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */
public class MainActivity extends BaseActivity implements BindData.OnClickListener, FullScreen, StatusBarTextColorBlack, WaveView.OnProgressListener {

    private static final String TAG = "MainActivity";
    // 定义单位换算常量
    private static final Long ONE_SECOND = 1000L;
    private static final Long ONE_KILOSECOND = ONE_SECOND * 1000L;
    private static final Long ONE_MEGASECOND = ONE_KILOSECOND * 1000L;
    private static String SPLIT_PATTERN = "\\|\\|"; // 使用正则表达式的特殊字符，需要用反斜杠（\）来进行转义
    private static String SEPARATOR = "@R";
    /**
     * Whole-number percentage of external storage in use, recomputed on each onResume that skips
     * the guide branch.
     */
    public ObservableInt usagePercent = new ObservableInt(0);
    public ObservableField<String> freeSpace = new ObservableField<>();
    public ObservableField<Drawable> firstIcon = new ObservableField<>();
    public ObservableField<Drawable> secondIcon = new ObservableField<>();
    public ObservableInt textColor = new ObservableInt();
    /**
     * Shown only while TaskHelper reports welfare enabled; updated in onResume.
     */
    public ObservableInt adVisibility = new ObservableInt(View.GONE);
    ViewGroup adContainer;

    private VideoCleanViewModel memoryViewModel;
    private JunkDeleteViewModel junkViewModel;
    private JunkCleanViewModel cacheViewModel;
    private CleanViewModel storageViewModel;
    private ToggleViewModel imageViewModel;

    private long lastBackPressTime = 0L;
    /**
     * Filled from CleanViewModel's total size string; openCleanOption compares it with "0MB"
     * before opening image cleaning.
     */
    public ObservableField<String> imageSize = new ObservableField<>();
    public ObservableField<String> videoSize = new ObservableField<>();
    private int resumeCount = 0;
    /**
     * Set when the CPU scan opens or the resume-count dialog has been shown, and stops further
     * resume counting.
     */
    private boolean dialogShown = false;
    private Result result;
    /**
     * Becomes true once both storage permissions are held, from bindModel or the permission
     * callback; requestCleanOption skips the prompt when it is set.
     */
    private boolean permissionGranted = false;
    private MessageDialog fastCleanDialog;
    public ObservableBoolean enabled = new ObservableBoolean(true);

    // 视频总大小（MB）
    private void updateVideoSize(Long size) {
        // The value is suffixed with "MB", which lets openCleanOption detect an empty result by
        // matching "0MB".
        videoSize.set(size + "MB");
    }

    public ObservableField<String> cacheSize = new ObservableField<>("0");
    public ObservableField<String> cacheUnit = new ObservableField<>("B");
    public ObservableField<String> junkSize = new ObservableField<>("0");
    public ObservableField<String> junkUnit = new ObservableField<>("B");
    /**
     * Adds up getSize() over every list in the map, skipping null or empty lists, and splits the
     * byte total into number and unit strings. A null or empty map resets the display to "0" "B".
     * Example: two lists of sizes 300 and 700 give 1000 bytes before formatting.
     */
    private void updateJunkSize(Map<String,List<AppJunkInfo>> junkResult){
        if(ObjectUtil.isEmpty(junkResult)){
            junkSize.set("0");
            junkUnit.set("B");
            return;
        }
        long totalSize = 0;
        Iterator<String> iterator = junkResult.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            List<AppJunkInfo> junkInfoList = junkResult.get(key);
            if (ObjectUtil.isEmpty(junkInfoList)) {
                continue;
            }
            long tempSize = 0;
            for (AppJunkInfo junkInfo : junkInfoList) {
                tempSize += junkInfo.getSize();
            }
            totalSize += tempSize;
        }
        // 拆分单位
        String[] parts = SpeedTest.formatBytesParts(totalSize);
        junkSize.set(parts[0]);
        junkUnit.set(parts[1]);
    }

    /**
     * Uses the same summing as updateJunkSize, but writes to the cache fields; it is fed by
     * JunkCleanViewModel's result.
     */
    private void updateCacheSize(Map<String,List<AppJunkInfo>> junkResult){
        if(ObjectUtil.isEmpty(junkResult)){
            cacheSize.set("0");
            cacheUnit.set("B");
            return;
        }
        long totalSize = 0;
        Iterator<String> iterator = junkResult.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            List<AppJunkInfo> junkInfoList = junkResult.get(key);
            if (ObjectUtil.isEmpty(junkInfoList)) {
                continue;
            }
            long tempSize = 0;
            for (AppJunkInfo junkInfo : junkInfoList) {
                tempSize += junkInfo.getSize();
            }
            totalSize += tempSize;
        }
        // 拆分单位
        String[] parts = SpeedTest.formatBytesParts(totalSize);
        cacheSize.set(parts[0]);
        cacheUnit.set(parts[1]);
    }

    private void setImageSize(String imageSize) {
        this.imageSize.set(imageSize);
    }

    /**
     * Posting to adContainer delays the load until after layout, so loadAd reads a real container
     * width and height instead of zero; nothing is loaded when ads are blocked.
     */
    private void scheduleAdLoad() {
        if (AdSwitch.isAdBlocked()) {
            return;
        }
        adContainer.post(() -> loadAd());
    }

    private void loadAd() {
        ((Application)getApplication()).adLoader.loadNative(new AdLoadListener(){
            @Override
            public void onSuccess(Ad ad) {
                ad.show(new NativeAdListener(){

                    @Override
                    public void onClose() {
                        adContainer.removeAllViews();
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onSuccess(View view) {
                        adContainer.removeAllViews();
                        adContainer.addView(view);
                    }

                    @Override
                    public void onClick() {

                    }
                });
            }

            @Override
            public void onError() {

            }
        }, this, ScreenManager.px2dip(adContainer.getWidth()), ScreenManager.px2dip(adContainer.getHeight()));
    }

    /**
     * Exit app.
     */
    private void exitApp() {
        finish();
        System.exit(0);
    }

    /**
     * Recursively logs each file path under dir, counting dir itself as depth 1. Example with
     * maxDepth 2: files in dir and in its direct subfolders are logged, while the call for a
     * sub-subfolder gets depth 3 and returns at once. Directories that list as null or empty end
     * the branch.
     */
    private static void scanFiles(File dir, String prefix, int currentDepth, int maxDepth) {
        if (currentDepth > maxDepth) {
            return;
        }

        File[] files = dir.listFiles();
        if (ObjectUtil.isEmpty(files)) {
            return;
        }
        for (File file : files) {
            // 如果是文件，则进行处理
            if (file.isFile()) {
                Logger.e(TAG,"{0}:{1}","扫描到文件",file.getAbsolutePath());
            } else {
                // 如果是目录，则递归调用 scanFiles 方法
                scanFiles(file, prefix, currentDepth + 1, maxDepth);
            }
        }

    }

    /**
     * 图片
     *
     * @param junkInfoMap 垃圾数据
     */
    private void onImageJunkLoaded(Map<String,List<AppJunkInfo>> junkInfoMap) {
        updateJunkSize(junkInfoMap);
    }

    /**
     * 视频
     *
     * @param junkInfoMap 垃圾数据
     */
    private void onVideoJunkLoaded(Map<String,List<AppJunkInfo>> junkInfoMap) {
        updateCacheSize(junkInfoMap);
    }

    public static void scanDirectory(File dir, String prefix, int maxDepth) {
        if (ObjectUtil.isEmpty(dir)) {
            return;
        }
        scanFiles(dir, prefix, 1, maxDepth);
    }

    /**
     * Open web page.
     *
     * @param url   the url
     * @param title the title
     */
    private void openWebPage(String url, String title) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // Opens an in-app web screen by passing url and title as query parameters of a custom
        // activity URI with the app's package as host; both values are inserted without encoding.
        intent.setData(Uri.parse(String.format("activity://%s/web?url=%s&title=%s", getPackageName(), url, title)));
        startActivity(intent);
    }

    private void setEnabled(Boolean enabled) {
        // A null toggle state counts as enabled.
        this.enabled.set(enabled == null || enabled);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
        appStorage = new IAppStorage.Builder().build(getApplication());
        if("non_organic".equals(AttributionConfig.getInstance().getAttributionType())){
            scheduleAdLoad();
        }
        result = new Result.Build(this).build();
        String[] permissions = result.check(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // An empty or null array from check means no storage permission is missing, so all four
        // scans can start now; otherwise they wait for requestCleanOption.
        if (permissions == null || permissions.length <= 0) {
            permissionGranted = true;
            memoryViewModel.loadVideos(this);
            storageViewModel.startScan(this);
            cacheViewModel.startScan(this);
            junkViewModel.startScan(this);
        }
    }

    @Override
    protected void initAppViewModel(ViewModelProvider viewModelProvider) {
        super.initAppViewModel(viewModelProvider);
        memoryViewModel = viewModelProvider.get(VideoCleanViewModel.class);
        junkViewModel = viewModelProvider.get(JunkDeleteViewModel.class);
        cacheViewModel = viewModelProvider.get(JunkCleanViewModel.class);
        // 观察视频大小
        memoryViewModel.getTotalSizeMb().observe(this, this::updateVideoSize);
        // 观察图片大小
        storageViewModel = viewModelProvider.get(CleanViewModel.class);
        storageViewModel.getTotalSizeMb().observe(this, this::setImageSize);

        imageViewModel = viewModelProvider.get(ToggleViewModel.class);
        imageViewModel.getToggleState().observe(this, this::setEnabled);
        cacheViewModel.getJunkResult().observe(this,this::onVideoJunkLoaded);
        junkViewModel.getJunkFiles().observe(this,this::onImageJunkLoaded);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        adContainer = findViewById(AppResources.IdIds.adContainer);
        ThinkingTracker.getInstance().trackPageShow("首页");
    }

    @Override
    public int layout() {
        return AppResources.LayoutIds.activityMain;
    }

    @TargetApi(23)
    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request code 1 is the one checkUsageStatsPermission uses to open usage-access settings;
        // if access is now allowed, fast cleaning starts on return.
        if (i == 1 && ((AppOpsManager) getSystemService(Context.APP_OPS_SERVICE)).checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), getPackageName()) == AppOpsManager.MODE_ALLOWED) {
            Intent fastIntent = new Intent(this, FastCleaning.class);
            startActivity(fastIntent);
        }
    }

    @Override
    public void onBackPressed() {
        // A press more than 3000 ms after the last recorded one only shows a toast and records the
        // time. Example: presses at 10000 ms and 12000 ms differ by 2000, so the second one
        // performs the default back action.
        long now = System.currentTimeMillis();
        if (now - lastBackPressTime > 3000) {
            Toast.makeText(this, "再次点击退出应用", Toast.LENGTH_SHORT).show();
            lastBackPressTime = now;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(int id) {
        if(id == 0){
            startActivity(new Intent(this, SettingActivity.class));
        }
        else if(id == 1){
            // The fast-clean dialog is built once and reused on later clicks.
            if(fastCleanDialog == null){
                fastCleanDialog = new MessageDialog(this).setListener(new MessageDialog.Listener() {
                    @Override
                    public void onFirst() {

                    }

                    @Override
                    public void onSecond() {
                        // VIP users go straight to fast cleaning only if usage access is already
                        // granted; otherwise settings open and onActivityResult continues. Others
                        // watch a reward ad first unless ads are blocked.
                        if (AdSwitch.isVipActive()) {
                            if (checkUsageStatsPermission()) {
                                startActivity(new Intent(MainActivity.this, FastCleaning.class));
                            }
                            return ;
                        }
                        if (!AdSwitch.isAdBlocked()) {
                            RewardDialog rewardDialog = new RewardDialog(MainActivity.this,new com.zaldelix.clean.ui.dialogs.RewardDialog.Callback(){
                                @Override
                                public void onRewarded() {
                                    startActivity(new Intent(MainActivity.this, FastCleaning.class));
                                }
                            });
                            rewardDialog.show();
                            return ;
                        }
                        startActivity(new Intent(MainActivity.this, FastCleaning.class));
                    }
                });
            }
            fastCleanDialog.show();
        }
        else if(id == 2){
            requestCleanOption(1);
        }
        else if(id == 3){
            requestCleanOption(2);
        }
        else if(id == 4){
            startActivity(new Intent(this,CPUScan.class));
            // Opening the CPU scan also stops the resume-count dialog from ever appearing.
            dialogShown = true;
        }
        else if(id == 5){
            openWebPage("https://articles.example/imageText", "");
        }
        else if(id == 6){
            openWebPage("https://articles.example/imageText/article/six", "");
        }
        else if(id == 7){
            openWebPage("https://articles.example/imageText/article/seven", "");
        }
        else if(id == 8){
            requestCleanOption(8);
        }
        else if(id == 9){
            requestCleanOption(9);
        }
        else if(id == 10){
            Intent welfareIntent = TaskHelper.getMainActivityIntent();
            if(welfareIntent != null){
                startActivity(welfareIntent);
            }
        }
    }

    private IAppStorage appStorage;

    private boolean urlOpened = false; // 用于标记是否已经打开过
    @Override
    protected void onResume(){
        super.onResume();
        Logger.e(TAG,"{0},{1}",ThinkingTracker.getInstance().isFirstLaunch(),AppPrefs.getInstance().isShowGuide());
        // The guide URL is opened at most once per activity instance, and only when the guide
        // preference is set and ads are not blocked; a failure to start it is caught and printed.
        if(!urlOpened && AppPrefs.getInstance().isShowGuide()&& !AdSwitch.isAdBlocked()){
            urlOpened = true;
            String url = AppPrefs.getInstance().getActivePayUrl();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.putExtra("orderEntrance", "2");
            intent.setData(Uri.parse(url));
            try {
                startActivity(intent);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        else{
            adVisibility.set(!TaskHelper.isWelfareEnabled()?View.GONE:View.VISIBLE);
            // 存储空间使用情况
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            // Used bytes times 100 divided by total, truncated. Example: 64 GB total with 16 GB
            // free gives 48*100/64 = 75.
            int usedPercentage = (int) ((stat.getTotalBytes() - stat.getAvailableBytes()) * 100 / stat.getTotalBytes());
            usagePercent.set(usedPercentage);
            freeSpace.set(SpeedTest.formatBytes(stat.getAvailableBytes()));
            // Only counted resumes for non-VIP users: the fifth one shows the dialog, and
            // dialogShown keeps it from showing again.
            if((!dialogShown) && (!AdSwitch.isVipActive())) {
                resumeCount++;
                if (resumeCount == 5) {
                    // 当 onResume 方法被调用第 5 次时触发
                    dialogShown = true;
                    // 创建弹框
                    PhoneTempDialog pDialog = new PhoneTempDialog(this);
                    pDialog.show();
                }
            }
        }
    }

    @Override
    protected void onStart(){
        super.onStart();
        ThinkingTracker.getInstance().trackPageShow("7");
    }

    /**
     * Returns whether usage-stats access is allowed; when it is not, opens the usage-access
     * settings with request code 1 so onActivityResult can react.
     */
    private boolean checkUsageStatsPermission() {
        AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), getPackageName());
        boolean granted = mode == AppOpsManager.MODE_ALLOWED;
        if (!granted) {
            // To request the permission
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            startActivityForResult(intent, 1);
        }
        return granted;
    }

    @Override
    public void onProgressChanged(int progress) {
        // Progress of 50 or more selects the high icon set and color; 49 or less selects the low
        // set.
        if(progress >= 50) {
            firstIcon.set(ResourcesCompat.getDrawable(getResources(),AppResources.DrawableIds.highIcon,null));
            secondIcon.set(ResourcesCompat.getDrawable(getResources(),AppResources.DrawableIds.highSecondIcon,null));
            textColor.set(getResources().getColor(AppResources.ColorIds.highColor));
        }
        else{
            firstIcon.set(ResourcesCompat.getDrawable(getResources(),AppResources.DrawableIds.lowIcon,null));
            secondIcon.set(ResourcesCompat.getDrawable(getResources(),AppResources.DrawableIds.lowSecondIcon,null));
            textColor.set(getResources().getColor(AppResources.ColorIds.lowColor));
        }
    }

    /**
     * Types 1 and 2 open image or video cleaning unless the shown size is exactly "0MB", in which
     * case a toast appears instead. Types 8 and 9 start other scan screens; any other type does
     * nothing.
     */
    public void openCleanOption(int type){
        if(type == 1){
            if("0MB".equals(imageSize.get())){
                Toast.makeText(this,"您的手机没有需要清理的图片",Toast.LENGTH_SHORT).show();
                return;
            }
            //打开图片清理
            Intent storageIntent = new Intent(this, CleanImageMain.class);
            startActivity(storageIntent);
        }
        else if(type == 2){
            if("0MB".equals(videoSize.get())){
                Toast.makeText(this,"您的手机没有需要清理的视频",Toast.LENGTH_SHORT).show();
                return;
            }
            //打开视频清理
            Intent storageIntent = new Intent(this, CleanVideoMain.class);
            startActivity(storageIntent);
        }
        if(type == 8){
            WeiXinScan.start(this);
        }
        if(type == 9){
            //垃圾扫描

            QQCleanScan.start(this);
        }
    }

    /**
     * With permission held, the option opens at once. Otherwise a dialog explains the need, and
     * its onCancel callback requests both storage permissions.
     */
    public void requestCleanOption(int type){
        if(permissionGranted){
            openCleanOption(type);
            return;
        }
        TwoButtonDialog oneButtonDialog = new TwoButtonDialog(this).setText(getString(AppResources.StringIds.storagePermissionMessage)).setCallback(new TwoButtonDialog.DialogCallback(){
            @Override
            public void onCancel() {
                // 权限
                result.requestPermissions(0, permissions -> {
                    // An empty result means both were granted: the same four scans as in bindModel
                    // start, then the requested option opens.
                    if (permissions == null || permissions.length <= 0) {
                        permissionGranted = true;
                        memoryViewModel.loadVideos(MainActivity.this);
                        storageViewModel.startScan(MainActivity.this);
                        cacheViewModel.startScan(MainActivity.this);
                        junkViewModel.startScan(MainActivity.this);
                        openCleanOption(type);
                    } else {
                        // If rationale is not offered for both permissions, at least one was
                        // denied permanently, so the user is told to grant it in system settings.
                        if (!(shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) && shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                            //授权失败并点击了不再询问按钮的处理
                            Toast.makeText(MainActivity.this, "请到系统设置中给【示例应用】授予存储权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            @Override
            public void onConfirm() {

            }
        });
        oneButtonDialog.show();
    }
}

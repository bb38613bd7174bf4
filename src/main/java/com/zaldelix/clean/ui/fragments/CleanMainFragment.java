/*
 * Drives the cleaner's home screen. It binds itself to the layout as the activity variable, so its
 * public observable fields feed the displayed storage usage, media sizes, junk and trash totals
 * and gauge styling. View models observed in initAppViewModel push scan results into those fields,
 * and bindModel starts all four scans when both storage permissions are held, so the view models
 * must already exist when bindModel runs. Clicks arrive as numeric action codes in onClick, which
 * opens settings, cleaning pages, web pages or the fast-clean flow. Pages that read storage go
 * through runCleanAction, which asks for storage permission first.
 */
package com.zaldelix.clean.ui.fragments;

import android.Manifest;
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

import app.settings.AdSwitch;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.IAdLoad;
import com.zaldelix.ad.NativeAdListener;
import com.zaldelix.camera.task.TaskHelper;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.appjunk.AppJunkInfo;
import com.zaldelix.clean.storage.IAppStorage;
import com.zaldelix.clean.ui.activities.CPUScan;
import com.zaldelix.clean.ui.activities.CleanImageMain;
import com.zaldelix.clean.ui.activities.CleanVideoMain;
import com.zaldelix.clean.ui.activities.FastCleaning;
import com.zaldelix.clean.ui.activities.QQCleanScan;
import com.zaldelix.clean.ui.activities.SettingActivity;
import com.zaldelix.clean.ui.activities.WeiXinScan;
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
import com.zaldelix.trackingio.AttributionConfig;
import com.tortazo.databinding.BR;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.result.Result;
import com.tortazo.screen.ScreenManager;
import com.tortazo.utils.ObjectUtil;
import com.tortazo.utils.PackageUtil;

import analytics.tracking.ThinkingTracker;

import java.util.List;
import java.util.Map;

/**
 * Receives numeric action codes through the binding click listener, and wave progress through the
 * WaveView listener, which restyles the icons and text color.
 */
public class CleanMainFragment extends BaseFragment implements BindData.OnClickListener, WaveView.OnProgressListener {

    private static final String MAIN_ACTIVITY_TAG = "MainActivity";

    private static final Long ONE_SECOND = 1000L;
    private static final Long ONE_SECOND_MS = ONE_SECOND * 1000;
    private static final Long DELAY_MS = ONE_SECOND_MS * 1000;
    private static String SPLIT_DELIMITER = "\\|\\|";
    private static String AT_R_MARKER = "@R";
    private IAppStorage appStorage;
    /**
     * Created on the first fast-clean click and reused afterwards, so its listener is attached
     * only once.
     */
    private MessageDialog cleanDialog;
    ViewGroup adContainer;
    private JunkCleanViewModel storageViewModel;
    private ToggleViewModel toggleViewModel;
    private JunkDeleteViewModel imageViewModel;
    /**
     * Built in bindModel and used both to request storage permissions with code 0 and to launch
     * the usage-access settings screen with code 1.
     */
    private Result permissionResult;


    private CleanViewModel cacheViewModel;
    private VideoCleanViewModel mainViewModel;

    
    /**
     * Percentage of external storage in use, from 0 to 100, set by updateStorageUsage.
     */
    public ObservableInt usedPercent = new ObservableInt(0);
    public ObservableField<String> availableSpace = new ObservableField<>();

    public ObservableField<Drawable> topIcon = new ObservableField<Drawable>();

    public ObservableField<Drawable> bottomIcon = new ObservableField<Drawable>();
    public ObservableInt textColor = new ObservableInt();

    /**
     * Starts as 8, the value of View.GONE, so the tip stays hidden until updateStorageUsage sets
     * it.
     */
    public ObservableInt tipVisibility = new ObservableInt(8);

    private long lastAdShowTime = 0;

    /**
     * Receives the video view model's total in megabytes and stores it as text, so a total of 120
     * becomes "120MB" and a total of 0 becomes "0MB", which openCleanPage treats as nothing to
     * clean.
     */
    private void showMemorySize(Long aLong) {
        videoSize.set(aLong + "MB");
    }

    /**
     * Holds the cache view model's size string exactly as given, and openCleanPage compares it
     * against "0MB" character for character.
     */
    public ObservableField<String> imageSize = new ObservableField<>();

    public ObservableField<String> videoSize = new ObservableField<>();
    /**
     * Counts calls to updateStorageUsage, and the fifth counted call shows the phone-temperature
     * dialog.
     */
    private int scanClickCount = 0;
    /**
     * Set once the dialog has been shown or the cooling scan (action 4) was opened, so the dialog
     * appears at most once per fragment instance.
     */
    private boolean hasScanned = false;

    private void setImageSize(String sizeString) {
        imageSize.set(sizeString);
    }

    /**
     * Becomes true when both storage permissions are held, either at bind time or after a granted
     * request, and while false runCleanAction asks before opening a page.
     */
    private boolean storagePermissionGranted = false;
    public ObservableBoolean cleanEnabled = new ObservableBoolean(true);

    /**
     * Number and unit are kept apart for the layout, and both reset to "0" and "B" when the result
     * is empty.
     */
    public ObservableField<String> junkSize = new ObservableField<>("0");
    public ObservableField<String> junkUnit = new ObservableField<>("B");
    public ObservableField<String> trashSize = new ObservableField<>("0");
    public ObservableField<String> trashUnit = new ObservableField<>("B");

    /**
     * A null toggle value counts as enabled, so cleaning stays available until the toggle view
     * model reports false.
     */
    private void setCleanEnabled(Boolean enabled) {
        cleanEnabled.set(enabled == null || enabled);
    }
    /**
     * Callback for the usage-access settings screen opened by ensureUsageAccess with code 1. It
     * ignores resultCode and data, reads the op mode again, and opens FastCleaning only if access
     * is now allowed.
     */
    private void handleUsageAccessResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            AppOpsManager appOps = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);
            int mode = appOps.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    android.os.Process.myUid(),
                    getContext().getPackageName()
            );
            boolean granted = (mode == AppOpsManager.MODE_ALLOWED);
            if (granted) {
                startActivity(new Intent(getContext(), FastCleaning.class));
            }
        }
    }
    /**
     * Opens the page for type at once when storage permission is known. Otherwise it shows a
     * dialog whose cancel button requests both storage permissions, and the request result decides
     * whether to scan and open the page.
     */
    public void runCleanAction(int type) {
        if (storagePermissionGranted) {
            openCleanPage(type);
            return;
        }

        new TwoButtonDialog(getActivity())
                .setText(getString(AppResources.MenuIds.storagePermissionText))
                .setCallback(new TwoButtonDialog.DialogCallback() {
                    private void handlePermissionResult(int action, String[] permissions) {
                        // Null or empty is treated as granted, the same test bindModel applies to
                        // the result of check.
                        boolean granted = permissions == null || permissions.length <= 0;
                        if (granted) {
                            storagePermissionGranted = true;

                            // Starts the same four scans as bindModel, so the size fields fill as
                            // they would have if permission had been present at start.
                            mainViewModel.loadVideos(getActivity());
                            cacheViewModel.startScan(getActivity());
                            storageViewModel.startScan(getActivity());
                            imageViewModel.startScan(getActivity());
                            openCleanPage(action);
                            return;
                        }

                        String first = Manifest.permission.READ_EXTERNAL_STORAGE;
                        String second = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                        // When the system will show no rationale for either permission, a toast
                        // sends the user to system settings to grant storage access by hand.
                        if (!shouldShowRequestPermissionRationale(first) || !shouldShowRequestPermissionRationale(second)) {
                            Toast.makeText(getContext(), String.format("请到系统设置中给【%s】授予存储权限", PackageUtil.apkName(getContext())), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onCancel() {
                        // Request code 0 keeps this apart from the usage-access request, and type
                        // is captured so the right page opens after a grant.
                        permissionResult.requestPermissions(0, permissions -> handlePermissionResult(type, permissions),
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }).show();
    }

    /**
     * Types 1 and 2 stop with a toast when the matching size text is exactly "0MB", while a null
     * size or any other text still opens the page. Types 8 and 9 open their scan screens without a
     * check, and any other type does nothing.
     */
    public void openCleanPage(int type) {
        if (type == 1) {
            // 清理图片
            if ("0MB".equals(imageSize.get())) {
                Toast.makeText(getContext(), "您的手机没有需要清理的图片", Toast.LENGTH_SHORT).show();
                return;
            }
            startActivity(new Intent(getContext(), CleanImageMain.class));
        } else if (type == 2) {
            // 清理视频
            if ("0MB".equals(videoSize.get())) {
                Toast.makeText(getContext(), "您的手机没有需要清理的视频", Toast.LENGTH_SHORT).show();
                return;
            }
            startActivity(new Intent(getContext(), CleanVideoMain.class));
        }

        if (type == 8) {
            // 微信专清
            WeiXinScan.start(getActivity());
        }

        if (type == 9) {
            // QQ专清
            QQCleanScan.start(getActivity());
        }
    }

    @Override
    protected void bindModel() {
        super.bindModel();

        bindModel(BR.activity, this);

        appStorage = new IAppStorage.Builder().build(getContext().getApplicationContext());

        // Only non-organic attribution loads the native ad, and adContainer must already be
        // assigned by initOthers at this point because the ad code reads it.
        if ("non_organic".equals(AttributionConfig.getInstance().getAttributionType())) {
            checkUsageAccessThenLoadAd();
        }
        permissionResult = new Result.Build(this).build();
        // A null or empty result from check counts as both permissions held. The scans then start
        // at once, using the view models assigned in initAppViewModel.
        String[] permissions = permissionResult.check(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissions == null || permissions.length <= 0) {
            storagePermissionGranted = true;
            mainViewModel.loadVideos(getActivity());
            cacheViewModel.startScan(getActivity());
            storageViewModel.startScan(getActivity());
            imageViewModel.startScan(getActivity());
        }
    }


    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);

        mainViewModel = provider.get(VideoCleanViewModel.class);
        imageViewModel = provider.get(JunkDeleteViewModel.class);
        storageViewModel = provider.get(JunkCleanViewModel.class);

        // Each observer is tied to this fragment's lifecycle and writes into a public field: video
        // total to videoSize, cache total to imageSize, toggle to cleanEnabled, junk result to the
        // junk fields and junk files to the trash fields.
        mainViewModel.getTotalSizeMb().observe(this, this::showMemorySize);

        cacheViewModel = provider.get(CleanViewModel.class);

        cacheViewModel.getTotalSizeMb().observe(this, this::setImageSize);

        toggleViewModel = provider.get(ToggleViewModel.class);

        toggleViewModel.getToggleState().observe(this, this::setCleanEnabled);

        storageViewModel.getJunkResult().observe(this, this::onImageSizeLoaded);

        imageViewModel.getJunkFiles().observe(this, this::onCacheLoaded);


    }

    @Override
    protected void initOthers() {
        super.initOthers();
        // Looked up from the binding root so the ad loading code has a container to post to,
        // measure and fill.
        adContainer = getDataBinding().getBinding().getRoot().findViewById(AppResources.IdIds.adContainer);

        ThinkingTracker.getInstance().trackPageShow("首页");
    }

    /**
     * Does nothing when ads are blocked. Otherwise it defers loadNativeAd through the container's
     * message queue, so it runs after the current UI pass, when the container's width and height,
     * used as the requested ad size, are more likely measured.
     */
    private void checkUsageAccessThenLoadAd() {
        if (AdSwitch.isAdBlocked()) {
            return;
        }

        adContainer.post(this::loadNativeAd);
    }

    private void loadNativeAd() {
        // The loader lives on the Application object and may be null, in which case no ad is
        // requested.
        IAdLoad adLoad = ((Application) getContext().getApplicationContext()).adLoader;
        if (adLoad == null) {
            return;
        }

        adLoad.loadNative(new AdLoadListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(Ad ad) {
                ad.show(new NativeAdListener() {
                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onSuccess(View view) {
                        // Clearing first keeps at most one ad view in the container if several
                        // loads succeed, and closing the ad empties it again.
                        adContainer.removeAllViews();
                        adContainer.addView(view);
                    }

                    @Override
                    public void onClose() {
                        adContainer.removeAllViews();
                    }

                    @Override
                    public void onClick() {

                    }
                });
            }
        }, getActivity(), ScreenManager.px2dip(adContainer.getWidth()), ScreenManager.px2dip(adContainer.getHeight()));

    }

    /**
     * Returns true only when the usage-stats op is MODE_ALLOWED. Otherwise it opens the
     * usage-access settings screen and returns false, leaving the follow-up to
     * handleUsageAccessResult.
     */
    private boolean ensureUsageAccess() {
        AppOpsManager appOps = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(),
                getContext().getPackageName()
        );
        boolean granted = (mode == AppOpsManager.MODE_ALLOWED);
        if (!granted) {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            permissionResult.startActivityForResult(1, intent, (requestCode, resultCode, data) -> {
                handleUsageAccessResult(requestCode, resultCode, data);
            });
            return false;
        }
        return true;
    }
    /**
     * Sums the size of every AppJunkInfo across all groups, skipping null or empty lists, then
     * splits the formatted total into number and unit. For example, groups of 1,048,576 and
     * 524,288 bytes give a total of 1,572,864 passed to formatBytesParts.
     */
    private void updateJunkSize(Map<String, List<AppJunkInfo>> junkResult) {
        if (ObjectUtil.isEmpty(junkResult)) {
            junkSize.set("0");
            junkUnit.set("B");
            return;
        }
        long totalSize = 0;
        for (String key : junkResult.keySet()) {
            List<AppJunkInfo> junkInfos = junkResult.get(key);
            if (ObjectUtil.isEmpty(junkInfos)) {
                continue;
            }
            long size = 0;
            for (AppJunkInfo info : junkInfos) {
                size += info.getSize();
            }
            totalSize += size;
        }
        // The two parts are read by position, first the number text and then the unit, matching
        // the two fields set below.
        String[] parts = SpeedTest.formatBytesParts(totalSize);
        junkSize.set(parts[0]);
        junkUnit.set(parts[1]);
    }

    /**
     * Fed by the junk-clean view model's junk result, and it updates junkSize and junkUnit.
     */
    private void onImageSizeLoaded(Map<String, List<AppJunkInfo>> stringListMap) {
        updateJunkSize(stringListMap);
    }

    /**
     * Fed by the junk-delete view model's junk files, and it updates the trash fields.
     */
    private void onCacheLoaded(Map<String, List<AppJunkInfo>> map) {
        updateTrashSize(map);
    }

    /**
     * Same summation as updateJunkSize, but the result is written to trashSize and trashUnit.
     */
    private void updateTrashSize(Map<String, List<AppJunkInfo>> junkFiles) {
        if (ObjectUtil.isEmpty(junkFiles)) {
            trashSize.set("0");
            trashUnit.set("B");
            return;
        }
        long totalSize = 0;
        for (String key : junkFiles.keySet()) {
            List<AppJunkInfo> junkInfos = junkFiles.get(key);
            if (ObjectUtil.isEmpty(junkInfos)) {
                continue;
            }
            long size = 0;
            for (AppJunkInfo info : junkInfos) {
                size += info.getSize();
            }
            totalSize += size;
        }
        String[] parts = SpeedTest.formatBytesParts(totalSize);
        trashSize.set(parts[0]);
        trashUnit.set(parts[1]);
    }


    @Override
    public int layout() {
        return AppResources.DimenIds.cleanMain;
    }


    /**
     * Codes: 0 opens settings, 1 fast clean, 2 and 3 image and video cleaning, 4 the cooling scan,
     * 5 to 7 web pages, 8 and 9 the special scans, and 10 the main activity intent. Other codes
     * are ignored.
     */
    @Override
    public void onClick(int action) {
        if (action == 0) {
            // 设置
            startActivity(new Intent(getContext(), SettingActivity.class));
            return;
        }
        if (action == 1) {
            // 清理
            if (cleanDialog == null) {
                cleanDialog = new MessageDialog(getActivity()).setListener(new MessageDialog.Listener() {
                    @Override
                    public void onFirst() {
                    }

                    private void openFastCleaning() {
                        startActivity(new Intent(getContext(), FastCleaning.class));
                    }

                    @Override
                    public void onSecond() {

                        // With ads muted, fast cleaning needs usage access. If access is missing,
                        // the settings screen opens and FastCleaning starts later from
                        // handleUsageAccessResult.
                        if (AdSwitch.isAdMuted()) {
                            if (ensureUsageAccess()) {
                                startActivity(new Intent(getContext(), FastCleaning.class));
                            }
                            return;
                        }
                        // Blocked ads skip the reward step; otherwise the reward dialog is given
                        // openFastCleaning as its callback.
                        if (AdSwitch.isAdBlocked()) {
                            startActivity(new Intent(getContext(), FastCleaning.class));
                        } else {
                            new RewardDialog(getActivity(), this::openFastCleaning).show();
                        }
                    }
                });
            }
            cleanDialog.show();
            return;
        }
        if (action == 2) {
            // 图片清理
            runCleanAction(1);
            return;
        }
        if (action == 3) {
            // 视频清理
            runCleanAction(2);
            return;
        }
        if (action == 4) {
            // 降温
            startActivity(new Intent(getContext(), CPUScan.class));
            // Marks the temperature prompt as no longer needed, so updateStorageUsage will not
            // show it.
            hasScanned = true;
            return;
        }
        if (action == 5) {
            openWebPage("https://content.example/imageText", "");
            return;
        }
        if (action == 6) {
            openWebPage("https://content.example/imageText/article/six", "");
            return;
        }
        if (action == 7) {
            openWebPage("https://content.example/imageText/article/seven", "");
            return;
        }
        if (action == 8) {
            runCleanAction(8);
            return;
        }
        if (action == 9) {
            runCleanAction(9);
            return;
        }

        if (action == 10) {
            // The intent may be null, in which case nothing starts.
            Intent intent = TaskHelper.getMainActivityIntent();
            if (intent != null) {
                startActivity(intent);
            }
        }

    }

    /**
     * Wraps the target in an in-app link with scheme activity, this package as host and path web,
     * carrying url and title as query parameters.
     */
    private void openWebPage(String url, String title) {
        Intent webIntent = new Intent(Intent.ACTION_VIEW);
        webIntent.setData(Uri.parse(String.format("activity://%s/web?url=%s&title=%s", getContext().getPackageName(), url, title)));
        startActivity(webIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Progress of 50 or more switches the icons and text color to the high set, and anything lower
     * uses the low set, so 49 shows low and 50 shows high.
     */
    @Override
    public void onProgressChanged(int progress) {
        if (progress >= 50) {
            topIcon.set(ResourcesCompat.getDrawable(getResources(), AppResources.StringIds.topIconHigh, null));
            bottomIcon.set(ResourcesCompat.getDrawable(getResources(), AppResources.StringIds.bottomIconHigh, null));
            textColor.set(getResources().getColor(AppResources.ColorIds.colorHigh));
        } else {
            topIcon.set(ResourcesCompat.getDrawable(getResources(), AppResources.StringIds.topIconLow, null));
            bottomIcon.set(ResourcesCompat.getDrawable(getResources(), AppResources.StringIds.bottomIconLow, null));
            textColor.set(getResources().getColor(AppResources.ColorIds.colorLow));
        }
    }

    /**
     * Reads external storage statistics and derives the used percentage by integer division. With
     * 64 GB total and 16 GB available, used is 48 GB and the percent is 4800 / 64 = 75.
     */
    public void updateStorageUsage() {
        tipVisibility.set(TaskHelper.isTipEnabled() ? View.VISIBLE : View.GONE);

        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long total = statFs.getTotalBytes();
        long available = statFs.getAvailableBytes();
        long used = total - available;
        int percent = (int) ((used * 100) / total);

        usedPercent.set(percent);
        availableSpace.set(SpeedTest.formatBytes(available));

        // 第5次更新时弹出一次提示
        if (!hasScanned && !AdSwitch.isAdMuted()) {
            scanClickCount++;
            if (scanClickCount == 5) {
                hasScanned = true;
                PhoneTempDialog phoneTempDialog = new PhoneTempDialog(getActivity());
                phoneTempDialog.show();
            }
        }
    }
}

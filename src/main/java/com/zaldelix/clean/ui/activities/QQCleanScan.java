/*
 * Displays the junk-scan result as sizes per category and a total, then hands the total over to
 * the cleaning screen. The map from JunkDeleteViewModel is read either live through an observer or
 * once if the scan has already ended. Each update runs through updateJunk, which sums the sizes
 * per key. It routes the sums to the image, video and other fields and accumulates totalBytes. A
 * click on any control other than index 0 starts cleaning with that total, but only after the view
 * model reports the scan finished.
 */
package com.zaldelix.clean.ui.activities;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.Application;
import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.appjunk.AppJunkInfo;
import com.zaldelix.clean.ui.dialogs.RewardDialog;
import com.zaldelix.clean.utils.SpeedTest;
import com.zaldelix.clean.viewmodel.JunkDeleteViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;

import java.util.List;
import java.util.Map;

public class QQCleanScan extends BaseActivity implements BindData.OnClickListener, FullScreen, StatusBarTextColorBlack {

    public ObservableField<String> imageSize = new ObservableField<>();
    public ObservableField<String> videoSize = new ObservableField<>();
    public ObservableField<String> otherSize = new ObservableField<>();
    public ObservableField<String> totalSize = new ObservableField<>();

    /**
     * Sum of all entry sizes across every non-empty list seen by updateJunk; it is passed on to
     * QQCleaning as the byte count to clean.
     */
    private long totalBytes = 0;

    private JunkDeleteViewModel scanViewModel;
    private Result loadingResult;


    public ObservableField<String> statusText = new ObservableField<>();
    public ObservableField<String> totalNumber = new ObservableField<>("0");
    public ObservableField<String> totalUnit = new ObservableField<>("B");
    public ObservableBoolean scanFinished = new ObservableBoolean(false);

    private void onJunkMapChanged(Map<String, List<AppJunkInfo>> map){
        updateJunk(map);
    }

    /**
     * Keys are visited in map order, and each key's list is summed into size. That sum is written
     * to a field only when the next, different key arrives, or after the loop. For example, "图片"
     * with entries of 100 and 200 bytes gives 300, and imageSize is set to 300 when the following
     * key is reached.
     */
    private void updateJunk(Map<String, List<AppJunkInfo>> map){
        statusText.set("可清理");
        scanFinished.set(true);
        // A null or empty map shows zero for every category and the total and returns early, so
        // totalNumber and totalUnit keep their previous values ("0" and "B" initially).
        if(ObjectUtil.isEmpty(map)){
            imageSize.set(SpeedTest.formatBytes(0.0F));
            videoSize.set(SpeedTest.formatBytes(0.0F));
            otherSize.set(SpeedTest.formatBytes(0.0F));
            totalBytes = 0;
            totalSize.set(SpeedTest.formatBytes(0));
            return;
        }
        String t = "";
        long size = 0;
        for (String key : map.keySet()){
            // On the first pass t is still the empty string, so nothing is written until a
            // previous key exists.
            if(!key.equals(t) && !ObjectUtil.isEmpty(t)){
               if("图片".equals(t)){
                   imageSize.set(SpeedTest.formatBytes(size));
               }else if("视频".equals(t)){
                   videoSize.set(SpeedTest.formatBytes(size));
               }else {
                   otherSize.set(SpeedTest.formatBytes(size));
               }
            }
            List<AppJunkInfo> jss = map.get(key);
            // An empty or null list counts as zero bytes and adds nothing to totalBytes.
            if(ObjectUtil.isEmpty(jss)){
                size = 0;
            }else {
                size = 0;
                for (AppJunkInfo t1 : jss){
                    size+=t1.getSize();
                }
                totalBytes +=size;
            }
            t = key;
        }
        // The loop only writes a key's sum when the key changes, so the last key's sum has to be
        // written here.
        if("图片".equals(t)){
            imageSize.set(SpeedTest.formatBytes(size));
        }else if("视频".equals(t)){
            videoSize.set(SpeedTest.formatBytes(size));
        }else {
            otherSize.set(SpeedTest.formatBytes(size));
        }
        totalSize.set(SpeedTest.formatBytes(totalBytes));

        // The total is split into a number part and a unit part so the layout can show them
        // separately.
        String[] ss = SpeedTest.formatBytesParts(totalBytes);
        totalNumber.set(ss[0]);
        totalUnit.set(ss[1]);
    }

    /**
     * finish removes the scan screen so going back from cleaning does not return here.
     */
    private void startCleaning(){
        QQCleaning.start2(this, totalBytes);
        finish();
    }

    public static void start(Activity activity){
        if(ObjectUtil.isEmpty(activity)){
            return;
        }
        Intent intent = new Intent(activity, QQCleanScan.class);
        activity.startActivity(intent);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(LogLevel.VERBOSE, this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider viewModelProvider) {
        super.initAppViewModel(viewModelProvider);
        scanViewModel = viewModelProvider.get(JunkDeleteViewModel.class);
    }

    @Override
    protected void initOthers() {
        super.initOthers();

        loadingResult = new Result.Build(this)
                .build();

        statusText.set("扫描中…");
        // 扫描未完成时等待结果，已完成时直接使用结果
        if(!scanViewModel.isFinished()) {
            scanViewModel.getJunkFiles().observe(this, map -> onJunkMapChanged(map));
        } else {
            // getValue may be null here, which updateJunk treats as an empty result.
            updateJunk(scanViewModel.getJunkFiles().getValue());
        }
    }

    @Override
    public int layout() {
        return AppResources.DimenIds.qqCleanScan;
    }

    @Override
    public void onClick(int i) {
        if(i == 0){
            finish();
        }else{
            // Clicks are ignored until the scan completes, so cleaning never starts with a partial
            // total.
            if(!scanViewModel.isFinished()) return;
            if(Application.shouldShowAd()) {
                // The dialog receives startCleaning as its callback, so cleaning begins only when
                // the dialog invokes it.
                new RewardDialog(this, this::startCleaning).show();
            } else {
                startCleaning();
            }
        }
    }

}

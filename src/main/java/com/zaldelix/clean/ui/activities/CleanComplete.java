/*
 * Shows the result screen after a speed-up or a clean, titled by the "type" extra that start puts
 * on the Intent, and fills in used and total space of external storage. Its second button asks for
 * storage read and write permissions through a Result helper and, once none are still missing,
 * opens WeiXinScan and finishes; if permissions are requested, the callback re-enters the same
 * click path.
 */
package com.zaldelix.clean.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.StatFs;

import androidx.databinding.ObservableField;

import com.zaldelix.clean.R;
import com.zaldelix.clean.utils.SpeedTest;
import com.zaldelix.clean.BR;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;

/***
 *加速/清理完成界面
 */
public class CleanComplete extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {

    private Result result;

    /***
     * 用于着陆清理完成界面
     * @param activity
     * @param type 加速清理完成 0 清理完成 1
     */
    public static void start(Activity activity,int type){
        // A null or empty activity makes start return without launching anything.
        if (ObjectUtil.isEmpty(activity))return;
        Intent intent=new Intent(activity,CleanComplete.class);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }
    /***
     * 加速 0 清理/清理完成1
     */
    public int type=0;
    public ObservableField<String> usedSize=new ObservableField<>();//当前使用空间大小
    public ObservableField<String> totalSize=new ObservableField<>();//总共可使用空间大小
    public ObservableField<String> title=new ObservableField<>(); //显示的标题
    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity,this);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        //根据传入的type来更新标题
        Intent intent=getIntent();
        if (!ObjectUtil.isEmpty(intent)){
            // A missing or null Intent leaves type at 0, so the speed-up title is shown.
            type=intent.getIntExtra("type",0);
        }
        title.set(type==0?"加速完成":"清理完成");
        // The Result helper is built here because onClick uses it for both the permission check
        // and the request.
        result=new Result.Build(this).build();
        //更新已用、总共空间信息
        StatFs statFs=new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Used space is total minus available bytes; with 64,000,000,000 total and 20,000,000,000
        // available, 44,000,000,000 is passed to SpeedTest.formatBytes.
        usedSize.set(SpeedTest.formatBytes(statFs.getTotalBytes()-statFs.getAvailableBytes()));
        totalSize.set(SpeedTest.formatBytes(statFs.getTotalBytes()));
    }

    @Override
    public int layout() {
        return R.layout.activity_clean_complete_qf;
    }

    @Override
    public void onClick(int viewId) {
        if (viewId==0){
            finish();
        }else if (viewId==1){
            // An empty array from check means nothing is left to ask for, and WeiXinScan can start
            // right away.
            String[] permissions=result.check(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (ObjectUtil.isEmpty(permissions)){
                //微信清理
                WeiXinScan.start(this);
                finish();
            }else{
                // Request code 0x0 is passed; the outcome arrives in onPermissionResult.
                result.requestPermissions(0x0, this::onPermissionResult,permissions);
            }
        }
    }

    /**
     * An empty array calls onClick(1) again, which re-checks and then opens WeiXinScan; a
     * non-empty one leaves the user on this screen.
     */
    private void onPermissionResult(String[] permissions) {
       if (ObjectUtil.isEmpty(permissions)){
           onClick(1);
       }
    }


    //判断是否有使用使用的权限
    private boolean hasUsageStatsPermission() {
        AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow returns a mode instead of throwing, and only MODE_ALLOWED counts as
        // granted, so MODE_DEFAULT or MODE_IGNORED gives false.
        int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }
}

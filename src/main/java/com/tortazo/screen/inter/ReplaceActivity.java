package com.tortazo.screen.inter;

import android.app.Activity;

/**
 * 描述Activity的替换位置
 */
public interface ReplaceActivity {

    /**
     * 寻找替换的Activity Class
     *
     * @param activity 要替换的Activity
     * @return 返回要替换的 Class值
     */
    Class<? extends Activity> onReplaceActivity(Class<? extends Activity> activity);

}

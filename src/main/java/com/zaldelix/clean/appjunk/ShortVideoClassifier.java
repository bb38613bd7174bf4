/*
 * Loads junk entries from the "short_video.txt" list and sorts them into a map of three fixed
 * buckets by label. The map is filled freshly on each call.
 */
package com.zaldelix.clean.appjunk;

import android.content.Context;

import com.tortazo.log.Logger;
import com.tortazo.utils.ObjectUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShortVideoClassifier {


    public Map<String, List<AppJunkInfo>> groupByCategory(Context context) {
        List<AppJunkInfo> shortvideo = new JunkInfoLoader("short_video.txt", context).loadJunkInfos();

        Map<String, List<AppJunkInfo>> shortvideoAndroidjunk = new HashMap<>();
        // All three keys exist before the loop, so each get below returns a list and never null.
        shortvideoAndroidjunk.put("其他短视频", new ArrayList<>());
        shortvideoAndroidjunk.put("抖音", new ArrayList<>());
        shortvideoAndroidjunk.put("快手", new ArrayList<>());


        Logger.e("SortVideoClean", "start {0}", "scan");

        // If the loader reports an empty result, the loop is skipped and the map comes back with
        // three empty lists.
        if (!ObjectUtil.isEmpty(shortvideo)) {
            for (AppJunkInfo info : shortvideo) {
                // Matches by substring, so any label containing this key joins the bucket. The
                // next branch needs an exact match: a label equal to the line-205 key goes there,
                // but that key followed by a suffix falls through to the catch-all bucket.
                if (info.getLabel().contains("抖音")) {
                    shortvideoAndroidjunk.get("抖音").add(info);
                } else if(info.getLabel().equals("快手")) {
                    shortvideoAndroidjunk.get(info.getLabel()).add(info);
                }else {
                    shortvideoAndroidjunk.get("其他短视频").add(info);
                }
            }
        }
        return shortvideoAndroidjunk;
    }
}

/*
 * Loads junk entries from the "qq.txt" asset through JunkInfoLoader and sorts them by the MIME
 * type guessed from each path into buckets keyed "图片" for images, "视频" for video and "其他" for the
 * rest. All three keys are put before scanning, so every key is present even when its list is
 * empty. A fresh loader is built on each call, so no parse state carries over between scans.
 */
package com.zaldelix.clean.appjunk;

import android.content.Context;

import com.tortazo.log.Logger;
import com.tortazo.utils.ObjectUtil;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QqJunkScanner {

    public Map<String, List<AppJunkInfo>> scanJunk(Context context) {
        JunkInfoLoader junkInfoLoader = new JunkInfoLoader("qq.txt", context);
        List<AppJunkInfo> appJunkInfos = junkInfoLoader.loadJunkInfos();
        Map<String, List<AppJunkInfo>> result = new HashMap<>();
        result.put("图片", new ArrayList<>());
        result.put("视频", new ArrayList<>());
        result.put("其他", new ArrayList<>());
        Logger.e("WxClean", "start {0}", "scan");
        if (!ObjectUtil.isEmpty(appJunkInfos)) {
            for (AppJunkInfo appJunkInfo : appJunkInfos) {
                // The guess uses only the file name's extension, so directories and unknown
                // extensions give null and fall into "其他".
                String contentType = URLConnection.guessContentTypeFromName(appJunkInfo.getPath());
                if (ObjectUtil.isEmpty(contentType)) {
                    result.get("其他").add(appJunkInfo);
                } else if (contentType.startsWith("video/")) {
                    result.get("视频").add(appJunkInfo);
                } else if (contentType.startsWith("image/")) {
                    result.get("图片").add(appJunkInfo);
                } else {
                    result.get("其他").add(appJunkInfo);
                }
            }
        }
        return result;
    }
}

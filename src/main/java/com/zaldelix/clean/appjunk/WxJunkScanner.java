/*
 * Same scan as the QQ scanner but over the "wx.txt" asset, grouping loaded entries into "图片"
 * images, "视频" video and "其他" other by the MIME type guessed from each path. All three keys exist
 * in every result, even when empty, and each call builds a new loader with fresh inherited-column
 * state.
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

public class WxJunkScanner {

    public Map<String, List<AppJunkInfo>> scanJunk(Context context) {
        JunkInfoLoader junkInfoLoader = new JunkInfoLoader("wx.txt", context);
        List<AppJunkInfo> appJunkInfos = junkInfoLoader.loadJunkInfos();
        Map<String, List<AppJunkInfo>> result = new HashMap<>();
        result.put("图片", new ArrayList<>());
        result.put("视频", new ArrayList<>());
        result.put("其他", new ArrayList<>());
        Logger.e("WxClean", "start {0}", "scan");
        if (!ObjectUtil.isEmpty(appJunkInfos)) {
            for (AppJunkInfo appJunkInfo : appJunkInfos) {
                // Only the extension is examined; a path with none, such as a cache directory,
                // yields null and is filed under "其他".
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

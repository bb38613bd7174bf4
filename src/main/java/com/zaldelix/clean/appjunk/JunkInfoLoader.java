/*
 * Turns a bundled asset into junk records for files under external storage. Each asset line holds
 * "||"-separated fields (package, label, category, path, flag) and yields zero or more AppJunkInfo
 * records. A plain path gives at most one record; a path with "@R" segments is expanded against
 * real directory listings. parseLine reuses the shared lists junkInfos and matchedPaths and
 * carries the last package, label and category across calls, so lines must be parsed in file order
 * and each result copied out before the next call. Static helpers build a document-tree picker
 * intent and persist the tree access it grants.
 */
package com.zaldelix.clean.appjunk;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import com.tortazo.log.Logger;
import com.tortazo.utils.FileUtil;
import com.tortazo.utils.IoUtil;
import com.tortazo.utils.ObjectUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JunkInfoLoader {

    /**
     * The pipe is regex alternation, so both are escaped to split on a literal "||".
     */
    private static final String FIELD_SPLIT_REGEX = "\\|\\|";
    /**
     * Fields by position are package, label, category, path, flag; a line with fewer than five
     * fields yields nothing.
     */
    private static final int PATH_FIELD_INDEX = 2;
    private static final int FLAG_FIELD_INDEX = 4;
    private static final int MIN_FIELD_COUNT = 5;
    /**
     * Only read and write may be passed to takePersistableUriPermission.
     */
    private static final int PERSISTABLE_FLAGS = Intent.FLAG_GRANT_READ_URI_PERMISSION
            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
    private static final String PATH_MARKER = "@R";
    private static final int ONE = 1;
    private static final int ZERO = 0;

    private String assetName;
    private PackageManager packageManager;
    private Context context;

    public JunkInfoLoader(String assetName, Context context) {
        this.assetName = assetName;
        this.context = context;
        // Cached for the label lookups in getAppLabel.
        this.packageManager = context.getPackageManager();
    }

    /**
     * 持久化系统授权的 Uri。
     *
     * @param context 上下文。
     * @param uri     目录树 Uri。
     */
    public static void persistUriPermission(Context context, Uri uri) {
        // The uri must come from a grant that allowed persisting, as the intent from
        // createDocumentTreeIntent requests, or the resolver throws SecurityException.
        ContentResolver resolver = context.getContentResolver();
        resolver.takePersistableUriPermission(uri, PERSISTABLE_FLAGS);
    }

    /**
     * Values from the last line that set them; a later line with an empty column inherits them.
     */
    private String lastPackageName;

    private String lastLabel;

    private String lastSource;

    /**
     * Cleared and refilled by every parseLine call, so its contents are valid only until the next
     * call.
     */
    List<AppJunkInfo> junkInfos = new ArrayList<>();

    List<String> matchedPaths = new ArrayList<>();

    private List<AppJunkInfo> parseLine(String line) {
        Logger.e("=======", "line:{0}", line);
        junkInfos.clear();
        if (ObjectUtil.isEmpty(line)) {
            return junkInfos;
        }

        String[] fields = line.split(FIELD_SPLIT_REGEX);
        Logger.e("====", "{0}", fields.length);
        if (ObjectUtil.isEmpty(fields)) {
            return junkInfos;
        }

        if (fields.length < MIN_FIELD_COUNT) {
            return junkInfos;
        }
        // A blank path gives no target, so the line is dropped before any state is updated.
        String path = fields[PATH_FIELD_INDEX].trim();
        Logger.e("====", "path:{0}", path);
        if (ObjectUtil.isEmpty(path)) {
            return junkInfos;
        }

        String flagField = fields[FLAG_FIELD_INDEX];
        if (!ObjectUtil.isEmpty(flagField)) {
            flagField = flagField.trim();
        }
        int flag;
        // A flag that is not an integer, or is empty, drops the line.
        try {
            flag = Integer.parseInt(flagField);
        } catch (Exception e) {
            return junkInfos;
        }
        // Only exactly 1 marks the entry safe to delete; 0, 2 or any other number leaves it
        // unsafe.
        boolean safeDelete = flag == ONE;

        AppJunkInfo appJunkInfo = new AppJunkInfo();
        appJunkInfo.setPackageName(fields[0].trim());
        appJunkInfo.setLabel(fields[1].trim());
        appJunkInfo.setCategory(fields[3].trim());
        appJunkInfo.setSafeDelete(safeDelete);

        // Empty columns inherit the value of the previous line
        if (TextUtils.isEmpty(appJunkInfo.getPackageName())) {
            appJunkInfo.setPackageName(lastPackageName);
        } else {
            lastPackageName = appJunkInfo.getPackageName();
        }
        if (TextUtils.isEmpty(appJunkInfo.getLabel())) {
            appJunkInfo.setLabel(lastLabel);
        } else {
            lastLabel = appJunkInfo.getLabel();
        }
        if (TextUtils.isEmpty(appJunkInfo.getCategory())) {
            appJunkInfo.setCategory(lastSource);
        } else {
            lastSource = appJunkInfo.getCategory();
        }

        // Inheritance cannot help when no earlier line set a column, e.g. an empty package on the
        // first line, so such a line is dropped.
        if (TextUtils.isEmpty(appJunkInfo.getPackageName()) || TextUtils.isEmpty(appJunkInfo.getLabel()) || TextUtils.isEmpty(appJunkInfo.getCategory())) {
            return junkInfos;
        }

        // Without the marker the path is relative to the storage root and gives at most one
        // record, only if it exists.
        if (!path.contains(PATH_MARKER)) {
            File target = new File(Environment.getExternalStorageDirectory(), path);
            if (target.exists()) {
                try {
                    // An installed app's label replaces the configured one; getAppLabel returns ""
                    // for an unknown package, so the config label stays.
                    String appLabel = getAppLabel(appJunkInfo.getPackageName());
                    if (!TextUtils.isEmpty(appLabel)) {
                        appJunkInfo.setLabel(appLabel);
                    }
                    appJunkInfo.setPath(target.getPath());
                    appJunkInfo.setSize(FileUtil.size(target));
                    appJunkInfo.setDirectory(target.isDirectory());
                    // java.io.File exposes no access time, so zero is stored.
                    appJunkInfo.setLastAccessed(ZERO);
                    appJunkInfo.setLastModified(target.lastModified());
                    junkInfos.add(appJunkInfo);
                } catch (Throwable e) {
                    Logger.e("=====", "throwable:{0}", e.getMessage());
                }
            }
            Logger.e("=====", "appJunkInfoList:{0}", junkInfos.size());
            return junkInfos;
        }

        // Pattern paths can match many entries; the buffer is cleared so earlier lines' matches
        // are not reused.
        matchedPaths.clear();
        File rootDir = Environment.getExternalStorageDirectory();
        collectMatches(rootDir, path, matchedPaths);
        if (ObjectUtil.isEmpty(matchedPaths)) {
            return junkInfos;
        }

        String appLabel = getAppLabel(appJunkInfo.getPackageName());
        if (!TextUtils.isEmpty(appLabel)) {
            appJunkInfo.setLabel(appLabel);
        }
        for (String matchedPathItem : matchedPaths) {
            File matchedFile = new File(matchedPathItem);
            if (matchedFile.exists()) {
                try {
                    // Each match gets its own copy sharing package, label, category and
                    // safe-delete flag but with its own path, size and times.
                    AppJunkInfo matchedAppJunkInfo = new AppJunkInfo(appJunkInfo);
                    matchedAppJunkInfo.setPath(matchedFile.getPath());
                    matchedAppJunkInfo.setSize(FileUtil.size(matchedFile));
                    matchedAppJunkInfo.setDirectory(matchedFile.isDirectory());
                    matchedAppJunkInfo.setLastAccessed(ZERO);
                    matchedAppJunkInfo.setLastModified(matchedFile.lastModified());
                    junkInfos.add(matchedAppJunkInfo);
                } catch (Throwable e) {
                    Logger.e("=====", "throwable:{0}", e.getMessage());
                }
            }
        }

        Logger.e("=====", "appJunkInfoList:{0}", junkInfos.size());

        return junkInfos;
    }

    /**
     * 创建一个用来选择目录的 Intent
     *
     * @return Intent
     */
    public static Intent createDocumentTreeIntent() {
        // Points the picker at the Android/data directory on primary storage.
        Uri uri = Uri.parse(
                "content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fdata");
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        // Persistable and prefix grants let the chosen tree be kept with persistUriPermission and
        // cover everything beneath it.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
        return intent;
    }

    // Segments starting with "@R" hold a regex matched against the children of the current directory
    private void collectMatches(File baseDir, String configuredPath, List<String> paths) {
        // A path with no marker resolves directly under baseDir and is added only if it exists.
        if (!configuredPath.contains(PATH_MARKER)) {
            File target = new File(baseDir, configuredPath);
            if (target.exists()) {
                paths.add(target.getPath());
            }
            return;
        }

        File current = baseDir;
        // Literal segments extend current; the first marker segment does the matching and ends
        // this call. Example "tencent/@R\d+/cache": current becomes root/tencent, child "123"
        // matches \d+, and the recursion adds root/tencent/123/cache if it exists.
        String[] segments = configuredPath.split("/");
        for (int i = 0; i < segments.length; i++) {
            String segment = segments[i];
            // A leading "/" or "//" leaves empty segments, which are skipped.
            if (TextUtils.isEmpty(segment)) {
                continue;
            }
            String regexPart = "";
            if (segment.startsWith(PATH_MARKER)) {
                regexPart = substringAfter(segment, PATH_MARKER);
            }

            if (TextUtils.isEmpty(regexPart)) {
                current = new File(current, segment);
                continue;
            }

            // Nothing can match below a literal prefix that does not exist.
            if (!current.exists()) {
                return;
            }

            // This special token takes the plain files directly inside current, skipping
            // subdirectories.
            if ("{cur_file}".equals(regexPart)) {
                File[] children = current.listFiles();
                if (children != null) {
                    for (File child : children) {
                        if (child.isFile()) {
                            paths.add(child.getPath());
                        }
                    }
                }
                return;
            }

            try {
                Pattern pattern = Pattern.compile(regexPart);
                // The rest of the path after the first marker and its following "/", e.g. "cache"
                // in the example above; empty when the pattern is the last segment.
                String remainingPath = substringAfter(substringAfter(configuredPath, PATH_MARKER), "/");
                String[] childNames = current.list();
                if (childNames != null) {
                    for (String childName : childNames) {
                        Matcher matcher = pattern.matcher(childName);
                        // matches() needs the whole child name to fit the pattern, not just a part
                        // of it.
                        if (matcher.matches()) {
                            if (TextUtils.isEmpty(remainingPath)) {
                                paths.add(current.getPath() + "/" + childName);
                            } else {
                                // The recursion starts from the matched child, so any later marker
                                // segments are expanded there.
                                collectMatches(new File(current, childName), "/" + remainingPath, paths);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            return;
        }
    }

    /**
     * Returns "" when the package is not installed or its label cannot be loaded.
     */
    private String getAppLabel(String packageName) {
        String result = "";
        try {
            result = packageManager.getApplicationInfo(packageName, 0)
                    .loadLabel(packageManager).toString();
            return result;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    private String substringAfter(String string, String delimiter) {
        int index = string.indexOf(delimiter);
        if (index == -1) {
            return "";
        } else {
            return string.substring(index + delimiter.length());
        }
    }

    /**
     * Any read failure stops at that line and returns what earlier lines produced; the reader is
     * closed on both paths.
     */
    public List<AppJunkInfo> loadJunkInfos() {
        BufferedReader reader = null;
        List<AppJunkInfo> appJunkInfos = new ArrayList<>();
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(assetName)));
            String line;
            while ((line = reader.readLine()) != null) {
                if (ObjectUtil.isEmpty(line)) {
                    continue;
                }
                List<AppJunkInfo> infoList = parseLine(line);
                if (ObjectUtil.isEmpty(infoList)) {
                    Logger.e("====", "infoList:{0}", infoList.size());
                    continue;
                }
                // addAll copies out of parseLine's shared list before the next line clears it.
                appJunkInfos.addAll(infoList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        IoUtil.close(reader);
        return appJunkInfos;
    }
}

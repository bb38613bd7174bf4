/*
 * Holds the app's persisted settings in one shared instance. load opens the "config" preferences,
 * copies the stored flags, ids and pay URLs into fields, and sets up defaults, the A/B group, the
 * first-day flag and the daily save count. Most getters return those cached fields, and most
 * setters update a field and commit it at once; the light and push flags are instead read and
 * toggled straight in the preferences. Until load runs, prefs is null and most setters skip
 * writing. Static helpers derive a device id from a Wi-Fi or Ethernet MAC, and the pay URL fields
 * feed getActivePayUrl and orderIntent, which choose a URL by group.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.zaldelix.controller.save.PrefsBuilder;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class AppPrefs {
    /**
     * Preference keys. Each setter writes under one key and load reads it back, so renaming a key
     * leaves the stored value behind under the old name.
     */
    private static final String keyGuideUrl1 = "guide_url_1";
    private static final String keyGuideUrl2 = "guide_url_2";
    private static final String keyGuideUrl3 = "guide_url_3";
    private static final String keyUId = "u_id";
    private static final String keyUserId = "user_id";
    private static final String keyOaid = "oaid";
    private static final String keyPayUrlA = "pay_url_a";
    private static final String keyPayUrl = "pay_url";
    private static final String keyPayUrlB = "pay_url_b";
    private static final String keyPayUrlANature = "pay_url_a_nature";
    private static final String keyPayUrlBNature = "pay_url_b_nature";
    private static final String keyShowPrivacyPolicy = "show_privacy_policy";
    private static final String keyShowImei = "show_imei";
    private static final String keyPushChecked = "push_checked";
    private static final String keySaveTime = "save_time";
    private static final String keySaveTimes = "save_times";
    public String getGuideUrl1() {
        return guideUrl1;
    }

    public boolean isVip() {
        return vip;
    }

    public String getPayUrlB() {
        return payUrlB;
    }

    /**
     * Empty input, or a call before load, changes neither the field nor the stored value. Values
     * starting with "http" are wrapped into an in-app deep link; anything else is stored
     * unchanged.
     */
    public void setPayUrlB(String payUrlB) {
        if (null == prefs || TextUtils.isEmpty(payUrlB)) {
            return;
        }
        if (payUrlB.startsWith("http")) {
            payUrlB = String.format("activity://%s/pay?url=%s", appContext.getPackageName(), payUrlB);
        }
        this.payUrlB = payUrlB;
        // commit writes synchronously, so the value is on disk by the time the setter returns.
        prefs.edit().putString(keyPayUrlB, payUrlB).commit();
    }

    public String getPayUrlBNature() {
        return payUrlBNature;
    }

    /**
     * Same rules as setPayUrlB. getActivePayUrl returns this value for group B when
     * AdSwitch.isLightFlash() is true.
     */
    public void setPayUrlBNature(String payUrlBNature) {
        if (null == prefs || TextUtils.isEmpty(payUrlBNature)) {
            return;
        }
        if (payUrlBNature.startsWith("http")) {
            payUrlBNature = String.format("activity://%s/pay?url=%s", appContext.getPackageName(), payUrlBNature);
        }
        this.payUrlBNature = payUrlBNature;
        prefs.edit().putString(keyPayUrlBNature, payUrlBNature).commit();
    }

    private Context appContext;
    /**
     * Day string from formatToday, set by load. incrementSaveTimes stores it next to the count so
     * a later load can tell whether the count belongs to the same day.
     */
    private String today;
    private boolean ascribe = false;
    private String payUrlB;
    private String payUrlANature;
    private String payUrlBNature;
    private String guideUrl1;

    /**
     * Unlike the pay URL setters, guide URLs are stored exactly as given. Empty input and calls
     * before load are ignored.
     */
    public void setGuideUrl1(String guideUrl1) {
        if (null == prefs || TextUtils.isEmpty(guideUrl1)) {
            return;
        }
        this.guideUrl1 = guideUrl1;
        prefs.edit().putString(keyGuideUrl1, guideUrl1).commit();
    }

    public String getGuideUrl2() {
        return guideUrl2;
    }

    public void setGuideUrl2(String guideUrl2) {
        if (null == prefs || TextUtils.isEmpty(guideUrl2)) {
            return;
        }
        this.guideUrl2 = guideUrl2;
        prefs.edit().putString(keyGuideUrl2, guideUrl2).commit();
    }

    public String getGuideUrl3() {
        return guideUrl3;
    }

    public void setGuideUrl3(String guideUrl3) {
        if (null == prefs || TextUtils.isEmpty(guideUrl3)) {
            return;
        }
        this.guideUrl3 = guideUrl3;
        prefs.edit().putString(keyGuideUrl3, guideUrl3).commit();
    }

    private String guideUrl2;
    private String guideUrl3;
    private String group;

    public String getGroup() {
        return group;
    }

    /**
     * Unlike the URL setters, the field changes even before load, and null or empty values are
     * accepted. An empty stored group makes the next load pick a new one.
     */
    public void setGroup(String group) {
        this.group = group;
        if (null == prefs) {
            return;
        }
        prefs.edit().putString(keyGroup, group).commit();
    }

    /**
     * Same wrapping and guards as the other pay URL setters. load's default applies only until a
     * value is stored here.
     */
    public void setPayUrl(String payUrl) {
        if (null == prefs || TextUtils.isEmpty(payUrl)) {
            return;
        }
        if (payUrl.startsWith("http")) {
            payUrl = String.format("activity://%s/pay?url=%s", appContext.getPackageName(), payUrl);
        }
        this.payUrl = payUrl;
        prefs.edit().putString(keyPayUrl, payUrl).commit();
    }

    public String getPayUrlA() {
        return payUrlA;
    }

    private String uId;

    public String getUId() {
        return uId;
    }

    public String getPayUrlANature() {
        return payUrlANature;
    }

    private String payUrlA;
    private String payUrl;

    public String getOaid() {
        return oaid;
    }

    private String oaid;

    /**
     * Joins year, month and day with no padding, and Calendar.MONTH counts from zero. The result
     * is only compared with other strings built the same way.
     */
    private String formatToday() {
        Calendar calendar = Calendar.getInstance();
        return String.format("%s%s%s", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The field is updated even before load, but it is only persisted once prefs exists.
     */
    public void setUserId(int userId) {
        this.userId = userId;
        if (null == prefs) {
            return;
        }
        prefs.edit().putInt(keyUserId, userId).commit();
    }

    private int userId;

    public int getUserId() {
        return userId;
    }

    private static final String keyShowGuide = "show_guide";

    /**
     * Builds a dash-free hex id. When no real MAC is available, a random UUID is returned, so
     * repeated calls give different ids; ensureUId stores the first one.
     */
    public static String deviceId(Context context) {
        String mac = getMacAddress(context);
        // getMacAddress returns the lowercased fallback constant when no MAC is found. Lowercasing
        // leaves that constant unchanged, so this equality still detects the fallback.
        if (mac == null || mac.isEmpty() || mac.equals(defaultMac)) {
            return UUID.randomUUID().toString().replaceAll("-", "");
        }
        String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // nameUUIDFromBytes is deterministic. The same MAC, package name and ANDROID_ID always
        // yield the same id.
        return UUID.nameUUIDFromBytes(String.format("%s%s%s", mac, context.getPackageName(), android_id).getBytes()).toString().replace("-", "");
    }

    /**
     * Computes the id only when none was loaded or set, so a stored id is kept across runs. If
     * load has not run yet, the id lives only in memory.
     */
    public void ensureUId(Context context) {
        if (TextUtils.isEmpty(uId)) {
            uId = deviceId(context);
            if (null == prefs) {
                return;
            }
            prefs.edit().putString(keyUId, uId).commit();
        }
    }

    /**
     * Starts from the first line of the sysfs address file, then overrides it with the eth0
     * interface's hardware address when such an interface is listed. A listing failure keeps the
     * file value.
     */
    public static String ethernetMac() {
        String deviceMac = readFirstLine("/sys/class/net/eth0/address");
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (nif.getName().equals("eth0")) {
                    byte[] macBytes = nif.getHardwareAddress();
                    // An eth0 interface with no hardware address returns "" even if the file gave
                    // a value.
                    if (macBytes == null) {
                        return "";
                    }

                    StringBuilder res1 = new StringBuilder();
                    for (byte b : macBytes) {
                        // %02X prints a negative byte unsigned, so -1 becomes "FF". Bytes {0x0A,
                        // 0x1B} build "0A:1B:".
                        res1.append(String.format("%02X:", b));
                    }

                    // Drops the trailing colon, so "0A:1B:" becomes "0A:1B".
                    res1.deleteCharAt(res1.length() - 1);
                    deviceMac = res1.toString();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceMac;
    }
    /**
     * Tries Wi-Fi first, then Ethernet, and falls back to defaultMac. The result is lowercased, so
     * uppercase hex from the interface readers ends up lowercase.
     */
    public static String getMacAddress(Context context) {
        String mac = wifiMac(context);
        if (mac == null || mac.isEmpty()) {
            mac = ethernetMac();
        }
        if (mac == null || mac.isEmpty()) {
            mac = "02:00:00:00:00:00";
        }
        return mac.toLowerCase();
    }
    /**
     * Three sources in order: WifiInfo.getMacAddress, the wlan0 sysfs file, then the wlan0 network
     * interface. Each later source is used only when the earlier ones gave null or "".
     */
    public static String wifiMac(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        String wifiMac = null;
        if (info != null) {
            wifiMac = info.getMacAddress();
        }
        // readFirstLine returns null for an empty file and "" on failure, so both cases are
        // checked.
        if (wifiMac == null || wifiMac.isEmpty()) {
            wifiMac = readFirstLine("/sys/class/net/wlan0/address");
            if (wifiMac == null || wifiMac.isEmpty()) {
                try {
                    List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
                    for (NetworkInterface nif : all) {
                        if (nif.getName().equals("wlan0")) {
                            byte[] macBytes = nif.getHardwareAddress();
                            if (macBytes == null) {
                                // A wlan0 interface without a hardware address ends the search
                                // with "", which getMacAddress treats as missing.
                                return "";
                            }

                            StringBuilder res1 = new StringBuilder();
                            for (byte b : macBytes) {
                                res1.append(String.format("%02X:", b));
                            }

                            res1.deleteCharAt(res1.length() - 1);
                            wifiMac = res1.toString();

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return wifiMac;
    }

    private static final String keyShowPhoneDialog = "show_phone_dialog";
    private static final String keyLightOn = "light_on";
    private static final String keyLightFlash = "light_flash";
    private static final String keyShowNew = "show_new";
    /**
     * Created eagerly, but it holds no data until load is called with a Context.
     */
    private static final AppPrefs instance = new AppPrefs();
    /**
     * Null until load; most methods check it before reading or writing.
     */
    private SharedPreferences prefs;
    private boolean showPrivacyPolicy;
    private boolean showGuide;
    private boolean showImei = true;
    /**
     * Number of saves counted for the current day. load restores it only when the stored save day
     * equals today, so it starts at 0 on a new day.
     */
    private int saveTimes = 0;

    public boolean isFirstDay() {
        return firstDay;
    }

    /**
     * True when this load is on the same day as the first recorded load.
     */
    private boolean firstDay = false;
    private boolean lightFlash = true;

    /**
     * Reads the stored value on each call, default false, rather than a cached field.
     */
    public boolean isLightFlash() {
        if (null == prefs) {
            return false;
        }
        return prefs.getBoolean(keyLightFlash, false);
    }

    /**
     * Reads the current value through isLightFlash and commits its negation. Before load it does
     * nothing.
     */
    public void toggleLightFlash() {
        if (null == prefs) {
            return;
        }
        prefs.edit().putBoolean(keyLightFlash, !isLightFlash()).commit();
    }

    public boolean isShowPayGuide() {
        return showPayGuide;
    }

    private boolean showPayGuide;

    public boolean isPushChecked() {
        if (null == prefs) {
            return false;
        }
        return prefs.getBoolean(keyPushChecked, false);
    }

    public boolean isLightOn() {
        if (null == prefs) {
            return false;
        }
        return prefs.getBoolean(keyLightOn, false);
    }

    public void toggleLightOn() {
        if (null == prefs) {
            return;
        }
        prefs.edit().putBoolean(keyLightOn, !isLightOn()).commit();

    }

    public void togglePushChecked() {
        if (null == prefs) {
            return;
        }
        prefs.edit().putBoolean(keyPushChecked, !isPushChecked()).commit();
    }

    private boolean showPhoneDialog;
    /**
     * The in-memory count grows even before load. Each write stores today's day string with the
     * count, and load uses that pair to keep or reset the counter.
     */
    public void incrementSaveTimes() {
        saveTimes++;
        if (null == prefs) {
            return;
        }
        prefs.edit().putString(keySaveTime, today).putInt(keySaveTimes, saveTimes).commit();
    }

    public void setPayUrlA(String payUrlA) {
        if (null == prefs || TextUtils.isEmpty(payUrlA)) {
            return;
        }
        if (payUrlA.startsWith("http")) {
            payUrlA = String.format("activity://%s/pay?url=%s", appContext.getPackageName(), payUrlA);
        }
        this.payUrlA = payUrlA;
        prefs.edit().putString(keyPayUrlA, payUrlA).commit();
    }

    private static final String keyShowPayGuide = "show_pay_guide";

    /**
     * Sets the flag and persists it. No method shown here clears it, and load restores it on later
     * runs.
     */
    public void setAscribe() {
        ascribe = true;
        prefs.edit().putBoolean(keyAscribe, true).commit();
    }

    private static final String keyAscribe = "ascribe";
    private boolean vip = false;
    /**
     * Updates the cached flag and commits it under keyVip; load reads it back with default false.
     */
    public void setVip(boolean vip) {
        this.vip = vip;
        prefs.edit().putBoolean(keyVip, vip).commit();
    }

    private static final String keyVip = "vip";


    public boolean isAscribe() {
        return ascribe;
    }

    public static AppPrefs getInstance() {
        return instance;
    }
    /**
     * Turns the pay guide off for this run, and persistently once prefs exists. load defaults it
     * to true until this value is stored.
     */
    public void disablePayGuide() {
        showPayGuide = false;
        if (null == prefs) {
            return;
        }
        prefs.edit().putBoolean(keyShowPayGuide, showPayGuide).commit();
    }
    public void disableGuide() {
        showGuide = false;
        if (null == prefs) {
            return;
        }
        prefs.edit().putBoolean(keyShowGuide, showGuide).commit();
    }
    public void disableImei() {
        showImei = false;
        prefs.edit().putBoolean(keyShowImei, false).commit();
    }
    public void disablePrivacyPolicy() {
        showPrivacyPolicy = false;
        if (null == prefs) {
            return;
        }
        prefs.edit().putBoolean(keyShowPrivacyPolicy, showPrivacyPolicy).commit();
    }
    public boolean isShowPrivacyPolicy() {
        return showPrivacyPolicy;
    }

    /**
     * AdSwitch sets the privacy flag both ways through here, so this cached value stays the stored one.
     */
    void setShowPrivacyPolicy(boolean showPrivacyPolicy) {
        this.showPrivacyPolicy = showPrivacyPolicy;
        if (null == prefs) {
            return;
        }
        prefs.edit().putBoolean(keyShowPrivacyPolicy, showPrivacyPolicy).commit();
    }

    /**
     * The "config" preferences opened by load, where AdSwitch keeps its switches too; null before load.
     */
    SharedPreferences prefs() {
        return prefs;
    }

    public boolean isShowImei() {
        return showImei;
    }

    public boolean isShowGuide() {
        return showGuide;
    }

    public void setShowPhoneDialog(boolean showPhoneDialog) {
        this.showPhoneDialog = showPhoneDialog;
        if (null == prefs) {
            return;
        }
        prefs.edit().putBoolean(keyShowPhoneDialog, showPhoneDialog).commit();
    }

    public boolean isShowPhoneDialog() {
        return showPhoneDialog;
    }

    /**
     * Must run before the setters can persist. Keeps the Context for the package name used in pay
     * URLs, opens the preferences, then restores fields with their defaults.
     */
    public void load(Context context) {
        this.appContext = context;
        PrefsBuilder builder = new PrefsBuilder()
                .from(context)
                .mode(Context.MODE_PRIVATE)
                .name("config")
                .flags(1);
        prefs = builder.build();
        // Defaults: the privacy policy, guide, IMEI and pay guide flags start true; the phone
        // dialog, vip and ascribe flags start false.
        showPrivacyPolicy = prefs.getBoolean(keyShowPrivacyPolicy, true);
        showPhoneDialog = prefs.getBoolean(keyShowPhoneDialog, false);
        vip = prefs.getBoolean(keyVip, false);
        showGuide = prefs.getBoolean(keyShowGuide, true);
        showImei = prefs.getBoolean(keyShowImei, true);
        ascribe = prefs.getBoolean(keyAscribe, false);
        showPayGuide = prefs.getBoolean(keyShowPayGuide, true);
        uId = prefs.getString(keyUId, "");
        userId = prefs.getInt(keyUserId, 0);
        group = prefs.getString(keyGroup, "");
        // The group is chosen once and stored, so a user stays in A or B on later loads. nextInt()
        // can be negative, but % 2 == 0 still picks A for every even value and B for every odd
        // one.
        if (TextUtils.isEmpty(group)) {
            group = new Random().nextInt() % 2 == 0 ? "A" : "B";
            prefs.edit().putString(keyGroup, group).commit();
        }
        oaid = prefs.getString(keyOaid, "");
        // Every pay URL has the same default deep link. It is used only while nothing has been
        // stored under that key.
        payUrlA = prefs.getString(keyPayUrlA, String.format("activity://%s/pay?url=%s/memberv_a", context.getPackageName(), "https://member.example"));
        payUrlB = prefs.getString(keyPayUrlB, String.format("activity://%s/pay?url=%s/memberv_a", context.getPackageName(), "https://member.example"));
        payUrlANature = prefs.getString(keyPayUrlANature, String.format("activity://%s/pay?url=%s/memberv_a", context.getPackageName(), "https://member.example"));
        payUrlBNature = prefs.getString(keyPayUrlBNature, String.format("activity://%s/pay?url=%s/memberv_a", context.getPackageName(), "https://member.example"));
        payUrl = prefs.getString(keyPayUrl, String.format("activity://%s/pay?url=%s/memberv_a", context.getPackageName(), "https://member.example"));
        // today must be set here, before incrementSaveTimes stores it and before the day checks
        // below.
        today = formatToday();
        String savedTime = prefs.getString(keySaveTime, "");
        String savedFirstDay = prefs.getString(keyFirstDay, "");
        // No stored first day means this is the first load, so today is recorded and firstDay is
        // set. A later load on the same day also sets it.
        if (TextUtils.isEmpty(savedFirstDay)) {
            firstDay = true;
            prefs.edit().putString(keyFirstDay, today).commit();
        } else if (savedFirstDay.equals(today)) {
            //首日
            firstDay = true;
        }
        // A count saved on an earlier day is ignored and saveTimes stays 0.
        if (today.equals(savedTime)) {
            saveTimes = prefs.getInt(keySaveTimes, 0);
        }

    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        if (null == prefs) {
            return;
        }
        prefs.edit().putString(keyOaid, oaid).commit();
    }

    private static final String keyFirstDay = "firstDay";

    private static final String defaultMac = "02:00:00:00:00:00";
    private static final String keyGroup = "group";

    public void setPayUrlANature(String payUrlANature) {
        if (null == prefs || TextUtils.isEmpty(payUrlANature)) {
            return;
        }
        if (payUrlANature.startsWith("http")) {
            payUrlANature = String.format("activity://%s/pay?url=%s", appContext.getPackageName(), payUrlANature);
        }
        this.payUrlANature = payUrlANature;
        prefs.edit().putString(keyPayUrlANature, payUrlANature).commit();
    }

    /**
     * Picks one of four URLs. When AdSwitch.isLightFlash() is true it takes the group's "Nature"
     * URL, otherwise the plain group URL. Any group other than "A" gets the B variant.
     */
    public String getActivePayUrl() {
        if (AdSwitch.isLightFlash()) {
            if ("A".equals(getGroup())) {
                return getPayUrlANature();
            } else {
                return getPayUrlBNature();
            }
        } else {
            if ("A".equals(getGroup())) {
                return getPayUrlA();
            } else {
                return getPayUrlB();
            }
        }
    }

    /**
     * Builds a VIEW intent marked with orderEntrance "1". With notNature true, group A gets
     * payUrlA and others get payUrlB; with false, the two are swapped.
     */
    public Intent orderIntent(boolean notNature) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra("orderEntrance", "1");
        if (notNature) {
            intent.setData(Uri.parse("A".equals(getGroup()) ? getPayUrlA() : getPayUrlB()));
        } else {
            intent.setData(Uri.parse("A".equals(getGroup()) ? getPayUrlB() : getPayUrlA()));
        }
        return intent;
    }

    /**
     * Reads one line through a 256-char buffer and closes the reader in finally. Any exception is
     * printed and "" is returned.
     */
    private static String readFirstLine(String path) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(path), 256);
            // readLine returns null for an empty file, so callers check for both null and "".
            return reader.readLine();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }
}

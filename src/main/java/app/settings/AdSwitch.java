package app.settings;

import android.content.SharedPreferences;

/**
 * The app's switches, all static. Each concept is one stored value, read and written under the
 * several names the screens use for it. The values live in AppPrefs' "config" preferences, so they
 * survive a restart and are there as soon as Application.onCreate has run AppPrefs.load; before
 * that, getters answer the defaults and setters keep nothing, as AppPrefs' own flags do.
 * <ul>
 * <li>organic: the install was attributed as organic (natural, "nature"). Organic users get the
 * nature home and pay URLs, the nature ad code ids and the NatureErrorAd fallback, and skip the
 * guide. Default false.</li>
 * <li>VIP: the user is a paying member; the same value as AppPrefs.isVip. Default false.</li>
 * <li>ads off: VIP, organic, or ads switched off by the server.</li>
 * <li>privacy flag: the privacy text is still to be shown; the same value as
 * AppPrefs.isShowPrivacyPolicy. Default true.</li>
 * <li>device id: the id (OAID, else a fallback) the pay and task servers know the device by.</li>
 * <li>show ad, show pay, max times: the switches the server sends when VIP is recovered.</li>
 * </ul>
 */
public final class AdSwitch {
    /**
     * Keys in the "config" preferences; renaming one loses the value already stored under it on
     * existing installs.
     */
    private static final String keyOrganic = "organic";
    private static final String keyDeviceId = "device_id";
    private static final String keyShowAd = "show_ad";
    private static final String keyShowPay = "show_pay";
    private static final String keyMaxTimes = "max_times";

    /**
     * How long a failed ad load is retried, in ms; the task module's loader gives up after the
     * same 15 s.
     */
    private static final long timeout = 15 * 1000;

    private AdSwitch() {
    }

    /**
     * Answers def while AppPrefs has no preferences yet, that is before AppPrefs.load.
     */
    private static boolean getBoolean(String key, boolean def) {
        SharedPreferences prefs = AppPrefs.getInstance().prefs();
        return null == prefs ? def : prefs.getBoolean(key, def);
    }

    /**
     * Null before AppPrefs.load; every setter checks it, so an early write is dropped, not queued.
     */
    private static SharedPreferences.Editor edit() {
        SharedPreferences prefs = AppPrefs.getInstance().prefs();
        return null == prefs ? null : prefs.edit();
    }

    // ---- organic (nature) ----

    public static void setOrganic(boolean organic) {
        SharedPreferences.Editor editor = edit();
        if (null != editor) {
            // commit writes synchronously, so the value is stored when this returns, at the cost
            // of blocking the calling thread.
            editor.putBoolean(keyOrganic, organic).commit();
        }
    }

    /**
     * The organic flag, not AppPrefs' ascribe (which says the attribution has been answered).
     */
    public static void setAscribe(boolean organic) {
        setOrganic(organic);
    }

    public static boolean isOrganicMode() {
        return getBoolean(keyOrganic, false);
    }

    public static boolean isNatureMode() {
        return isOrganicMode();
    }

    /**
     * A load that finally fails is answered with a NatureErrorAd instead of an error.
     */
    public static boolean isNatureEnabled() {
        return isOrganicMode();
    }

    /**
     * Not AppPrefs.isLightFlash (the flashlight's blink): the organic flag.
     */
    public static boolean isLightFlash() {
        return isOrganicMode();
    }

    public static boolean shouldSkipGuide() {
        return isOrganicMode();
    }

    // ---- VIP (member) ----

    public static void setVip(boolean vip) {
        // Guarded like the other setters, so a call before load never reaches AppPrefs.
        if (null != AppPrefs.getInstance().prefs()) {
            AppPrefs.getInstance().setVip(vip);
        }
    }

    public static void setMember(boolean member) {
        setVip(member);
    }

    public static void setVipEnabled(boolean vip) {
        setVip(vip);
    }

    /**
     * Unguarded: before load AppPrefs itself answers the default false.
     */
    public static boolean isVip() {
        return AppPrefs.getInstance().isVip();
    }

    public static boolean isMember() {
        return isVip();
    }

    public static boolean isVipActive() {
        return isVip();
    }

    public static boolean isAdMuted() {
        return isVip();
    }

    public static boolean shouldSkipGuideForMember() {
        return isVip();
    }

    // ---- ads off ----

    /**
     * No ads: a VIP, an organic user, or ads switched off by the server.
     */
    public static boolean isAdBlocked() {
        // show_ad defaults to true, so ads stay on until the server stores false. Example: not
        // VIP, not organic, show_ad unset gives false, so ads are shown.
        return isVip() || isOrganicMode() || !getBoolean(keyShowAd, true);
    }

    /**
     * Like every alias down to interruptAdSwitch, true means ads are off.
     */
    public static boolean isEnabled() {
        return isAdBlocked();
    }

    public static boolean isAdDisabled() {
        return isAdBlocked();
    }

    public static boolean isAdClosed() {
        return isAdBlocked();
    }

    public static boolean isAdFree() {
        return isAdBlocked();
    }

    public static boolean isAdEnabled() {
        return isAdBlocked();
    }

    public static boolean isClosed() {
        return isAdBlocked();
    }

    public static boolean interruptAdSwitch() {
        return isAdBlocked();
    }

    /**
     * A constant, not stored, so the server cannot change it.
     */
    public static long getTimeout() {
        return timeout;
    }

    // ---- server switches ----

    public static void setShowAd(boolean showAd) {
        SharedPreferences.Editor editor = edit();
        if (null != editor) {
            editor.putBoolean(keyShowAd, showAd).commit();
        }
    }

    public static void setShowPay(boolean showPay) {
        SharedPreferences.Editor editor = edit();
        if (null != editor) {
            editor.putBoolean(keyShowPay, showPay).commit();
        }
    }

    public static void setMaxTimes(int maxTimes) {
        SharedPreferences.Editor editor = edit();
        if (null != editor) {
            editor.putInt(keyMaxTimes, maxTimes).commit();
        }
    }

    // ---- privacy flag ----

    public static void setShowPrivacyPolicy(boolean show) {
        // Passed straight to AppPrefs, which keeps nothing before load, just as the guarded
        // setters here do.
        AppPrefs.getInstance().setShowPrivacyPolicy(show);
    }

    public static void disablePrivacyPolicy(boolean disable) {
        // Inverted: disable true stores show false.
        setShowPrivacyPolicy(!disable);
    }

    // ---- device id ----

    public static void setDeviceId(String deviceId) {
        SharedPreferences.Editor editor = edit();
        if (null != editor) {
            editor.putString(keyDeviceId, deviceId).commit();
        }
    }

    public static void saveDeviceId(String deviceId) {
        setDeviceId(deviceId);
    }

    public static String getDeviceId() {
        SharedPreferences prefs = AppPrefs.getInstance().prefs();
        // An empty string, not null, when nothing is stored or before load.
        return null == prefs ? "" : prefs.getString(keyDeviceId, "");
    }

    // ---- the task module's Manager.init ----

    /**
     * The user id the app's server gave (AppPrefs.getUserId), passed to Manager.init as uuid.
     */
    public static long getAdProvider() {
        return AppPrefs.getInstance().getUserId();
    }

    /**
     * The device id, passed to Manager.init as deviceId.
     */
    public static String getAdOptions() {
        return getDeviceId();
    }
}

/*
 * Keeps the task screens' state in static fields and two preference files: "task_file" holds the
 * sign-in, first-run, WeChat-bound and source values and the per-day finish counts, while "task"
 * holds the daily money, red-packet count, sign-in state and video counters that resetIfNewDay
 * restores on each new calendar day. The flag getters read the in-memory Config when setConfig has
 * supplied one and the stored flag otherwise, and their setters write both so the two paths agree.
 * Values from the server's query config and gold list live only in static fields, so their getters
 * return defaults until setQueryConfig, setGolds and setSignDays have run. splitRedPackets builds
 * a 49-row list of amounts and nicknames from the luckyTexts pool, which the static initializer
 * fills.
 */
package com.jalrabex.task.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.api.models.Config;
import com.jalrabex.task.api.models.QueryConfigRes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * 任务模块的本地状态与服务端配置：签到、绑定微信、红包、看视频次数等
 * 优先读取内存中的 Config，没有时回退到 SharedPreferences
 */

public class TaskStore {

    /**
     * Suffix of the per-day key in task_file; incrementDailyFinishCount puts the yyyyMMdd date in
     * front of it, so each day counts from zero without clearing older keys.
     */
    private static final String FINISH_NUM_KEY = "finish_num";
    /**
     * In-process copy of today's finish count; -1 means it has not yet been loaded from
     * preferences.
     */
    private static int cachedFinishNum = -1;
    /**
     * The yyyyMMdd day that cachedFinishNum belongs to; null until the first
     * incrementDailyFinishCount call.
     */
    private static String cachedFinishDay;

    public static String getWelfareGroup(Context context) {
        // Returns an empty string until setQueryConfig supplies a config.
        return queryConfig == null ? "" : queryConfig.welfareGroup;
    }

    /**
     * Once a Config is set it wins over the stored flag; the stored default is false, so a fresh
     * install reads as not signed in.
     */
    public static boolean isSignIn(Context context) {
        if (config != null) {
            return config.isSignIn();
        }
        // MODE_PRIVATE limits the file to this app; the same name returns the same preferences
        // within the process.
        SharedPreferences sp = context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE);
        return sp.getBoolean(IS_SIGN_KEY, false);
    }

    /**
     * Held only in memory through setRewardGold; it is zero until set and is lost when the process
     * ends.
     */
    private static int rewardGold;
    /**
     * Name of the file for the Config-backed flags, the source and the daily finish counts; money,
     * red packets and video counters live in a separate file named "task".
     */
    private static final String TASK_FILE = "task_file";
    private static final String IS_FIST_KEY = "is_fist";
    private static final String IS_SIGN_KEY = "is_sign";
    private static final String IS_BIND_KEY = "is_bind";
    private static final String SOURCE_KEY = "source";
    /**
     * Server gold table that getSignReward scans; null until setGolds.
     */
    private static List<QueryConfigRes.Gold> golds;

    public static void setRewardGold(int gold) {
        rewardGold = gold;
    }

    /**
     * Reads the "task" file, not task_file, so this integer is separate from the isSignIn flag;
     * resetIfNewDay sets it back to 0 on each new day.
     */
    public static int getSignInState(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("task", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("signInState", 0);
    }

    /**
     * The stored default is true, so until setFist(false) is called the app counts as being on its
     * first run.
     */
    public static boolean isFist(Context context) {
        if (config != null) {
            return config.isFist();
        }
        SharedPreferences sp = context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE);
        return sp.getBoolean(IS_FIST_KEY, true);
    }

    public static double getGoldRate() {
        // Defaults to 10000 without a query config; otherwise the server's goldRate string is
        // parsed as a double.
        return queryConfig == null ? 10000 : Double.parseDouble(queryConfig.goldRate);
    }

    /**
     * Days signed so far, from setSignDays; getSignReward looks up the reward for day signDays +
     * 1.
     */
    private static int signDays;
    public static float money;


    public static long getTotalGold() {
        // totalGold is memory-only and is set by setTotalGold.
        return totalGold;
    }

    private static int statusBarHeightCache = -1;

    /**
     * 获取系统状态栏高度，首次读取后缓存
     *
     * @return 状态栏的高度
     */
    public static int getStatusBarHeight() {
        // Only a positive value counts as cached, so a lookup that yields 0 is not kept and runs
        // again on the next call.
        if (statusBarHeightCache > 0) {
            return statusBarHeightCache;
        }

        // Resources.getSystem() reads the framework's own dimen.
        Resources resources = Resources.getSystem();
        // The assignment stores the pixel size in the cache and returns it in the same expression.
        return statusBarHeightCache = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }


    /**
     * Server query config from setQueryConfig; each getter that reads it returns a default while
     * it is null.
     */
    private static QueryConfigRes.QueryConfig queryConfig;

    /**
     * 记录当天完成的任务次数
     *
     * @param context 上下文对象
     * @return 本次之前已完成的次数
     */
    public static int incrementDailyFinishCount(Context context) {
        // The date comes from the device's current time zone, and the pattern gives an eight-digit
        // prefix of year, month and day run together.
        String yyyymmdd = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        SharedPreferences sharedPreferences = context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE);
        // The stored count is read on the first call in the process and whenever the date
        // changes. Other calls use cachedFinishNum.
        if (cachedFinishNum == -1 || !yyyymmdd.equals(cachedFinishDay)) {
            // A day with no stored key reads as 0.
            cachedFinishNum = sharedPreferences.getInt(yyyymmdd + FINISH_NUM_KEY, 0);
            cachedFinishDay = yyyymmdd;
        }
        // Example: the stored count for today is 2. This call loads 2, raises it to 3, writes 3
        // and returns 2, the count before this call.
        cachedFinishNum++;

        // commit writes synchronously, so the new count is on disk before the caller gets its
        // result.
        sharedPreferences.edit().putInt(yyyymmdd + FINISH_NUM_KEY, cachedFinishNum).commit();
        return cachedFinishNum - 1;
    }

    public static void addMoney(Context context, float money) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("task", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The default of 90 is the same start value that getMoney and resetIfNewDay use; for
        // example, stored 90 plus 0.5 stores 90.5, and a negative argument lowers the total.
        float currentMoney = sharedPreferences.getFloat("money", 90);

        editor.putFloat("money", currentMoney + money).commit();
    }

    public static void setGolds(List<QueryConfigRes.Gold> golds) {
        // Stores the list reference as given; getSignReward reads it later.
        TaskStore.golds = golds;
    }

    /**
     * Returns the reference given to setConfig, or null; enableWithdraw changes that same object.
     */
    public static Config getConfig() {
        return config;
    }

    public static void setQueryConfig(QueryConfigRes.QueryConfig queryConfig) {
        // Once this is set, the string getters return its fields instead of an empty string, and
        // getGoldRate and getLookAdNum parse its values.
        TaskStore.queryConfig = queryConfig;
    }

    public static void setWatchVideo(Context context, boolean isWatchVideo) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("task", Context.MODE_PRIVATE);
        // This flag lives in the "task" file; resetIfNewDay clears it to false on a new day.
        sharedPreferences.edit().putBoolean("isWatchVideo", isWatchVideo).commit();
    }
    /**
     * Server Config from setConfig; while it is non-null it is the source for the sign-in,
     * first-run, WeChat and withdraw flags.
     */
    private static Config config;

    /**
     * Marks the bound state in both places, so isWechatBound reads true while this Config is held
     * and, from the stored flag, when no Config is set.
     */
    public static void markWechatBound(Context context) {
        if (config != null) {
            config.setBindWechat(1);
        }
        SharedPreferences sp = context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE);
        sp.edit().putBoolean(IS_BIND_KEY, true).commit();
    }

    private static long randomRecentTime() {
        Random random = new Random();
        // Returns a moment within the past day, which is now minus a random 0 to 86,399,999
        // milliseconds; it is used as the time of each red-packet row.
        return System.currentTimeMillis() - random.nextInt(24 * 60 * 60 * 1000);
    }

    private static long totalGold;

    public static int getRewardGold() {
        return rewardGold;
    }


    public static void incrementWatchVideoTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("task", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Read-modify-write of the counter in "task"; resetIfNewDay zeroes it each new day, so it
        // counts today's videos. For example, stored 3 becomes 4.
        int watchVideoTime = sharedPreferences.getInt("watchVideoTime", 0);
        watchVideoTime++;
        editor.putInt("watchVideoTime", watchVideoTime).commit();
    }


    /**
     * Checks in the same order as isSignIn: the Config first, then the stored flag, which defaults
     * to false.
     */
    public static boolean isWechatBound(Context context) {
        if (config != null) {
            return config.isBindWechat();
        }
        SharedPreferences sp = context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE);
        return sp.getBoolean(IS_BIND_KEY, false);
    }

    /**
     * Writes only the "task" file; the task_file flag used by isSignIn and setSignIn is not
     * changed.
     */
    public static void setSignInState(Context context, int signInState) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("task", Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt("signInState", signInState).commit();
    }

    public static String getTaskUrl(Context context) {
        return queryConfig == null ? "" : queryConfig.taskUrl;
    }

    /**
     * Like setSignIn, this writes both the Config and task_file so both paths of isFist agree.
     */
    public static void setFist(Context context, boolean isFist) {
        if (config != null) {
            config.setFist(isFist);
        }
        SharedPreferences sp = context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE);
        sp.edit().putBoolean(IS_FIST_KEY, isFist).commit();
    }

    public static String getOpenRedPacket(Context context) {
        return queryConfig == null ? "" : queryConfig.openRedPacket;
    }

    /**
     * Falls back to 10 both when there is no config and when lookAdNum is not an integer string;
     * for example, "abc" or null gives 10 because parseInt throws NumberFormatException.
     */
    public static int getLookAdNum() {
        if (queryConfig == null) return 10;
        try {
            return Integer.parseInt(queryConfig.lookAdNum);
        } catch (NumberFormatException ex) {
            return 10;
        }
    }

    /**
     * Changes only the in-memory Config and does nothing when none is set; nothing is persisted,
     * so a later setConfig replaces the change.
     */
    public static void enableWithdraw(Context context) {
        if (config == null) return;
        config.isWithdraw = 1;
    }
    public static int getRedPacketNum(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("task", Context.MODE_PRIVATE);
        // The default of 12 matches the value resetIfNewDay writes, so a fresh install and a new
        // day both start at 12.
        return sharedPreferences.getInt("redPacketNum", 12);
    }

    public static boolean canWithdraw(Context context) {
        // Without a Config this returns false; only an isWithdraw value of exactly 1 allows
        // withdrawal.
        if (config == null) return false;
        return config.isWithdraw == 1;
    }

    public static void addRedPacketNum(Context context, int num) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("task", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Adds num to the stored count, starting from 12 if none is stored; for example, 12 plus
        // -1 gives 11.
        int redPacketNum = sharedPreferences.getInt("redPacketNum", 12);
        editor.putInt("redPacketNum", redPacketNum + num).commit();
    }

    /**
     * 如果是时候重置了，返回 true，否则返回 false
     */
    public static boolean resetIfNewDay(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("task", Context.MODE_PRIVATE);
        int year, month, day;
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);                /*获取当前年份*/
        // Calendar.MONTH is zero-based, so January is stored as 0; the check below only tests
        // equality with stored values, so this offset does not matter.
        month = c.get(Calendar.MONTH);              /*获取当前月份*/
        day = c.get(Calendar.DAY_OF_MONTH);         /*获取当前月份的日期号码*/

        // All three default to 0, and the current year is never 0, so the first call on a device
        // always resets and returns true.
        int currentYear = sharedPreferences.getInt("year", 0);
        int currentDay = sharedPreferences.getInt("day", 0);
        int currentMonth = sharedPreferences.getInt("month", 0);

        // 如果是同一天
        if (year == currentYear && month == currentMonth && day == currentDay) {
            // Same stored date: nothing is written and the caller sees false.
            return false;
        }

        // 重置
        sharedPreferences.edit()
                .putInt("year", year)
                .putInt("month", month)
                .putInt("day", day)
                .putFloat("money", 90)
                .putInt("redPacketNum", 12)
                .putInt("signInState", 0)
                .putInt("watchVideoTime", 0)
                .putBoolean("isWatchVideo", false)
                .commit();
        // The new date and every daily value in "task" were written together by one commit;
        // task_file values and the dated finish counts are not touched here.
        return true;
    }

    public static int getWatchVideoTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("task", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("watchVideoTime", 0);
    }

    public static int getSignReward() {
        // Needs setGolds and setSignDays first; returns 0 when golds is null or no entry matches.
        if (golds == null) return 0;
        for (int i = 0; i < golds.size(); i++) {
            QueryConfigRes.Gold gold = golds.get(i);
            // Only rows whose type is "oneday_sign" are candidates; the match calls equals on
            // gold.type.
            if (!gold.type.equals("oneday_sign")) continue;
            // The num field is the day number. With signDays 2, the row whose num parses to 3 is
            // picked, and its gold field is parsed as the reward.
            if (Integer.parseInt(gold.num) != signDays + 1) continue;
            return Integer.parseInt(gold.gold);
        }
        return 0;
    }

    public static void setSignDays(int signDays) {
        TaskStore.signDays = signDays;
    }


    /**
     * Writes both the Config and task_file, so isSignIn gives the same answer with or without a
     * Config.
     */
    public static void setSignIn(Context context, boolean isSignIn) {
        if (config != null) {
            config.setSignIn(isSignIn);
        }
        SharedPreferences sp = context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE);
        sp.edit().putBoolean(IS_SIGN_KEY, isSignIn).commit();
    }

    public static void setTotalGold(long gold) {
        totalGold = gold;
    }

    /**
     * Stored in task_file under "source"; getSource returns an empty string when nothing has been
     * saved.
     */
    public static void saveSource(String source, Context context) {
        SharedPreferences sp = context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE);
        sp.edit().putString(SOURCE_KEY, source).commit();
    }

    public static boolean isWatchVideo(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("task", Context.MODE_PRIVATE);
        // Set through setWatchVideo and cleared to false by resetIfNewDay.
        return sharedPreferences.getBoolean("isWatchVideo", false);
    }

    public static String getSource(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE);
        return sp.getString(SOURCE_KEY, "");
    }


    public static float getMoney(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("task", Context.MODE_PRIVATE);
        // 90 is the default when nothing is stored, matching addMoney and the daily reset.
        return sharedPreferences.getFloat("money", 90);
    }

    public static String getLuckRedPacket(Context context) {
        return queryConfig == null ? "" : queryConfig.luckRedPacket;
    }

    public static String getRedPacketGroup(Context context) {
        return queryConfig == null ? "" : queryConfig.redPacketGroup;
    }

    public static String getWithdrawRuleUrl() {
        return queryConfig == null ? "" : queryConfig.withdrawRuleUrl;
    }

    /**
     * A new Config changes what the flag getters return at once; passing null sends them back to
     * the stored flags and makes canWithdraw return false.
     */
    public static void setConfig(Config config) {
        TaskStore.config = config;
    }

    /**
     * One row of the generated red-packet list: a nickname text, a string resource index, an
     * amount, and a timestamp with its formatted text.
     */
    public static class RedPacketItem implements Comparable<RedPacketItem> {
        public String text;
        public String timeText;
        public int index;
        public float amount;
        public long time;

        /**
         * In this file, rows are created only by the static initializer; splitRedPackets fills in
         * amount and time later.
         */
        RedPacketItem(String text, int index) {
            this.text = text;
            this.index = index;
        }

        @Override
        public int compareTo(RedPacketItem o) {
            if (o == null) return 1;
            // Negating the comparison puts later times first; for example, a row at time 200 sorts
            // before one at 100.
            return -Long.compare(time, o.time);
        }

        /**
         * Setting time only through this method keeps time and timeText in step.
         */
        public void setTime(long time) {
            this.time = time;
            // Formats in the device time zone, using a new formatter on each call.
            timeText = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
        }
    }

    /**
     * Pool of nickname rows. The copy made in splitRedPackets holds the same objects, so the
     * amount and time set on a row stay on the shared pool entry until a later split overwrites
     * them.
     */
    private static final List<RedPacketItem> luckyTexts = new ArrayList<>();

    /**
     * Splits totalAmount into 49 rows: 48 random amounts plus a last row holding what remains,
     * then sorts them newest first.
     */
    public static List<RedPacketItem> splitRedPackets(float totalAmount) {
        // Working on a copy lets rows be removed, so each nickname is used at most once per split
        // while the static pool keeps all its entries.
        List<RedPacketItem> copiedList = new ArrayList<>(luckyTexts);
        List<RedPacketItem> redPacketList = new ArrayList<>();
        Random random = new Random();
        // 0.49 is 49 cents held back, one per row. Each of the 48 draws below gives one cent back
        // and the last row adds the final one, so the amounts add up to totalAmount, up to float
        // rounding. For example, totalAmount 10 starts leftAmount at 9.51.
        float leftAmount = (float) (totalAmount - 0.49);
        for (int i = 0; i < 48; i++) {
            // Each draw is below half of what is left, so the remainder shrinks but stays positive
            // for later rows.
            float amount = randomAmount(leftAmount);
            // Example: leftAmount 9.51 and a draw of 1.42 leave 9.51 - 1.42 + 0.01 = 8.10.
            leftAmount = (float) (leftAmount - amount + 0.01);

            // nextInt needs a positive bound, so the copy must still hold a row here; with 49 rows
            // drawn per call, the pool needs at least 49 entries.
            int index = random.nextInt(copiedList.size());
            RedPacketItem item = copiedList.remove(index);
            item.amount = amount;
            item.setTime(randomRecentTime());

            redPacketList.add(item);
        }

        // The 49th row takes a random nickname from those still left in the copy.
        int index = random.nextInt(copiedList.size());
        RedPacketItem item = copiedList.remove(index);
        // Whatever remains plus the last held-back cent. With totalAmount 10 and the 48 draws
        // summing to S, leftAmount is 9.51 - S + 0.48, and this row gets 10 - S.
        item.amount = (float) (leftAmount + 0.01);
        item.setTime(randomRecentTime());
        redPacketList.add(item);
        // Sorting uses RedPacketItem.compareTo, so the row with the newest random time comes
        // first.
        Collections.sort(redPacketList);
        return redPacketList;
    }

    /**
     * Returns a random amount below half of totalAmount, raised to 0.01 if smaller, and cut down
     * (not rounded) to whole cents. For example, totalAmount 9.51 and nextFloat 0.3 give 1.4265,
     * which is returned as 1.42.
     */
    private static float randomAmount(float totalAmount) {
        Random random = new Random();
        float value = random.nextFloat() * totalAmount * 0.5f;
        // This floor keeps each draw at one cent or more.
        if (value < 0.01) {
            value = 0.01f;
        }
        // 保留两位小数
        return (int) (value * 100) * 0.01f;
    }

    static {

        // 红包列表中展示的昵称
        luckyTexts.add(new RedPacketItem("如梦醉醒", ResourceIds.StringIds.rumengzuixing));
        // Each row pairs a display text with an id from ResourceIds.StringIds; the pool is filled
        // once when the class loads, before any split can run.
        luckyTexts.add(new RedPacketItem("嫣然若夕", ResourceIds.StringIds.yanranruoxi));
        luckyTexts.add(new RedPacketItem("他融……我命",
                ResourceIds.StringIds.tarongwoming
        ));
        luckyTexts.add(new RedPacketItem("人海茫茫",
                ResourceIds.StringIds.renhaimangmang
        ));
        luckyTexts.add(new RedPacketItem("英英快乐",
                ResourceIds.StringIds.yingyingkuaile
        ));
        luckyTexts.add(new RedPacketItem("沁水百合",
                ResourceIds.StringIds.qinshuibaihe
        ));
        luckyTexts.add(new RedPacketItem("共度朝夕",
                ResourceIds.StringIds.gongduzhaoxi
        ));
        luckyTexts.add(new RedPacketItem("悠闲自得",
                ResourceIds.StringIds.youxianzide
        ));
        luckyTexts.add(new RedPacketItem("人生如茶",
                ResourceIds.StringIds.renshengrucha
        ));
        luckyTexts.add(new RedPacketItem("冷酷的云",
                ResourceIds.StringIds.lengkudeyun
        ));
        luckyTexts.add(new RedPacketItem("闲庭信步",
                ResourceIds.StringIds.xiantingxinbu
        ));
        luckyTexts.add(new RedPacketItem("正二8紧",
                ResourceIds.StringIds.zhenger8jin
        ));
        luckyTexts.add(new RedPacketItem("面朝阳光",
                ResourceIds.StringIds.mianchaoyangguang
        ));
        luckyTexts.add(new RedPacketItem("风淡云轻",
                ResourceIds.StringIds.fengdanyunqing
        ));
        luckyTexts.add(new RedPacketItem("深海不蓝-",
                ResourceIds.StringIds.shenhaibulan
        ));
        luckyTexts.add(new RedPacketItem("旧梦离裳",
                ResourceIds.StringIds.jiumenglichang
        ));
        luckyTexts.add(new RedPacketItem("绒兔星球",
                ResourceIds.StringIds.rongtuxingqiu
        ));
        luckyTexts.add(new RedPacketItem("日上中天",
                ResourceIds.StringIds.rishangzhongtian
        ));
        luckyTexts.add(new RedPacketItem("尘烟梦雨",
                ResourceIds.StringIds.chenyanmengyu
        ));
        luckyTexts.add(new RedPacketItem("缘分天空",
                ResourceIds.StringIds.yuanfentiankong
        ));
        luckyTexts.add(new RedPacketItem("笑看红尘",
                ResourceIds.StringIds.xiaokanhongchen
        ));
        luckyTexts.add(new RedPacketItem("眉眼之间",
                ResourceIds.StringIds.meiyanzhijian
        ));
        luckyTexts.add(new RedPacketItem("叶落抚尘",
                ResourceIds.StringIds.yeluofuchen
        ));
        luckyTexts.add(new RedPacketItem("中老年人",
                ResourceIds.StringIds.zhonglaonianren
        ));
        luckyTexts.add(new RedPacketItem("陌上花开",
                ResourceIds.StringIds.moshanghuakai
        ));
        luckyTexts.add(new RedPacketItem("旧街凉风",
                ResourceIds.StringIds.jiujieliangfeng
        ));
        luckyTexts.add(new RedPacketItem("一米阳光",
                ResourceIds.StringIds.yimiyangguang
        ));
        luckyTexts.add(new RedPacketItem("叶随雨落",
                ResourceIds.StringIds.yesuiyuluo
        ));
        luckyTexts.add(new RedPacketItem("樱桃芝士",
                ResourceIds.StringIds.yingtaozhishi
        ));
        luckyTexts.add(new RedPacketItem("平镜海岸",
                ResourceIds.StringIds.pingjinghaian
        ));
        luckyTexts.add(new RedPacketItem("烟花沼泽",
                ResourceIds.StringIds.yanhuazhaoze
        ));
        luckyTexts.add(new RedPacketItem("永不｜言败",
                ResourceIds.StringIds.yongbuyanbai_bar
        ));
        luckyTexts.add(new RedPacketItem("人心向善",
                ResourceIds.StringIds.renxinxiangshan
        ));
        luckyTexts.add(new RedPacketItem("失他失命。",
                ResourceIds.StringIds.shitashiming
        ));
        luckyTexts.add(new RedPacketItem("泽畔东篱",
                ResourceIds.StringIds.zepandongli
        ));
        luckyTexts.add(new RedPacketItem("我心寂寞",
                ResourceIds.StringIds.woxinjimo
        ));
        luckyTexts.add(new RedPacketItem("颓废人士",
                ResourceIds.StringIds.tuifeirenshi
        ));
        luckyTexts.add(new RedPacketItem("南辞北酒",
                ResourceIds.StringIds.nancibeijiu
        ));
        luckyTexts.add(new RedPacketItem("真心英雄",
                ResourceIds.StringIds.zhenxinyingxiong
        ));
        luckyTexts.add(new RedPacketItem("稚气小奇",
                ResourceIds.StringIds.zhiqixiaoqi
        ));
        luckyTexts.add(new RedPacketItem("且共从容",
                ResourceIds.StringIds.qiegongcongrong
        ));
        luckyTexts.add(new RedPacketItem("与花辞酒",
                ResourceIds.StringIds.yuhuacijiu
        ));
        luckyTexts.add(new RedPacketItem("醉问相思",
                ResourceIds.StringIds.zuiwenxiangsi
        ));
        luckyTexts.add(new RedPacketItem("一叶知秋。",
                ResourceIds.StringIds.yiyezhiqiu
        ));
        luckyTexts.add(new RedPacketItem("步步莲花",
                ResourceIds.StringIds.bubulianhua
        ));
        luckyTexts.add(new RedPacketItem("知足常乐",
                ResourceIds.StringIds.zhizuchangle
        ));
        luckyTexts.add(new RedPacketItem("一裘白衣",
                ResourceIds.StringIds.yiqiubaiyi
        ));
        luckyTexts.add(new RedPacketItem("傲雪残阳",
                ResourceIds.StringIds.aoxuecanyang
        ));
        luckyTexts.add(new RedPacketItem("山秀溪清",
                ResourceIds.StringIds.shanxiuxiqing
        ));
        luckyTexts.add(new RedPacketItem("宁静随缘",
                ResourceIds.StringIds.ningjingsuiyuan
        ));
        luckyTexts.add(new RedPacketItem("囚你无期",
                ResourceIds.StringIds.qiuniwuqi
        ));
        luckyTexts.add(new RedPacketItem("海的颜色@",
                ResourceIds.StringIds.haideyanse
        ));
        luckyTexts.add(new RedPacketItem("独看夕阳",
                ResourceIds.StringIds.dukanxiyang
        ));
        luckyTexts.add(new RedPacketItem("甜味少女",
                ResourceIds.StringIds.tianweishaonv
        ));
        luckyTexts.add(new RedPacketItem("情场浪女",
                ResourceIds.StringIds.qingchanglangnv
        ));
        luckyTexts.add(new RedPacketItem("似水流年",
                ResourceIds.StringIds.sishuiliunian
        ));
        luckyTexts.add(new RedPacketItem("快乐的心",
                ResourceIds.StringIds.kuailedexin
        ));
        luckyTexts.add(new RedPacketItem("静水微澜",
                ResourceIds.StringIds.jingshuiweilan
        ));
        luckyTexts.add(new RedPacketItem("一世清欢",
                ResourceIds.StringIds.yishiqinghuan
        ));
        luckyTexts.add(new RedPacketItem("搞怪自语",
                ResourceIds.StringIds.gaoguaiziyu
        ));
        luckyTexts.add(new RedPacketItem("南有嘉鱼",
                ResourceIds.StringIds.nanyoujiayu
        ));
        luckyTexts.add(new RedPacketItem("初雪净洵",
                ResourceIds.StringIds.chuxuejingxun
        ));
        luckyTexts.add(new RedPacketItem("春时花宴",
                ResourceIds.StringIds.chunshihuayan
        ));
        luckyTexts.add(new RedPacketItem("坐看云起",
                ResourceIds.StringIds.zuokanyunqi
        ));
        luckyTexts.add(new RedPacketItem("寒冰晨帝",
                ResourceIds.StringIds.hanbingchendi
        ));
        luckyTexts.add(new RedPacketItem("沉默是金",
                ResourceIds.StringIds.chenmoshijin
        ));
        luckyTexts.add(new RedPacketItem("天地人和",
                ResourceIds.StringIds.tiandirenhe
        ));
        luckyTexts.add(new RedPacketItem("迷鸟归林",
                ResourceIds.StringIds.miniaoguilin
        ));
        luckyTexts.add(new RedPacketItem("一世安稳",
                ResourceIds.StringIds.yishianwen
        ));
        luckyTexts.add(new RedPacketItem("墨染殇雪",
                ResourceIds.StringIds.moranshangxue
        ));
        luckyTexts.add(new RedPacketItem("上善若水",
                ResourceIds.StringIds.shangshanruoshui
        ));
        luckyTexts.add(new RedPacketItem("暴走っ苍穹",
                ResourceIds.StringIds.baozoucangqiong
        ));
        luckyTexts.add(new RedPacketItem("孤牧栀笙",
                ResourceIds.StringIds.gumuzhisheng
        ));
        luckyTexts.add(new RedPacketItem("还你笑脸",
                ResourceIds.StringIds.huannixiaolian
        ));
        luckyTexts.add(new RedPacketItem("轻描淡写",
                ResourceIds.StringIds.qingmiaodanxie
        ));
        luckyTexts.add(new RedPacketItem("你怎舍得",
                ResourceIds.StringIds.nizenshede
        ));
        luckyTexts.add(new RedPacketItem("丝雨如愁",
                ResourceIds.StringIds.siyuruchou
        ));
        luckyTexts.add(new RedPacketItem("思念成瘾",
                ResourceIds.StringIds.sinianchengyin
        ));
        luckyTexts.add(new RedPacketItem("君临天下",
                ResourceIds.StringIds.junlintianxia
        ));
        luckyTexts.add(new RedPacketItem("苍了夏靡",
                ResourceIds.StringIds.canglexiami
        ));
        luckyTexts.add(new RedPacketItem("山中老人",
                ResourceIds.StringIds.shanzhonglaoren
        ));
        luckyTexts.add(new RedPacketItem("以心交心",
                ResourceIds.StringIds.yixinjiaoxin
        ));
        luckyTexts.add(new RedPacketItem("闲云野鹤",
                ResourceIds.StringIds.xianyunyehe
        ));
        luckyTexts.add(new RedPacketItem("向钱看齐",
                ResourceIds.StringIds.xiangqiankanqi
        ));
        luckyTexts.add(new RedPacketItem("永不言败",
                ResourceIds.StringIds.yongbuyanbai
        ));
        luckyTexts.add(new RedPacketItem("赫本的猫",
                ResourceIds.StringIds.hebendemao
        ));
        luckyTexts.add(new RedPacketItem("吉祥如意",
                ResourceIds.StringIds.jixiangruyi
        ));
        luckyTexts.add(new RedPacketItem("在水一方",
                ResourceIds.StringIds.zaishuiyifang
        ));
        luckyTexts.add(new RedPacketItem("微微清风",
                ResourceIds.StringIds.weiweiqingfeng
        ));
        luckyTexts.add(new RedPacketItem("风在云颠",
                ResourceIds.StringIds.fengzaiyundian
        ));
        luckyTexts.add(new RedPacketItem("风烛人家",
                ResourceIds.StringIds.fengzhurenjia
        ));
        luckyTexts.add(new RedPacketItem("绿水悠悠",
                ResourceIds.StringIds.lvshuiyouyou
        ));
        luckyTexts.add(new RedPacketItem("错过花期",
                ResourceIds.StringIds.cuoguohuaqi
        ));
        luckyTexts.add(new RedPacketItem("坚信自已",
                ResourceIds.StringIds.jianxinziyi
        ));
        luckyTexts.add(new RedPacketItem("淡若清风",
                ResourceIds.StringIds.danruoqingfeng
        ));
        luckyTexts.add(new RedPacketItem("凉笙姑凉",
                ResourceIds.StringIds.liangshengguliang
        ));
        luckyTexts.add(new RedPacketItem("人生如戏",
                ResourceIds.StringIds.renshengruxi
        ));
        luckyTexts.add(new RedPacketItem("我心依旧",
                ResourceIds.StringIds.woxinyijiu
        ));
        luckyTexts.add(new RedPacketItem("跟风起雾",
                ResourceIds.StringIds.genfengqiwu
        ));
        // This is the last entry; the pool holds 100 rows, so each split of 49 leaves 51 unused.
        luckyTexts.add(new RedPacketItem("午后茶香",
                ResourceIds.StringIds.wuhouchaxiang
        ));

    }

}

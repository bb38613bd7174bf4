/*
 * Measures network throughput by generating traffic and sampling the device-wide traffic counters,
 * and formats byte counts for display. Each start method resets the shared finished flag, then
 * submits load tasks to PoolManager.io (repeated upload posts or long downloads) plus one sampler
 * task. The sampler reads TrafficStats totals every 30 or 900 ms and reports bytes per second
 * through SpeedListener. When its fixed sample count ends, it sets finished, which the load loops
 * check before they stop. formatBytes and formatBytesParts turn a byte count into a value with a
 * unit from B to PB, and both use formatNumber to choose the precision.
 */
package com.zaldelix.clean.utils;

import android.net.TrafficStats;

import com.tortazo.log.Logger;
import com.tortazo.thread.PoolManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

public class SpeedTest {


    // Set by the sampler when it is done; the load threads stop on it.
    private static boolean finished=false;
    /**
     * Starts one task that runs the upload loop, which itself submits batches of posts, and one
     * sampler task. finished is reset first so the loop does not exit at once if an earlier test
     * left it true.
     */
    public static void startUploadTest(SpeedListener listener){
        finished=false;
        PoolManager.io(()->{
            runUploadLoop("https://speedtest01.hn165.com.prod.hosts.ooklaserver.net:8080/upload?r=%s");


        });

        PoolManager.io(()->{sampleUploadSpeed(listener);});
    }
    /**
     * Returns the total bytes received by the whole device since boot, from TrafficStats, so the
     * download samplers also count traffic from other apps and threads.
     */
    public static long getTotalRxBytes() {
        return TrafficStats.getTotalRxBytes() ;
    }
    /**
     * Takes 200 samples about 30 ms apart, roughly six seconds. Each sample reports the rate of
     * the interval just ended, not a running average. Setting finished at the end is what ends
     * runUploadLoop.
     */
    private static void sampleUploadSpeed(SpeedListener listener) {
        long preTime=System.currentTimeMillis();
        long preTxBytes=TrafficStats.getTotalTxBytes();
        for (int i=0;i<200;i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // The time is read after the sleep rather than assumed to be 30 ms, since the divisor
            // must match the real length of the interval.
            long curTime=System.currentTimeMillis();
            long curTxBytes=TrafficStats.getTotalTxBytes();
            // Bytes per second over the last interval, from the device-wide transmit counter, so
            // any other traffic on the device counts too. Example: 450,000 bytes in 900 ms gives
            // 450000*1000/900 = 500,000.
            long speed=(curTxBytes-preTxBytes)*1000/(curTime-preTime);
            listener.onSpeed(speed);
            // The current readings become the base for the next interval, so each reported speed
            // covers only its own slice.
            preTime=curTime;
            preTxBytes=curTxBytes;
        }
        finished=true;
    }


   /**
    * Called once per sample, from inside the sampler task, with a speed in bytes per second.
    */
   public interface SpeedListener{
        void onSpeed(long speed);
    }

    /**
     * Units step by 1024, but the formatters switch unit above 900, so 901 bytes shows as 0.88KB
     * rather than 901B.
     */
    private static final int KILO = 1024;
    /**
     * Divides by 1024 until the value is at most 900 or the unit reaches PB. Example: 1,500,000
     * becomes 1464.84 after one step, still above 900, then 1.43 after the second, giving
     * "1.43MB". Zero or negative input returns "0B".
     */
    public static String formatBytes(float b) {
        if (b <= 0) {
            return "0B";
        }
        if (b <= 900) {
            return formatNumber(b) + "B";
        }
        b /= KILO;
        if (b <= 900) {
            return formatNumber(b) + "KB";
        }
        b /= KILO;
        if (b <= 900) {
            return formatNumber(b) + "MB";
        }
        b /= KILO;
        if (b <= 900) {
            return formatNumber(b) + "GB";
        }
        b /= KILO;
        if (b <= 900) {
            return formatNumber(b) + "TB";
        }
        b /= KILO;
        // Past TB there is no further check, so any larger value is shown in PB, even above 900.
        return formatNumber(b) + "PB";
    }

    /**
     * Takes six samples about 900 ms apart (1000*3*3/10 = 9000/10 = 900), so the download test
     * reports for roughly 5.4 seconds before finished makes the ten download tasks stop reading.
     */
    private static void sampleDownloadSpeed(SpeedListener listener) {
        long preTime=System.currentTimeMillis();
        long preRxBytes=getTotalRxBytes();
        for (int i=0;i<6;i++) {
            try {
                Thread.sleep(1000*3*3/10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            long curTime=System.currentTimeMillis();
            long curRxBytes=getTotalRxBytes();
            // Uses the same per-interval formula as the upload sampler, but on the receive
            // counter. Example: 9,000,000 bytes in 900 ms gives 9000000*1000/900 = 10,000,000.
            long speed=(curRxBytes-preRxBytes)*1000/(curTime-preTime);
            listener.onSpeed(speed);
            preTime=curTime;
            preRxBytes=curRxBytes;
        }
        finished=true;
    }
    /**
     * Starts ten download tasks, each reading one stream, and the sampler that measures their
     * combined receive rate.
     */
    public static void startDownloadTest(SpeedListener listener){
        finished=false;
        for (int i=0;i<10;i++) {
            PoolManager.io(() -> {
                downloadLoop("https://vipspeedtest8.wuhan.net.cn:8080/download?size=25000000&r=%s");
            });
        }
        PoolManager.io(()->{sampleDownloadSpeed(listener);});
    }
    /**
     * Fixed request body, built once at class load. Every upload post sends the whole array, so
     * the bytes per post equal its length.
     */
    private static final byte[] uploadData;
    static {
         uploadData="asdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdaaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdaaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdaaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdaaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdaaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdaaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdaaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdaaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdaaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdaaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdaaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdaaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdaaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasd".getBytes();
    }
    /**
     * Failures are printed and swallowed here. The caller learns only that the post ended, through
     * the latch.
     */
    private static void postUploadData(String link,CountDownLatch countDownLatch){
        HttpURLConnection urlConnection = null;
        try {
            // Math.random() fills the %s placeholder, so each request URL carries a different
            // query value.
            String url = String.format(link, Math.random());
            urlConnection = (HttpURLConnection) (new URL(url).openConnection());
            urlConnection.setDoOutput(true);
            urlConnection.setRequestMethod("POST");
            urlConnection.connect();

            OutputStream outputStream = urlConnection.getOutputStream();
            outputStream.write(uploadData);
            outputStream.close();
            // Reading the response code waits for the server to answer, so the post counts as done
            // only after a reply status arrives.
            urlConnection.getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            // Counted in every case, so a post that throws still counts down.
            countDownLatch.countDown();
        }
    }
    /**
     * Runs in rounds: 60 posts are submitted at once, and the loop waits for all of them before it
     * checks finished again. Up to one more round can therefore run after the sampler stops.
     */
    private static void runUploadLoop(String link) {
        while (!finished) {
            // A new latch is made each round, since a CountDownLatch cannot be reset. Its count
            // must match the 60 tasks below, or await would never return or would return early.
            CountDownLatch countDownLatch =new CountDownLatch(60);
            for (int i = 0; i < 60; i++) {
                PoolManager.io(() -> postUploadData(link, countDownLatch));
            }
            try {
                // An interrupt only prints, and the next round starts if finished is still false.
                countDownLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lighter variant: five download streams instead of ten, and a sampler that takes ten 900 ms
     * samples, about nine seconds.
     */
    public static void startLightDownloadTest(SpeedListener listener) {
        finished=false;
        for (int i=0;i<5;i++) {
            PoolManager.io(() -> {
                downloadWithLog("https://vipspeedtest8.wuhan.net.cn:8080/download?size=25000000&r=%s");
            });
        }
        PoolManager.io(()->{sampleLightDownloadSpeed(listener);});

    }

    /**
     * Works like downloadLoop, but logs the random query value and the full URL under the tag
     * MainActivity before connecting. It also uses a plain URLConnection without the
     * HttpURLConnection cast.
     */
    private static void downloadWithLog(String link){
        try {
            double d = Math.random();
            String url = String.format(link, d);
            Logger.e("MainActivity", "{0}:{1}", d,url);
            URL url1 = new URL(url);
            URLConnection urlConnection = url1.openConnection();
            urlConnection.connect();
            InputStream inputStream = urlConnection.getInputStream();
            byte[] data=new byte[1024];
            // The bytes are read into a 1 KB buffer and discarded, so the sampler sees them only
            // through the device counter. The loop ends when finished is set or the stream ends,
            // and the task is not restarted.
            while (!finished) {
                if (inputStream.read(data)<0)
                    break;
            }
        } catch (Exception e) {
            // A failed connection or read ends this stream only; the other streams and the sampler
            // go on.
            e.printStackTrace();
        }
    }
    /**
     * Opens one download and drains it in 1 KB reads until finished is set or the server closes
     * the stream. An exception is printed and ends only this stream.
     */
    private static void downloadLoop(String link){
        try {
            String url = String.format(link, Math.random());
            URL url1 = new URL(url);
            HttpURLConnection urlConnection = (HttpURLConnection) url1.openConnection();
            urlConnection.connect();
            InputStream inputStream = urlConnection.getInputStream();
            byte[] data=new byte[1024];
            while (!finished) {
                if (inputStream.read(data)<0)
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
        /**
         * Picks the precision by size: below 10 gives two decimals, below 100 gives one decimal,
         * and anything else gives a rounded whole number. Examples: 3.14159 gives "3.14", 45.67
         * gives "45.7", 512.6 gives "513". Locale.ENGLISH keeps the decimal point a dot in any
         * device locale.
         */
        private static String formatNumber(float num) {
        if (num < 10) {
            DecimalFormat df = new DecimalFormat("##0.00",new DecimalFormatSymbols(Locale.ENGLISH));
            df.setRoundingMode(RoundingMode.HALF_UP);
            return df.format(num);
        } else if (num < 100) {
            DecimalFormat df = new DecimalFormat("###0.0",new DecimalFormatSymbols(Locale.ENGLISH));
            df.setRoundingMode(RoundingMode.HALF_UP);
            return df.format(num);
        }
        return String.valueOf(Math.round(num));
    }

    /**
     * Uses the same steps and thresholds as formatBytes, but returns the number and the unit as
     * separate strings. Example: 1,500,000 gives {"1.43", "MB"}, and zero or less gives {"0",
     * "B"}.
     */
    public static String[] formatBytesParts(float b) {
        if (b <= 0) {
            return new String[] {"0", "B"};
        }
        if (b <= 900) {
            return new String[] {formatNumber(b), "B"};
        }
        b /= KILO;
        if (b <= 900) {
            return new String[] {formatNumber(b), "KB"};
        }
        b /= KILO;
        if (b <= 900) {
            return new String[] {formatNumber(b), "MB"};
        }
        b /= KILO;
        if (b <= 900) {
            return new String[] {formatNumber(b), "GB"};
        }
        b /= KILO;
        if (b <= 900) {
            return new String[] {formatNumber(b), "TB"};
        }
        b /= KILO;
        return new String[] {formatNumber(b), "PB"};
    }

    /**
     * Takes ten samples 900 ms apart, reached by a different order of integer steps (1000*3 =
     * 3000, then /10 = 300, then *3 = 900). As in the other samplers, finished is set only after
     * the last sample.
     */
    private static void sampleLightDownloadSpeed(SpeedListener listener) {
        long preTime=System.currentTimeMillis();
        long preRxBytes=getTotalRxBytes();
        for (int i=0;i<10;i++) {
            try {
                Thread.sleep(1000*3/10*3);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            long curTime=System.currentTimeMillis();
            long curRxBytes=getTotalRxBytes();
            long speed=(curRxBytes-preRxBytes)*1000/(curTime-preTime);
            listener.onSpeed(speed);
            preTime=curTime;
            preRxBytes=curRxBytes;
        }
        finished=true;
    }
}

/*
 * Wraps the Tracking SDK. Static setters forward ad, order, payment, event, login and register
 * reports, and convenience variants fix the currency code or the payment channel name. init
 * configures and starts the SDK with build-time keys and a saved or fallback OAID. It then
 * measures foreground time through an app-lifecycle listener and registers AdUtils for activity
 * callbacks. httpGetQuery is a separate blocking GET to the attribution query endpoint that
 * returns the response body, or "" on failure. The single instance holds foregroundStartTime,
 * which the lifecycle callbacks share.
 */
package com.zaldelix.trackingio;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.settings.AppPrefs;

import com.tortazo.life.AppLife;
import com.tortazo.life.AppLifeListener;
import com.tortazo.utils.PhoneUtil;
import com.reyun.tracking.sdk.InitParameters;
import com.reyun.tracking.sdk.Tracking;
import com.reyun.tracking.utils.IAttributionQueryListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class TrackingHelper {
    /**
     * Created eagerly. init on it owns foregroundStartTime.
     */
    private static TrackingHelper instance=new TrackingHelper();

    /**
     * Wall-clock milliseconds of the latest resume, read by onAppPause.
     */
    private long foregroundStartTime;
    /**
     * This and setAdShowType2 differ only in the third argument, "1" or "2", which goes to the SDK
     * unchanged.
     */
    public static void setAdShowType1(String adType,String ordinal){
        Tracking.setAdShow(adType,ordinal,"1");
    }
    public static void setAdShowType2(String adType,String ordinal){
        Tracking.setAdShow(adType,ordinal,"2");
    }
    public static void setAdClick(String adType,String ordinal){
        Tracking.setAdClick(adType,ordinal);
    }
    public static void setOrder(String transactionid,String currencytype,float currencyamount){
        Tracking.setOrder(transactionid,currencytype,currencyamount);
    }
    public static void setPayment(String transactionid,String paymenttype,String currencytype,float currencyamount){
        Tracking.setPayment(transactionid,paymenttype,currencytype,currencyamount);
    }
    public static void setEvent(String eventname, Map<String,Object> parameters){
        Tracking.setEvent(eventname,parameters);
    }
    /**
     * The channel helpers fix the channel string and always pay in CNY through
     * setPaymentWithChannel, then setPayment.
     */
    public static void setAlipayPayment(String transactionid,float currencyamount){
        setPaymentWithChannel(transactionid,"alipay",currencyamount);
    }
    public static void setYeepayPayment(String transactionid,float currencyamount){
        setPaymentWithChannel(transactionid,"yeepay",currencyamount);
    }
    public static void setWeixinPayment(String transactionid,float currencyamount){
        setPaymentWithChannel(transactionid,"weixinpay",currencyamount);
    }
    public static void setUnionpayPayment(String transactionid,float currencyamount){
        setPaymentWithChannel(transactionid,"unionpay",currencyamount);
    }
    /**
     * The order helpers fix only the currency code.
     */
    public static void setCnyOrder(String transactionid,float currencyamount){
        setOrder(transactionid,"CNY",currencyamount);
    }
    public static void setUsdOrder(String transactionid,float currencyamount){
        setOrder(transactionid,"USD",currencyamount);
    }
    public static void setPaymentWithChannel(String transactionid,String paymentchannel,float currencyamount){
        setPayment(transactionid,paymentchannel,"CNY",currencyamount);
    }
    /**
     * Same as setPaymentWithChannel except the currency is USD.
     */
    public static void setUsdPayment(String transactionid,String paymentchannel,float currencyamount){
        setPayment(transactionid,paymentchannel,"USD",currencyamount);
    }
    public static void setLoginSuccess(String passportId){
        Tracking.setLoginSuccessBusiness(passportId);
    }
    public static void setRegisterWithAccountId(String passport){
        Tracking.setRegisterWithAccountID(passport);
    }

    public static TrackingHelper getInstance() {
        return instance;
    }
    /**
     * Appends "key=value&" for each entry, as given and in the map's iteration order, leaving a
     * trailing "&". For example, a LinkedHashMap {appkey=k, os=android} gives
     * "...?appkey=k&os=android&".
     */
    public static String httpGetQuery(Map<String,String> params){
        StringBuilder sb=new StringBuilder("http://uri6.com/tkio/attributionquery?");
        for (String key :
                params.keySet()) {
            sb.append(key);sb.append("=");sb.append(params.get(key));sb.append("&");
        }
        Log.e("====",sb.toString());
        try {
            HttpURLConnection conn= (HttpURLConnection) new URL(sb.toString()).openConnection();
            conn.setConnectTimeout(15000);conn.setReadTimeout(15000);conn.setDoInput(true);
            conn.setDoOutput(false);
            conn.connect();
            // Any status below 300 has its body read; 3xx and higher return "".
            if(conn.getResponseCode()< HttpURLConnection.HTTP_MULT_CHOICE){
                ByteArrayOutputStream bos=new ByteArrayOutputStream();
                InputStream is=conn.getInputStream();
                try {
                    int len=0;
                    // Copies in chunks of up to 1 MiB until read returns -1.
                    byte[] buf=new byte[1024*1024];
                    while ((len=is.read(buf))>0)bos.write(buf,0,len);
                    bos.flush();
                    // Decoded with the platform's default charset.
                    return new String(bos.toByteArray());
                } catch (IOException e) {
                    e.printStackTrace();
                }finally {
                    // Runs whether or not reading succeeded; a read error falls through to return
                    // "".
                    bos.close();
                    is.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Callers can't tell a failure from an empty body, since both give "".
        return "";
    }

    /**
     * context.getApplicationContext() must be an Application, because it is cast twice below.
     */
    public void init(Context context, IAttributionQueryListener listener) {
        InitParameters parameters = new InitParameters();
        parameters.appKey = BuildConfig.APP_KEY;
        parameters.channelId = BuildConfig.CHANNEL;
        parameters.oid = BuildConfig.OID;
        String oaid = AppPrefs.getInstance().getOaid();
        // Without an OAID on Android 10+, fall back to the Android ID
        parameters.oaid = Build.VERSION.SDK_INT >= 29 && TextUtils.isEmpty(oaid) ? PhoneUtil.getAndroidID(context) : oaid;
        parameters.assetFileName = "com.reyun.chicken.cert.pem";
        parameters.oaidLibraryString = "msaoaidsec";
        Tracking.setDebugMode(true);
        Tracking.setAttributionQueryListener(listener);
        Tracking.initWithKeyAndChannelId((Application) context.getApplicationContext(),parameters);
        // The first visit counts from here, as the app is already in front
        foregroundStartTime = System.currentTimeMillis();
        // Report the time spent in the foreground each time the app goes to the background
        AppLife.getLife().registerAppLifeListener(new AppLifeListener() {
            @Override
            public void onAppResume() {
                // Resetting on each resume makes every pause report only the latest visit.
                foregroundStartTime= System.currentTimeMillis();
            }

            @Override
            public void onAppPause() {
                // For example, a resume at 10,000 ms and a pause at 70,000 ms report 60,000 ms.
                Tracking.setAppDuration(System.currentTimeMillis()-foregroundStartTime);
            }
        });
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new AdUtils());
    }
}

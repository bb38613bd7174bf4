/*
 * Declares the Retrofit endpoints of the app's backend and how to build a client for them.
 * ServiceFactory creates the service with a JsonConverterFactory bound to the application context.
 * Every request body is then serialized to JSON with Gson, and every response body passes through
 * unwrap before it reaches the caller's Call. Because unwrap returns null for a failed envelope,
 * each caller must handle a null body even when the HTTP status is a success.
 */
package com.zaldelix.clean.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.xh.http.HttpServiceBuilder;
import com.zaldelix.clean.BuildConfig;
import com.zaldelix.clean.model.AppConfig;
import com.zaldelix.clean.model.AppInit;
import com.zaldelix.clean.model.CancelReq;
import com.zaldelix.clean.model.ConfigModel;
import com.zaldelix.clean.model.Pay;
import com.zaldelix.clean.model.PayInfo;
import com.zaldelix.clean.model.PayResult;
import com.zaldelix.clean.model.QueryConfigModel;
import com.zaldelix.clean.model.RecoverVipReq;
import com.zaldelix.clean.model.RecoverVipRes;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;


/**
 * The app's server: users, config profiles and VIP orders. Built on BuildConfig.baseUrl.
 */
public interface ApiService {

    @POST("app/config/queryConfig")
    Call<ConfigModel> queryConfig(@Body QueryConfigModel queryConfigModel);

    @POST("app/user/createUser")
    Call<AppConfig> createUser(@Body AppInit appInit);

    @POST("app/user/initApp")
    Call<AppConfig> initApp(@Body AppInit appInit);

    @POST("app/pay/createPay")
    Call<PayInfo> createPay(@Body Pay pay);

    /**
     * The only GET endpoint: the user id travels in the query string, so no request body converter
     * is involved.
     */
    @GET("app/pay/queryPayResult")
    Call<PayResult> queryPayResult(@Query("userId") int userId);

    @POST("app/pay/recoverVip")
    Call<RecoverVipRes> recoverVip(@Body RecoverVipReq recoverVipReq);

    @POST("app/pay/cancel")
    Call<Boolean> cancel(@Body CancelReq cancelReq);

    class ServiceFactory {
        /**
         * The application context is stored in the converter, so its toasts don't keep an Activity
         * alive.
         */
        public ApiService createService(Context context) {
            return new HttpServiceBuilder(BuildConfig.baseUrl)
                    .addConverterFactory(new JsonConverterFactory(context.getApplicationContext()))
                    .create(ApiService.class);
        }
    }

    /**
     * Unwraps the server envelope {code, msg, data}, as the task module's ApiService does: a
     * missing code counts as -1, and any non-zero code toasts msg and yields null.
     */
    class JsonConverterFactory extends Converter.Factory {
        /**
         * Content type of every JSON request body built below.
         */
        private final MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
        private final Context context;
        private final Gson gson = new Gson();

        JsonConverterFactory(Context context) {
            this.context = context;
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            // Serializes with a plain Gson instance whatever the declared type, so a Pay object
            // becomes the JSON of its fields.
            return value -> RequestBody.create(mediaType, gson.toJson(value));
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // The adapter is looked up once per endpoint return type. value.string() reads the
            // whole body into memory before parsing.
            TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            return value -> unwrap(adapter, value.string());
        }

        private <T> T unwrap(TypeAdapter<T> adapter, @NonNull String response) throws IOException {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // optInt also coerces a numeric string, so {"code":"0"} passes as success. Any
                // other code, for example {"code":500,"msg":"x"}, takes this branch and returns
                // null.
                if (jsonObject.optInt("code", -1) != 0) {
                    String msg = jsonObject.optString("msg", "");
                    if (!TextUtils.isEmpty(msg)) {
                        // The converter runs on a network thread, so the toast goes to the main
                        // looper.
                        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
                    }
                    return null;
                } else if (jsonObject.has("data") && !jsonObject.getString("data").equals("null")) {
                    return adapter.fromJson(String.valueOf(jsonObject.get("data")));
                }
                // No payload: an empty object, or an empty list for list types.
                try {
                    // Object adapters accept {}. An adapter expecting an array throws on it, and
                    // the retry with [] then yields an empty list.
                    return adapter.fromJson("{}");
                } catch (Exception ignored) {
                    return adapter.fromJson("[]");
                }
            } catch (JSONException e) {
                // A body that is not a JSON object, such as plain text or a top-level array, is
                // logged and yields null instead of failing the call.
                e.printStackTrace();
                return null;
            }
        }
    }
}

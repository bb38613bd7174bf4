/*
 * A Retrofit interface for the backend's POST endpoints, with one shared instance built from
 * Manager's host. Each request passes through HeaderInterceptor, which adds fixed headers and the
 * app's package name, and its body is written as UTF-8 JSON with Gson. Each response is unwrapped
 * from an envelope: a "code" of 0 means the "data" value is decoded into the declared type. Any
 * other code gives a null body and, when a message exists, a toast on the main thread. Callers
 * must therefore check body() for null even on a successful HTTP call.
 */
package com.jalrabex.task.api;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalrabex.task.Manager;
import com.jalrabex.task.api.models.AddGold;
import com.jalrabex.task.api.models.AddGoldResult;
import com.jalrabex.task.api.models.BindUserWechatReq;
import com.jalrabex.task.api.models.Config;
import com.jalrabex.task.api.models.Initiate;
import com.jalrabex.task.api.models.QueryConfigReq;
import com.jalrabex.task.api.models.QueryConfigRes;
import com.jalrabex.task.api.models.QueryNewAwardByUser;
import com.jalrabex.task.api.models.QueryUserTaskListReq;
import com.xh.http.HttpServiceBuilder;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
    /**
     * Built when the interface is first initialized, so a later setHost or setRoute call does not
     * change the host this instance uses.
     */
    ApiService service = new HttpServiceBuilder(Manager.getHost())
            .addInterceptor(new HeaderInterceptor())
            .addConverterFactory(new JsonConverterFactory())
            .create(ApiService.class);

    @POST("app/user/bindUserWeixin")
    Call<Object> bindUserWeixin(@Body BindUserWechatReq bindUserWeixin);

    @POST("app/config/queryConfig")
    Call<QueryConfigRes> queryConfig(@Body QueryConfigReq queryConfigReq);

    @POST("earn/task/addGold")
    Call<AddGoldResult> addGold(@Body AddGold addGold);

    @POST("earn/withdraw/initiate")
    Call<Object> initiate(@Body Initiate initiate);

    @POST("earn/task/queryNewAwardByUser")
    Call<Config> queryNewAwardByUser(@Body QueryNewAwardByUser queryNewAwardByUser);

    @POST("earn/task/queryUserTaskList")
    Call<Object> queryUserTaskList(@Body QueryUserTaskListReq queryUserTaskListReq);

    class JsonConverterFactory extends Converter.Factory {
        /**
         * One Gson instance is shared by every converter this factory creates.
         */
        Gson gson = new Gson();

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            TypeAdapter<?> adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type));
            return new JsonRequestConverter<>(gson, adapter);
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            TypeAdapter<?> adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type));
            return new JsonResponseConverter<>(adapter);
        }
    }

    final class JsonResponseConverter<T> implements Converter<ResponseBody, T> {

        private final TypeAdapter<T> adapter;

        JsonResponseConverter(TypeAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public T convert(@NonNull ResponseBody value) throws IOException {
            // Reads the whole body as a string, which consumes the ResponseBody.
            String response = value.string();
            try {
                JSONObject jsonObject = new JSONObject(response);
                // A missing "code" defaults to -1 and is treated as a failure.
                int code = jsonObject.optInt("code", -1);
                if (code != 0) {
                    String msg = jsonObject.optString("msg", "");
                    // The toast is shown only when the message is non-empty and Manager has a
                    // context. It is posted to the main thread because convert runs on the calling
                    // thread, which for Manager's init is the background thread.
                    if (!TextUtils.isEmpty(msg) && Manager.getInstance().getContext() != null) {
                        Manager.getInstance().runMain(() -> showToast(msg));
                    }
                    return null;
                } else if (jsonObject.has("data") && !jsonObject.getString("data").equals("null")) {
                    // String.valueOf turns an object or array value back into JSON text, for
                    // example {"gold":5}, which the adapter then parses.
                    return adapter.fromJson(String.valueOf(jsonObject.get("data")));
                } else {
                    // With no data, the adapter first tries an empty object. If that throws, as it
                    // does for a list type, it falls back to an empty array, so list callers get
                    // an empty list instead of null.
                    T t;
                    try {
                        t = adapter.fromJson("{}");
                        return t;
                    } catch (Exception ignored) {
                        t = adapter.fromJson("[]");
                        return t;
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON gives a null body and no toast.
                e.printStackTrace();
                return null;
            }
        }
        private static void showToast(String msg) {
            Toast.makeText(Manager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    final class JsonRequestConverter<T> implements Converter<T, RequestBody> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;
        private final MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
        private final Charset UTF_8 = Charset.forName("UTF-8");

        JsonRequestConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            Buffer buffer = new Buffer();
            // Closing the JsonWriter flushes and closes this writer. That must happen before
            // readByteString, or characters still held in the writer would be missing from the
            // body.
            OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            com.google.gson.stream.JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            jsonWriter.close();
            return RequestBody.create(mediaType, buffer.readByteString());
        }
    }

    class HeaderInterceptor implements Interceptor {
        @NonNull
        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            Request request = chain.request();
            // The context is null until Manager.init stores one, so requests made before then go
            // out without a "package" header.
            Context context = Manager.getInstance().getContext();
            Request.Builder builder = request.newBuilder();
            if (context != null) {
                builder.addHeader("package", context.getPackageName());
            }
            // These headers are the same constant values on every request.
            builder.addHeader("platform", "android");
            builder.addHeader("country", "TW");
            builder.addHeader("selLang", "zh-TW");
            builder.addHeader("did", "fTvX90F9RKeCQ0gt3RXwXh");
            return chain.proceed(builder.build());
        }
    }
}

/*
 * Declares a Retrofit client for two POST endpoints and builds one shared instance that uses its
 * own header interceptor and JSON converter factory. Every outgoing request gets a fixed set of
 * headers, plus the package name when Manager has a context. Request bodies are written through a
 * Gson adapter for the declared parameter type. Responses are unwrapped from an envelope: code 0
 * yields the "data" field parsed to the declared type, while any other code shows "msg" as a toast
 * and yields null. A body that is not a JSON object also yields null.
 */
package com.zaldelix.camera.task.api;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;
import com.jalrabex.task.Manager;
import com.xh.http.ServiceBuilder;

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

public interface ConfigApi {

    /**
     * The String result is the envelope's "data" field run through Gson's String adapter, not the
     * raw response body.
     */
    @POST("app/user/queryUserSign")
    Call<String> queryUserSign(@Body ApiModel.FlagRequest req);


    @POST("app/config/queryConfig")
    Call<ApiModel.ConfigResponse> queryConfig(@Body ApiModel.ConfigRequest req);



    /**
     * Interface fields are implicitly static and final, so this client is built once, when
     * ConfigApi is first initialized, and every caller shares it.
     */
    ConfigApi instance = new ServiceBuilder("https://service.example/api/")
            .addInterceptor(new HeaderInterceptor())
            .addConverterFactory(new JsonConverterFactory())
            .create(ConfigApi.class);



    /**
     * Works on a copy from newBuilder, so the chain's original request is left unchanged.
     */
    class HeaderInterceptor implements Interceptor {
        @NonNull
        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            Request request = chain.request();
            Context context = Manager.getInstance().getContext();
            Request.Builder builder = request.newBuilder();
            // When Manager has no context yet, the package header is left out rather than failing
            // the call.
            if (context != null) {
                builder.addHeader("package", context.getPackageName());
            }
            builder.addHeader("platform", "android");
            builder.addHeader("country", "TW");
            builder.addHeader("selLang", "zh-TW");
            // The same fixed device id string goes out on every request.
            builder.addHeader("did", "fTvX90F9RKeCQ0gt3RXwXh");
            Request newRequest = builder.build();
            return chain.proceed(newRequest);
        }
    }

    /**
     * Serializes a value with the adapter into an in-memory okio Buffer as UTF-8, then wraps those
     * bytes as a JSON body.
     */
    final class JsonRequestConverter<T>
            implements Converter<T, RequestBody> {
        private final MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
        private final Charset charset = Charset.forName("UTF-8");

        private final Gson gson;
        private final TypeAdapter<T> adapter;

        JsonRequestConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            Buffer buffer = new Buffer();
            OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), charset);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing flushes the OutputStreamWriter into the buffer; without it, buffered
            // characters could be missing from the bytes read next.
            jsonWriter.close();
            return RequestBody.create(mediaType, buffer.readByteString());
        }
    }

    /**
     * Unwraps the server envelope. A null return becomes the Retrofit response body, so callers
     * must handle null on error codes.
     */
    final class JsonResponseConverter<T>
            implements Converter<ResponseBody, T> {
        private final TypeAdapter<T> adapter;

        JsonResponseConverter(TypeAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            String json = value.string();
            try {
                JSONObject jsonObject = new JSONObject(json);
                // A missing or non-integer code defaults to -1, which takes the error branch.
                int code = jsonObject.optInt("code", -1);
                if (code == 0) {
                    // org.json reports a JSON null as the string "null", so {"code":0,"data":null}
                    // goes to the empty fallback below.
                    if (jsonObject.has("data") && !jsonObject.getString("data").equals("null")) {
                        // String.valueOf on a nested JSONObject or JSONArray gives its JSON text,
                        // which the adapter then parses.
                        return adapter.fromJson(String.valueOf(jsonObject.get("data")));
                    } else {
                        try {
                            // Object types accept "{}". List types throw on it, so "[]" is tried
                            // next, and a list type ends up as an empty list.
                            return adapter.fromJson("{}");
                        } catch (Exception ignored) {
                            return adapter.fromJson("[]");
                        }
                    }
                } else {
                    String msg = jsonObject.optString("msg", "");
                    if (!TextUtils.isEmpty(msg) && Manager.getInstance().getContext() != null) {
                        Toast.makeText(Manager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                    // An error toast appears only when "msg" is non-empty and a context exists.
                    // Either way the result is null.
                    return null;
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Ignores annotations and returns converters for every type, so this factory handles all
     * request and response bodies of the service.
     */
    class JsonConverterFactory extends Converter.Factory {
        /**
         * An instance of Gson used for (de)serialization.
         */
        Gson gson = new Gson();

        @Override
        public Converter<?, RequestBody>
        requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            // The adapter is looked up for the declared @Body parameter type.
            TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            return new JsonRequestConverter<>(gson, adapter);
        }

        @Override
        public Converter<ResponseBody, ?>
        responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // The adapter is looked up for the Call's type argument, such as
            // ApiModel.ConfigResponse.
            TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            return new JsonResponseConverter<>(adapter);
        }

    }

}

/*
 * Gives an Activity or a Fragment callback-style permission requests and activity results. Build
 * stores one host. Every public request goes through launch, which registers a fresh entry under a
 * unique key in the host activity's ActivityResultRegistry. It then launches that entry and
 * unregisters it when the output arrives, before passing the output on. The requestCode is never
 * sent to the system; the start methods hand it back to the ResultCallback unchanged.
 */
package com.tortazo.result;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.tortazo.result.activity.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Permission requests and startActivityForResult with a callback, for an Activity or a Fragment.
 * Each call registers a one-off entry in the activity's ActivityResultRegistry and drops it when
 * the result is in, so it works at any time after the activity is created.
 */
public class Result {

    /**
     * 权限请求的结果
     */
    public interface PermissionCallback {
        /**
         * @param permissions 仍未授予的权限，全部授予时为空数组
         */
        void onResult(String[] permissions);
    }

    /**
     * A counter shared by all Result instances, so keys run com.tortazo.result#0, #1 and so on and
     * two pending requests do not share a registry entry.
     */
    private static final AtomicInteger nextKey = new AtomicInteger();

    private Activity activity;
    private Fragment fragment;

    private Result() {
    }

    /**
     * Each Build creates one Result with exactly one host set, either an activity or a fragment.
     */
    public static class Build {
        private final Result result = new Result();

        public Build(Activity activity) {
            result.activity = activity;
        }

        public Build(Fragment fragment) {
            result.fragment = fragment;
        }

        public Result build() {
            return result;
        }
    }

    private ComponentActivity host() {
        // A fragment takes precedence over an activity. requireActivity throws if the fragment is
        // not attached, and the host must be a ComponentActivity for the cast to hold.
        return (ComponentActivity) (fragment != null ? fragment.requireActivity() : activity);
    }

    /**
     * @return 其中还未授予的权限，全部已授予时为空数组
     */
    public String[] check(String... permissions) {
        ComponentActivity host = host();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // Example: CAMERA granted and RECORD_AUDIO not gives {RECORD_AUDIO}; an empty argument
            // list gives an empty array.
            if (ContextCompat.checkSelfPermission(host, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied.toArray(new String[0]);
    }

    /**
     * 请求权限，callback收到仍未授予的权限
     */
    public void requestPermissions(int requestCode, PermissionCallback callback, String... permissions) {
        launch(new ActivityResultContracts.RequestMultiplePermissions(), permissions, (Map<String, Boolean> granted) -> {
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                // A permission missing from the map counts as denied, as does false, so if the
                // result map comes back empty every requested permission is reported.
                if (!Boolean.TRUE.equals(granted.get(permission))) {
                    denied.add(permission);
                }
            }
            callback.onResult(denied.toArray(new String[0]));
        });
    }

    public void startActivityForResult(int requestCode, Intent intent, ResultCallback callback) {
        launch(new ActivityResultContracts.StartActivityForResult(), intent,
                (ActivityResult r) -> callback.onActivityResult(requestCode, r.getResultCode(), r.getData()));
    }

    public void startIntentSenderForResult(IntentSender intent, int requestCode, Intent fillInIntent,
                                           int flagsMask, int flagsValues, ResultCallback callback) {
        // IntentSenderRequest.Builder takes the flag values first and the mask second, the reverse
        // of this method's parameter order.
        IntentSenderRequest request = new IntentSenderRequest.Builder(intent)
                .setFillInIntent(fillInIntent).setFlags(flagsValues, flagsMask).build();
        launch(new ActivityResultContracts.StartIntentSenderForResult(), request,
                (ActivityResult r) -> callback.onActivityResult(requestCode, r.getResultCode(), r.getData()));
    }

    private <I, O> void launch(ActivityResultContract<I, O> contract, I input, ActivityResultCallback<O> callback) {
        ActivityResultRegistry registry = host().getActivityResultRegistry();
        String key = "com.tortazo.result#" + nextKey.getAndIncrement();
        // The one-slot array lets the callback reach the launcher that register returns, because
        // the lambda is created before that launcher exists.
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        launcher[0] = registry.register(key, contract, output -> {
            // Registering on the registry directly ties the entry to no lifecycle, so it stays
            // until unregistered; it is removed first, before the caller's callback runs.
            launcher[0].unregister();
            callback.onActivityResult(output);
        });
        ((ActivityResultLauncher<I>) launcher[0]).launch(input);
    }
}

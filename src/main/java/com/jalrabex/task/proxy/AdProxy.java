package com.jalrabex.task.proxy;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Size;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.jalrabex.task.Manager;
import com.jalrabex.task.ui.activities.FistActivity;
import com.jalrabex.task.ui.activities.RedPacketActivity;
import com.jalrabex.task.utils.CryptoUtils;

import java.util.HashMap;
import java.util.Map;

import adapi.AdLoader;
import adapi.AdSource;
import adapi.LoadCallback;
import adapi.ShowCallback;

public class AdProxy implements AdLoader {
    static SparseArray<String> subSceneNames = new SparseArray<>();
    static SparseArray<String> sceneNames = new SparseArray<>();

    static {
        subSceneNames.put(0, CryptoUtils.decryptBase64(""));
        subSceneNames.put(1, CryptoUtils.decryptBase64(""));
        subSceneNames.put(2, CryptoUtils.decryptBase64(""));
        subSceneNames.put(3, CryptoUtils.decryptBase64(""));
        subSceneNames.put(4, CryptoUtils.decryptBase64(""));
        subSceneNames.put(5, "");
        subSceneNames.put(6, "");
        subSceneNames.put(7, "");
        subSceneNames.put(9, CryptoUtils.decryptBase64(""));
        subSceneNames.put(12, "");
        subSceneNames.put(13, "");
        subSceneNames.put(14, "");
        subSceneNames.put(15, "");
        subSceneNames.put(17, "");
        subSceneNames.put(18, "");
        subSceneNames.put(16, "");
        subSceneNames.put(19, "");

        sceneNames.put(23, CryptoUtils.decryptBase64(""));
        sceneNames.put(24, CryptoUtils.decryptBase64(""));
        sceneNames.put(25, CryptoUtils.decryptBase64(""));
        sceneNames.put(26, CryptoUtils.decryptBase64(""));
        sceneNames.put(27, CryptoUtils.decryptBase64(""));
        sceneNames.put(22, CryptoUtils.decryptBase64(""));
        sceneNames.put(21, CryptoUtils.decryptBase64(""));
        sceneNames.put(20, CryptoUtils.decryptBase64(""));

        subSceneNames.put(23, CryptoUtils.decryptBase64(""));
        subSceneNames.put(24, CryptoUtils.decryptBase64(""));
        subSceneNames.put(25, CryptoUtils.decryptBase64(""));
        subSceneNames.put(26, CryptoUtils.decryptBase64(""));
        subSceneNames.put(27, CryptoUtils.decryptBase64(""));
        subSceneNames.put(22, CryptoUtils.decryptBase64(""));
        subSceneNames.put(21, CryptoUtils.decryptBase64(""));
        subSceneNames.put(20, CryptoUtils.decryptBase64(""));
        subSceneNames.put(28, CryptoUtils.decryptBase64(""));
    }

    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdLoader delegate;

    public AdProxy(AdLoader delegate) {
        this.delegate = delegate;
    }

    @Override
    public void load(LoadCallback callback, int index, Size size, Activity activity) {
        mainHandler.post(() -> doLoad(callback, activity, size, index));
    }

    private class AdWrapper implements AdSource {
        AdSource ad;
        Activity activity;
        int index;
        boolean noSize;

        @Override
        public String id() {
            return ad.id();
        }

        private AdWrapper(AdSource ad, Activity activity, boolean noSize, int index) {
            this.ad = ad;
            this.activity = activity;
            this.noSize = noSize;
            this.index = index;
        }

        @Override
        public void show(ViewGroup root, ShowCallback callback) {
            ad.show(root, new AdCallbackWrapper(callback, this, activity, noSize, index));
        }

        @Override
        public String getAdName() {
            return ad.getAdName();
        }
    }

    private void doLoad(LoadCallback callback, Activity activity, Size size, int index) {
        delegate.load(new LoadingListener(callback, activity, size == null, index), index, size, activity);
    }

    private class AdCallbackWrapper implements ShowCallback {
        AdSource ad;
        Activity activity;
        ShowCallback delegate;
        int index;
        boolean noSize;

        @Override
        public void onReward(float coin) {
            mainHandler.post(() -> dispatchReward(coin));
        }

        private AdCallbackWrapper(ShowCallback delegate, AdSource ad, Activity activity, boolean noSize, int index) {
            this.delegate = delegate;
            this.ad = ad;
            this.activity = activity;
            this.noSize = noSize;
            this.index = index;
        }

        @Override
        public void onSuccess() {
            mainHandler.post(this::dispatchSuccess);

            // Only indices with a sub-scene name are reported
            String subSceneName = subSceneNames.get(index);
            if (TextUtils.isEmpty(subSceneName)) {
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("", ad.id());
            params.put("", noSize ? "" : "");
            String sceneName = sceneNames.get(index);
            if (TextUtils.isEmpty(sceneName)) {
                if (activity instanceof FistActivity || activity instanceof RedPacketActivity) {
                    sceneName = CryptoUtils.decryptBase64("");
                } else {
                    sceneName = "";
                }
            }
            params.put("iaa_ad_scene_name", sceneName);
            params.put("", ad.getAdName());
            params.put("iaa_ad_subscene_name", subSceneName);
            Manager.getInstance().post("", params);
        }

        private void dispatchSuccess() {
            if (delegate == null) {
                return;
            }
            delegate.onSuccess();
        }

        @Override
        public void onClose() {
            mainHandler.post(this::dispatchClose);
        }

        private void dispatchClose() {
            if (delegate == null) {
                return;
            }
            delegate.onClose();
            delegate = null;
        }

        @Override
        public void onError(String error) {
            mainHandler.post(() -> dispatchError(error));
        }

        private void dispatchError(String error) {
            if (delegate == null) {
                return;
            }
            delegate.onError(error);
        }

        private void dispatchReward(float coin) {
            if (delegate == null) {
                return;
            }
            delegate.onReward(coin);
        }
    }

    private class LoadingListener implements LoadCallback {
        Activity activity;
        LoadCallback delegate;
        private Dialog loadingDialog;
        int index;
        boolean noSize;

        private LoadingListener(LoadCallback callback, Activity activity, boolean noSize, int index) {
            this.delegate = callback;
            this.activity = activity;
            this.noSize = noSize;
            this.index = index;
            if (noSize) {
                loadingDialog = Manager.getInstance().loadingDialog(activity);
                mainHandler.post(() -> showDialog(activity));
            }
        }

        @Override
        public void onSuccess(AdSource ad) {
            mainHandler.post(() -> succeed(ad));
        }

        private void showDialog(Activity activity) {
            if (!activity.isFinishing()) {
                loadingDialog.show();
            }
        }

        private void succeed(AdSource ad) {
            delegate.onSuccess(new AdWrapper(ad, activity, !noSize, index));
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }

        private void fail(String error) {
            delegate.onError(error);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }

        @Override
        public void onError(String error) {
            mainHandler.post(() -> fail(error));
        }
    }
}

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

import ads.AdListener2;
import ads.AdListener3;
import ads.AdLoader;
import ads.AdProvider;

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
    public void load(AdListener3 callback, int index, Size size, Activity activity) {
        mainHandler.post(() -> doLoad(callback, activity, size, index));
    }

    private class AdWrapper implements AdProvider {
        AdProvider ad;
        Activity activity;
        int index;
        boolean noSize;

        @Override
        public String id() {
            return ad.id();
        }

        private AdWrapper(AdProvider ad, Activity activity, boolean noSize, int index) {
            this.ad = ad;
            this.activity = activity;
            this.noSize = noSize;
            this.index = index;
        }

        @Override
        public void show(ViewGroup root, AdListener2 callback) {
            ad.show(root, new AdCallbackWrapper(callback, this, activity, noSize, index));
        }

        @Override
        public String getAdName() {
            return ad.getAdName();
        }

        @Override
        public String getEcpm() {
            return ad.getEcpm();
        }
    }

    private void doLoad(AdListener3 callback, Activity activity, Size size, int index) {
        delegate.load(new LoadingListener(callback, activity, size == null, index), index, size, activity);
    }

    private class AdCallbackWrapper implements AdListener2 {
        AdProvider ad;
        Activity activity;
        AdListener2 delegate;
        int index;
        boolean noSize;

        @Override
        public void onReward(float coin) {
            mainHandler.post(() -> dispatchReward(coin));
        }

        private AdCallbackWrapper(AdListener2 delegate, AdProvider ad, Activity activity, boolean noSize, int index) {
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

    private class LoadingListener implements AdListener3 {
        Activity activity;
        AdListener3 delegate;
        private Dialog loadingDialog;
        int index;
        boolean noSize;

        private LoadingListener(AdListener3 callback, Activity activity, boolean noSize, int index) {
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
        public void onSuccess(AdProvider ad) {
            mainHandler.post(() -> succeed(ad));
        }

        private void showDialog(Activity activity) {
            if (!activity.isFinishing()) {
                loadingDialog.show();
            }
        }

        private void succeed(AdProvider ad) {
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

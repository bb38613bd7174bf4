/*
 * Offers a reward through either a payment page or a rewarded ad, and reports success to the
 * Callback passed at construction. The activity given to the constructor backs both the Result
 * helper that awaits the payment page and the ad loader. onClick picks the path from the pressed
 * id after closing this dialog. The progress dialog is created on the first ad request and reused
 * afterwards.
 */
package com.zaldelix.clean.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.IncentiveAdListener;
import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.ui.widgets.AnimatorDialog;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.dp.R;
import com.tortazo.result.Result;
import com.tortazo.result.activity.ResultCallback;

import app.settings.AdSwitch;
import app.settings.AppPrefs;

public class RewardDialog extends BaseDialog implements BindData.OnClickListener {
    private Callback callback;
    AnimatorDialog progressDialog;
	Result result;
	Activity activity;

    public RewardDialog(Activity context, RewardDialog.Callback callback) {
        super(context);
        this.callback = callback;
		// Built from the activity so that startActivityForResult below can deliver the page's
		// result to an inline callback.
		result = new Result.Build(context).build();
		activity = context;
    }

    public void bindModel() {
        super.bindModel();
        this.bindModel(LogLevel.HIGH, this);
    }

    public int height() {
        return this.getContext().getResources().getDimensionPixelSize(R.dimen.dp_270);
    }

    public int layout() {
        return AppResources.DimenIds.dialog_reward;
    }

    public void onClick(int id) {
        // Closes the dialog for every id, including 0, which does nothing else.
        this.dismiss();
        if (id == 0) {

        } else if (id == 1) {
			String url = AppPrefs.getInstance().getActivePayUrl();
			Intent intent = new Intent(Intent.ACTION_VIEW);
			//既须表示订单入口类别
			intent.putExtra("orderEntrance", "2");
			Uri uri = Uri.parse(url);
			intent.setData(uri);
			result.startActivityForResult(0, intent, new ResultCallback() {
				@Override
				public void onActivityResult(int requestCode, int resultCode, Intent data) {
					// The page's result code is ignored. A reward counts only if the VIP state
					// reads true once the page returns, and a null callback drops it.
					if (!AdSwitch.isVip()) return;
					if (callback == null) return;
					callback.onRewarded();
				}
			});
        } else {
            Application context = (Application) this.getContext().getApplicationContext();
            // With no ad loader set on the Application, the tap just closes this dialog.
            if (context.adLoader != null) {
                if (this.progressDialog == null) {
                    this.progressDialog = new AnimatorDialog(activity);
                }

                // The spinner stays up until the load fails or the shown ad reports success or
                // error.
                this.progressDialog.show();
                context.adLoader.loadIncentive(new AdLoadListener() {
                    public void onError() {
                        RewardDialog.this.progressDialog.dismiss();
                    }

                    public void onSuccess(Ad ad) {
                        ad.show(new IncentiveAdListener() {
                            // Set by onIncentive and read in onClose, so closing an ad without
                            // earning the reward notifies no one.
                            boolean rewarded = false;
                            public void onClick() {
                            }

                            public void onClose() {
                                if (!this.rewarded) {
                                    return;
                                }

                                if (RewardDialog.this.callback != null) {
                                    RewardDialog.this.callback.onRewarded();
                                }

                            }

                            public void onError() {
                                RewardDialog.this.progressDialog.dismiss();
                            }

                            public void onIncentive() {
                                this.rewarded = true;
                            }

                            public void onSuccess() {
                                RewardDialog.this.progressDialog.dismiss();
                            }
                        });
                    }
                }, activity);
            }

        }
    }

    public int width() {
        return this.getContext().getResources().getDimensionPixelSize(R.dimen.dp_254);
    }

    public interface Callback {
        void onRewarded();
    }
}

/*
 * Profile page: taps from the layout arrive in onClick as an index. Two indexes open a web page
 * through an in-app deep link, and the others start activities. pushEnabled mirrors the stored
 * push preference: it is read when the fragment is built and read again in onResume.
 */
package com.velvolor.clean.nature.ui.fragments;

import android.content.Intent;
import android.net.Uri;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.settings.AppPrefs;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragment;
import com.velvolor.clean.nature.ui.activities.AboutMy;
import com.velvolor.clean.nature.ui.activities.PushSet;
import com.wangyou.clear.R;

public class MyFragment extends BaseFragment implements BindData.OnClickListener {

  public ObservableBoolean pushEnabled = new ObservableBoolean(AppPrefs.getInstance().isPushChecked());
  public ObservableField<String> versionText = new ObservableField<>("版本号：V1.0.6");

  private void openWebPage(String url, String title) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(String.format("activity://%s/web?url=%s&title=%s&showTitle=true", getContext().getPackageName(), url, title)));
    startActivity(intent);
  }

  @Override
  protected void bindModel() {
    super.bindModel();
    bindModel(4, this);
  }

  @Override
  public int layout() {
    return R.layout.fragment_my_qf;
  }

  @Override
  public void onClick(int index) {
    // Index 0 and index 1 open the two legal pages, 2 opens AboutMy, and every other index opens
    // PushSet.
    if (index == 0) {
      openWebPage("https://legal.example/隐私政策.html", "隐私政策");
    } else if (index == 1) {
      openWebPage("https://legal.example/用户协议.html", "用户协议");
    } else if (index == 2) {
      startActivity(new Intent(getActivity(), AboutMy.class));
    } else {
      startActivity(new Intent(getActivity(), PushSet.class));
    }
  }

  /**
   * PushSet changes the stored choice while this page waits behind it: read it again on return.
   */
  @Override
  public void onResume() {
    super.onResume();
    pushEnabled.set(AppPrefs.getInstance().isPushChecked());
  }

  public void togglePush() {
    // Only the on-screen flag flips. AppPrefs is not written here, so the next onResume replaces
    // this value with the stored one.
    pushEnabled.set(!pushEnabled.get());
  }
}

/*
 * Shows a time display fed by a TimeViewModel bound to the layout, and applies the D-DIN asset
 * font to the hour, minute and second fields. Any click code closes the screen, and onDestroy
 * stops the view model's timer.
 */
package com.velvolor.clean.nature.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;
import com.velvolor.clean.nature.viewmodel.TimeViewModel;
import com.wangyou.clear.R;

public class TimerActivity extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
  private TimeViewModel viewModel;

  public static void start(Activity activity) {
    // Returns without launching when ObjectUtil reports the calling activity as empty; no extras
    // are needed.
    if (ObjectUtil.isEmpty(activity)) return;
    Intent intent = new Intent(activity, TimerActivity.class);
    activity.startActivity(intent);
  }

  @Override
  protected void bindModel() {
    super.bindModel();
    bindModel(1, this);
  }

  @Override
  protected void initActivityViewModel(ViewModelProvider viewModelProvider) {
    super.initActivityViewModel(viewModelProvider);
    viewModel = viewModelProvider.get(TimeViewModel.class);
    bindModel(6, viewModel);
  }

  @Override
  protected void initOthers() {
    super.initOthers();
    TextView tvHour = findViewById(R.id.tv_hour);
    TextView tvMin = findViewById(R.id.tv_min);
    TextView tvSec = findViewById(R.id.tv_sec);
    // One Typeface is loaded from the assets and shared by all three fields, rather than loaded
    // once per field.
    Typeface typeface = Typeface.createFromAsset(getAssets(), "D-DIN.ttf");
    tvHour.setTypeface(typeface); // 应用字体到TextView
    tvMin.setTypeface(typeface); // 应用字体到TextView
    tvSec.setTypeface(typeface); // 应用字体到TextView
  }

  @Override
  public int layout() {
    return R.layout.activity_timer;
  }

  @Override
  public void onClick(int type) {
    // Ignores the click code, so every bound click closes the screen.
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops the view model's timer when the screen is destroyed.
    viewModel.stopTimer();
  }
}

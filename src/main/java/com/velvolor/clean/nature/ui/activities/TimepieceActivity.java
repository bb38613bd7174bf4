/*
 * Lets the user set a countdown on three wheels for hours, minutes and seconds, optionally label
 * it with one of three activity names, and drive a CountdownViewModel through click codes from the
 * bound layout. Wheel selections land in the hours, minutes and seconds fields, which onClick
 * reads to work out the duration in milliseconds, start the countdown and write a summary line.
 * The intent's type extra decides whether the label group is shown and which three names it
 * carries. The view model is obtained in initActivityViewModel before onClick can use it, and
 * onDestroy stops its timer.
 */
package com.velvolor.clean.nature.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;
import com.velvolor.clean.nature.ui.widgets.contrarywind.view.WheelView;
import com.velvolor.clean.nature.viewmodel.CountdownViewModel;
import com.wangyou.clear.R;

import java.util.ArrayList;
import java.util.List;

import wheeladapter.ListWheelAdapter;

public class TimepieceActivity extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
  /**
   * Values for the type extra; any other value, including a missing extra that falls back to
   * TYPE_UNKNOWN, hides the label group.
   */
  public static final int TYPE_UNKNOWN = -1;
  public static final int TYPE_SPORTS = 0;
  public static final int TYPE_STUDY = 1;
  private static final String EXTRA_TYPE = "type";
  private CountdownViewModel viewModel;
  private WheelView hourWheel;
  private WheelView minuteWheel;
  private WheelView secondWheel;
  /**
   * Hold the selected wheel indices; each wheel list starts at 0, so an index equals its number of
   * hours, minutes or seconds.
   */
  private int hours;
  private int minutes;
  private int seconds;
  private TextView tvName;
  private TextView tvTimeRemark;

  /**
   * Highlights the checked button, greys the other two, and copies the checked button's label into
   * tvName; an id matching none of the three buttons changes nothing.
   */
  private void updateTypeSelection(RadioButton firstButton, RadioButton secondButton, RadioButton thirdButton, RadioGroup group, int checkedId) {
    if (checkedId == R.id.rb_first) {
      firstButton.setTextColor(ContextCompat.getColor(this, R.color.c_FF6956F5));
      firstButton.setBackgroundResource(R.drawable.btn_style_white);
      secondButton.setTextColor(ContextCompat.getColor(this, R.color.c_FFD6D6E1));
      secondButton.setBackgroundResource(R.drawable.btn_style_gray);
      thirdButton.setTextColor(ContextCompat.getColor(this, R.color.c_FFD6D6E1));
      thirdButton.setBackgroundResource(R.drawable.btn_style_gray);
      tvName.setText(firstButton.getText());
    } else if (checkedId == R.id.rb_second) {
      secondButton.setTextColor(ContextCompat.getColor(this, R.color.c_FF6956F5));
      secondButton.setBackgroundResource(R.drawable.btn_style_white);
      firstButton.setTextColor(ContextCompat.getColor(this, R.color.c_FFD6D6E1));
      firstButton.setBackgroundResource(R.drawable.btn_style_gray);
      thirdButton.setTextColor(ContextCompat.getColor(this, R.color.c_FFD6D6E1));
      thirdButton.setBackgroundResource(R.drawable.btn_style_gray);
      tvName.setText(secondButton.getText());
    } else if (checkedId == R.id.rb_third) {
      thirdButton.setTextColor(ContextCompat.getColor(this, R.color.c_FF6956F5));
      thirdButton.setBackgroundResource(R.drawable.btn_style_white);
      firstButton.setTextColor(ContextCompat.getColor(this, R.color.c_FFD6D6E1));
      firstButton.setBackgroundResource(R.drawable.btn_style_gray);
      secondButton.setTextColor(ContextCompat.getColor(this, R.color.c_FFD6D6E1));
      secondButton.setBackgroundResource(R.drawable.btn_style_gray);
      tvName.setText(thirdButton.getText());
    }
  }


  public static void start(Activity activity, int type) {
    // Returns without launching when ObjectUtil reports the calling activity as empty.
    if (ObjectUtil.isEmpty(activity)) return;
    Intent intent = new Intent(activity, TimepieceActivity.class);
    intent.putExtra(EXTRA_TYPE, type);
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
    viewModel = viewModelProvider.get(CountdownViewModel.class);
    bindModel(6, viewModel);
  }

  @Override
  protected void initOthers() {
    super.initOthers();
    // 初始化滚轮控件
    hourWheel = findViewById(R.id.wheel1);
    minuteWheel = findViewById(R.id.wheel2);
    secondWheel = findViewById(R.id.wheel3);

    tvName = findViewById(R.id.tv_name);
    tvTimeRemark = findViewById(R.id.tv_time_remark);
    RadioGroup radioGroup = findViewById(R.id.rg_type);
    RadioButton firstButton = findViewById(R.id.rb_first);
    RadioButton secondButton = findViewById(R.id.rb_second);
    RadioButton thirdButton = findViewById(R.id.rb_third);
    // The three button labels are set here, before the listener below is registered, so the first
    // check already copies the new text into tvName.
    if (getIntent() != null) {
      int type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_UNKNOWN);
      if (type == TYPE_SPORTS) {
        radioGroup.setVisibility(View.VISIBLE);
        firstButton.setText("篮球");
        secondButton.setText("羽毛球");
        thirdButton.setText("跑步");
      } else if (type == TYPE_STUDY) {
        radioGroup.setVisibility(View.VISIBLE);
        firstButton.setText("看书");
        secondButton.setText("记单词");
        thirdButton.setText("写作业");
      } else {
        radioGroup.setVisibility(View.INVISIBLE);
      }
    }
    // The listener passes the lambda's group argument on, not the local radioGroup, though both
    // point to the same view.
    radioGroup.setOnCheckedChangeListener((radioGroup1, checkedId) -> {
      updateTypeSelection(firstButton, secondButton, thirdButton, radioGroup1, checkedId);
    });

    TextView tvTime = findViewById(R.id.tv_time);
    Typeface typeface = Typeface.createFromAsset(getAssets(), "D-DIN.ttf");
    tvTime.setTypeface(typeface); // 应用字体到TextView
// 填入时间列表
    List<String> hoursList = new ArrayList<>();
    List<String> minutesList = new ArrayList<>();
    List<String> secondsList = new ArrayList<>();
    // Numbers below 10 get a leading zero, so index 7 shows "07"; this gives 24 hour entries and
    // 60 each for minutes and seconds.
    for (int i = 0; i < 24; i++) {
      if (i < 10) {
        hoursList.add("0" + i);
      } else {
        hoursList.add(String.valueOf(i));
      }
    }

    for (int i = 0; i < 60; i++) {
      if (i < 10) {
        minutesList.add("0" + i);
        secondsList.add("0" + i);
      } else {
        minutesList.add(String.valueOf(i));
        secondsList.add(String.valueOf(i));
      }
    }

    // 设置适配器
    hourWheel.setCurrentItem(0);
    // Each wheel reports its selected index to its setter; the fields start at 0, which matches
    // the initial item 0.
    hourWheel.setAdapter(new ListWheelAdapter<>(hoursList));
    hourWheel.setOnItemSelectedListener(this::setHours);

    minuteWheel.setCurrentItem(0);
    minuteWheel.setAdapter(new ListWheelAdapter<>(minutesList));
    minuteWheel.setOnItemSelectedListener(this::setMinutes);

    secondWheel.setCurrentItem(0);
    secondWheel.setAdapter(new ListWheelAdapter<>(secondsList));
    secondWheel.setOnItemSelectedListener(this::setSeconds);
  }


  @Override
  public int layout() {
    return R.layout.activity_timepiece;
  }


  @Override
  public void onClick(int type) {
    // Click codes from the layout: 0 closes, 1 starts, 2 resets, 3 switches between paused and
    // running, and any other code also closes.
    if (type == 0) {
      finish();
    } else if (type == 1) {
      // A zero duration returns early, so no countdown starts and the remark text stays as it was.
      if (hours == 0 && minutes == 0 && seconds == 0) {
        return;
      }
      // The L suffix makes the sum a long; for example, 1 h 2 min 3 s gives 3600 + 120 + 3 = 3723
      // s, which becomes 3723000 ms below.
      long time = hours * 60 * 60L + minutes * 60L + seconds;
      viewModel.setDurationMillis(time * 1000L);
      viewModel.setEnabled(true);
      tvName.setVisibility(View.VISIBLE);
      // 启动定时器
      viewModel.startCountdown(true);
      // Only non-zero leading units open the text; 0 h 5 min 0 s gives "共5分钟", and 0 h 0 min 9 s
      // gives "共9秒".
      StringBuilder stringBuilder = new StringBuilder();
      if (hours != 0) {
        stringBuilder.append("共");
        stringBuilder.append(hours);
        stringBuilder.append("小时");
        // Whenever seconds are non-zero, minutes are written even if they are zero, so 1 h 0 min 5
        // s gives "共1小时0分钟5秒".
        if (seconds != 0) {
          stringBuilder.append(minutes);
          stringBuilder.append("分钟");
          stringBuilder.append(seconds);
          stringBuilder.append("秒");
        } else if (minutes != 0) {
          stringBuilder.append(minutes);
          stringBuilder.append("分钟");
        }
      } else if (minutes != 0) {
        stringBuilder.append("共");
        stringBuilder.append(minutes);
        stringBuilder.append("分钟");
        if (seconds != 0) {
          stringBuilder.append(seconds);
          stringBuilder.append("秒");
        }
      } else if (seconds != 0) {
        stringBuilder.append("共");
        stringBuilder.append(seconds);
        stringBuilder.append("秒");
      }
      tvTimeRemark.setText(stringBuilder.toString());
    } else if (type == 2) {
      // The fields are zeroed directly rather than through the wheels' selection callbacks, so a
      // later start reads 0 whatever the wheels report.
      hourWheel.setCurrentItem(0);
      minuteWheel.setCurrentItem(0);
      secondWheel.setCurrentItem(0);
      hours = 0;
      minutes = 0;
      seconds = 0;
      viewModel.setEnabled(false);
      viewModel.cancelTimer();
      tvName.setVisibility(View.GONE);
    } else if (type == 3) {
      // 开始/暂停计时
      if (!viewModel.isCounting()) {
        viewModel.cancelTimer();
      } else {
        viewModel.startCountdown(false);
      }
      // The counting flag is flipped after the branch above has run, so that branch sees the value
      // from before this click.
      viewModel.setCounting(!viewModel.isCounting());
    } else {
      finish();
    }
  }

  private void setHours(int index) {
    hours = index;
  }

  private void setMinutes(int index) {
    minutes = index;
  }

  private void setSeconds(int index) {
    seconds = index;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops the view model's timer when the screen is destroyed, so the countdown does not keep
    // running after this activity is gone.
    viewModel.stopTimer();
  }
}

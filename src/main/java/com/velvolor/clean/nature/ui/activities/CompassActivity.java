/*
 * Compass screen that binds itself as variable 1 and a CompassViewModel as variable 6. In
 * initOthers it looks up the compass view and registers an orientation-sensor listener. Each
 * sensor event feeds its first value into the view as the direction, and the listener is
 * unregistered in onDestroy. Any click finishes the activity.
 */
package com.velvolor.clean.nature.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;
import com.velvolor.clean.nature.ui.widgets.ChaosCompassView;
import com.velvolor.clean.nature.viewmodel.CompassViewModel;
import com.wangyou.clear.R;

public class CompassActivity extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {

    public static void start(Activity context) {
        // If ObjectUtil judges the context empty, the call does nothing.
        if (ObjectUtil.isEmpty(context)) return;
        context.startActivity(new Intent(context, CompassActivity.class));
    }

    private CompassViewModel viewModel;
    private SensorManager sensorManager;
    private SensorEventListener sensorListener;
    private float azimuth;

    @Override
    public int layout() {
        return R.layout.activity_compass;
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    protected void initActivityViewModel(ViewModelProvider provider) {
        super.initActivityViewModel(provider);
        bindModel(6, viewModel = provider.get(CompassViewModel.class));
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        setupCompass();
    }

    @Override
    public void onClick(int viewId) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops sensor events from reaching a view that belongs to a destroyed
        // activity.
        sensorManager.unregisterListener(sensorListener);
    }

    public void setupCompass() {
        ChaosCompassView compassView = (ChaosCompassView) findViewById(R.id.ccv);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // For the orientation sensor, values[0] is the azimuth in degrees from 0 to 360,
                // measured from magnetic north; the latest reading is kept in azimuth.
                azimuth = event.values[0];
                compassView.setDirection(azimuth);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int i) {
            }
        };
        // SENSOR_DELAY_GAME requests a faster event rate than the default.
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }
}

package com.zaldelix.battery;

/**
 * 电池信息监听.
 */
public interface BatteryListener {
    /**
     * 电量发生改变.
     *
     * @param currentLevel 当前电量，0-100范围
     */
    void onLevelChanged(int currentLevel);

    /**
     * 是否正在充电.
     *
     * @param charging true正在充电，false为未充电
     */
    void onChargingChanged(boolean charging);

    /**
     * 电池温度发生改变.
     *
     * @param temperature 电池的温度
     */
    void onTemperatureChanged(int temperature);
}

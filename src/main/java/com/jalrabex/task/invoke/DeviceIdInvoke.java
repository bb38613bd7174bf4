/*
 * Returns the device id from Manager as text through String.valueOf; any arguments are ignored.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.Manager;

public class DeviceIdInvoke implements StringInvoker {
    @Override
    public String invoke(String... commandArgs) {
        return String.valueOf(Manager.getInstance().getDeviceId());
    }
}

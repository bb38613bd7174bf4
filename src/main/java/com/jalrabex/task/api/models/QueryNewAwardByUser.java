package com.jalrabex.task.api.models;

import com.jalrabex.task.Manager;

/**
 * Asks for the current user's task state; the user is the one the Manager was set up with.
 */
public class QueryNewAwardByUser {
    /**
     * Read when the request is constructed, so create it after Manager.init, not ahead of time.
     */
    public String appCode = Manager.getInstance().getAppCode();
    public String deviceId = Manager.getInstance().getDeviceId();
    public long userId = Manager.getInstance().getUuid();
}

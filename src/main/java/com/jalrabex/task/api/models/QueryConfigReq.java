package com.jalrabex.task.api.models;

/**
 * Asks for a config profile: the task module's general config unless profileKey is set (e.g.
 * "task_list" for the gold list).
 */
public class QueryConfigReq {
    /**
     * The default profile; set "task_list" before sending to get the gold list instead.
     */
    public String profileKey = "task_config";
}

package com.jalrabex.task.api.models;

/**
 * A task's state: the user's gold and how often the task was finished today.
 */
public class QueryUserTaskListRes {
    public long myGold;
    /**
     * How many times the task was finished today; 0 means not yet today.
     */
    public int finishNum;
}

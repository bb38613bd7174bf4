package com.jalrabex.task.api.models;

/**
 * Asks how far a user got with one task today.
 */
public class QueryUserTaskListReq {
    /**
     * The task source of the luck red packet.
     */
    private static final String LUCK_RED_PACKET = "11";

    public long userId;
    public String source;

    public static QueryUserTaskListReq createLuckReadPacket(long userId) {
        QueryUserTaskListReq req = new QueryUserTaskListReq();
        req.userId = userId;
        // The source is sent as the text "11", not as a number.
        req.source = LUCK_RED_PACKET;
        return req;
    }
}

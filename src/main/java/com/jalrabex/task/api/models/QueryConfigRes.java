package com.jalrabex.task.api.models;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * One config profile; profileValue is JSON text, read as the general config or as the gold list.
 */
public class QueryConfigRes {
    public String profileValue;

    public QueryConfig toQueryConfig() {
        // Builds a new Gson on each call. A null profileValue gives null, and malformed JSON
        // throws.
        return new Gson().fromJson(profileValue, QueryConfig.class);
    }

    public List<Gold> toGoldList() {
        // The anonymous TypeToken keeps the element type, so the items come back as Gold, not as
        // maps.
        return new Gson().fromJson(profileValue, new TypeToken<List<Gold>>() {
        }.getType());
    }

    /**
     * The task module's pages, the gold per yuan, and the daily number of reward videos.
     */
    public static class QueryConfig {
        public String welfareGroup;
        /**
         * Numbers arrive as strings here, so callers must parse them.
         */
        public String goldRate;
        public String taskUrl;
        public String openRedPacket;
        public String lookAdNum;
        public String luckRedPacket;
        public String redPacketGroup;
        public String withdrawRuleUrl;
    }

    /**
     * The gold of one task: type (e.g. "oneday_sign"), num (the day, or the task's source), gold.
     */
    public static class Gold {
        public String type;
        public String num;
        public String gold;
    }
}

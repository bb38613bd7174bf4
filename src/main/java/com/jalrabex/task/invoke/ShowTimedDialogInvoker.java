/*
 * Marks the video as watched and adds red packets to the stored count, taking the amount from
 * args[0]; with no arguments nothing is stored.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.Manager;
import com.jalrabex.task.utils.TaskStore;

public class ShowTimedDialogInvoker implements CommandInvoke {
    @Override
    public void run(String... args) {
        // args[0] 应包含奖励红包数量，例如 "5"
        if (args != null && args.length > 0) {
            int redPacketCount = 5;
            try {
                // If args[0] is not an integer, the default is used, so "abc" adds 5 packets.
                redPacketCount = Integer.parseInt(args[0]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // 标记已观看视频
            TaskStore.setWatchVideo(Manager.getInstance().getContext(), true);
            TaskStore.addRedPacketNum(Manager.getInstance().getContext(), redPacketCount);
        }
    }
}

/*
 * Records sign-in state 2 and adds red packets to the stored count, taking the amount from
 * args[0]; with no arguments nothing changes.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.Manager;
import com.jalrabex.task.utils.TaskStore;

public class ShowDialogInvoker implements CommandInvoke {
    @Override
    public void run(String... args) {
        // args[0] 应包含奖励红包数量，例如 "1"
        if (args != null && args.length > 0) {
            int redPacketCount = 1;
            try {
                // A non-numeric argument falls back to the default, so "x" adds 1 packet.
                redPacketCount = Integer.parseInt(args[0]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // 更新签到状态
            TaskStore.setSignInState(Manager.getInstance().getContext(), 2);
            TaskStore.addRedPacketNum(Manager.getInstance().getContext(), redPacketCount);
        }
    }
}

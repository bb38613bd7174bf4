/*
 * Command that adds the integer given in its first argument to the red-packet count in TaskStore
 * for the Manager context.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.Manager;
import com.jalrabex.task.utils.TaskStore;

public class IntArgContextInvoke implements CommandInvoke {
    @Override
    public void run(String... commandArgs) {
        if (commandArgs != null && commandArgs.length > 0) {
            int num = 0;
            try {
                // A non-numeric argument is printed and num stays 0, so addRedPacketNum still runs
                // with 0; a null or empty argument array skips the call entirely.
                num = Integer.valueOf(commandArgs[0]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            TaskStore.addRedPacketNum(Manager.getInstance().getContext(), num);
        }
    }
}

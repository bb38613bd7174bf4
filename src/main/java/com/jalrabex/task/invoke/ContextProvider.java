/*
 * Returns the stored red packet count as a string, read with the Manager's context; any arguments
 * are ignored.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.Manager;
import com.jalrabex.task.utils.TaskStore;

public class ContextProvider implements StringInvoker {
    @Override
    public String invoke(String... args) {

        return String.valueOf(TaskStore.getRedPacketNum(Manager.getInstance().getContext()));
    }
}

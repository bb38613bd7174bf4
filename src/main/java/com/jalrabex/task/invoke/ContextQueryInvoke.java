/*
 * Returns the TaskStore isWatchVideo result for the Manager context, turned into text with
 * String.valueOf; any arguments are ignored.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.Manager;
import com.jalrabex.task.utils.TaskStore;

public class ContextQueryInvoke implements StringInvoker {
    @Override
    public String invoke(String... commandArgs) {
        return String.valueOf(TaskStore.isWatchVideo(Manager.getInstance().getContext()));
    }
}

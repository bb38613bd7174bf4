/*
 * Returns the TaskStore sign-in state for the Manager context, turned into text with
 * String.valueOf; any arguments are ignored.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.Manager;
import com.jalrabex.task.utils.TaskStore;

public class NetworkQueryInvoke implements StringInvoker {
    @Override
    public String invoke(String... commandArgs) {
        return String.valueOf(TaskStore.getSignInState(Manager.getInstance().getContext()));
    }
}

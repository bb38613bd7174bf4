/*
 * Returns the money TaskStore holds for the Manager's context as text; arguments are ignored.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.Manager;
import com.jalrabex.task.utils.TaskStore;

public class ContextInfoInvoker implements StringInvoker {
    @Override
    public String invoke(String... args) {
        return String.valueOf(TaskStore.getMoney(Manager.getInstance().getContext()));
    }
}

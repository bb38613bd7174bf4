/*
 * Returns the Manager's uuid passed through String.valueOf; any arguments are ignored.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.Manager;

public class UuidProvider implements StringInvoker {
    @Override
    public String invoke(String... args) {
        return String.valueOf(Manager.getInstance().getUuid());
    }
}

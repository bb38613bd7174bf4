/*
 * Returns the Manager singleton's app code as text; the arguments are ignored.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.Manager;

public class AppCodeInvoker implements StringInvoker{
    @Override
    public String invoke(String... data) {
        return String.valueOf(Manager.getInstance().getAppCode());
    }
}

/*
 * Contract for commands taking string arguments and returning one string.
 */
package com.jalrabex.task.invoke;

public interface StringInvoker {
    String invoke(String... data);
}

/*
 * Command that takes string arguments and returns nothing; each implementation decides which
 * arguments, if any, it reads.
 */
package com.jalrabex.task.invoke;

public interface CommandInvoke {
    void run(String... commandArgs);
}

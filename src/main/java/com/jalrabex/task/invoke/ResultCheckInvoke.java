/*
 * Wraps a Result built for a fragment and answers checks with text: "0" when Result.check on the
 * first argument returns a non-empty array, and "1" otherwise, including when no argument is
 * given.
 */
package com.jalrabex.task.invoke;

import androidx.fragment.app.Fragment;

import com.tortazo.result.Result;

public class ResultCheckInvoke implements StringInvoker {
    private Result result;

    public ResultCheckInvoke(Fragment fragment) {
        // The Result is built once, here, for the given fragment, and is reused for every check.
        result = new Result.Build(fragment).build();
    }

    @Override
    public String invoke(String... commandArgs) {
        if (commandArgs != null && commandArgs.length > 0) {
            return check(commandArgs[0]);
        }
        return "1";
    }

    public String check(String command) {
        String[] args = result.check(command);
        if (args != null && args.length > 0) {
            return "0";
        }
        return "1";
    }
}

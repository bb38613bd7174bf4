/*
 * Command that starts a reward ad for the task id in its first argument, passing the fixed value
 * 16 and the held fragment. A null or empty argument array does nothing.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.ui.fragments.TaskMainFragment;

public class TaskMainInvoke implements CommandInvoke {

    private TaskMainFragment fragment;

    public TaskMainInvoke(TaskMainFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void run(String... taskIdArg) {
        if (taskIdArg != null && taskIdArg.length > 0) {
            String taskId = taskIdArg[0];
            // Only the first argument is used; any extra arguments are ignored.
            ShowRewardAdInvoker.showRewardAd(taskId, 16, fragment);
        }
    }
}

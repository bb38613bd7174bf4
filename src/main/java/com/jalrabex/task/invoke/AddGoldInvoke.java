/*
 * Command that grants gold. On an IO thread it builds an AddGold request from Manager and
 * TaskStore state and sends it synchronously. If a body comes back, it stores the reward and total
 * gold in TaskStore, then switches to the main thread to open DialogActivity with
 * ShowGetGlobDialog. The command ignores its arguments.
 */
package com.jalrabex.task.invoke;

import android.app.Activity;

import com.jalrabex.task.Manager;
import com.jalrabex.task.api.ApiService;
import com.jalrabex.task.api.models.AddGold;
import com.jalrabex.task.api.models.AddGoldResult;
import com.jalrabex.task.ui.activities.DialogActivity;
import com.jalrabex.task.ui.dialogs.ShowGetGlobDialog;
import com.jalrabex.task.utils.TaskStore;

import java.io.IOException;

public class AddGoldInvoke implements CommandInvoke {

    private Activity activity;

    public AddGoldInvoke(Activity activity) {
        this.activity = activity;
    }

    private void addGold() {
        AddGold addGold = new AddGold();
        addGold.appCode = Manager.getInstance().getAppCode();
        addGold.ecpm = TaskStore.money;
        addGold.source = TaskStore.getSource(Manager.getInstance().getContext());
        addGold.deviceId = Manager.getInstance().getDeviceId();
        // Every request from this command sends isDouble as "0".
        addGold.isDouble = "0";
        addGold.setUserId(Manager.getInstance().getUuid());
        try {
            // execute() blocks until the call finishes, which is why run moves this work to runIo.
            // A null body skips both the store updates and the dialog, and an IOException is only
            // printed.
            AddGoldResult addGoldResult = ApiService.service.addGold(addGold).execute().body();
            if (addGoldResult != null) {
                TaskStore.setRewardGold(addGoldResult.gold);
                TaskStore.setTotalGold(addGoldResult.myGold);
                // The dialog is opened only after both TaskStore values are set.
                Manager.getInstance().runMain(this::showGetGlobDialog);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void showGetGlobDialog() {
        activity.startActivity(DialogActivity.startIntent(Manager.getInstance().getContext(), ShowGetGlobDialog.class));
    }

    @Override
    public void run(String... taskIdArg) {
        Manager.getInstance().runIo(this::addGold);
    }
}

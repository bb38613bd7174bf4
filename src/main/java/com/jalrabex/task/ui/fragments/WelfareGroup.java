/*
 * Shows the welfare group web page in a WebView and answers its calls: value queries reach data
 * and commands reach jsLoad, each looked up by name in a map filled in initOthers. Only the goWeb
 * command is handled, and the queries cover user id, app code and device id.
 */
package com.jalrabex.task.ui.fragments;

import androidx.databinding.ObservableField;

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ResultCodes;
import com.jalrabex.task.invoke.AppCodeInvoker;
import com.jalrabex.task.invoke.CommandInvoke;
import com.jalrabex.task.invoke.DeviceIdInvoke;
import com.jalrabex.task.invoke.OpenWebInvoker;
import com.jalrabex.task.invoke.StringInvoker;
import com.jalrabex.task.invoke.UuidProvider;
import com.jalrabex.task.utils.TaskStore;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.databinding.widget.WebView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WelfareGroup extends BaseFragment implements WebView.JsListener, WebView.DataListener {

    public ObservableField<String> method = new ObservableField<>("native");
    public ObservableField<List<String>> params = new ObservableField<>();
    public ObservableField<String> url = new ObservableField<>();

    Map<String, StringInvoker> iRmethodMap = new HashMap<>();
    Map<String, CommandInvoke> ivMethodMap = new HashMap<>();

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(ResultCodes.CODE_4,this);
    }

    @Override
    public String data(String method, String... args) {
        StringInvoker stringInvoke = iRmethodMap.get(method);
        // Unknown methods yield an empty string, unlike TaskMainFragment, which answers "null".
        if (stringInvoke == null) {
            return "";
        }
        return stringInvoke.invoke(args);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        // The page address comes from TaskStore; the maps are filled here, so a call from the page
        // before this finds no entry.
        url.set(TaskStore.getWelfareGroup(getContext()));
        iRmethodMap.put("getUserId",new UuidProvider());
        iRmethodMap.put("getAppCode", new AppCodeInvoker());
        iRmethodMap.put("getDeviceId", new DeviceIdInvoke());
        ivMethodMap.put("goWeb", new OpenWebInvoker(getActivity()));
    }

    @Override
    public void jsLoad(String command, String... args) {
        // Runs on whatever thread the page calls from, with no hop to the main thread; unknown
        // commands are ignored.
        CommandInvoke commandInvoke = ivMethodMap.get(command);
        if (commandInvoke == null) {
            return;
        }
        commandInvoke.run(args);
    }



    @Override
    public int layout() {
        return ResourceIds.DimenIds.layoutWelfareGroup;
    }
}

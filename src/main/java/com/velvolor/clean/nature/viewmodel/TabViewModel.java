/*
 * Supplies a fixed list of four filter tabs as LiveData, with the first one marked selected.
 * loadTabs builds the list only when none exists yet, so later calls keep the existing list and
 * its selection state.
 */
package com.velvolor.clean.nature.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvolor.clean.nature.model.TabModel;

import java.util.ArrayList;
import java.util.List;

public class TabViewModel extends AndroidViewModel {
    private MutableLiveData<List<TabModel.Tab>> tabs = new MutableLiveData<>();

    public TabViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<TabModel.Tab>> getTabs() {
        return tabs;
    }

    public void loadTabs() {
        // setValue means loadTabs must be called on the main thread; a null or empty value
        // triggers the fill.
        if (tabs.getValue() == null || tabs.getValue().size() <= 0) {
            List<TabModel.Tab> tmp = new ArrayList<>();
            tmp.add(new TabModel.Tab("全部", true));
            tmp.add(new TabModel.Tab("微信", false));
            tmp.add(new TabModel.Tab("QQ", false));
            tmp.add(new TabModel.Tab("百度网盘", false));
            tabs.setValue(tmp);
        }
    }
}

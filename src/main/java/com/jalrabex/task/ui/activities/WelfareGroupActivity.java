package com.jalrabex.task.ui.activities;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ui.fragments.WelfareGroup;
import com.tortazo.databinding.ui.BaseFragmentActivity;

public class WelfareGroupActivity extends BaseFragmentActivity {
    @Override
    public int layout() {
        return ResourceIds.DimenIds.FRAGMENT_HOST_LAYOUT;

    }

    @Override
    protected void initOthers() {
        super.initOthers();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        WelfareGroup welfareGroup = new WelfareGroup();
        fragmentTransaction.add(ResourceIds.IdIds.CONTAINER, welfareGroup);
        fragmentTransaction.commit();


    }

}

package com.jalrabex.task.ui.activities;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ui.fragments.RedPacketGroup;
import com.tortazo.databinding.ui.BaseFragmentActivity;

public class RedPacketGroupActivity extends BaseFragmentActivity {

    @Override
    public int layout() {
        return ResourceIds.DimenIds.FRAGMENT_HOST_LAYOUT;
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        RedPacketGroup redPacketGroup = new RedPacketGroup();
        fragmentTransaction.add(ResourceIds.IdIds.CONTAINER, redPacketGroup);
        fragmentTransaction.commit();
    }
}

/*
 * Hosts a single LuckRedPacket fragment, adding it to the FRAGMENT_CONTAINER view of its layout
 * during setup.
 */
package com.jalrabex.task.ui.activities;

import androidx.fragment.app.FragmentTransaction;

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ui.fragments.LuckRedPacket;
import com.tortazo.databinding.ui.BaseFragmentActivity;

public class LuckRedPacketActivity extends BaseFragmentActivity {

	@Override
	public int layout() {
		return ResourceIds.LayoutIds.activity_luck_red_packet;
	}

	@Override
	protected void initOthers() {
		super.initOthers();

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// commit is asynchronous, so the fragment is attached after this method returns.
		transaction.add(ResourceIds.IdIds.FRAGMENT_CONTAINER, new LuckRedPacket()).commit();
	}
}

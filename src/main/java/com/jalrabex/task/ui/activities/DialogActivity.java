/*
 * Hosts any Dialog subclass inside a transparent activity. startIntent stores the dialog class in
 * the intent, and initOthers reads it back, checks that it is a Dialog subclass and builds it
 * reflectively with this activity. A missing intent, a bad class or a failed construction finishes
 * the activity.
 */
package com.jalrabex.task.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import com.jalrabex.task.ResourceIds;
import com.tortazo.databinding.ui.BaseActivity;

import java.io.Serializable;

public class DialogActivity extends BaseActivity {

	/** Intent 中对话框类的键 */
	protected final static String CLAZZ_KEY = "clazz";

	public static Intent startIntent(Context context, Class<? extends Dialog> clazz) {
		Intent intent = new Intent(context, DialogActivity.class);
		// A Class object is Serializable, so it can travel as an extra.
		intent.putExtra(CLAZZ_KEY, clazz);
		return intent;
	}

	@Override
	public void finish() {
		super.finish();
		// Removes the close animation so the host leaves without a transition.
		overridePendingTransition(0, 0);
	}

	@Override
	protected void initOthers() {
		super.initOthers();
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

		Intent intent = getIntent();
		if (intent == null) {
			finish();
			return;
		}
		Serializable clazz = intent.getSerializableExtra(CLAZZ_KEY);
		if (!(clazz instanceof Class)) {
			finish();
			return;
		}
		if (!Dialog.class.isAssignableFrom((Class<?>) clazz)) {
			finish();
			return;
		}

		try {
			// Needs a public constructor that takes exactly an Activity; any other signature
			// throws and is caught below.
			Dialog dialog = ((Class<? extends Dialog>) clazz).getConstructor(Activity.class).newInstance(this);
			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
			finish();
		}
	}

	@Override
	public int layout() {
		// Runs during setup, so the opening animation is suppressed as well.
		overridePendingTransition(0, 0);
		return ResourceIds.LayoutIds.activity_transparent;
	}
}

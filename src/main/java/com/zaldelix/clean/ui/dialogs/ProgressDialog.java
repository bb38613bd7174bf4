/*
 * An AnimatorDialog used for progress, adding nothing beyond its constructor.
 */
package com.zaldelix.clean.ui.dialogs;

import android.content.Context;

import com.zaldelix.clean.ui.widgets.AnimatorDialog;

public class ProgressDialog extends AnimatorDialog {
    public ProgressDialog(Context context) {
        super(context);
    }
}

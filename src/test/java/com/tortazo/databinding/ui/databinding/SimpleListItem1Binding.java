package com.tortazo.databinding.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.BindData;

/**
 * Test-only binding of the framework layout simple_list_item_1 (one TextView), found by
 * DataBinding through its namespace while no app mapper is in the build: variable 2 (data) is shown
 * as the text, variables 1 (activity) and 3 (dialog) get the click of the root with key 7.
 */
public class SimpleListItem1Binding extends ViewDataBinding {
    private Object data;
    private BindData.OnClickListener listener;
    private boolean dirty = true;

    private SimpleListItem1Binding(TextView root) {
        super(null, root, 0);
        setRootTag(root);
    }

    public static SimpleListItem1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new SimpleListItem1Binding((TextView) inflater.inflate(android.R.layout.simple_list_item_1, parent, attach));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) {
            data = variable;
        } else if (variableId == 1 || variableId == 3) {
            listener = (BindData.OnClickListener) variable;
        } else {
            return false;
        }
        dirty = true;
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        ((TextView) getRoot()).setText(String.valueOf(data));
        if (listener != null) {
            BindData.bindClick(getRoot(), listener, 7);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

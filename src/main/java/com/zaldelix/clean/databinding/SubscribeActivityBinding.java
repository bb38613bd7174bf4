/*
 * Binds the subscribe layout to a SubscribeActivity, which supplies the RecyclerView adapter and
 * the click target of actionText. There are no observable fields, so rebinds happen only when
 * setActivity sets bit 0x1 or invalidateAll sets bit 0x2. executeBindings re-applies both views
 * whenever either bit is set.
 */
package com.zaldelix.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.SubscribeAdapter;
import com.zaldelix.clean.R;
import com.zaldelix.clean.ui.activities.SubscribeActivity;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.widget.RecyclerView;

public class SubscribeActivityBinding extends SubscribeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rubbishViewId is found by id and put into slot 3, which becomes rubbishView. It carries
        // no binding tag, so it is not cleared below.
        sViewsWithIds.put(R.id.rubbishViewId, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // Dirty Flag
    private long mDirtyFlags = -1L;
    public SubscribeActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots, indexes 0 to 3, matching the highest slot read in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubscribeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask used by executeBindings, so a full refresh
                // re-applies both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // LogLevel.VERBOSE is the only variable id accepted. Any other id returns false and is
        // ignored.
        if (com.zaldelix.clean.LogLevel.VERBOSE == variableId) {
            setActivity((com.zaldelix.clean.ui.activities.SubscribeActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.zaldelix.clean.ui.activities.SubscribeActivity Activity) {
        // Written before the flag is raised, so the scheduled pass reads this value.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zaldelix.clean.LogLevel.VERBOSE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since nothing is ever registered with updateRegistration here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscribeAdapter PageAdapter = null;
        SubscribeActivity Activity = mActivity;
        // 0x3 covers both the activity bit and the full-refresh bit.
        long activityDirtyFlags = dirtyFlags & 0x3L;
        if (activityDirtyFlags != 0 && Activity != null) {
            // read Activity.adapter
            PageAdapter = Activity.adapter;
        }

        // batch finished
        if (activityDirtyFlags != 0) {
            // Example: setActivity(null) sets 0x1, so the list gets a null adapter and bindClick
            // gets a null target.
            this.recyclerView.setAdapter(PageAdapter);
            BindData.bindClick(this.actionText, Activity, 0);
        }
    }
}

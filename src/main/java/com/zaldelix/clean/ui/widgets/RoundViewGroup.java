/*
 * A ShapeViewGroup that only passes the three standard view constructors through, so all corner
 * shaping is done by ShapeViewGroup.
 */
package com.zaldelix.clean.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.databinding.widget.ShapeViewGroup;

/**
 * Group with rounded corners (the corner radii come from its layout attributes).
 */
public class RoundViewGroup extends ShapeViewGroup {
    public RoundViewGroup(@NonNull Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor, and passing attrs through is what lets
     * ShapeViewGroup read the corner attributes.
     */
    public RoundViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

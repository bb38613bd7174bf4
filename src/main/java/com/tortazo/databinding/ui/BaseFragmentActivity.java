package com.tortazo.databinding.ui;

/**
 * BaseActivity for screens that hold fragments: BaseActivity is a FragmentActivity, so these screens
 * build exactly as every other one does.
 */
public abstract class BaseFragmentActivity extends BaseActivity {
}

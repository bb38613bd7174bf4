package com.tortazo.databinding.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.App;

/**
 * BaseActivity for screens that hold fragments: onCreate inflates layout(), then calls
 * initAppViewModel(), initActivityViewModel(), initOthers() and bindModel() in that order.
 */
public abstract class BaseFragmentActivity extends FragmentActivity implements IUi {
    private DataBinding dataBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivity.applyScreen(this);
        dataBinding = new DataBinding(layout(), this);
        setContentView(dataBinding.getRoot());
        initAppViewModel(new ViewModelProvider(App.getInstance(this)));
        initActivityViewModel(new ViewModelProvider(this));
        initOthers();
        bindModel();
    }

    /**
     * 绑定布局中的变量
     */
    protected void bindModel() {
    }

    /**
     * @param appViewModelProvider 应用范围的ViewModel
     */
    protected void initAppViewModel(ViewModelProvider appViewModelProvider) {
    }

    /**
     * @param activityViewModelProvider 当前Activity范围的ViewModel
     */
    protected void initActivityViewModel(ViewModelProvider activityViewModelProvider) {
    }

    /**
     * 其他初始化，在 bindModel 之前调用
     */
    protected void initOthers() {
    }

    @Override
    public IUi bindModel(int id, @Nullable Object model) {
        dataBinding.bindModel(id, model);
        return this;
    }

    @Override
    public View getRoot() {
        return dataBinding.getRoot();
    }

    public DataBinding getDataBinding() {
        return dataBinding;
    }
}

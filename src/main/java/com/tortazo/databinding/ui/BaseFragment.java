package com.tortazo.databinding.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.App;

/**
 * Fragment built from the data binding layout of layout(). onCreateView inflates it, then calls
 * initAppViewModel(), initActivityViewModel(), initFragmentViewModel(), initOthers() and
 * bindModel() in that order: screens use their view models and the views they look up in
 * initOthers in bindModel.
 */
public abstract class BaseFragment extends Fragment implements IUi {
    /**
     * Null until onCreateView. It is replaced each time the view is created again, and all the
     * hooks run again.
     */
    private DataBinding dataBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated against the container, which may be null.
        dataBinding = new DataBinding(layout(), container, inflater);
        // requireContext and requireActivity throw if the fragment is not attached. onCreateView
        // runs while it is attached.
        initAppViewModel(new ViewModelProvider(App.getInstance(requireContext())));
        initActivityViewModel(new ViewModelProvider(requireActivity()));
        initFragmentViewModel(new ViewModelProvider(this));
        initOthers();
        bindModel();
        return dataBinding.getRoot();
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
     * @param activityViewModelProvider 所在Activity范围的ViewModel
     */
    protected void initActivityViewModel(ViewModelProvider activityViewModelProvider) {
    }

    /**
     * @param fragmentViewModelProvider 当前Fragment范围的ViewModel
     */
    protected void initFragmentViewModel(ViewModelProvider fragmentViewModelProvider) {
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

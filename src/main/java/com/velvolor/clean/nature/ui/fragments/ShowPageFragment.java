/*
 * Displays one selected image. initOthers reads a SelectImageItemModel from the "image" argument
 * and copies its path into the observable path field. The layout binds to that field through id 4.
 * The status bar is painted white. getPath returns the current value, which stays null when no
 * bundle or no image was passed.
 */
package com.velvolor.clean.nature.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.screen.inter.StatusBarColor;
import com.velvolor.clean.nature.model.SelectImageItemModel;
import com.wangyou.clear.R;

/**
 * 展示页
 */
public class ShowPageFragment
    extends BaseFragment
    implements StatusBarColor
{
    public ObservableField<String> path = new ObservableField<>();

    private SelectImageItemModel  imageItem;

    
    @Override
    protected void bindModel(){
        super.bindModel();
        bindModel(4, this);
    }

    @Override
    protected void initOthers(){
        super.initOthers();
        Bundle bundle = getArguments();
        if(bundle != null){
            // The parcelable must be stored under the key "image"; any other key leaves imageItem
            // null.
            imageItem = bundle.getParcelable("image");
            if(imageItem != null){
                path.set(imageItem.path);
            }
        }
    }

    @Override
    public int statusBarColor(){
        return Color.WHITE;
    }

    @Override
    public int layout(){
        return R.layout.fragment_show_page_qf;
    }

    public String getPath(){
        return path.get();
    }
}

/*
 * Shows a swipeable image preview that returns the chosen image's path. createIntent puts "id" and
 * "index" on the intent, and initOthers reads them. bindModel then asks ImageViewModel to load the
 * images for that id. The observer creates one ShowPageFragment per image and jumps to the index.
 * onPageSelected keeps the position and the "n/total" label current. A click either cancels or
 * returns the current page's path with RESULT_OK.
 */
package com.velvolor.clean.nature.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragmentActivity;
import com.tortazo.databinding.ui.ViewPagerAdapter;
import com.velvolor.clean.nature.model.SelectImageItemModel;
import com.velvolor.clean.nature.ui.fragments.ShowPageFragment;
import com.velvolor.clean.nature.viewmodel.ImageViewModel;
import com.wangyou.clear.R;

import java.util.List;

/**
 * 预览图片
 */
public class PreviewImage extends BaseFragmentActivity implements ViewPager.OnPageChangeListener, BindData.OnClickListener {
    private static final String IMAGE_DIR = "image_dir";

    private ImageViewModel viewModel;

    public ViewPagerAdapter pagerAdapter;

    public ObservableInt currentPosition = new ObservableInt(0);
    public ObservableField<String> pageLabel = new ObservableField<>();

    /**
     * Read from the "id" extra; it is -1 when the extra is absent.
     */
    private int imageId;
    private int currentIndex;

    /**
     * id picks which images are loaded, and index is the zero-based page shown first.
     */
    public static Intent createIntent(Context context, int id, int index) {
        Intent intent = new Intent(context, PreviewImage.class);
        intent.putExtra("id", id);
        intent.putExtra("index", index);
        return intent;
    }

    private void onImagesLoaded(List<SelectImageItemModel> files) {
        // With no images the pager stays empty, so a later click finishes without a result through
        // the position check.
        if (files == null || files.isEmpty()) {
            return;
        }

        // The label is one-based: index 2 with 5 files reads "3/5".
        pageLabel.set(String.format("%s/%s", currentIndex + 1, files.size()));

        for (SelectImageItemModel item : files) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("image", item);
            Fragment fragment = new ShowPageFragment();
            fragment.setArguments(bundle);
            pagerAdapter.addItem(fragment);
        }

        // The position is set only after the pages exist, so it points at a real page.
        currentPosition.set(currentIndex);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);

        viewModel.loadImages(imageId, this);
    }

    @Override
    protected void initActivityViewModel(ViewModelProvider provider) {
        super.initActivityViewModel(provider);

        viewModel = provider.get(ImageViewModel.class);
        viewModel.getImages().observe(this, this::onImagesLoaded);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        Intent intent = getIntent();
        // Without an intent the activity finishes before pagerAdapter is created.
        if (intent == null) {
            finish();
            return;
        }

        imageId = intent.getIntExtra("id", -1);
        currentIndex = intent.getIntExtra("index", 0);

        pagerAdapter = new ViewPagerAdapter(this);
    }

    @Override
    public void onClick(int id) {
        // Id 1 closes the screen without setting a result.
        if (id == 1) {
            finish();
            return;
        }

        // A position with no matching page, as when nothing has loaded, finishes without a result.
        if (currentPosition.get() >= pagerAdapter.getCount()) {
            finish();
            return;
        }
        ShowPageFragment fragment = (ShowPageFragment) pagerAdapter.getItem(currentPosition.get());
        String path = fragment.getPath();
        // An empty path also finishes without a result.
        if (TextUtils.isEmpty(path)) {
            finish();
            return;
        }

        // The caller receives the chosen image under the "path" extra.
        Intent intent = new Intent();
        intent.putExtra("path", path);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps currentPosition in step with swipes; position 0 of 4 pages shows "1/4".
     */
    @Override
    public void onPageSelected(int position) {
        currentPosition.set(position);
        pageLabel.set(String.format("%s/%s", position + 1, pagerAdapter.getCount()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public int layout() {
        return R.layout.activity_preview_image_qf;
    }

}

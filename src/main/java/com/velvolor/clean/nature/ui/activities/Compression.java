/*
 * Shows the image paths handed to start, lets the user pick one of four quality levels, and runs
 * compression for every image off the main thread. initOthers reads the intent extras, sets the
 * page label, builds the pager adapter and fills the level list through selectLevel. Each level
 * tap rebuilds that list so exactly one entry is marked selected. Click id 2 prepares the selected
 * level and calls compress, which shows a loading dialog while compressPhotos runs on the io
 * scheduler, then opens CompressionResult and closes this screen.
 */
package com.velvolor.clean.nature.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.zaldelix.cos.LoadingDialog;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.AndroidFileUtil;
import com.tortazo.utils.IoUtil;
import com.tortazo.utils.ObjectUtil;
import com.velvolor.clean.nature.ui.adapter.CompressAdapter;
import com.velvolor.clean.nature.ui.adapter.ImageViewPagerAdapter;
import com.velvolor.clean.nature.ui.widgets.SquareLoadingDialog;
import com.velvolor.clean.nature.utils.ImageSaver;
import com.wangyou.clear.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import compress.CompressItemModel;

public class Compression extends BaseActivity implements FullScreen, StatusBarTextColorBlack, ViewPager.OnPageChangeListener, BindData.OnClickListener {

    /**
     * start writes the extras under these keys and initOthers reads them back by the same names,
     * so both sides must change together.
     */
    private static final String titleKey = "title";
    private static final String photoAddressKey = "photoAddress";

    /**
     * 进度条
     */
    private SquareLoadingDialog loadingDialog;
    /**
     * 标题
     */
    public ObservableField<String> title = new ObservableField<String>("");
    /**
     * 页码标识
     */
    public ObservableField<String> pageIndicator = new ObservableField<String>("");
    /**
     * 压缩等级适配器
     */
    public CompressAdapter levelAdapter;
    /**
     * 选中等级
     */
    private CompressItemModel selectedLevel = null;
    /**
     * 待压缩的图片路径
     */
    private ArrayList<String> photoAddresses = new ArrayList<>();
    /**
     * 图片适配器
     */
    public ImageViewPagerAdapter imagePagerAdapter;

    /**
     * Returns without starting anything when ObjectUtil reports the caller as empty; the paths
     * travel as a string array list extra.
     */
    public static void start(Activity activity, String title, ArrayList<String> photoAddresses) {
        if (ObjectUtil.isEmpty(activity)) {
            return;
        }
        Intent intent = new Intent(activity, Compression.class);
        intent.putExtra(Compression.titleKey, title);
        intent.putExtra(Compression.photoAddressKey, photoAddresses);
        activity.startActivity(intent);
    }

    @Override
    public int layout() {
        return R.layout.activity_compression;
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        title.set(getIntent().getStringExtra(Compression.titleKey));
        photoAddresses = getIntent().getStringArrayListExtra(Compression.photoAddressKey);

        // An empty list shows the "换一张" text instead of a counter; otherwise the label starts at
        // page one, e.g. three paths give "1 / 3".
        if (photoAddresses != null && photoAddresses.size() == 0) {
            pageIndicator.set("换一张");
        } else {
            pageIndicator.set(1 + " / " + photoAddresses.size());
        }
        imagePagerAdapter = new ImageViewPagerAdapter(this, photoAddresses);

        // Level 0 is selected first so that levels is already built when it is added to the
        // adapter below.
        selectLevel(photoAddresses, 0);
        levelAdapter = new CompressAdapter(this);
        levelAdapter.setHasStableIds(true);
        levelAdapter.addItem(levels);
        levelAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int holder, long adapterPosition) {
                // The clicked position is used directly as the level index (0 to 3); the adapter
                // is then emptied and refilled with the new list, so the previous selected icon
                // disappears.
                selectLevel(photoAddresses, holder);
                levelAdapter.clean();
                levelAdapter.addItem(levels);
            }
        });
    }

    /**
     * Replaced by a new list on every selectLevel call; the adapter is refilled from it after each
     * change.
     */
    ArrayList<CompressItemModel> levels = null;

    /**
     * Builds four fresh models with ids 0 to 3, qualities 25, 50, 75 and 100, and unselected
     * icons. It then marks the entry at index level and swaps in its selected icon; an index
     * outside 0 to 3 throws from levels.get. All four models receive the same photoAddresses list.
     */
    private void selectLevel(ArrayList<String> photoAddresses, int level) {
        if (this.levels != null) {
            this.levels.clear();
            this.levels = null;
        }
        this.levels = new ArrayList<>();
        levels.add(new CompressItemModel(0, "低", R.mipmap.icon_low_no, 25, false, photoAddresses));
        levels.add(new CompressItemModel(1, "中", R.mipmap.icon_middle_no, 50, false, photoAddresses));
        levels.add(new CompressItemModel(2, "高", R.mipmap.icon_high_no, 75, false, photoAddresses));
        levels.add(new CompressItemModel(3, "超高", R.mipmap.icon_most_no, 100, false, photoAddresses));
        CompressItemModel selectedLevel = levels.get(level);
        selectedLevel.setSelected(true);
        switch (level) {
            case 0: {
                selectedLevel.setIcon(R.mipmap.icon_low_sel);
            }
            break;
            case 1: {
                selectedLevel.setIcon(R.mipmap.icon_middle_sel);
            }
            break;
            case 2: {
                selectedLevel.setIcon(R.mipmap.icon_high_sel);
            }
            break;
            case 3: {
                selectedLevel.setIcon(R.mipmap.icon_most_sel);
            }
            break;
        }
        // The field ends up pointing to the same model as the local variable above, which is the
        // one compressPhotos later reads the quality from.
        this.selectedLevel = levels.get(level);
    }

    /**
     * The dialog is created on first use and reused for later compressions.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new SquareLoadingDialog(this);
        }
        loadingDialog.show();
    }

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @SuppressLint("CheckResult")
    private void compress(ArrayList<String> photoAddresses) {
        // The single item 1 only triggers the map. compressPhotos runs on an io thread, while the
        // subscription and completion callbacks run on the main thread.
        Observable.just(1).map(someInt -> compressPhotos(photoAddresses, someInt))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onCompressSubscribe)
                .doFinally(this::hideLoading)
                .subscribe(this::onCompressFinished);
    }

    private void onCompressSubscribe(Disposable disposable) {
        showLoading();
    }

    /**
     * The Boolean is ignored; reaching this point always opens the result screen and finishes this
     * activity.
     */
    private void onCompressFinished(Boolean successCount) {
        hideLoading();
        CompressionResult.start(this);
        finish();
    }

    // 压缩每张图片，下载结果并保存到相册
    private Boolean compressPhotos(ArrayList<String> photoAddresses, Integer i) {
        // Each file and the selected quality go to LoadingDialog.uploadFile, and the returned
        // string is opened as a URL. The stream is copied to a cache file named by the current
        // millisecond time and added to the album only if the copy succeeds. A failure on one
        // image is printed and the loop moves on, so the method returns true either way.
        for (String photoAddress : photoAddresses) {
            String url = LoadingDialog.uploadFile(this, new File(photoAddress), selectedLevel.getQuality());
            try {
                InputStream inputStream = new URL(url).openStream();
                File file = new File(AndroidFileUtil.getCacheDir(this), System.currentTimeMillis() + "");
                if (IoUtil.stream2file(inputStream, file)) {
                    ImageSaver.getInstance().addToAlbum(file, this);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // Pager positions start at zero, so position 0 shows "1 / n".
        pageIndicator.set((i + 1) + " / " + photoAddresses.size());
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onClick(int viewId) {
        // View ids come from the bound layout: 0 closes the screen and 2 starts compression.
        switch (viewId) {
            case 0: {
                finish();
            }
            break;
            case 1: {
                int size = photoAddresses.size();
            }
            break;
            case 2: {
                // prepare runs on the selected model before the background work reads its quality.
                selectedLevel.prepare();
                compress(photoAddresses);
            }
            break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}

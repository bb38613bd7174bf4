/*
 * Image picker that lists albums and the images of the chosen album, capping how many images can
 * be marked. initActivityViewModel subscribes to two view models: image-list updates replace the
 * grid, and album updates are added to the album adapter. bindModel then starts the first loads.
 * Selection lives in the isSelect flags of the adapter items, which each click path scans. Buttons
 * close the screen, preview a marked image, return one path as the result, or send the marked
 * paths to Compression.
 */
package com.velvolor.clean.nature.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragmentActivity;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;
import com.velvolor.clean.nature.model.SelectImageItemModel;
import com.velvolor.clean.nature.model.SelectImageModel;
import com.velvolor.clean.nature.ui.adapter.ImageItemAdapter;
import com.velvolor.clean.nature.ui.adapter.SelectImageAdapter;
import com.velvolor.clean.nature.viewmodel.ImageAlbumViewModel;
import com.velvolor.clean.nature.viewmodel.ImageViewModel;
import com.wangyou.clear.R;

import java.util.ArrayList;
import java.util.List;

public class SelectImage extends BaseFragmentActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {

    /**
     * maxNum caps how many images can be marked at once; initOthers reads it back with a default
     * of 1.
     */
    public static void start(Activity activity, int maxNum) {
        if (ObjectUtil.isEmpty(activity)) return;
        Intent intent = new Intent(activity, SelectImage.class);
        intent.putExtra("maxNum", maxNum);
        activity.startActivity(intent);
    }

    public SelectImageAdapter albumAdapter;
    public ImageItemAdapter imageAdapter;
    private ImageViewModel imageListViewModel;
    private ImageAlbumViewModel albumViewModel;
    Result permissionResult;

    public ObservableBoolean editMode = new ObservableBoolean(false);
    public ObservableField<String> albumTitle = new ObservableField<>();
    /**
     * True while at least one image is marked, and recomputed after every image click.
     */
    public ObservableBoolean hasSelection = new ObservableBoolean(false);

    /**
     * Replaced by the maxNum extra in initOthers; onImageItemClick refuses new marks once this
     * many are set.
     */
    private int maxSelect = 1;

    @Override
    protected void bindModel() {
        super.bindModel();

        bindModel(1, this);

        // Both calls use the view models assigned in initActivityViewModel, so that hook has to
        // run first. -1 is also the album id the preview gets when no album is marked.
        imageListViewModel.selectImage(-1, this);
        albumViewModel.loadImages(this);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initActivityViewModel(ViewModelProvider activityViewModelProvider) {
        super.initActivityViewModel(activityViewModelProvider);

        imageListViewModel = activityViewModelProvider.get(ImageViewModel.class);
        imageListViewModel.getImageList().observe(this, list -> {
            replaceImageItems(list);
        });

        albumViewModel = activityViewModelProvider.get(ImageAlbumViewModel.class);
        albumViewModel.getImages().observe(this, list -> {
            addAlbumItems(list);
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initOthers() {
        super.initOthers();
        Intent intent = getIntent();
        if(!ObjectUtil.isEmpty(intent)){
            maxSelect = intent.getIntExtra("maxNum", 1);
        }
        albumTitle.set(getString(R.string.all_images));

        permissionResult = new Result.Build(this).build();

        imageAdapter = new ImageItemAdapter(this);
        imageAdapter.setOnItemClickListener((view, position, id) -> onImageItemClick(view, position, id));

        albumAdapter = new SelectImageAdapter(this);
        albumAdapter.setOnItemClickListener((view, position, id) -> onAlbumItemClick(view, position, id));
    }

    @Override
    public int layout() {
        return R.layout.activity_select_image_qf;
    }

    @Override
    public void onClick(int id) {
        if (0 == id) {
            finish();
        } else if (1 == id) {
            editMode.set(!editMode.get());
        } else if (2 == id) {
            // There is nothing to preview while either list is still empty.
            if (albumAdapter.getCount() <= 0 || imageAdapter.getCount() <= 0) return;
            //预览照片
            int albumId = -1;
            for (int i = 0; i < albumAdapter.getCount(); i++) {
                SelectImageModel model = albumAdapter.getItem(i);
                if (model.isSelect) {
                    // The album is sent by its own id, while the image is sent by its position, so
                    // if the second image in the grid is marked, imageId becomes 1.
                    albumId = model.id;
                    break;
                }
            }
            int imageId = -1;
            for (int i = 0; i < imageAdapter.getCount(); i++) {
                SelectImageItemModel model = imageAdapter.getItem(i);
                if (model.isSelect) {
                    imageId = i;
                    break;
                }
            }
            // Preview needs a marked image, and only the first marked one is used.
            if (imageId < 0) {
                Toast.makeText(SelectImage.this, "请选择照片", Toast.LENGTH_LONG).show();
                return;
            }
            // The Result helper delivers the preview's outcome to onPreviewResult under request
            // code 0.
            permissionResult.startActivityForResult(0, PreviewImage.createIntent(this, albumId, imageId), (requestCode, resultCode, data) -> onPreviewResult(requestCode, resultCode, data));
        } else if (3 == id) {
            int index = -1;
            for (int i = 0; i < imageAdapter.getCount(); i++) {
                SelectImageItemModel model = imageAdapter.getItem(i);
                if (model.isSelect) {
                    index = i;
                    break;
                }
            }
            // Only the first marked image's path is returned, even when maxSelect allows more.
            if (index == -1) {
                Toast.makeText(SelectImage.this, "请选择一张图片", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent();
                intent.putExtra("path", imageAdapter.getItem(index).path);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (4 == id) {
            ArrayList<String> paths = new ArrayList<>();
            for (int i = 0; i < imageAdapter.getCount(); i++) {
                SelectImageItemModel model = imageAdapter.getItem(i);
                if (model.isSelect) {
                    paths.add(model.path);
                }
            }
            // The title text depends on the count, and with no image marked the screen simply
            // stays open.
            if (paths.size() == 1) {
                Compression.start(this, "单张压缩", paths);
                finish();
            } else if (paths.size() > 1) {
                Compression.start(this, "多张压缩", paths);
                finish();
            }
        }
    }

    private void onPreviewResult(int requestCode, int resultCode, Intent data) {
        // Any other result code leaves the picker open; on OK, the preview's path becomes this
        // screen's result.
        if (resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("path", data.getStringExtra("path"));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void addAlbumItems(List<SelectImageModel> list) {
        // Unlike replaceImageItems, the adapter is not cleaned before adding.
        albumAdapter.addItem(list);
    }

    private void replaceImageItems(List<SelectImageItemModel> list) {
        // Clearing first makes the grid show only the latest album's images.
        imageAdapter.clean();
        imageAdapter.addItem(list);
    }

    private void onAlbumItemClick(View view, int position, long id) {
        //跳转到该相册
        editMode.set(false);
        SelectImageModel item = albumAdapter.getItem(position);
        // Tapping the album already shown does nothing beyond leaving edit mode.
        if (item.isSelect) return;
        //list中查找是否有被选中的状态，如果有，设置为非选中状态
        int index = -1;
        for (int i = 0; i < albumAdapter.getCount(); i++) {
            SelectImageModel model = albumAdapter.getItem(i);
            if (model.isSelect) {
                index = i;
                break;
            }
        }
        // Keeps at most one album marked by unmarking and redrawing the previous one before
        // marking the tapped one.
        if (index > -1) {
            albumAdapter.getItem(index).isSelect = false;
            albumAdapter.notifyItemChanged(index);
        }
        albumAdapter.getItem(position).isSelect = true;
        albumAdapter.notifyItemChanged(position);
        // Reloads images for the new album, and the observer from initActivityViewModel then
        // replaces the grid.
        imageListViewModel.selectImage(albumAdapter.getItem(position).id, this);
    }

    private void onImageItemClick(View view, int position, long id) {
        int selectCount = 0;
        for (int i = 0; i < imageAdapter.getCount(); i++) {
            if (imageAdapter.getItem(i).isSelect) {
                selectCount++;
            }
        }
        // Only adding a mark is limited, so a marked image can always be unmarked. For example,
        // with maxSelect 3 and three images marked, tapping a fourth shows the toast, while
        // tapping a marked one clears it.
        if (!imageAdapter.getItem(position).isSelect && selectCount >= maxSelect) {

            Toast.makeText(SelectImage.this, String.format("一次最多只能选择%s张噢~", maxSelect), Toast.LENGTH_SHORT).show();
            return;
        }
        imageAdapter.getItem(position).isSelect = !imageAdapter.getItem(position).isSelect;
        imageAdapter.notifyItemChanged(position);
        boolean hasSelect = false;
        selectCount = 0;
        // Counted again after the toggle so hasSelection matches the new state; for example, going
        // from one mark to none sets it to false.
        for (int i = 0; i < imageAdapter.getCount(); i++) {
            if (imageAdapter.getItem(i).isSelect) {
                selectCount++;
            }
        }
        if (selectCount > 0) {
            hasSelect = true;
        }
        hasSelection.set(hasSelect);
    }
}

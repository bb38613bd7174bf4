/*
 * Shows one category tab of scanned archive files and lets the user tick items and extract them.
 * initActivityViewModel reads the tab key from the "type" argument and subscribes showList to the
 * matching list in the CleanFileViewModel obtained from the provider. initOthers then builds the
 * adapter and starts the scan for that key, so it depends on both fields already being set. Every
 * selection change reports the tab's new selected count to the hosting Decompressing activity.
 */
package com.velvolor.clean.nature.ui.fragments;

import android.os.BaseBundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.utils.CleanFileScanner;
import com.tortazo.databinding.ui.BaseFragment;
import com.velvolor.clean.nature.ui.activities.Decompressing;
import com.velvolor.clean.nature.ui.activities.DecompressionResult;
import com.velvolor.clean.nature.ui.adapter.UnzipAdapter;
import com.velvolor.clean.nature.viewmodel.CleanFileViewModel;
import com.wangyou.clear.R;

import java.util.List;

public class DecompressionFragment extends BaseFragment {

  public UnzipAdapter adapter;
  private String type = "";
  private CleanFileViewModel viewModel; // 清理共享ViewModel
  public ObservableBoolean emptyVisible = new ObservableBoolean(true); // 控制空视图显示/隐藏

  // 处理Item点击事件：切换选中状态，刷新列表，通知容器更新选中数量
  private void onItemClick(View view, int position, long id) {
    ((CleanFileScanner.FileItem)adapter.getItem(position)).checked = !((CleanFileScanner.FileItem)adapter.getItem(position)).checked;
    adapter.notifyItemChanged(position);
    Decompressing activity = (Decompressing) getActivity();
    // The activity is cast without a check, so this fragment must be hosted by Decompressing. The
    // count is recomputed from the view model rather than tracked here.
    activity.onPageIndexChanged(viewModel.countSelected(type));
  }

  // 展示文件列表：有数据则添加并隐藏空视图，无数据则显示空视图
  private void showList(List<CleanFileScanner.FileItem> data) {
    // A null or empty list only shows the empty view. The adapter keeps whatever rows it already
    // had.
    if (data != null && data.size() > 0) {
      // Clearing before adding stops repeated emissions of the same list from duplicating rows.
      adapter.clean();
      adapter.addItem(data);
      adapter.notifyDataSetChanged();
      emptyVisible.set(false);
    } else {
      emptyVisible.set(true);
    }
  }

  @Override
  protected void bindModel() {
    super.bindModel();
    // Hands this fragment to the base class under binding id 4, the same id the other fragments
    // here use, so the layout can reach emptyVisible and the adapter.
    bindModel(4, this);
  }

  @Override
  protected void initActivityViewModel(ViewModelProvider viewModelProvider) {
    super.initActivityViewModel(viewModelProvider);
    BaseBundle bundle = getArguments();
    if (bundle != null) {
      type = bundle.getString("type");
    }
    viewModel = viewModelProvider.get(CleanFileViewModel.class);
    // A key outside these four cases registers no observer, so the tab keeps its initial empty
    // view.
    switch (type) {
      case "QQ":
        viewModel.getQqFiles().observe(this, data -> DecompressionFragment.this.showList(data));
        break;
      case "微信":
        viewModel.getWechatFiles().observe(this, data -> DecompressionFragment.this.showList(data));
        break;
      case "百度网盘":
        viewModel.getBaiduFiles().observe(this, data -> DecompressionFragment.this.showList(data));
        break;
      case "全部":
        viewModel.getAllFiles().observe(this, data -> DecompressionFragment.this.showList(data));
        break;
    }
  }

  @Override
  protected void initOthers() {
    super.initOthers();
    adapter = new UnzipAdapter(getContext());
    adapter.setOnItemClickListener((view, position, id) -> DecompressionFragment.this.onItemClick(view, position, id));
    adapter.setHasStableIds(true);
    // The scan result arrives through the observer registered in initActivityViewModel, which
    // routes it to showList.
    viewModel.scanCategory(type, getContext()); // 扫描当前Tab文件
  }

  @Override
  public int layout() {
    return R.layout.fragment_decompression;
  }

  // 全选/取消全选：切换选中状态并刷新列表，通知容器更新数量
  public void selectAll(boolean b) {
    // The list is repainted and the count is reported only when the view model says the selection
    // changed.
    if (viewModel.setCategorySelected(getContext(), type, b)) {
      adapter.notifyDataSetChanged();
      ((Decompressing) getActivity()).onPageIndexChanged(viewModel.countSelected(type));
    }
  }

  // 判断当前Tab是否全选
  public boolean isAllSelected() {
    return viewModel.isAllSelected(type);
  }

  // 移除选中项并刷新列表
  public void refresh() {
    if (viewModel.deleteSelected(getContext(), type)) adapter.notifyDataSetChanged();
  }

  // 获取当前Tab选中数量（供容器调用）
  public int getSelectedCount() {
    return viewModel.countSelected(type);
  }

  // 处理选中项，成功后跳转结果页并关闭当前容器
  public void goToResult() {
    // The result screen opens and the host closes only if extraction reports success and the
    // fragment is still attached.
    if (viewModel.extractCategory(getContext(), type) && getActivity() != null) {
      DecompressionResult.start(getActivity());
      getActivity().finish();
    }
  }
}

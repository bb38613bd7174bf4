/*
 * Lists running apps from RunningAppViewModel with per-item selection and lets the user kill the
 * selected ones. initAppViewModel subscribes to the app list and to the kill-finished flag.
 * initOthers builds the adapter, which onListLoaded needs. Key 1 toggles select-all. Key 2
 * validates the list and the selection, may show a RewardDialog, and then asks the view model to
 * kill the selection. Completion opens CPUCompleted and closes this screen.
 */
package com.zaldelix.clean.ui.activities;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.Application;
import com.zaldelix.clean.R;
import com.zaldelix.clean.model.CPUInfo;
import com.zaldelix.clean.ui.dialogs.RewardDialog;
import com.zaldelix.clean.viewmodel.RunningAppViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import java.util.List;

import adapters.CPUAdapter;

public class CPUList extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {

    public RunningAppViewModel viewModel;
    public CPUAdapter adapter;

    /**
     * The initial label pairs with allSelected being false; onClick flips both together.
     */
    public ObservableField<String> selectAllText = new ObservableField<>("取消全选");
    public ObservableBoolean allSelected = new ObservableBoolean(false);
    /**
     * Recomputed from the checked flags each time a list is delivered.
     */
    public ObservableInt selectedCount = new ObservableInt();

    private Result resultHelper;

    private void onListLoaded(List<CPUInfo> infoList){
        // The adapter is cleared before the null check, so a null list leaves an empty list and a
        // count of zero.
        adapter.clean();
        int total = 0;
        if (infoList == null) {
            selectedCount.set(0);
            return;
        }

        adapter.addItem(infoList);

        // Counts the checked entries; for example, three apps with two checked give a
        // selectedCount of 2.
        for (CPUInfo info : infoList) {
            if (info.checked) {
                total++;
            }
        }

        selectedCount.set(total);
    }

    private void onCleanFinished(Boolean isFinished){
        if(isFinished){
            // Only true acts; the flag is then replaced with a new LiveData holding false before
            // CPUCompleted opens and this screen finishes.
            viewModel.setKillFinished(new MutableLiveData<>(false));

            startActivity(new Intent(this, CPUCompleted.class));
            finish();
        }
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(com.tortazo.image.BR.activity,  this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider appVmProvider) {
        super.initAppViewModel(appVmProvider);
        viewModel = appVmProvider.get(RunningAppViewModel.class);
        viewModel.getApps().observe(this, this::onListLoaded);
        viewModel.getKillFinished().observe(this, this::onCleanFinished);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        resultHelper = new Result.Build(this).build();

        adapter = new CPUAdapter(this);
        // Stable ids let the RecyclerView keep item identity across updates; a tap passes the
        // adapter position to toggleApp.
        adapter.setHasStableIds(true);
        adapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, long id) {
                viewModel.toggleApp(CPUList.this, position);
            }
        });
    }

    @Override
    public int layout() {
        return R.layout.activity_cpu_list;
    }

    @Override
    public void finish() {
        super.finish();
        // Clears the view model's app list on every finish, including the finish after a completed
        // clean.
        viewModel.clearApps();
    }

    @Override
    public void onClick(int key) {
        if(key == 0){
            finish();
        }else if(key == 1){
            if(adapter.getItemCount() == 0){
                Toast.makeText(CPUList.this, "您的手机没有需要清理的应用", Toast.LENGTH_SHORT).show();
                return;
            }
            // Flips allSelected first, then the new value picks the label and the action: from the
            // initial false, the first press sets true, shows 全选 and calls deselectAll.
            allSelected.set(!allSelected.get());
            if(allSelected.get()){
                selectAllText.set("全选");
                viewModel.deselectAll(CPUList.this);
            }else{
                selectAllText.set("取消全选");
                viewModel.selectAll(CPUList.this);
            }
        }else if(key == 2){
            // Checks run in order, first for an empty list and then for no selection; each shows a
            // toast and stops.
            if(adapter.getItemCount() == 0){
                Toast.makeText(CPUList.this, "您的手机没有需要清理的应用", Toast.LENGTH_SHORT).show();
                return;
            }

            if(selectedCount.get() == 0){
                Toast.makeText(CPUList.this, "请选择需要清理的应用", Toast.LENGTH_SHORT).show();
                return;
            }

            // When shouldShowAd is true, killing waits for the RewardDialog to call
            // cleanSelectedApps; otherwise it runs at once.
            if(Application.shouldShowAd()){
                new RewardDialog(CPUList.this, this::cleanSelectedApps).show();
                return;
            }

            viewModel.killSelected(CPUList.this);
        }
    }

    /**
     * Callback for the reward dialog; performs the same kill as the direct path.
     */
    private void cleanSelectedApps(){
        viewModel.killSelected(CPUList.this);
    }
}

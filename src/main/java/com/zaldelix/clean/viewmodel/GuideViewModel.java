/*
 * Loads a list of guide entries from the bundled "guide.json" asset and then plays an eight-second
 * progress count over them. loadGuides parses the asset on an I/O thread and hands the list to the
 * main thread, which stores it in guides and starts startCounting. Each tick of the count adds one
 * entry's size to running totals, and publishProgress pushes those totals into the size, count and
 * progress LiveData that the UI observes.
 */
package com.zaldelix.clean.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldelix.clean.model.GuideModel;
import com.zaldelix.clean.ui.widgets.AnimatorDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GuideViewModel extends AndroidViewModel {
    /**
     * Stays null until the asset has been read once; both loadGuides and startCounting use that
     * null as their "not loaded" signal.
     */
    private MutableLiveData<List<GuideModel>> guides = new MutableLiveData<>();
    private AnimatorDialog loadingDialog;
    private MutableLiveData<Integer> progress = new MutableLiveData<>();
    private MutableLiveData<String> sizeText = new MutableLiveData<>();

    public MutableLiveData<String> getSizeText() {
        return sizeText;
    }

    @SuppressLint("CheckResult")
    public void loadGuides(Context context) {
        // Once a list has been stored, later calls do nothing, so the asset is parsed at most once
        // per ViewModel.
        if (guides.getValue()!=null)return;

        // Parsing runs on the I/O scheduler and the result is delivered on the main thread,
        // because LiveData.setValue must be called there.
        Observable.just("guide.json")
                .map(it -> readGuideAsset(it))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it-> onGuidesLoaded(it));

    }

    private void onGuidesLoaded(List it) throws Throwable {
        guides.setValue(it);
        startCounting();
    }

    /**
     * If opening or parsing the asset throws, the stack trace is printed and the empty list
     * created first is returned, so the count still runs, with zero totals.
     */
    private List readGuideAsset(String it) throws Throwable {
        List<GuideModel> list = new ArrayList<>();
        Gson gson = new Gson();
        try {
            list = gson.fromJson(new InputStreamReader(getApplication().getAssets().open(it)), new TypeToken<List<GuideModel>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public MutableLiveData<Integer> getLoadedCountData() {
        return loadedCountData;
    }

    /**
     * Number of guide entries counted so far; publishProgress pushes it here on each tick.
     */
    private MutableLiveData<Integer> loadedCountData = new MutableLiveData<>();
    /**
     * Running sum of the counted entries' size fields, shown with an "MB" suffix.
     */
    private int totalSize;
    private int loadedCount;

    public MutableLiveData<List<GuideModel>> getGuides() {
        return guides;
    }

    @SuppressLint("CheckResult")
    public void startCounting() {
        if (guides.getValue()==null)return;

        // The totals are reset first so that a repeated call counts again from zero.
        totalSize=0;
        loadedCount=0;
        // One tick per second, eight ticks; each tick adds one guide's size
        Observable.interval(0,1, TimeUnit.SECONDS).take(8)
                .map(it -> accumulateItem(it))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it-> publishProgress(it));
    }

    /**
     * Entries past the end of the list are skipped, but the tick index is still returned. For
     * example, with sizes [10, 20], tick 0 gives a total of 10 and a count of 1, tick 1 gives 30
     * and 2, and ticks 2 to 7 leave 30 and 2 unchanged.
     */
    private Integer accumulateItem(Long it) throws Throwable {
        List<GuideModel> gs = getGuides().getValue();
        int i = Math.toIntExact(it);
        if (gs != null && gs.size() > i) {
            totalSize += gs.get(i).size;
            loadedCount++;
        }
        return i;
    }

    /**
     * Runs on the main thread after each tick. The progress value is the tick index, from 0 to 7,
     * and not the number of entries counted.
     */
    private void publishProgress(Integer it) throws Throwable {
        sizeText.setValue(totalSize + "MB");
        loadedCountData.setValue(loadedCount);
        progress.setValue(it);
    }

    public MutableLiveData<Integer> getProgress() {
        return progress;
    }

    /**
     * Builds the dialog on first use and shows it only when it is not already showing.
     */
    private void showLoading(Context context) {
        if (loadingDialog==null)loadingDialog = new AnimatorDialog(context);
        if (!loadingDialog.isShowing())loadingDialog.show();
    }
    /**
     * The reference is cleared even when the dialog was not showing, so the next showLoading
     * builds a new dialog for whatever context it is given.
     */
    private void dismissLoading() {
        if (loadingDialog!=null && loadingDialog.isShowing())loadingDialog.dismiss();
        loadingDialog = null;
    }
    public GuideViewModel(@NonNull Application application) {
        super(application);
    }
}

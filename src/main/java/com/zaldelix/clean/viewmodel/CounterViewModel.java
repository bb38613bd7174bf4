/*
 * Keeps a counter, starting at zero, that the UI observes through getCount(). increment() reads
 * the current value and sets it one higher.
 */
package com.zaldelix.clean.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class CounterViewModel extends AndroidViewModel {

    private MutableLiveData<Integer> count = new MutableLiveData<>(0);

    public CounterViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Integer> getCount() {
        return count;
    }

    public void increment() {
        count.setValue(count.getValue() + 1);
    }


}

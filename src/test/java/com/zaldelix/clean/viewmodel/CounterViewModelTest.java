package com.zaldelix.clean.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.ViewModelProvider;
import org.robolectric.RuntimeEnvironment;

import com.tortazo.databinding.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CounterViewModelTest {

    @Test
    public void appScopedViewModelIsSharedAndCounts() {
        App app = App.getInstance(RuntimeEnvironment.getApplication());
        CounterViewModel first = new ViewModelProvider(app).get(CounterViewModel.class);
        CounterViewModel second = new ViewModelProvider(app).get(CounterViewModel.class);
        assertSame(first, second);

        first.increment();
        first.increment();
        assertEquals(Integer.valueOf(2), second.getCount().getValue());
    }
}

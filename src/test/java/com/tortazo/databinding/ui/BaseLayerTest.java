package com.tortazo.databinding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.widget.RecyclerView;
import com.tortazo.screen.inter.StatusBarColor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The base layer through a test-only subclass each: no screen of the app can be inflated until its
 * mapper is in the build, so the layout is the framework's simple_list_item_1 with the test binding
 * of ui.databinding.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseLayerTest {

    @Before
    public void namespace() {
        DataBinding.addNamespace("com.tortazo.databinding.ui");
    }

    public static class TestActivity extends BaseActivity implements BindData.OnClickListener, StatusBarColor {
        final List<String> calls = new ArrayList<>();

        @Override
        public int layout() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void bindModel() {
            calls.add("bindModel");
            bindModel(1, this);
        }

        @Override
        protected void initAppViewModel(ViewModelProvider appViewModelProvider) {
            calls.add("app");
        }

        @Override
        protected void initActivityViewModel(ViewModelProvider activityViewModelProvider) {
            calls.add("activity");
        }

        @Override
        protected void initOthers() {
            calls.add("initOthers");
        }

        @Override
        public void onClick(int id) {
            calls.add("click " + id);
        }

        @Override
        public int statusBarColor() {
            return 0xff123456;
        }
    }

    @Test
    public void activityInflatesBindsAndAnswersClick() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals(Arrays.asList("app", "activity", "initOthers", "bindModel"), activity.calls);
        View root = activity.getDataBinding().getRoot();
        assertSame(root, ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(0xff123456, activity.getWindow().getStatusBarColor());

        root.performClick();
        assertEquals("click 7", activity.calls.get(4));
    }

    static class TestDialog extends BaseDialog implements BindData.OnClickListener {
        int showed;

        TestDialog(Context context) {
            super(context);
        }

        @Override
        public int layout() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void bindModel() {
            bindModel(3, this);
        }

        @Override
        public boolean backClose() {
            return false;
        }

        @Override
        public void showed() {
            showed++;
        }

        @Override
        public void onClick(int id) {
            dismiss();
        }
    }

    @Test
    public void dialogBindsOnShowAndClosesOnlyThroughItsClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TestDialog dialog = new TestDialog(activity);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, dialog.showed);

        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.getRoot().performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void recyclerViewAdapterBindsItsItemsAndTellsClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerViewAdapter<String> adapter = new RecyclerViewAdapter<String>(activity) {
            @Override
            public int layout(int viewType) {
                return android.R.layout.simple_list_item_1;
            }

            @Override
            public int getModelId(int viewType) {
                return 2;
            }
        };
        List<Integer> clicked = new ArrayList<>();
        adapter.setOnItemClickListener((view, position, id) -> clicked.add(position));
        adapter.addItem(Arrays.asList("first", "second"));
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);

        assertEquals(2, recyclerView.getChildCount());
        assertEquals("second", ((TextView) recyclerView.getChildAt(1)).getText().toString());
        recyclerView.getChildAt(1).performClick();
        assertEquals(Arrays.asList(1), clicked);

        adapter.clean();
        assertEquals(0, adapter.getItemCount());
    }
}

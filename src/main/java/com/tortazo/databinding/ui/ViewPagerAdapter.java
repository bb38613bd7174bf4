package com.tortazo.databinding.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over a list of fragments of one activity. Only the page on screen is resumed.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();

    public ViewPagerAdapter(FragmentActivity activity) {
        // Pages off screen stop at started, so a fragment learns it is shown in onResume.
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addItem(Fragment fragment) {
        fragments.add(fragment);
        // The pager then asks getItemPosition for each page, so fragments still in the list keep
        // their pages.
        notifyDataSetChanged();
    }

    public void addItem(List<? extends Fragment> list) {
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    public void clean() {
        fragments.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * A page whose fragment was removed by clean() is dropped.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // Lookup is by equals on the fragment object the pager holds for that page.
        return fragments.contains(object) ? POSITION_UNCHANGED : POSITION_NONE;
    }
}

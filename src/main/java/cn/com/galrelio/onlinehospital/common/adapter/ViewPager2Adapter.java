/*
 * Hands ViewPager2 the fragments of the given array by position, and the page count is the array
 * length.
 */
package cn.com.galrelio.onlinehospital.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * ViewPager2 pages over a fixed array of fragments.
 */
public class ViewPager2Adapter extends FragmentStateAdapter {

    private final Fragment[] fragments;

    public ViewPager2Adapter(@NonNull FragmentActivity activity, Fragment[] fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the array's own instance. A position outside 0..length-1 throws.
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }
}

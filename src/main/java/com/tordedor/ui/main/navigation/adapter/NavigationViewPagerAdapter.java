/*
 * Supplies a ViewPager with three fixed pages and records which page is currently shown. The
 * constructor builds the page fragments once, in a set order: position 0 is LiveRef, 1 is
 * RootFrameFragment and 2 is BaseNavigationFragment. getItem hands back those same instances. The
 * fragment manager is public so other screens can walk the fragments it holds.
 */
package com.tordedor.ui.main.navigation.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.tordedor.ui.common.BaseFragment;
import com.tordedor.ui.main.bets.RootFrameFragment;
import com.tordedor.ui.main.live.LiveRef;
import com.tordedor.ui.main.navigation.BaseNavigationFragment;

import java.util.ArrayList;
import java.util.List;

public class NavigationViewPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Set in setPrimaryItem and null until the pager first reports a primary page.
     */
    public BaseFragment primaryFragment;
    public FragmentManager fragmentManager;

    public NavigationViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        fragments.clear();
        fragments.add(new LiveRef());
        fragments.add(new RootFrameFragment());
        fragments.add(new BaseNavigationFragment());
    }

    @Override
    public final Fragment getItem(int position) {
        // Positions run from 0 to 2. FragmentPagerAdapter calls this only when its manager holds
        // no fragment for that position yet.
        return fragments.get(position);
    }

    // Remembers the fragment that is currently shown.
    @Override
    public final void setPrimaryItem(ViewGroup container, int position,
                        Object object) {
        if (primaryFragment != object) {
            primaryFragment = (BaseFragment) object;
        }
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }
}

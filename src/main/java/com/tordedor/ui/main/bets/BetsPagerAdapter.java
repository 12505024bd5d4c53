/*
 * Supplies the two pages of the bets pager: position 0 builds an UncalculatedBetsFragment and
 * position 1 a CalculatedBetsFragment. getItem is called only to create a page the fragment
 * manager does not already hold, and getCount limits positions to these two.
 */
package com.tordedor.ui.main.bets;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tordedor.ui.common.BaseLceFragment;

class BetsPagerAdapter extends FragmentPagerAdapter {

    BetsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        BaseLceFragment fragment = null;
        switch (position) {
            case 0: {
                fragment = new UncalculatedBetsFragment();
                break;
            }

            case 1: {
                fragment = new CalculatedBetsFragment();
                break;
            }
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}

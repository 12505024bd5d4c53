/*
 * Hosts the two bet lists in a ViewPager with two toggle buttons above it, keeping the selected
 * button and the visible page in step. Tapping an unselected button marks it, clears the other,
 * moves the pager and logs an analytics event. Swiping to a page updates the buttons only through
 * the page listener, so swipes log nothing. onStop clears both buttons and onResume selects the
 * one that matches the current page.
 */
package com.tordedor.ui.main.bets;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tordedor.R;
import com.tordedor.ui.common.BaseActivity;
import com.tordedor.ui.common.BaseFragment;
import com.tordedor.util.AnalyticEvents;

public class BetsFragment extends BaseFragment {
    /*Constants*/
    public final static String TAG = BetsFragment.class.getSimpleName();

    @BindView(R.id.btnOpenBets)
    Button btnOpenBets;
    @BindView(R.id.btnSettledBets)
    Button btnSettledBets;

    @BindView(R.id.filterToolbar)
    Toolbar filterToolbar;
    @BindView(R.id.main_toolbar_title)
    TextView toolbarTitle;

    /*UI*/
    ViewPager viewPager;
    private BetsPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bets, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager ties the page fragments to this fragment, so they are
        // restored and destroyed along with it.
        pagerAdapter = new BetsPagerAdapter(getChildFragmentManager());

        viewPager = ButterKnife.findById(view, R.id.container);
        viewPager.setAdapter(pagerAdapter);

        filterToolbar.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);

        //Log events to firebase
        final FirebaseAnalytics analytics = ((BaseActivity) getActivity()).firebaseAnalytics;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the open-bets page and 1 the settled-bets page, matching
                // BetsPagerAdapter; any other position leaves the buttons unchanged.
                switch (position) {
                    case 0:
                    {
                        btnOpenBets.setSelected(true);
                        btnSettledBets.setSelected(false);
                        break;
                    }
                    case 1:
                    {
                        btnSettledBets.setSelected(true);
                        btnOpenBets.setSelected(false);
                        break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        btnOpenBets.setOnClickListener(v -> {
            // Tapping an already selected button does nothing, so repeated taps log no extra
            // events; setCurrentItem also fires onPageSelected, which sets the same selection
            // again.
            if (!v.isSelected()) {
                v.setSelected(true);
                btnSettledBets.setSelected(false);
                viewPager.setCurrentItem(0);

                analytics.logEvent(AnalyticEvents.OPEN_BETS.toString(), new Bundle());
            }
        });

        btnSettledBets.setOnClickListener(v -> {
            if (!v.isSelected()) {
                v.setSelected(true);
                btnOpenBets.setSelected(false);
                viewPager.setCurrentItem(1);

                analytics.logEvent(AnalyticEvents.SETTLED_BETS.toString(), new Bundle());
            }
        });
        toolbarTitle.setText(R.string.my_bets);
        filterToolbar.dismissPopupMenus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Selects the button for the current page. Both buttons are cleared in onStop(), so only one
        // ends up selected.
        if (viewPager.getCurrentItem() == 0) {
            btnOpenBets.setSelected(true);
        } else {
            btnSettledBets.setSelected(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing both here lets onResume set exactly one of them from the pager's current item.
        btnOpenBets.setSelected(false);
        btnSettledBets.setSelected(false);
    }
}

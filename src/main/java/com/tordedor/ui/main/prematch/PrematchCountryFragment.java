/*
 * Shows a screen whose toolbar title is set to the sport string. Its layout also holds error,
 * empty and loading views, a tab strip and a paged content area, all bound into the fields below.
 */
package com.tordedor.ui.main.prematch;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.tordedor.R;
import com.tordedor.ui.common.BaseFragment;

public class PrematchCountryFragment extends BaseFragment {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.errorView)
    TextView tvErrorView;
    @BindView(R.id.emptyView)
    TextView tvEmptyView;
    @BindView(R.id.loadingView)
    ProgressBar progressBar;
    @BindView(R.id.tabs)
    TabLayout tlLineSports;
    @BindView(R.id.content)
    ViewPager vpLineCountries;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to container itself.
        return inflater.inflate(R.layout.fragment_prematch_country, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the title is filled in here. The other bound views are left in their layout state.
        toolbarTitle.setText(R.string.sport);
    }
}

/*
 * Hosts one of two settings pages, chosen by the "tag" string extra of the starting intent: the
 * terms page or the support page. onCreate sets the base layout, checks the tag, sets a matching
 * toolbar title and then adds the page fragment to the container. The toolbar shows an up arrow
 * that behaves like the back key.
 */
package com.tordedor.ui.profile;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tordedor.R;
import com.tordedor.ui.common.BaseActivity;

public class DetailedSettingsActivity extends BaseActivity {

    @BindView(R.id.main_toolbar_title)
    TextView tvToolbarTitle;

    private void setToolbarTitle(int titleResId) {
        tvToolbarTitle.setText(titleResId);
        // The title is stretched to full width and pinned to the parent's left edge, which
        // replaces whatever layout params it had before.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        tvToolbarTitle.setLayoutParams(params);
    }

    @Override
    protected final Toolbar setupActionBar() {
        Toolbar toolbar = super.setupActionBar();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The navigation icon goes through onBackPressed, so tapping it acts the same as pressing
        // the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });
        return toolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        String tag = getIntent().getStringExtra("tag");
        if (tag == null) {
            // A missing extra throws. Any other unmatched tag leaves the title unchanged and the
            // container empty.
            throw new IllegalArgumentException("Tag shouldn't be null");
        }

        if (TermsOfServiceFragment.TAG.equals(tag)) {
            setToolbarTitle(R.string.terms_and_conditions);
            // On recreation the fragment manager restores the page that was already added, so
            // adding it again would stack a second copy.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.container, new TermsOfServiceFragment()).commit();
            }
        } else if (SupportFragment.TAG.equals(tag)) {
            setToolbarTitle(R.string.support);
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.container, new SupportFragment()).commit();
            }
        }
    }
}

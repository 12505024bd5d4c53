/*
 * Placeholder for the bets tab when no user is signed in: it sets the toolbar title and, when its
 * title view is tapped, sends the host activity back to its default tab.
 */
package com.tordedor.ui.main.bets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordedor.R;
import com.tordedor.ui.common.BaseFragment;
import com.tordedor.ui.main.navigation.MainNavigationActivity;

public class AuthorizationRequiredFragment extends BaseFragment {

    /*UI*/
    @BindView(R.id.main_toolbar_title)
    TextView toolbarTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_root_frame, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbarTitle.setText(R.string.my_bets);
    }

    /**
     * The cast requires the host to be a MainNavigationActivity; any other host throws
     * ClassCastException on the click.
     */
    @OnClick(R.id.authTitle)
    void onPlaceholderClicked() {
        //get Activity
        ((MainNavigationActivity) getActivity())
                .selectDefaultTab();
    }
}

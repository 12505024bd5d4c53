/*
 * Main screen with bottom navigation tabs over a view pager. It builds the quick bet component
 * that its fragments fetch through getComponent, attaches a NavigationPresenter, and keeps the
 * bottom bar hidden while the keyboard is open or a quick bet dialog is present. A back press goes
 * first to an open quick bet dialog, then to an event details fragment, and only then to the
 * default handling. Tab 2 is the account tab: its title shows the user's name or the signup text,
 * and showBalance replaces that title with the balance.
 */
package com.tordedor.ui.main.navigation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.BindView;

import com.tordedor.R;
import com.tordedor.di.HasComponent;
import com.tordedor.di.components.live.DaggerQuickBetComponent;
import com.tordedor.di.components.live.QuickBetComponent;
import com.tordedor.di.module.ActivityModule;
import com.tordedor.di.module.live.QuickBetModule;
import com.tordedor.mvp.presenter.navigation.NavigationPresenter;
import com.tordedor.mvp.view.NavigationView;
import com.tordedor.ui.common.BaseActivity;
import com.tordedor.ui.common.BaseFragment;
import com.tordedor.ui.main.live.LiveRef;
import com.tordedor.ui.main.livez.details.EventDetailsFragment;
import com.tordedor.ui.main.livez.dialog.QuickBetDialog;
import com.tordedor.ui.main.navigation.adapter.NavigationViewPagerAdapter;
import com.tordedor.util.StringUtils;
import com.renbelor.widget.navigation.BottomNavigationView;
import com.renbelor.widget.navigation.BottomNavigationViewPager;
import com.renbelor.widget.navigation.model.BottomNavigationAdapter;

import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class MainNavigationActivity extends BaseActivity implements HasComponent, NavigationView, BottomNavigationView.OnTabSelectedListener {

    public static final String TAG = MainNavigationActivity.class.getSimpleName();

    /**
     * Assigned in onCreate before super.onCreate, and returned unchanged by getComponent.
     */
    private QuickBetComponent quickBetComponent;

    @BindView(R.id.bottomNavigationViewPager)
    BottomNavigationViewPager viewPager;
    @BindView(R.id.bottomNavigation)
    public BottomNavigationView bottomNavigation;
    public NavigationViewPagerAdapter pagerAdapter;
    /**
     * Null until the first tab selection, which copies in the pager adapter's primary fragment.
     */
    private BaseFragment currentFragment;

    private NavigationPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getComponent() returns null until this assignment has run. It runs before super.onCreate,
        // which restores the pager's fragments, and they ask for the component in their onCreate.
        DaggerQuickBetComponent.Builder builder = DaggerQuickBetComponent.builder();
        builder.applicationComponent = getAppComponent();
        builder.activityModule = new ActivityModule(this);
        builder.quickBetModule = new QuickBetModule();
        quickBetComponent = new DaggerQuickBetComponent(builder, (byte) 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_navigation);

        // Created before setupBottomNavigation and before onResume, both of which rely on it.
        presenter = new NavigationPresenter(accountManager);
        presenter.attachView(this);

        setupBottomNavigation();

        // Hide the bottom navigation while the keyboard is open or a quick bet dialog is shown
        KeyboardVisibilityEvent.setEventListener(this, isOpen -> {
            if (!isOpen) {
                boolean isQuickBetDialog = false;
                List<Fragment> activeFragments = getSupportFragmentManager().getFragments();
                for (Fragment fragment : activeFragments) {
                    if (fragment instanceof QuickBetDialog) {
                        isQuickBetDialog = true;
                        break;
                    }
                }
                if (!isQuickBetDialog) {
                    setBottomNavigationVisible(true);
                    bottomNavigation.setVisibility(View.VISIBLE);
                    return;
                }
            }
            setBottomNavigationVisible(false);
            bottomNavigation.setVisibility(View.GONE);
        });
    }


    private void setupBottomNavigation() {
        bottomNavigation.setBehaviorTranslationEnabled(false);
        bottomNavigation.setDefaultBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));

        BottomNavigationAdapter navigationAdapter = new BottomNavigationAdapter(this, R.menu.bottom_navigation_main);
        navigationAdapter.setupWithBottomNavigation(bottomNavigation);
        bottomNavigation.setOnTabSelectedListener(this);

        pagerAdapter = new NavigationViewPagerAdapter(getSupportFragmentManager());
        // The page limit is set before the adapter is attached.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);

        // Sets the account tab title from the current sign-in state each time the navigation is
        // rebuilt.
        updateAuthenticationState(accountManager.isUserAuthenticated());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The account info and the presenter's account data are refreshed on every resume, not
        // only the first time.
        loadAccountInfo();
        presenter.refreshAccount();
    }


    @Override
    public Object getComponent() {
        return quickBetComponent;
    }


    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> activeFragments = fragmentManager.getFragments();

        // The first quick bet dialog found is cancelled, and the back press is consumed without
        // going further.
        for (Fragment fragment : activeFragments) {
            if (fragment instanceof QuickBetDialog) {
                ((QuickBetDialog)fragment).onCancel();
                return;
            }
        }

        Fragment eventDetailsFragment = fragmentManager.findFragmentByTag(EventDetailsFragment.TAG);
        if (eventDetailsFragment != null) {
            getSupportFragmentManager()      //Removes the details fragment with custom animations
                    .beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_left, R.anim.exit_to_left)
                    .remove(eventDetailsFragment)
                    .commit();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void showBalance(String formattedBalanceAmount) {
        // Tab 2 is the same tab whose title updateAuthenticationState sets, so the balance
        // replaces the name until the next update. refresh redraws the bar with the new title.
        bottomNavigation.getItem(2).setTitle(formattedBalanceAmount);
        bottomNavigation.refresh();
    }


    /**
     * Hides or restores the bar with animation, and also sets its visibility so it takes no space
     * while hidden.
     */
    public final void setBottomNavigationVisible(boolean visibilityFlag){
        if (visibilityFlag) {
            bottomNavigation.restoreBottomNavigation(true);
            bottomNavigation.setVisibility(View.VISIBLE);
        } else {
            bottomNavigation.hideBottomNavigation(true);
            bottomNavigation.setVisibility(View.GONE);
        }
    }

    public final void updateAuthenticationState(boolean isAuthenticated) {
        String accountTitle;
        if (isAuthenticated) {
            accountTitle = StringUtils.getFullName(accountManager.getUserSession().getAccountInfo());
        } else {
            accountTitle = getString(R.string.signup);
            bottomNavigation.setNotification("", 1);
        }
        bottomNavigation.getItem(2).setTitle(accountTitle);
        bottomNavigation.refresh();
    }

    public final void selectDefaultTab() {
        // Position 2 is the account tab that showBalance and updateAuthenticationState write to.
        int defaultTabPosition = 2;
        bottomNavigation.setCurrentItem(defaultTabPosition);
        // Passing false for wasSelected makes onTabSelected switch the pager and record the new
        // current fragment.
        onTabSelected(defaultTabPosition, false);
    }

    public final void loadAccountInfo() {
        presenter.loadAccountInfo();
    }

    /**
     * Rebuilds the menu and creates a new pager adapter, then jumps to the account tab. logout
     * calls this.
     */
    public final void resetNavigation() {
        setupBottomNavigation();
        selectDefaultTab();
    }


    @Override
    public void logout() {
        resetNavigation();
    }


    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        // The first call fills currentFragment from the adapter.
        if (currentFragment == null) {
            currentFragment = pagerAdapter.primaryFragment;
        }

        // Reselecting the tab while the Live section is shown closes an open EventDetailsFragment
        if (currentFragment instanceof LiveRef && wasSelected) {
            Fragment eventDetailsFragment = getSupportFragmentManager()
                    .findFragmentByTag(EventDetailsFragment.TAG);
            if (eventDetailsFragment != null) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_left, R.anim.exit_to_left)
                        .remove(eventDetailsFragment)
                        .commit();
            }
        }

        // A reselection leaves the pager alone, while a new tab moves the pager without animation
        // and records the adapter's primary fragment.
        if (!wasSelected) {
            viewPager.setCurrentItem(position, false);
            currentFragment = pagerAdapter.primaryFragment;
        }

        return true;
    }
}

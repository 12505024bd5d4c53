/*
 * Base for screens. onCreate locks portrait, gets the Firebase Analytics instance and injects
 * members through the application component. setContentView then binds views, colours the status
 * bar on Lollipop and later, and installs the optional toolbar as the action bar with an up arrow.
 * A back press pops the fragment back stack first and closes the activity only when that stack is
 * empty.
 */
package com.tordedor.ui.common;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tordedor.R;
import com.tordedor.app.AndroidApplication;
import com.tordedor.di.components.ApplicationComponent;
import com.renbelor.mvp.model.account.AccountManager;

public abstract class BaseActivity extends AppCompatActivity {

  /**
   * This is optional. A layout without R.id.toolbar leaves it null, and setupActionBar then works
   * only with whatever action bar the theme supplies.
   */
  @Nullable
  @BindView(R.id.toolbar)
  Toolbar actionBarToolbar;

  // Members injection
  protected AccountManager accountManager;
  public FirebaseAnalytics firebaseAnalytics;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    // Injection runs after super.onCreate, so injected fields such as accountManager are unset
    // before this point.
    getAppComponent().inject(this);
  }

  @Override
  public void setContentView(@LayoutRes int layoutResID) {
    super.setContentView(layoutResID);
    // Binding must follow the layout and come before setupActionBar, which reads actionBarToolbar.
    ButterKnife.bind(this);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      int c = ContextCompat.getColor(this, R.color.colorPrimaryDark);

      Window window = getWindow();
      // The translucent flag is cleared and system bar backgrounds are drawn, as setStatusBarColor
      // requires for the colour to show.
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(c);
    }

    setupActionBar();
  }

  /**
   * Returns the toolbar, or null when the layout has none. The up arrow is enabled whenever any
   * action bar exists, from the toolbar or the theme.
   */
  protected Toolbar setupActionBar() {
    if (actionBarToolbar != null) {
      setSupportActionBar(actionBarToolbar);
    }

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    return actionBarToolbar;
  }

  protected final ApplicationComponent getAppComponent() {
    return ((AndroidApplication) getApplication()).component;
  }

  @Override
  public void onBackPressed() {
    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
      getSupportFragmentManager().popBackStack();
    } else {
      super.onBackPressed();
    }
  }
}

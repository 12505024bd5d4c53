/*
 * Base for fragments. It binds @BindView fields once the view exists and offers helpers that
 * colour the host activity's status bar and reach either the activity's own component or the
 * application component. Each helper goes through getActivity(), so it needs the fragment to be
 * attached.
 */
package com.tordedor.ui.common;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.tordedor.R;
import com.tordedor.di.HasComponent;
import com.tordedor.di.components.ApplicationComponent;

public abstract class BaseFragment extends Fragment {

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binding here fills fields whatever layout a subclass inflates, before that subclass's own
    // onViewCreated code runs after super.
    ButterKnife.bind(this, view);
  }

  protected final void setupStatusBar() {
    // Below Lollipop this does nothing. From Lollipop on it colours the status bar of the whole
    // activity window, not only this fragment, with colorPrimaryDark.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      final Context context = getContext();
      int c = ContextCompat.getColor(context, R.color.colorPrimaryDark);

      Window window = getActivity().getWindow();
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(c);
    }
  }

  protected final <C> C getComponent(Class<C> componentType) {
    // Throws ClassCastException if getActivity() is not a HasComponent or its component is not of
    // componentType.
    return componentType.cast(((HasComponent) getActivity()).getComponent());
  }

  protected final ApplicationComponent getAppComponent() {
    // Requires getActivity() to be a BaseActivity.
    return ((BaseActivity) getActivity()).getAppComponent();
  }
}

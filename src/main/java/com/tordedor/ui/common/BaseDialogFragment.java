package com.tordedor.ui.common;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

import butterknife.ButterKnife;

import com.tordedor.di.components.ApplicationComponent;

/**
 * Dialog counterpart of BaseFragment: binds the subclass's views once its view exists and reaches
 * the application component through the hosting BaseActivity.
 */
public abstract class BaseDialogFragment extends DialogFragment {

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);
  }

  protected final ApplicationComponent getAppComponent() {
    // Requires the host to be a BaseActivity.
    return ((BaseActivity) getActivity()).getAppComponent();
  }
}

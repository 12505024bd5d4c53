/*
 * Wraps a button view that holds a title and a progress bar, and switches between them. setLoading
 * shows only the spinner or only the title, and setEnabled applies one flag to the root and both
 * children. The constructor binds the children, tints the spinner white and sets the title text.
 */
package com.tordedor.ui.auth.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordedor.R;

public class ActionButton {

  @BindView(R.id.title) TextView title;
  @BindView(R.id.actionButtonLoadingView) ProgressBar loadingView;

  private View view;

  public ActionButton(Context context, View view, int textRes) {
    ButterKnife.bind(this, view);
    this.view = view;
    // SRC_IN keeps the spinner drawable's shape and paints it entirely in white.
    loadingView.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, android.R.color.white),
        PorterDuff.Mode.SRC_IN);
    title.setText(textRes);
  }

  public final void setLoading(boolean loading) {
    if (loading) {
      loadingView.setVisibility(View.VISIBLE);
      // GONE rather than INVISIBLE, so the title gives up its space while the spinner shows.
      title.setVisibility(View.GONE);
    } else {
      loadingView.setVisibility(View.GONE);
      title.setVisibility(View.VISIBLE);
    }
  }

  public final void setEnabled(boolean enable) {
    view.setEnabled(enable);
    title.setEnabled(enable);
    loadingView.setEnabled(enable);
  }

}

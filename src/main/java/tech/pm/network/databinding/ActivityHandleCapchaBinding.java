/*
 * Binds the views of the activity_handle_capcha layout to typed fields. inflate() builds the view
 * tree from the layout and hands its root to bind(), which looks up each required child by ID and
 * fails on the first one it cannot find. The root must be a ConstraintLayout, and it is kept both
 * as rootView and as rlContainer.
 */
package tech.pm.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordedor.pmcommon.ui.PMErrorView;
import com.tordedor.pmcommon.ui.PMLoadingView;

import tech.pm.network.R;
import tech.pm.network.ui.WebDataView;

public final class ActivityHandleCapchaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebDataView data;

  @NonNull
  public final PMErrorView errorView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final PMLoadingView loadingView;

  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final WebView webView;

  private ActivityHandleCapchaBinding(@NonNull ConstraintLayout rootView, @NonNull WebDataView data,
      @NonNull PMErrorView errorView, @NonNull FrameLayout frameLayout,
      @NonNull PMLoadingView loadingView, @NonNull ConstraintLayout rlContainer,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.data = data;
    this.errorView = errorView;
    this.frameLayout = frameLayout;
    this.loadingView = loadingView;
    this.rlContainer = rlContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandleCapchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandleCapchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only supplies layout params.
    // Adding the root to the parent is done by the next step, and only when asked.
    View root = inflater.inflate(R.layout.activity_handle_capcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandleCapchaBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its ID in id before searching, so a break leaves id
    // pointing at the missing view and the code after the block can name it in the error.
    missingId: {
      id = R.id.data;
      WebDataView data = rootView.findViewById(id);
      if (data == null) {
        break missingId;
      }

      id = R.id.errorView;
      PMErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.loading_view;
      PMLoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // No lookup here, because rlContainer is the root itself. If the root is another type, this
      // cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout rlContainer = (ConstraintLayout) rootView;

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityHandleCapchaBinding((ConstraintLayout) rootView, data, errorView,
          frameLayout, loadingView, rlContainer, webView);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

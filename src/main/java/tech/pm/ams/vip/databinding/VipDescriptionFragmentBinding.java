/*
 * Binds the vip_description_fragment layout, a LinearLayout root whose children include an error
 * view, a loading view, a RecyclerView, an empty-state text and an included toolbar. bind looks
 * the views up in a fixed order. For the toolbar it hands the found view to
 * ToolbarLeftAlignBinding.bind, so include holds a nested binding rather than a raw view. A child
 * missing from this layout is reported through the shared error path at the end, while a missing
 * title inside the included toolbar is thrown from the nested bind.
 */
package tech.pm.ams.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordedor.pmcommon.ui.PMErrorView;
import com.tordedor.pmcommon.ui.PMLoadingView;

import tech.pm.ams.vip.R;

public final class VipDescriptionFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PMErrorView errorView;

  /**
   * Nested binding for the included toolbar; its title is reached as include.tvToolbarTitle.
   */
  @NonNull
  public final ToolbarLeftAlignBinding include;

  @NonNull
  public final PMLoadingView loadingView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvEmptyContent;

  public VipDescriptionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PMErrorView errorView, @NonNull ToolbarLeftAlignBinding include,
      @NonNull PMLoadingView loadingView, @NonNull RecyclerView rvContent,
      @NonNull TextView tvEmptyContent) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.include = include;
    this.loadingView = loadingView;
    this.rvContent = rvContent;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true the root is added by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.vip_description_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipDescriptionFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.errorView;
      PMErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View because its type is checked by the nested bind, which casts it to
      // Toolbar.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before loadingView and the rest are looked up, so a missing toolbar title throws
      // here, from the nested bind, even if later views are also missing.
      ToolbarLeftAlignBinding binding_include = ToolbarLeftAlignBinding.bind(include);

      id = R.id.loadingView;
      PMLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvEmptyContent;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded; the cast requires the root to be a LinearLayout.
      return new VipDescriptionFragmentBinding((LinearLayout) rootView, errorView, binding_include,
          loadingView, rvContent, tvEmptyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the vip_rules_fragment layout: a LinearLayout root holding an error view, an included
 * toolbar, a loading view, a RecyclerView and an empty-content TextView. inflate builds the tree
 * and passes its root to bind, and bind can also wrap a root inflated elsewhere. Every child is
 * required, so bind looks them up by ID in a fixed order and throws, naming the first one absent.
 * The included toolbar is wrapped in its own ToolbarLeftAlignBinding.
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

public final class VipRulesFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PMErrorView errorView;

  @NonNull
  public final ToolbarLeftAlignBinding include;

  @NonNull
  public final PMLoadingView loadingView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvEmptyContent;

  public VipRulesFragmentBinding(@NonNull LinearLayout rootView, @NonNull PMErrorView errorView,
      @NonNull ToolbarLeftAlignBinding include, @NonNull PMLoadingView loadingView,
      @NonNull RecyclerView rvContent, @NonNull TextView tvEmptyContent) {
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
  public static VipRulesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipRulesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching follows. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.vip_rules_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipRulesFragmentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it identifies the view that failed. For
    // example, it names loadingView when errorView and include were both found.
    int id;
    missingId: {
      id = R.id.errorView;
      PMErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include view is handed to ToolbarLeftAlignBinding.bind, so the toolbar's children are
      // reached through the include field, not fields on this class.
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

      // The root cast requires the layout's top element to be a LinearLayout.
      return new VipRulesFragmentBinding((LinearLayout) rootView, errorView, binding_include,
          loadingView, rvContent, tvEmptyContent);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

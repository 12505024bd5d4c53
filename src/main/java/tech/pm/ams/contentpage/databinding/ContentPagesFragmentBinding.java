/*
 * Holds typed references to the views of the content_pages_fragment layout, so a fragment can
 * reach them without doing its own lookups. inflate() turns the layout into a view tree,
 * optionally adds it to a parent, and then always runs bind(). bind() finds each required child by
 * id and builds the binding. If any of the ten children is absent, bind() throws a
 * NullPointerException naming the first missing id instead of returning a partial binding. The
 * root FrameLayout is stored both as rootView and as container.
 */
package tech.pm.ams.contentpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordedor.pmcommon.ui.PMErrorView;
import com.tordedor.pmcommon.ui.PMLoadingView;

import tech.pm.ams.contentpage.R;

public final class ContentPagesFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PMErrorView errorView;

  @NonNull
  public final View innerContainerBackground;

  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final PMLoadingView loadingView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvMainDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final WebView webView;

  @NonNull
  public final View webViewBackground;

  /**
   * Stores the views without checking them; bind() is the path that confirms each one exists
   * before calling this.
   */
  public ContentPagesFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull PMErrorView errorView,
      @NonNull View innerContainerBackground, @NonNull ImageView ivCloseButton,
      @NonNull ImageView ivMainImage, @NonNull PMLoadingView loadingView,
      @NonNull ScrollView scrollView, @NonNull TextView tvMainDescription,
      @NonNull TextView tvName, @NonNull WebView webView, @NonNull View webViewBackground) {
    this.rootView = rootView;
    this.container = container;
    this.errorView = errorView;
    this.innerContainerBackground = innerContainerBackground;
    this.ivCloseButton = ivCloseButton;
    this.ivMainImage = ivMainImage;
    this.loadingView = loadingView;
    this.scrollView = scrollView;
    this.tvMainDescription = tvMainDescription;
    this.tvName = tvName;
    this.webView = webView;
    this.webViewBackground = webViewBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so layout parameters still come
    // from the parent while bind() always receives the inflated root rather than the parent, which
    // is what an attaching inflate would return.
    View root = inflater.inflate(R.layout.content_pages_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPagesFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently looked up, reported if it is missing
    int id;
    // Each lookup sets id before searching, so when a check breaks out of this block, id still
    // names the view that failed. For example, if tvName is absent, id holds R.id.tvName and the
    // message below names that resource.
    missingId: {
      // The root is cast rather than searched for, so a layout whose root is not a FrameLayout
      // fails here with a ClassCastException instead of the missing-view message.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.errorView;
      PMErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.innerContainerBackground;
      View innerContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (innerContainerBackground == null) {
        break missingId;
      }

      id = R.id.ivCloseButton;
      ImageView ivCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = R.id.ivMainImage;
      ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.loadingView;
      PMLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvMainDescription;
      TextView tvMainDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewBackground;
      View webViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (webViewBackground == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned non-null views.
      return new ContentPagesFragmentBinding((FrameLayout) rootView, container, errorView,
          innerContainerBackground, ivCloseButton, ivMainImage, loadingView, scrollView,
          tvMainDescription, tvName, webView, webViewBackground);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

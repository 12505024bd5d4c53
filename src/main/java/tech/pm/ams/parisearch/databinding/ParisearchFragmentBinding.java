/*
 * Binds the search screen's layout to typed fields. inflate builds the view tree from the layout
 * and hands its root to bind, which finds the search field, the tab strip and the pager by id
 * under that root and keeps them with the root. bind either returns a binding whose fields are all
 * set or throws, so callers never see a half-filled binding.
 */
package tech.pm.ams.parisearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import pm.tech.ams.search.common.view.EditTextWithClearBtn;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.pm.ams.parisearch.R;

/**
 * Holds the views of parisearch_fragment.
 */
public final class ParisearchFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts whatever root it is given to
   * LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithClearBtn etSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way in, and it calls this only once all three views have been
   * found.
   */
  private ParisearchFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditTextWithClearBtn etSearch, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParisearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply the root's layout_ attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParisearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view by hand, so the
    // returned root is always the layout's own root rather than the parent. With attachToParent
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.parisearch_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParisearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching and breaks out of the block on a miss, so the
    // code after the block reports the first missing view. For example, if etSearch is found but
    // tabLayout is not, id still holds R.id.tabLayout when the exception is built.
    missingId: {
      id = R.id.etSearch;
      EditTextWithClearBtn etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ParisearchFragmentBinding((LinearLayout) rootView, etSearch, tabLayout, viewPager);
    }
    // Turns the numeric id into its full resource name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

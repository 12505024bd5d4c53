/*
 * Binds the contact screen layout: a ConstraintLayout root with a RecyclerView, an extended
 * floating action button, a loading view, a toolbar with its app bar container and title, and a
 * search field. inflate builds the view tree and passes its root to bind. bind fills the fields by
 * id lookup and throws on the first missing child. The search field is not looked up but points at
 * the root, so search and rootView hold the same object.
 */
package tech.pm.ams.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tordedor.pmcommon.ui.PMLoadingView;

import tech.pm.ams.contacts.R;

public final class ContactFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final ExtendedFloatingActionButton fabContactSupport;

  @NonNull
  public final PMLoadingView loadingView;

  /**
   * Same object as rootView; bind assigns it without any id lookup.
   */
  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final TextView tvToolbarTitle;

  public ContactFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentView,
      @NonNull ExtendedFloatingActionButton fabContactSupport, @NonNull PMLoadingView loadingView,
      @NonNull ConstraintLayout search, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarContainer, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.fabContactSupport = fabContactSupport;
    this.loadingView = loadingView;
    this.search = search;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the layout root is returned. It is added to parent
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, skipping search, and the id of the first absent view is what the
    // exception reports. For example, a missing toolbar leaves id at R.id.toolbar after the three
    // earlier views were found.
    missingId: {
      id = R.id.contentView;
      RecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.fabContactSupport;
      ExtendedFloatingActionButton fabContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (fabContactSupport == null) {
        break missingId;
      }

      id = R.id.loadingView;
      PMLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The search layout is the root view itself
      ConstraintLayout search = (ConstraintLayout) rootView;

      // The search cast runs before this point, so a root that is not a ConstraintLayout fails
      // with ClassCastException only after contentView, fabContactSupport and loadingView were
      // found. If one of those three is missing, the missing-id error comes first.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ContactFragmentBinding((ConstraintLayout) rootView, contentView,
          fabContactSupport, loadingView, search, toolbar, toolbarContainer, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

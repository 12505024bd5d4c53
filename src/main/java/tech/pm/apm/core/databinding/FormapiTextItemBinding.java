/*
 * Exposes the FrameLayout root, an InputForm and an InputFormEditText from the formapi_text_item
 * layout. bind resolves editText first and ifString second, so when both are missing the error
 * names editText.
 */
package tech.pm.apm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.pm.apm.core.R;
import tech.pm.apm.core.views.inputforms.InputForm;
import tech.pm.apm.core.views.inputforms.InputFormEditText;

public final class FormapiTextItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final InputFormEditText editText;

  @NonNull
  public final InputForm ifString;

  public FormapiTextItemBinding(@NonNull FrameLayout rootView,
      @NonNull InputFormEditText editText, @NonNull InputForm ifString) {
    this.rootView = rootView;
    this.editText = editText;
    this.ifString = ifString;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormapiTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached, using parent only for layout params, and added afterwards when
   * asked; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FormapiTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formapi_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormapiTextItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as an early exit: every lookup sets id before searching, so the
    // code after the block reports exactly the view that was not found.
    missingId: {
      id = R.id.editText;
      InputFormEditText editText = (InputFormEditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ifString;
      InputForm ifString = (InputForm) rootView.findViewById(id);
      if (ifString == null) {
        break missingId;
      }

      // findViewById searches the root's descendants, so editText need not be a direct child of
      // the FrameLayout root.
      return new FormapiTextItemBinding((FrameLayout) rootView, editText, ifString);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * An EditText that hands its error text to the nearest InputForm ancestor instead of showing it
 * itself, and drops focus and the keyboard on back.
 */
package tech.pm.apm.core.views.inputforms

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatEditText
import com.tordedor.pmcommon.ui.hideKeyboard

class InputFormEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

  /**
   * Walks up the parents and returns the first InputForm; it returns null once a parent is not a
   * View, as at the view root.
   */
  private fun getInputForm(): InputForm? {
    var parent: ViewParent? = parent
    while (parent is View) {
      if (parent is InputForm) {
        return parent
      }
      parent = (parent as View).parent
    }
    return null
  }

  override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      hideKeyboard()
      clearFocus()
      // Returning true consumes the back press before the IME or the activity see it.
      return true
    }
    return super.onKeyPreIme(keyCode, event)
  }

  override fun setError(error: CharSequence?) {
    // The EditText's own error display is bypassed; with no InputForm ancestor, the error is
    // dropped.
    getInputForm()?.error = error
  }
}

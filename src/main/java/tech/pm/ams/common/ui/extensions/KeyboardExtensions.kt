/*
 * Shows and hides the soft keyboard for a view through the system InputMethodManager, returning
 * the manager's Boolean result.
 */
package tech.pm.ams.common.ui.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Flags 0 asks for no special show behaviour.
 */
fun View.showKeyboard(): Boolean =
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, 0)

/**
 * Uses the view's window token, so any view in the window can close the keyboard, whichever view
 * has focus.
 */
fun View.hideKeyboard(): Boolean =
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)

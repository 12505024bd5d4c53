/*
 * Lets the presenter show a short message given as a string resource.
 */
package com.tordedor.presentation.developermenu.baseurl

import androidx.annotation.StringRes
import com.tordedor.presentation.base.view.IView

interface ChangeBaseUrlDeveloperMenuView : IView {
    fun showMessage(@StringRes textRes: Int)
}

/*
 * Password screen callbacks: an error with text, or success.
 */
package com.tordedor.presentation.developermenu.password

import com.tordedor.presentation.base.view.IView

interface DeveloperMenuPasswordView : IView {
    fun onPasswordError(errorText: String)
    fun onPasswordSuccess()
}

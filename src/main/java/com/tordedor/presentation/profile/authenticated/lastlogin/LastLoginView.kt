/*
 * Contract for the last-login screen; it adds no methods beyond IView.
 */
package com.tordedor.presentation.profile.authenticated.lastlogin

import com.tordedor.presentation.base.view.IView

interface LastLoginView: IView {

}

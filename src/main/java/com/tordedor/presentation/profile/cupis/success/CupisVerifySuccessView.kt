/*
 * Contract the success presenter uses to hand the account number to its screen.
 */
package com.tordedor.presentation.profile.cupis.success

import com.tordedor.presentation.base.view.IView

interface CupisVerifySuccessView : IView {
    fun initUi(accountNumber: String)
}

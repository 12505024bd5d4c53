/*
 * Callbacks that CupisClientInfoPresenter drives: loading, the loaded client info, confirmation of
 * the verdict, a generic error, and an authentication error after logout.
 */
package com.tordedor.presentation.profile.authenticated.verification.cupis.clientinfo

import com.tordedor.data.profile.authenticated.cupis.dto.CupisClientInfoResponse
import com.tordedor.presentation.base.view.IView

interface CupisClientInfoView : IView {

    fun onInfoLoaded(cupisClientInfoResponse: CupisClientInfoResponse)

    fun onInfoConfirmed()

    fun showError()

    fun showLoading()

    fun onAuthenticationError()
}

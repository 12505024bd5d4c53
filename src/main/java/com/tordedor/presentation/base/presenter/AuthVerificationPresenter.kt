/*
 * Adds logout on authorisation failures to the Rx presenter's error handling. The base onError
 * always runs first. A RetrofitException whose status code equals the UNAUTHORIZED or FORBIDDEN
 * code then makes the view log out. Null errors, other exception types and a detached view stop it
 * early, before that check.
 */
package com.tordedor.presentation.base.presenter

import tech.pm.network.data.network_utils.PMOkHttpProvider.HttpStatusCodes
import com.tordedor.common.exceptions.RetrofitException
import com.tordedor.presentation.base.view.IView

abstract class AuthVerificationPresenter<V : IView> : BaseRxPresenter<V>() {

    override fun onError(throwable: Throwable?) {
        super.onError(throwable)
        if (throwable == null || !isViewAttached) return
        val exception = throwable as? RetrofitException ?: return
        val statusCode = exception.statusCode
        if (statusCode == HttpStatusCodes.UNAUTHORIZED.code || statusCode == HttpStatusCodes.FORBIDDEN.code) {
            view?.logout()
        }
    }
}

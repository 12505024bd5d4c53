/*
 * Supplies the success screen with its account number. On attach it reads the number from the use
 * case and pushes it to the view.
 */
package com.tordedor.presentation.profile.cupis.success

import com.tordedor.domain.common.GetAccountNumberUseCase
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import javax.inject.Inject

class CupisVerifySuccessPresenter @Inject constructor(
    private val getAccountNumberUseCase: GetAccountNumberUseCase
) : BaseRxPresenter<CupisVerifySuccessView>() {
    override fun attachView(view: CupisVerifySuccessView) {
        super.attachView(view)

        // Runs synchronously inside attachView, so the view must already be inflated when it is
        // attached.
        view.initUi(
            accountNumber = getAccountNumberUseCase()
        )
    }

    override fun getTag(): String = CupisVerifySuccessPresenter::class.java.simpleName
}

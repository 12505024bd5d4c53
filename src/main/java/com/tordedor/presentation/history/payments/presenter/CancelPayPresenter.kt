/*
 * Cancels one payment by id and reports the outcome to a CancelPayView. cancelPay runs the use
 * case on the IO scheduler, delivers results on the main thread and shows the loading dialog when
 * the subscription starts. Success goes to onCancelPaySuccess; on failure an HTTP 400 response
 * becomes onCancelPayError and any other code becomes showServerError.
 */
package com.tordedor.presentation.history.payments.presenter

import com.tordedor.common.exceptions.RetrofitException
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.presentation.history.payments.usecase.CancelPaymentUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CancelPayPresenter @Inject constructor(
  private val cancelPaymentUseCase: CancelPaymentUseCase
) : BaseRxPresenter<CancelPayView>() {

  private fun onCancelPaySuccess() {
    view?.onCancelPaySuccess()
  }

  private fun onCancelPayError(e: Throwable) {
    onError(e)

    // 400 means the server refused to cancel this payment
    if ((e as RetrofitException).response.code() == 400) {
      view?.onCancelPayError()
    } else {
      view?.showServerError()
    }
  }

  fun cancelPay(id: String) {
    safeSubscribe(cancelPaymentUseCase.invoke(id)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe {
        view?.showLoadingDialog()
      },
      this::onCancelPaySuccess,
      this::onCancelPayError)
  }

  /**
   * The tag is the fully qualified class name.
   */
  override fun getTag(): String = CancelPayPresenter::class.java.name

}

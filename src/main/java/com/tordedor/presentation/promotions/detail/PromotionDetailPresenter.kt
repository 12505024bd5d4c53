/*
 * Drives the promotion detail screen: handleAction checks connectivity, then runs the model's
 * accept or cancel call on the io scheduler and reports the result to the view on the main thread.
 * Both chains show progress on subscribe and hide it in doFinally, so the spinner clears on
 * success, on error and on disposal. Failures go to onError, which sends authentication errors to
 * login, reports a lost connection, and otherwise maps the server's error code to a dialog
 * message. A remote config flag decides whether cancelling is offered.
 */
package com.tordedor.presentation.promotions.detail

import com.tordedor.R
import com.tordedor.common.exceptions.RetrofitException
import com.tordedor.common.extensions.isAuthenticationError
import com.tordedor.data.promotions.campaign.dto.CancelErrorResponse
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.SchedulersProvider
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.presentation.navigation.GlobalNavigatorFactory
import com.tordedor.utils.network.ConnectionUtils
import javax.inject.Inject

class PromotionDetailPresenter @Inject constructor(
  val model: PromotionDetailModel,
  private val globalNavigatorFactory: GlobalNavigatorFactory,
  private val remoteConfigRepository: RemoteConfigRepository,
  private val schedulersProvider: SchedulersProvider
) : BaseRxPresenter<PromotionDetailView>() {

  companion object {}

  override fun getTag(): String =
        PromotionDetailPresenter::class.java.simpleName

  fun handleAction(
    campaignId: Long,
    promotionAction: PromotionAction
  ) {
    // This check runs before either chain is built, so with no connection nothing is subscribed
    // and no progress is shown.
    if (!ConnectionUtils.isInternetAvailable()) {
      view?.showNoInternet()
      return
    }

    when (promotionAction) {
      PromotionAction.Participate -> {
        model.acceptCampaign(campaignId)
          .subscribeOn(schedulersProvider.io)
          .observeOn(schedulersProvider.mainThread)
          .doOnSubscribe { view?.showProgress() }
          .doFinally { view?.hideProgress() }
          .safeSubscribe(
            { view?.showCampaignAccepted() },
            ::onError
          )
      }
      PromotionAction.Cancel -> {
        model.cancelCampaign(campaignId)
          .subscribeOn(schedulersProvider.io)
          .observeOn(schedulersProvider.mainThread)
          .doOnSubscribe { view?.showProgress() }
          .doFinally { view?.hideProgress() }
          .safeSubscribe(
            { view?.showCampaignCancelled() },
            ::onError
          )
      }
      else -> {
      }
    }
  }

  /**
   * The flag is read from remote config on each call and is not cached here.
   */
  fun isCampaignCancelAvailable() = remoteConfigRepository.getConfig().isCampaignCancelAvailable

  /**
   * The base handler runs first, then nothing more happens once the view is detached. An
   * authentication error takes precedence over connectivity, and the error body is parsed only
   * when a connection is present.
   */
  override fun onError(throwable: Throwable?) {
    super.onError(throwable)
    if (!isViewAttached) return

    when {
      throwable.isAuthenticationError() -> {
        globalNavigatorFactory.navigator.openLogin()
      }
      !ConnectionUtils.isInternetAvailable() -> {
        view?.showNoInternet()
      }
      else -> {
        // Only a RetrofitException has a body to parse; any other throwable leaves the body null
        // and falls through to showError.
        val httpException = throwable as? RetrofitException
        val errorBody = httpException?.getErrorBodyAs(CancelErrorResponse::class.java)

        // The same CancelErrorResponse parse is used for accept failures too. For example,
        // errorCode 2 shows the not-active message, while 3, any other value or a missing code
        // shows the generic error.
        when (errorBody?.errorCode) {
          1 -> {
            view?.showErrorDialog(R.string.error_cancel_campaign_insufficient_funds)
          }
          2 -> {
            view?.showErrorDialog(R.string.error_cancel_campaign_not_active)
          }
          4 -> {
            view?.showErrorDialog(R.string.error_cancel_campaign_active_wagering)
          }
          else -> {
            view?.showError()
          }
        }
      }
    }
  }
}

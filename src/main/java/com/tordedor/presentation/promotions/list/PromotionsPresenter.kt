/*
 * Loads the campaigns of one promotions tab for the statuses that tab passes in and drives its
 * view. It moves the view through loading, then a list, an empty state or an error. An
 * authentication error while the account still counts as logged in triggers logout and opens
 * login.
 */
package com.tordedor.presentation.promotions.list

import com.tordedor.common.extensions.isAuthenticationError
import com.tordedor.data.promotions.campaign.Campaign
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.authenticated.LogoutUseCase
import com.tordedor.domain.profile.authenticated.campaign.GetCampaignsListUseCase
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.presentation.navigation.GlobalNavigatorFactory
import com.tordedor.presentation.promotions.list.adapters.model.PromotionInfoItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Loads the campaigns of one tab (active or history) of the promotions screen.
 */
class PromotionsPresenter @Inject constructor(
    private val getCampaignsListUseCase: GetCampaignsListUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val accountManager: AccountManager,
    private val globalNavigatorFactory: GlobalNavigatorFactory
) : BaseRxPresenter<PromotionsView>() {

    override fun getTag(): String = "PromotionsPresenter"

    /**
     * Works on the io scheduler and delivers results on the main thread. showLoading runs on
     * subscribe, and doFinally runs hideLoading after success and after error alike. An empty
     * result calls showEmpty. Otherwise each Campaign is wrapped in a PromotionInfoItem, in the
     * order received.
     */
    fun loadPromotions(statuses: List<Campaign.Status>) {
        getCampaignsListUseCase(statuses)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showLoading() }
            .doFinally { view?.hideLoading() }
            .safeSubscribe({ campaigns ->
                if (campaigns.isEmpty()) {
                    view?.showEmpty()
                } else {
                    view?.showPromotions(campaigns.map { PromotionInfoItem(it) })
                }
            }, ::onError)
    }

    /**
     * An expired session logs the user out and opens the login screen; other failures show the
     * error state.
     */
    override fun onError(error: Throwable?) {
        super.onError(error)
        // Logout happens only while the account still counts as authenticated, so an auth error
        // that arrives after logout shows the error state instead of logging out again.
        if (error.isAuthenticationError() && accountManager.isUserAuthenticated) {
            // If logout itself fails, the tab shows its error state and does not open login.
            logoutUseCase().safeSubscribe({ globalNavigatorFactory.navigator.openLogin() }, { view?.showError() })
        } else {
            view?.showError()
        }
    }
}

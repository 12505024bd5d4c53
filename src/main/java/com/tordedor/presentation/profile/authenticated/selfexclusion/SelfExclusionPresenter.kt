/*
 * Carries out the self-exclusion request and reports each step to analytics. blockYourself
 * subscribes to the use case through safeSubscribe. On success it logs, logs the account out,
 * closes the screen via the view and opens login; on failure it only logs the error. The other
 * methods forward fragment events to the analytics manager, and the X-days ones pass the fixed
 * duration constant.
 */
package com.tordedor.presentation.profile.authenticated.selfexclusion

import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.authenticated.selfexclusion.BlockYourselfUseCase
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.presentation.navigation.GlobalNavigatorFactory
import com.tordedor.utils.ProfileAnalyticsEventsManager
import javax.inject.Inject

class SelfExclusionPresenter @Inject constructor(
    private val blockYourselfUseCase: BlockYourselfUseCase,
    private val globalNavigatorFactory: GlobalNavigatorFactory,
    private val accountManager: AccountManager,
    private val profileAnalyticsEventsManager: ProfileAnalyticsEventsManager
) : BaseRxPresenter<SelfExclusionView>() {

    fun blockYourself() {

        safeSubscribe(blockYourselfUseCase(), {
            profileAnalyticsEventsManager.logResponsibleGamingXDaysExcludeSuccess(
                SELF_EXCLUSION_DURATION
            )

            // Logout runs before login opens.
            accountManager.logout()
            // The view can be null once detached. In that case the screen is not popped, but login
            // still opens.
            view?.onBackPressed()
            globalNavigatorFactory.navigator.openLogin()
        }, {
            // A throwable with a null message is reported with an empty string.
            profileAnalyticsEventsManager.logResponsibleGamingXDaysExcludeError(
                SELF_EXCLUSION_DURATION, it.message ?: ""
            )
        })
    }

    fun logResponsibleGamingGetApplicationForm() {
        profileAnalyticsEventsManager.logResponsibleGamingGetApplicationForm()
    }

    fun logResponsibleGamingXDaysExcludeCancel() {
        profileAnalyticsEventsManager.logResponsibleGamingXDaysExcludeCancel(
            SELF_EXCLUSION_DURATION
        )
    }

    fun logResponsibleGamingXDaysExcludeStart() {
        profileAnalyticsEventsManager.logResponsibleGamingXDaysExcludeStart(
            SELF_EXCLUSION_DURATION
        )
    }

    fun logResponsibleGamingXDaysExcludeSubmit() {
        profileAnalyticsEventsManager.logResponsibleGamingXDaysExcludeSubmit(
            SELF_EXCLUSION_DURATION
        )
    }

    override fun getTag(): String {
        return "SelfExclusionPresenter"
    }

    companion object {
        /**
         * This value is passed as the duration argument to every X-days analytics call in this
         * class.
         */
        @Deprecated("Temporary - until duration selector will be used")
        private const val SELF_EXCLUSION_DURATION = "7"
    }
}

/*
 * Keeps the state of the top-express sport list screen in step with network connectivity. Each
 * time the connection callback reports online, it posts Loading, fetches sport identifiers from
 * the repository and posts Success, an empty-list Error or a failure Error. Going offline clears
 * the repository and posts an error. cleanUp ends the subscription, and the onboarding flag and
 * analytics calls pass straight through to storage and the event manager.
 */
package pm.tech.sport.topexpress.ui.tabs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.tordedor.pmcommon.ui.ErrorUIModel
import com.tordedor.pmcommon.ui.ScreenState
import pm.tech.sport.common.InternetConnectionCallback
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.SportOverviewUiModel
import pm.tech.sport.common.utils.Result
import pm.tech.sport.compontents.ViewModel
import pm.tech.sport.dfapi.data.sports.SportModelMapper
import pm.tech.sport.placement.data.prefs.TopExpressStorage
import pm.tech.sport.topexpress.R
import pm.tech.sport.topexpress.TopExpressAnalyticsEventManager
import pm.tech.sport.topexpress.TopExpressDataReadyObserver
import pm.tech.sport.topexpress.api.TopExpressRepository

class TopExpressSportViewModel(
    lifecycle: Lifecycle,
    private val topExpressRepository: TopExpressRepository,
    private val connectionCallback: InternetConnectionCallback,
    private val resourcesRepository: ResourcesRepository,
    private val topExpressStorage: TopExpressStorage,
    private val topExpressAnalyticsEventManager: TopExpressAnalyticsEventManager,
    private val sportModelMapper: SportModelMapper,
    private val topExpressDataReadyObserver: TopExpressDataReadyObserver,
) : ViewModel(lifecycle) {

    /**
     * Written only through postValue, which lets the connection subscription and the launched
     * coroutine update it from a background thread.
     */
    private val _sports = MutableLiveData<ScreenState<List<SportOverviewUiModel>, ErrorUIModel>>()
    internal val sports: LiveData<ScreenState<List<SportOverviewUiModel>, ErrorUIModel>> = _sports
    internal val isDataReadyFlow = topExpressDataReadyObserver.isDataReady.asLiveData()

    // Reload sports whenever the connection comes back; drop cached data when it is lost
    private val connectionSubscription = connectionCallback.observable().subscribe { isConnected ->
        if (isConnected) {
            // Loading is posted before the fetch starts, so observers see it while the request
            // runs.
            _sports.postValue(ScreenState.Loading)
            safeLaunch {
                Result.of { topExpressRepository.getTopExpressSports() }
                    .ifSuccess(::mapToSportOverviewUiModel)
                    .ifError { handleError() }
            }
        } else {
            topExpressRepository.clear()
            // handleError asks the callback about availability again, so the error shown depends
            // on that check rather than on isConnected.
            handleError()
        }
    }

    private fun handleError() {
        // If the internet is available, the failure is shown as a server error; otherwise the
        // no-internet screen with a body text is used.
        val errorModel = if (connectionCallback.isInternetAvailable()) {
            ErrorUIModel(
                icon = R.drawable.ic_server_error_technical_break,
                title = resourcesRepository.getString(R.string.server_error)
            )
        } else {
            ErrorUIModel(
                icon = R.drawable.ic_no_internet,
                title = resourcesRepository.getString(R.string.error_screen_no_internet_title),
                body = resourcesRepository.getString(R.string.error_screen_no_internet_body)
            )
        }
        _sports.postValue(ScreenState.Error(errorModel))
    }

    private fun mapToSportOverviewUiModel(list: List<String>) {
        // An empty list becomes an Error carrying a redirect button, not an empty Success list.
        if (list.isEmpty()) {
            _sports.postValue(
                ScreenState.Error(
                    ErrorUIModel(
                        icon = R.drawable.ic_empty_bets,
                        title = resourcesRepository.getString(R.string.top_express_no_available),
                        buttonText = resourcesRepository.getString(R.string.top_express_redirect_button)
                    )
                )
            )
        } else {
            // Each identifier string is mapped separately, so the Success list keeps the
            // repository's order and size.
            _sports.postValue(ScreenState.Success(list.map(sportModelMapper::map)))
        }
    }

    override fun cleanUp() {
        // After unsubscribing, connection changes no longer trigger fetches or post states.
        connectionSubscription.unsubscribe()
        topExpressRepository.clear()
    }

    /**
     * Every read and write goes to storage directly, so the value is not cached in this object.
     */
    internal var shouldShowOnboarding: Boolean
        get() = topExpressStorage.isTopExpressOnboardingShow
        set(value) {
            topExpressStorage.isTopExpressOnboardingShow = value
        }

    internal fun onBoardingStart() {
        // The start event is logged only when the stored flag says onboarding is to be shown.
        if (shouldShowOnboarding) {
            topExpressAnalyticsEventManager.logOnboardingStart()
        }
    }

    internal fun onBoardingStepNext(step: Int) {
        topExpressAnalyticsEventManager.logOnboardingSteps(step)
    }

    internal fun onSportIconClick(sportId: String) {
        topExpressAnalyticsEventManager.logSportIconClick(sportId)
    }
}

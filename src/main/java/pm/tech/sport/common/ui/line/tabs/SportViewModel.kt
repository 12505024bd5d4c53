/*
 * Exposes the sport tabs as a sorted list of UI models and decides whether the tab strip should
 * play its one-time shake animation. In onCreate, sport lists from the aggregator are mapped and
 * sorted by toSortedOverviews, passed through tryConsumeErrorValue, and published to _sports.
 * sendSportClickAnalytics reads back that last published list. The shake decision combines a
 * session flag, which each read sets, with a stored interaction flag that onScrollPerformedByUser
 * sets.
 */
package pm.tech.sport.common.ui.line.tabs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pm.tech.sport.common.ui.analytics.SportAnalyticsEventManager
import pm.tech.sport.compontents.ViewModel
import pm.tech.sport.config.ApplicationSessionSettings
import pm.tech.sport.config.settings.SportSettingStorage
import pm.tech.sport.directfeed.kit.sports.line.prematch.entities.Sport
import pm.tech.sport.directfeed.kit.sports.line.sport.SportAggregator
import pm.tech.sport.tools.DebugMode
import tech.pm.rxlite.api.map

class SportViewModel internal constructor(
    lifecycle: Lifecycle,
    private val sportTabUiMapper: SportTabUiMapper,
    private val sportsAggregator: SportAggregator,
    private val sportSettingStorage: SportSettingStorage,
    private val applicationSessionSettings: ApplicationSessionSettings,
    private val sportAnalyticsEventManager: SportAnalyticsEventManager
) : ViewModel(lifecycle) {

    /**
     * Written only by the subscription in onCreate, and read by sendSportClickAnalytics to turn a
     * tab position into a sport id.
     */
    private val _sports = MutableLiveData<List<SportTabUiModel>>()
    internal val sports: LiveData<List<SportTabUiModel>> = _sports

    /**
     * Sorts by sortOrder first, then by title to break ties; for example, (2, "Tennis"), (1,
     * "Hockey") and (1, "Football") come out as Football, Hockey, Tennis.
     */
    private fun toSortedOverviews(sports: List<Sport>) =
        sports
            .map { sport ->
                val sportTabUiModel = sportTabUiMapper.map(sport)
                sport.sortOrder to
                        if (DebugMode.isDebug()) {
                            // In debug builds the sortOrder is added to the title, so the title
                            // tie-break compares these longer titles.
                            sportTabUiModel.copy(title = "${sportTabUiModel.title} ${sport.sortOrder}")
                        } else {
                            sportTabUiModel
                        }
            }
            .sortedWith(compareBy({ it.first }, { it.second.title }))
            .map { it.second }

    /**
     * Reading this property changes state, so read it only at the point where the animation is
     * decided.
     */
    internal val shouldPerformShakeAnimation: Boolean
        get() {
            // Read the flag before setting it, so only the first read can return true.
            val shakePerformed = applicationSessionSettings.isSportShakePerformed
            applicationSessionSettings.isSportShakePerformed = true
            // Also false once onScrollPerformedByUser has set the storage flag.
            return !sportSettingStorage.isUserInteractWithSport && !shakePerformed
        }

    override fun onCreate() {
        sportsAggregator
            .observeSports()
            .map { toSortedOverviews(it) }
            .tryConsumeErrorValue(
                maxWaitBeforeRelease = 500,
                errorCatcher = { it.isEmpty() }
            )
            .safeSubscribe(_sports)
    }

    internal fun onScrollPerformedByUser() {
        sportSettingStorage.isUserInteractWithSport = true
    }

    internal fun sendSportClickAnalytics(position: Int) {
        // Returns without logging if no list has been published yet; position must be a valid
        // index into the last published list.
        val sportId = _sports.value?.get(position)?.id ?: return
        sportAnalyticsEventManager.logSportClick(position, sportId)
    }
}

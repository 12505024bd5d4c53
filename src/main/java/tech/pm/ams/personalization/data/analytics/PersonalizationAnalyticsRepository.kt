/*
 * Turns personalization analytics models into Firebase events through the shared base manager.
 * Each send method starts from the bundle returned by getBundleWithUserId, adds the model's
 * parameters under fixed keys, and then passes that bundle to sendFirebaseEvent with the event
 * name from PersonalizationAnalyticsEvents. Nullable fields are skipped when null, so the event
 * lacks those keys and does not carry empty values.
 */
package tech.pm.ams.personalization.data.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import tech.pm.ams.common.analytics.BaseAnalyticsEventManager
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.personalization.data.analytics.entity.PersonalContentAnalyticsModel
import tech.pm.ams.personalization.data.analytics.entity.PersonalContentCardAnalyticsModel

class PersonalizationAnalyticsRepository @Inject constructor(
    firebaseAnalytics: FirebaseAnalytics,
    accountContract: AccountContract
) : BaseAnalyticsEventManager(firebaseAnalytics, accountContract) {

    /**
     * Each of the thirteen nullable fields is put under its own key only when it is non-null. For
     * example, a model with only place and sectionIndex set sends the base bundle plus "place" and
     * "section_index".
     */
    fun sendPersonalContentClickEvent(analyticsModel: PersonalContentCardAnalyticsModel) {
        with(getBundleWithUserId()) {
            analyticsModel.place?.run {
                putString("place", this)
            }
            analyticsModel.sportId?.run {
                putString("sport_id", this)
            }
            analyticsModel.interactionId?.run {
                putString("interaction_id", this)
            }
            analyticsModel.goalId?.run {
                putString("goal_id", this)
            }
            // Both indices are stored as ints, not strings, so they keep their numeric type in the
            // event.
            analyticsModel.sectionIndex?.run {
                putInt("section_index", this)
            }
            analyticsModel.positionIndex?.run {
                putInt("position_index", this)
            }
            analyticsModel.type?.run {
                putString("type", this)
            }
            analyticsModel.itemId?.run {
                putString("item_id", this)
            }
            analyticsModel.categoryId?.run {
                putString("category_id", this)
            }
            analyticsModel.categoryName?.run {
                putString("category_name", this)
            }
            analyticsModel.goalName?.run {
                putString("goal_name", this)
            }
            analyticsModel.interactionName?.run {
                putString("interaction_name", this)
            }
            analyticsModel.templateId?.run {
                putString("template_id", this)
            }
            // This runs after every put, so the event carries all parameters added above.
            sendFirebaseEvent(
                PersonalizationAnalyticsEvents.PERSONAL_CONTENT_CLICK.firebaseEvent,
                this
            )
        }
    }

    /**
     * Sends the view event. Place and sport id are optional, but the interaction ids are always
     * written.
     */
    fun sendPersonalContentViewEvent(analyticsModel: PersonalContentAnalyticsModel) {
        with(getBundleWithUserId()) {
            analyticsModel.place?.run {
                putString("place", this)
            }
            analyticsModel.sportId?.run {
                putString("sport_id", this)
            }
            // The ids are joined into one string with joinToString's default ", " separator, so
            // ["a", "b"] becomes "a, b". The key is written even when the list is empty.
            putString("interaction_id", analyticsModel.interactionIds.joinToString())
            sendFirebaseEvent(
                PersonalizationAnalyticsEvents.PERSONAL_CONTENT_VIEW.firebaseEvent,
                this
            )
        }
    }
}

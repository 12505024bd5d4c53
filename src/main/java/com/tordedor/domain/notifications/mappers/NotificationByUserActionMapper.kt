/*
 * Turns a user action into a push notification planned to fire after a given delay in seconds. The
 * content enum supplies the campaign, push type and string resource IDs, and the resources
 * repository resolves the texts on every map call.
 */
package com.tordedor.domain.notifications.mappers

import androidx.work.ExistingWorkPolicy
import com.tordedor.app.work.PlannedPushNotificationModel
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.domain.notifications.UserAction
import javax.inject.Inject

class NotificationByUserActionMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository
) {

    /**
     * Used as an expression, the when must cover every UserAction constant, so a new action will
     * not compile until it gets a branch here.
     */
    fun map(userAction: UserAction, delaySeconds: Long): PlannedPushNotificationModel {
        return when (userAction) {
            UserAction.LIVE_CASINO_OPEN -> {
                val model = NotificationContentModel.LIVE_CASINO_WITH_SOCIAL_PROOF
                // The payload carries the campaign key, the resolved title and subtitle, and the
                // push type name. REPLACE is the WorkManager policy that swaps out pending unique
                // work of the same name.
                PlannedPushNotificationModel(
                    LIVE_CASINO_NOTIFICATION_TAG,
                    userAction.name,
                    delaySeconds,
                    mutableMapOf(
                        "campaign_type" to model.campaignToOpen.key,
                        "notification_title" to resourcesRepository.getString(model.title),
                        "notification_subtitle" to resourcesRepository.getString(model.subtitle),
                        "notification_type" to model.pushType.name
                    ),
                    ExistingWorkPolicy.REPLACE
                )
            }
        }
    }

    companion object {
        /**
         * Passed as the first model argument for live casino plans.
         */
        const val LIVE_CASINO_NOTIFICATION_TAG = "live_casino_notification_tag"
    }
}

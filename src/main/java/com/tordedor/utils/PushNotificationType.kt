/*
 * Lists the push notification kinds. Each kind has a source tag plus string resource ids for its
 * channel id and channel name. getNotificationTypeByIntentExtra matches a kind by its constant
 * name, not by its source.
 */
package com.tordedor.utils

import androidx.annotation.StringRes
import com.tordedor.R

enum class PushNotificationType(
    val source: String,
    @StringRes val channelId: Int,
    @StringRes val channelName: Int
) {
    FIREBASE_NOTIFICATION(
        source = "firebase",
        channelId = R.string.default_notification_channel_id,
        channelName = R.string.default_notification_channel_name
    ),
    LIVE_CASINO_SOCIAL_PROOF_NOTIFICATIONS(
        source = "live_casino_social_proof",
        channelId = R.string.live_casino_notification_channel_id,
        channelName = R.string.live_casino_notification_channel_name
    );
}

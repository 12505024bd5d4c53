/*
 * Turns push-notification data into "tordedor" deep-link Uris and resolves a notification type
 * from an intent extra. mapFirebaseNotificationDataToDeepLink fills each query parameter from an
 * ordered list of candidate keys, where the first key present wins, so a newer key takes
 * precedence over its legacy fallbacks. The betslip link is fixed and needs no input.
 */
@file:JvmName("NotificationUtilsKt")

package com.tordedor.utils

import android.content.Context
import android.net.Uri
import com.tordedor.R
import com.tordedor.common.extensions.decodeByUtf8
import com.tordedor.pmcommon.customscheme.CustomSchemeBuilder

const val GAME_EVENT_ID_LEGACY_KEY = "game_event_id"
const val OUTCOME_ID_LEGACY_KEY = "outcome_id_legacy"
const val CHAMPIONSHIP_ID_LEGACY_KEY = "championship_id_legacy"
//---betslip notifications
const val NOTIFICATION_ID_MESSAGE = "notification_id_message"
const val NOTIFICATION_EXTRAS_NAME = "from"
const val NOTIFICATION_SUBTITLE_NAME = "notification_subtitle"
const val NOTIFICATION_TITLE_NAME = "notification_title"
const val NOTIFICATION_TYPE_NAME = "notification_type"

fun getNotificationTypeByIntentExtra(context: Context, notificationType: String?): PushNotificationType? {
    // If the extra equals the sender-id string resource, the result is FIREBASE_NOTIFICATION.
    // Otherwise the extra must equal an enum constant's name exactly, not its source field, and
    // anything else gives null.
    val firebaseTopic = context.getString(R.string.gcm_defaultSenderId)
    return PushNotificationType.values().find {
        it.name == notificationType
    }.let {
        if (notificationType == firebaseTopic) PushNotificationType.FIREBASE_NOTIFICATION
        else it
    }
}

fun mapBetslipNotificationToDeepLink(): Uri {
    return Uri.Builder().apply {
        scheme("tordedor")
        authority("betslip_notification")
        appendQueryParameter(
            CustomSchemeBuilder.Factory.CAMPAIGN_TYPE_KEY,
            CustomSchemeBuilder.CustomSchemeType.BETSLIP_EVENTS.key
        )
    }.build()
}

fun mapFirebaseNotificationDataToDeepLink(map: HashMap<String, String>): Uri {
    //campaign_type
    val campaignType = when {
        map.containsKey(CustomSchemeBuilder.Factory.CAMPAIGN_TYPE_KEY) -> {
            map[CustomSchemeBuilder.Factory.CAMPAIGN_TYPE_KEY]
        }
        map.containsKey(OPEN_TYPE_KEY) -> {
            map[OPEN_TYPE_KEY]
        }
        else -> null
    }
    //campaign param
    val campaignParams = when {
        map.containsKey(CustomSchemeBuilder.Factory.CAMPAIGN_PARAM_KEY) -> {
            map[CustomSchemeBuilder.Factory.CAMPAIGN_PARAM_KEY]
        }
        map.containsKey(GAME_EVENT_ID_LEGACY_KEY) -> {
            map[GAME_EVENT_ID_LEGACY_KEY]
        }
        map.containsKey(CHAMPIONSHIP_ID_LEGACY_KEY) -> {
            map[CHAMPIONSHIP_ID_LEGACY_KEY]
        }
        map.containsKey(OUTCOME_ID_LEGACY_KEY) -> {
            map[OUTCOME_ID_LEGACY_KEY]
        }
        else -> null
    }
    //campaign_params_mvp
    val campaignParamsMvp = when {
        map.containsKey(CustomSchemeBuilder.Factory.CAMPAIGN_PARAM_MVP_KEY) -> {
            map[CustomSchemeBuilder.Factory.CAMPAIGN_PARAM_MVP_KEY]
        }
        map.containsKey(GAME_EVENT_ID_MVP_KEY) -> {
            map[GAME_EVENT_ID_MVP_KEY]
        }
        map.containsKey(CHAMPIONSHIP_ID_MVP_KEY) -> {
            map[CHAMPIONSHIP_ID_MVP_KEY]
        }
        map.containsKey(OUTCOME_ID_MVP_KEY) -> {
            map[OUTCOME_ID_MVP_KEY]
        }
        else -> null
    }

    // There is no fallback key here, so the permanent flag is passed on only when the payload
    // contains it.
    val isCampaignPermanent = map[CustomSchemeBuilder.Factory.CAMPAIGN_PERMANENT_KEY]

    return Uri.Builder().apply {
        scheme("tordedor")
        authority("notification")
        campaignType?.let {
            appendQueryParameter(CustomSchemeBuilder.Factory.CAMPAIGN_TYPE_KEY, it.decodeByUtf8())
        }
        campaignParams?.let {
            appendQueryParameter(CustomSchemeBuilder.Factory.CAMPAIGN_PARAM_KEY, it.decodeByUtf8())
        }
        campaignParamsMvp?.let {
            appendQueryParameter(CustomSchemeBuilder.Factory.CAMPAIGN_PARAM_MVP_KEY, it.decodeByUtf8())
        }
        isCampaignPermanent?.apply {
            appendQueryParameter(CustomSchemeBuilder.Factory.CAMPAIGN_PERMANENT_KEY, this.decodeByUtf8())
        }
    }.build()
}

const val OPEN_TYPE_KEY = "openType"
//NEW SCHEME KEYS
const val GAME_EVENT_ID_MVP_KEY = "game_event_id_mvp"
const val OUTCOME_ID_MVP_KEY = "outcome_id_mvp"
const val CHAMPIONSHIP_ID_MVP_KEY = "championship_id_mvp"

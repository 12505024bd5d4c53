/*
 * Tag strings that label Bugfender log entries by source: socket message direction, a marketing
 * SDK and remote config.
 */
package com.tordedor.data.bugfender

object BugfenderTag {

    const val INCOMING_MSG = "INCOMING_MSG"

    const val INCOMING_WARNING = "INCOMING_WARNING"

    const val INCOMING_ERROR = "INCOMING_ERROR"

    const val OUTGOING_MSG = "OUTGOING_MSG"

    const val MARKETING_CLOUD_SDK = "[MarketingCloudSDK]"

    const val FIREBASE_REMOTE_CONFIG_LOG = "FIREBASE_REMOTE_CONFIG_LOG"
}

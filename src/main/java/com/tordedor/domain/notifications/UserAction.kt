package com.tordedor.domain.notifications

/**
 * User actions that plan a local push notification (NotificationByUserActionManager).
 */
enum class UserAction {
    LIVE_CASINO_OPEN
}

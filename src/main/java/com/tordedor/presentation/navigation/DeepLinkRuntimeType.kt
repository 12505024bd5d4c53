/*
 * Enum with exactly two cases, naming whether a deep link opens the app or arrives while it is
 * already running.
 */
package com.tordedor.presentation.navigation

enum class DeepLinkRuntimeType {
    OPEN_APP_FROM_DEEP_LINK,
    DEEP_LINK_IN_RUNNING_APP
}

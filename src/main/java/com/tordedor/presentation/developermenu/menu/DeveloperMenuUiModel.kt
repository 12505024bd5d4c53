/*
 * Holds the two switch states that the developer menu fragment shows.
 */
package com.tordedor.presentation.developermenu.menu

data class DeveloperMenuUiModel(
    val isUserTester: Boolean,
    val isDebugInfoShow: Boolean
)

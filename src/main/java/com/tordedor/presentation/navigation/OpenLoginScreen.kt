/*
 * Login navigation command whose every field has a default, so OpenLoginScreen() alone is valid;
 * startWith defaults to 1.
 */
package com.tordedor.presentation.navigation

data class OpenLoginScreen(
    val startWith: Int = 1,
    val shouldCheckNewActivityStarting: Boolean = false,
    val nnBonusString: String? = null,
    val actionEventOnSuccessLogin: GlobalNavigatorActionEventModel? = null,
    val shouldStartRestoreScreen: Boolean = false,
    val shouldShowLockedUser: Boolean = false,
) : NavigationCommand()

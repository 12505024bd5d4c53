package com.tordedor.presentation.navigation

/**
 * Opens the confirmation a locked account needs before its password is set again.
 */
data class OpenAccountCurseScreen(val login: String) : NavigationCommand()

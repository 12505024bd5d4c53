/*
 * Navigation command carrying one required Boolean, isTwoFaEnabled; compared by identity, not
 * value.
 */
package com.tordedor.presentation.navigation

class OpenTwoFaScreen(
    val isTwoFaEnabled: Boolean
) : NavigationCommand()

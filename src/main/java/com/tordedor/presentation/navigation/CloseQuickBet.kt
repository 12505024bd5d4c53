/*
 * Navigation command with no payload; because it is an object, every reference points to the same
 * single instance.
 */
package com.tordedor.presentation.navigation

object CloseQuickBet : NavigationCommand()

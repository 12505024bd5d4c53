/*
 * Field-less command declared as a class, so each construction gives a distinct instance.
 */
package com.tordedor.presentation.navigation

class OpenQuickBet : NavigationCommand()

/*
 * Parameterless navigation command, declared as an object so one shared instance exists.
 */
package com.tordedor.presentation.navigation

object OpenPersonalData : NavigationCommand()

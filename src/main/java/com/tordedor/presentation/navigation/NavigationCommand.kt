/*
 * Empty sealed base type for navigation commands; its subclasses must share this package and
 * module.
 */
package com.tordedor.presentation.navigation

sealed class NavigationCommand

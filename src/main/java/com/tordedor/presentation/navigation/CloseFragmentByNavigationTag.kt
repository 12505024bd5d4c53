/*
 * Navigation command that carries a string tag; as data-class values, two commands with equal tags
 * compare equal.
 */
package com.tordedor.presentation.navigation

data class CloseFragmentByNavigationTag(
    val navigationTag: String
) : NavigationCommand()

/*
 * Navigation command holding a news URL; instances compare by identity, not content.
 */
package com.tordedor.presentation.navigation

class OpenNewsScreen(val url: String) : NavigationCommand()

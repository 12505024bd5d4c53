/*
 * Navigation command carrying the URL for a dialog web view screen.
 */
package com.tordedor.presentation.navigation

class OpenDialogWebViewScreen(val url: String) : NavigationCommand()

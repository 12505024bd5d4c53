package com.tordedor.presentation.navigation

/**
 * Opens a web page in the app's web view screen, under the given title.
 */
class OpenWebViewScreen(val title: String, val url: String) : NavigationCommand()

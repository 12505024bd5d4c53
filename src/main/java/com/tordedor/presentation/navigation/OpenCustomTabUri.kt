/*
 * Navigation command carrying the URI to open as a custom tab.
 */
package com.tordedor.presentation.navigation

import android.net.Uri

class OpenCustomTabUri(val uri: Uri) : NavigationCommand()

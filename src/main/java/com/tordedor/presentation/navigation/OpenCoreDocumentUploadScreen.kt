package com.tordedor.presentation.navigation

/**
 * Open core document upload screen
 */
object OpenCoreDocumentUploadScreen : NavigationCommand()

package com.tordedor.presentation.navigation

/**
 * Open cupis document upload screen
 */
object OpenCupisDocumentUploadScreen : NavigationCommand()

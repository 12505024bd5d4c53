package com.tordedor.presentation.navigation

/**
 * Open form for a new account verification
 */
class OpenBankIdWebViewVerification(val uri: String) : NavigationCommand()

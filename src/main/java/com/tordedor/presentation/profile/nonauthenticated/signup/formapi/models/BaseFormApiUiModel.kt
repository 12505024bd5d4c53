package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models

/**
 * This class is the main model used in form api UI
 */
sealed class BaseFormApiUiModel

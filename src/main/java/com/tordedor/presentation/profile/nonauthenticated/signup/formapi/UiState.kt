/*
 * Three mutually exclusive screen states: content, error or loading.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi

enum class UiState {
    SHOW_CONTENT,
    SHOW_ERROR,
    SHOW_LOADING
}

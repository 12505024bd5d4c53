package com.tordedor.pmcommon.ui

/**
 * A full-screen error as PMErrorView shows it: the message and the text of its retry button.
 */
data class ErrorUIModel(
    val title: String? = null,
    val buttonText: String? = null
)

/*
 * Server error case that carries a message text and a positive action text.
 */
package tech.pm.ams.contentpage.ui.entity

internal data class ServerErrorUiModel(
    val contentMessage: String,
    val positiveText: String
) : ContentPageErrorUiModel()

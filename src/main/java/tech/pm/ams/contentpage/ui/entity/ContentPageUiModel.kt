/*
 * Display state for a loaded content page: texts, an optional description and image, colours as
 * ints and as strings for the web view, and a base URL.
 */
package tech.pm.ams.contentpage.ui.entity

internal data class ContentPageUiModel(
    val title: String,
    val mainDescription: String?,
    val imageUrl: String?,
    val content: String,
    val textColor: Int,
    val backgroundColor: Int,
    val webViewTextColor: String,
    val webViewBackgroundColor: String,
    val contentDescription: String,
    val baseUrl: String
)

/*
 * Sealed base for content page errors: the internet and server cases.
 */
package tech.pm.ams.contentpage.ui.entity

internal sealed class ContentPageErrorUiModel

package tech.pm.ams.contentpage.domain.provider.entity

import android.net.Uri

/**
 * Sealed, so a when over these events must cover both in-app and browser opening.
 */
sealed class ContentPageListItemClickEvent {

    /**
     * Открыть контентную страницу из приложения
     */
    data class OpenContentPage(val contentPageUrl: String) : ContentPageListItemClickEvent()

    /**
     * Открыть контентную страницу с помощью браузера
     */
    data class OpenInBrowser(val uri: Uri) : ContentPageListItemClickEvent()
}

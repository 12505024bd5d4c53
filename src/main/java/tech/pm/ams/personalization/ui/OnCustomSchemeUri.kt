package tech.pm.ams.personalization.ui

import android.net.Uri
import tech.pm.ams.personalization.data.analytics.entity.PersonalContentCardAnalyticsModel

/**
 * Произошло нажатие на кнопку с ссылкой
 *
 * @param uri ссылка
 */
data class OnCustomSchemeUri(
    val uri: Uri,
    val analyticsModel: PersonalContentCardAnalyticsModel,
) : PersonalContentEvent()

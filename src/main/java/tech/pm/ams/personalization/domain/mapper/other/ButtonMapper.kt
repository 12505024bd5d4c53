/*
 * Builds a clickable button model from a server button response, or returns null when the button
 * cannot be shown. The text, text color and URL are required. The background color is optional:
 * when present, it tints a private copy of a shared drawable. The analytics model passes through
 * unchanged so a later click can report it.
 */
package tech.pm.ams.personalization.domain.mapper.other

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import androidx.core.content.ContextCompat
import javax.inject.Inject
import tech.pm.ams.common.ui.extensions.safeParseColor
import tech.pm.ams.personalization.R
import tech.pm.ams.personalization.data.analytics.entity.PersonalContentCardAnalyticsModel
import tech.pm.ams.personalization.data.rest.dto.personal.ButtonResponse
import tech.pm.ams.personalization.ui.entity.SimpleButtonUiModel
import tech.pm.ams.personalization.ui.entity.TextDataUiModel

/**
 * Преобразует данные о кнопке в [SimpleButtonUiModel]
 */
class ButtonMapper @Inject constructor(
    private val context: Context,
) {

    fun map(button: ButtonResponse?, analyticsModel: PersonalContentCardAnalyticsModel): SimpleButtonUiModel? {
        if (button == null) return null

        val text = button.text.takeIf { !it.isNullOrEmpty() } ?: return null

        val textColor = button.textColor.safeParseColor() ?: return null
        // Unlike the text color, a background color that does not parse keeps the button and only
        // leaves it without a drawable.
        val backgroundColor = button.backgroundColor.safeParseColor()

        // mutate() gives this instance its own state, so setColor does not recolor other users of
        // the same drawable resource.
        val backgroundDrawable = if (backgroundColor != null) {
            (ContextCompat.getDrawable(context, R.drawable.simple_button_background_drawable)?.mutate() as GradientDrawable)
                .apply { setColor(backgroundColor) }
        } else null

        // A null URL drops the button; Uri.parse does not check the string.
        val uri = button.url?.let { Uri.parse(it) } ?: return null

        return SimpleButtonUiModel(
            text = TextDataUiModel(
                text = text,
                textColor = textColor,
            ),
            backgroundDrawable = backgroundDrawable,
            clickUri = uri,
            analyticsModel = analyticsModel,
        )
    }
}

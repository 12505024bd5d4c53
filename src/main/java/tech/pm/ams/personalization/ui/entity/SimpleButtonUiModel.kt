/*
 * Button variant of ButtonUiModel with a colored label, an optional background drawable, a
 * required click Uri and analytics data.
 */
package tech.pm.ams.personalization.ui.entity

import android.graphics.drawable.Drawable
import android.net.Uri
import tech.pm.ams.personalization.data.analytics.entity.PersonalContentCardAnalyticsModel

data class SimpleButtonUiModel(
    val text: TextDataUiModel,
    val backgroundDrawable: Drawable?,
    val clickUri: Uri,
    val analyticsModel: PersonalContentCardAnalyticsModel
) : ButtonUiModel()

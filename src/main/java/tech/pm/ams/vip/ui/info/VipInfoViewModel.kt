/*
 * Maps each scheme the gateway emits to screen state. toItem turns a row into text, icon,
 * background drawable and full link. When no row is left, the error is chosen from the connection
 * at mapping time.
 */
package tech.pm.ams.vip.ui.info

import android.graphics.Color as AndroidColor
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.common.extentions.constructImageUrl
import tech.pm.ams.common.ui.ErrorUiModelConstructor
import tech.pm.ams.common.ui.Image
import tech.pm.ams.common.ui.Text
import tech.pm.ams.vip.data.dto.Color
import tech.pm.ams.vip.data.dto.Row
import tech.pm.ams.vip.data.dto.VipInfoRemoteViewDTO
import tech.pm.ams.vip.data.ui.VipInfoRemoteViewGateway
import tech.pm.ams.vip.domain.InternetManager
import tech.pm.ams.vip.ui.DEEPLINK_SCHEME

/**
 * The VIP information screen as the remote config's information scheme draws it: a title and
 * rows, each with its title, image, background and border, opening its link. A row without a
 * link is left out; a scheme without rows shows an error.
 */
internal class VipInfoViewModel @Inject constructor(
    private val gateway: VipInfoRemoteViewGateway,
    private val applicationContract: ApplicationContract,
    private val internetManager: InternetManager,
    private val errorUiModelConstructor: ErrorUiModelConstructor,
    private val resourcesContract: ResourcesContract
) : ViewModel() {

    val state: Flow<VipInfoUiModel> = gateway.view.map(::toUiModel)

    private fun toUiModel(view: VipInfoRemoteViewDTO): VipInfoUiModel {
        val items = view.rows.orEmpty().mapNotNull(::toItem)
        val error = when {
            items.isNotEmpty() -> null
            // No items while offline gives the no-internet error; no items while connected gives
            // the server error.
            !internetManager.isConnected -> errorUiModelConstructor.generateNoInternetError()
            else -> errorUiModelConstructor.generateServerError()
        }
        return VipInfoUiModel(error, view.title?.text.orEmpty(), items)
    }

    private fun toItem(row: Row): VipInfoItemUiModel? {
        val link = row.link?.takeIf { it.isNotBlank() } ?: return null
        val title = row.title?.text?.let { Text(it, row.title.color.toColorInt()) }
        // getIdentifier gives 0 for an unknown drawable name, which becomes a null resId, so the
        // URL is used if there is one.
        val icon = row.image?.let { image ->
            Image(
                resId = image.name?.let { resourcesContract.getIdentifier(it, "drawable") }?.takeIf { it != 0 },
                url = image.relativeURL?.let(applicationContract::constructImageUrl),
                alwaysOriginal = image.alwaysOriginal ?: false
            )
        }
        val fill = row.background?.toDrawable()
        val border = row.border?.toDrawable()
        // With both set, the border is the lower layer and the fill is inset by BORDER pixels on
        // every side, so the border shows as a 2-pixel frame.
        val background = when {
            border == null -> fill
            fill == null -> border
            else -> LayerDrawable(arrayOf(border, fill)).apply { setLayerInset(1, BORDER, BORDER, BORDER, BORDER) }
        }
        // A link holding "://" is kept as it is; any other link gets DEEPLINK_SCHEME and "://" put
        // in front of it.
        return VipInfoItemUiModel(icon, title, background, if (link.contains("://")) link else "$DEEPLINK_SCHEME://$link")
    }

    private fun Row.Colorful.toDrawable(): Drawable? {
        val gradient = gradient
        // Gradient colours that can't be parsed are dropped; with fewer than two left, the plain
        // colour is used instead.
        val colors = gradient?.colors?.mapNotNull { Color(it).toColorInt() }
        if (gradient != null && colors != null && colors.size > 1) {
            // Locations are used only when their count matches the colours; otherwise positions
            // are spread evenly, for example 0, 0.5 and 1 for three colours.
            val positions = gradient.locations?.takeIf { it.size == colors.size }?.map { it.toFloat() }
                ?: colors.indices.map { it.toFloat() / (colors.size - 1) }
            return ShapeDrawable(RectShape()).apply {
                shaderFactory = LinearGradientShaderFactory(gradient.angle ?: 0.0, colors.toIntArray(), positions.toFloatArray())
            }
        }
        val color = color.toColorInt() ?: return null
        return ShapeDrawable(RectShape()).apply { paint.color = color }
    }

    /**
     * A colour string that parseColor rejects becomes null instead of throwing during mapping.
     */
    private fun Color?.toColorInt(): Int? = this?.normal?.let { runCatching { AndroidColor.parseColor(it) }.getOrNull() }

    private companion object {
        const val BORDER = 2
    }
}

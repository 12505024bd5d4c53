/*
 * Builds the UI model for a content page whose HTML body is shown in a web view. The application
 * contract supplies a base URL, which prefixes the main image path and is also handed on as the
 * model's base URL. The style's two color resources are resolved to color ints through the
 * resources contract. Each color is then turned into a JavaScript URL that sets it on the document
 * body, so the page colors can be applied after the HTML loads.
 */
package tech.pm.ams.contentpage.ui.mapper

import javax.inject.Inject

import okhttp3.internal.toHexString

import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.contentpage.data.rest.dto.ContentPageDto
import tech.pm.ams.contentpage.ui.entity.ContentPageStyle
import tech.pm.ams.contentpage.ui.entity.ContentPageUiModel

internal class ContentPageUiMapper @Inject constructor(
    private val resourcesRepository: ResourcesContract,
    private val applicationContract: ApplicationContract
) {

    fun map(
        contentPageDto: ContentPageDto,
        contentPageUrl: String,
        contentPageStyle: ContentPageStyle
    ): ContentPageUiModel {
        val appUrl = applicationContract.getBaseUrl()
        // The image URL stays null when the page has no main image; otherwise it is base URL +
        // "/content" + the image's own path.
        val imageUrl = contentPageDto.mainImage?.let { appUrl + "/content" + it.url }
        // The style block is put before the page's own markup. It zeroes the body margins, colors
        // links and stops images and iframes from growing wider than the view.
        val html = HTML_STYLE + contentPageDto.content
        val textColor = resourcesRepository.getColor(contentPageStyle.textColorRes)
        val backgroundColor = resourcesRepository.getColor(contentPageStyle.backgroundColorRes)
        // For an opaque color, toHexString gives eight digits, for example 0xFF1C5A94 becomes
        // "ff1c5a94". substring(2) leaves "1c5a94", which the snippet writes as "#1c5a94".
        return ContentPageUiModel(
            title = contentPageDto.name.uppercase(),
            mainDescription = contentPageDto.mainDescription,
            imageUrl = imageUrl,
            content = html,
            textColor = textColor,
            backgroundColor = backgroundColor,
            // hex without the alpha channel
            webViewTextColor = JAVASCRIPT_SNIPPET.format(
                COLOR_ATTRIBUTE,
                textColor
                    .toHexString()
                    .substring(2)
            ),
            webViewBackgroundColor = JAVASCRIPT_SNIPPET.format(
                BACKGROUND_COLOR_ATTRIBUTE,
                backgroundColor
                    .toHexString()
                    .substring(2)
            ),
            contentDescription = contentPageUrl::class.java.simpleName,
            baseUrl = appUrl
        )
    }

    companion object {
        // language=HTML
        private const val HTML_STYLE =
            "<style>a{color:#1c5a94;text-decoration:none}body{margin-left:0px;margin-right:0px;margin-top:0px;margin-bottom:0px;}img,iframe{display:inline;height:auto;max-width:100%;}</style>"

        // language=JavaScript
        private const val JAVASCRIPT_SNIPPET =
            "javascript:document.body.style.setProperty(\"%1\$s\", \"#%2\$s\");"
        private const val COLOR_ATTRIBUTE = "color"
        private const val BACKGROUND_COLOR_ATTRIBUTE = "background-color"
    }
}

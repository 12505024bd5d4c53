/*
 * Converts CMS slide records into SlideUiModels one for one, keeping the input order. Each slide
 * gets a background chosen from its parsed gradient colors and an image URL under the stored base
 * URL. It also gets a link that is kept only when it passes URL validation. isSingle comes from
 * the size of the whole input, so every slide in a one-item list is marked single.
 */
package com.tordedor.presentation.top.mappers

import com.tordedor.common.extensions.isNotNullNorEmpty
import com.tordedor.data.cms.strapi.dto.SlideStrapi
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.presentation.top.entity.DefaultBackground
import com.tordedor.presentation.top.entity.GradientBackground
import com.tordedor.presentation.top.entity.SingleColorBackground
import com.tordedor.presentation.top.entity.SlideBackground
import com.tordedor.presentation.top.entity.SlideUiModel
import com.tordedor.utils.ColorParser
import com.tordedor.utils.createLinkOpenEvent
import com.tordedor.utils.isValidUrl
import javax.inject.Inject
import javax.inject.Singleton

/**
 * @property sharedPreferencesRepository - shared preferences storage;
 * @property colorParser - mapper for converting string to color;
 */
@Singleton
class TopSlideMapper @Inject constructor(
  private val sharedPreferencesRepository: SharedPreferencesRepository,
  private val colorParser: ColorParser
) {

  /**
   * Map slides strapi to ui models
   *
   * @param slidesStrapi slides to map
   */
  fun map(slidesStrapi: List<SlideStrapi>): List<SlideUiModel> {
    // The base URL is stringified once per call for the image paths, while the link event receives
    // the raw stored value.
    val baseUrl = sharedPreferencesRepository.baseUrl.toString()
    return slidesStrapi.map { item ->
      val gradientFrom = colorParser.parse(item.gradientFrom)
      val gradientTo = colorParser.parse(item.gradientTo)
      // If both colors parse, the slide gets a gradient. If only gradientFrom parses, it gets a
      // single color. If only gradientTo parses, it falls back to the default background and
      // gradientTo is ignored.
      val slideBackground: SlideBackground = when {
        gradientFrom != null && gradientTo != null -> GradientBackground(
          startColor = gradientFrom,
          endColor = gradientTo
        )
        gradientFrom != null -> SingleColorBackground(color = gradientFrom)
        else -> DefaultBackground
      }

      // An invalid URL becomes an empty string, which makes isClickable false. The link event is
      // still built from that empty string.
      val clickLink = if (item.url.isValidUrl()) item.url else ""

      // A missing id, title or description becomes an empty string, and imagePath stays null when
      // the slide has no image URL.
      SlideUiModel(
        id = item.id.orEmpty(),
        title = item.title.orEmpty(),
        description = item.description.orEmpty(),
        background = slideBackground,
        imagePath = item.image?.url?.let { "$baseUrl/content/$it" },
        isSingle = slidesStrapi.size == 1,
        isClickable = clickLink.isNotNullNorEmpty(),
        openLinkEvent = clickLink.orEmpty().createLinkOpenEvent(
          linkTitle = item.title.orEmpty(),
          baseUrl = sharedPreferencesRepository.baseUrl
        )
      )
    }
  }

  companion object
}

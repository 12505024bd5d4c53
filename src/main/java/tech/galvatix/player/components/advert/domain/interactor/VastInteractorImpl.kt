/*
 * Fetches an advert's VAST XML, parses and validates it, then follows every Wrapper ad by calling
 * resolveVast again with a synthetic Advert for the wrapper URL. Each successful nested result is
 * stored on its wrapper as resolvedVast, so the returned Success carries the whole chain. Failures
 * become VastResult.Error, with an AdvertError chosen by where the chain broke.
 * MAX_WRAPPER_VAST_DEPTH bounds the recursion.
 */
package tech.galvatix.player.components.advert.domain.interactor

import tech.galvatix.player.components.advert.data.repository.AdvertRepository
import tech.galvatix.player.components.advert.domain.model.EmptyVast
import tech.galvatix.player.components.advert.domain.model.LinearDisplayError
import tech.galvatix.player.components.advert.domain.model.WrapperLimitReached
import tech.galvatix.player.components.advert.domain.model.WrapperNoAd
import tech.galvatix.player.components.advert.domain.model.WrapperTimeout
import tech.galvatix.player.components.advert.domain.parser.VastParserV3
import tech.galvatix.player.components.advert.domain.validator.UmaValidator
import tech.galvatix.player.components.templateparam.TemplateParamsHolder
import tech.galvatix.player.pub.component.advert.Advert

internal class VastInteractorImpl(
  private val repository: AdvertRepository,
  private val templateParamsHolder: TemplateParamsHolder
) : VastInteractor {

  /**
   * Resolution starts at depth 0 with no wrapper error URLs, because the top-level document has no
   * parent wrapper.
   */
  override fun getVast(advert: Advert): VastResult {
    return resolveVast(advert, depth = 0, prevWrapperUrls = null)
  }

  /**
  * Метод может быть рекурсивно вызван, если нужно рекурсивно распарсить все Vast и все секции <Wrapper> и <Inline>
  */
  private fun resolveVast(advert: Advert, depth: Int, prevWrapperUrls: List<String>?): VastResult {
    // request ADVERT VAST from network
    templateParamsHolder.templateParams.updateParamMap()
    // updateParamMap runs before every resolution, nested wrapper requests included, so each URL
    // is resolved against freshly updated params.
    val urlFromTemplate = templateParamsHolder.templateParams.getResolvedString(advert.urlTemplate, brackets = true)
    // xmlTimeout is in seconds, and a missing value falls back to 2.5, giving 2500 ms.
    val httpResponse = repository.callAdXml(
      url = urlFromTemplate,
      timeout = ((advert.xmlTimeout ?: 2.5) * 1000).toLong()
    )

    // parse response
    val byteStream = httpResponse?.body?.byteStream()
    return when (val vast = byteStream?.let { VastParserV3().parse(it) }) {
      // vast parse error
      null -> when {
        // A response whose body was missing or parsed to null is an empty VAST. With no response
        // at all, a nested request reports a wrapper timeout and the top-level request a linear
        // display error.
        httpResponse != null -> VastResult.Error(error = EmptyVast, urls = null)
        depth > 0 -> VastResult.Error(error = WrapperTimeout, urls = null)
        else -> VastResult.Error(error = LinearDisplayError, urls = null)
      }
      // vast parse success
      else -> when (val result = UmaValidator().validateVast(vast)) {
        // vast validate error
        is VastResult.Error -> result
        // vast validate success
        is VastResult.Success -> {
          // The error carries the parent wrapper's error URLs, or null at top level.
          if (result.vast.ads.isEmpty()) {
            VastResult.Error(
              error = WrapperNoAd,
              urls = prevWrapperUrls
            )
          } else {
            // Loop through VAST file in case there is a Wrapper tag, which references another file
            var errorResult: VastResult? = null
            // Every ad is walked even after a failure, so later successful wrappers still get
            // resolvedVast filled in.
            result.vast.ads.forEach { ad ->
              ad.wrapper?.let { wrapper ->
                // recursive parse wrapper
                when (val resultRequest = if (depth == MAX_WRAPPER_VAST_DEPTH.dec()) {
                  // At depth 4 the wrapper is not fetched, so at most five documents are chained:
                  // the top one plus four nested ones.
                  VastResult.Error(error = WrapperLimitReached, urls = wrapper.errors)
                } else {
                  resolveVast(
                    advert = object : Advert {
                      // Nested requests use fixed timeouts rather than the parent advert's
                      // settings.
                      override val name: String = "wrapper"
                      override val urlTemplate: String = wrapper.url
                      override val xmlTimeout: Double = 2.5
                      override val adTimeout: Double = 3.0
                    },
                    depth = depth.inc(),
                    prevWrapperUrls = wrapper.errors
                  )
                }) {
                  // the first wrapper error wins
                  is VastResult.Error -> if (errorResult == null) errorResult = resultRequest
                  is VastResult.Success -> wrapper.resolvedVast = resultRequest.vast
                }
              }
            }
            // Any wrapper error replaces the whole validated result, although wrappers that did
            // resolve stay attached to it.
            errorResult ?: result
          }
        }
      }
    }
  }

  companion object {
    const val MAX_WRAPPER_VAST_DEPTH = 5
  }
}

/*
 * Builds an image URL by concatenating the stored base URL, "/content/" and the relative path,
 * with no slash trimming; the base URL is read from preferences on every call.
 */
package com.tordedor.data.strapi

import com.tordedor.data.prefs.SharedPreferencesRepository

import javax.inject.Inject

class StrapiImageUrlConstructor @Inject constructor(
  private val sharedPreferencesRepository: SharedPreferencesRepository
) {

  fun construct(relativeUrl: String): String = buildString {
    append(sharedPreferencesRepository.baseUrl)
    append(CONTENT_SUFFIX)
    append(relativeUrl)
  }

  companion object {
    private const val CONTENT_SUFFIX = "/content/"
  }
}

/*
 * Pairs a CMS slide with whether it is currently active.
 */
package com.tordedor.data.slides

import com.tordedor.data.cms.strapi.dto.SlideStrapi

data class SlideCheck(
    val slideStrapi: SlideStrapi,
    val isActive: Boolean
)

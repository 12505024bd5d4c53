/*
 * Command carrying a content page URL, a nullable style, and openInNewTask defaulting to false.
 */
package com.tordedor.presentation.navigation

import tech.pm.ams.contentpage.ui.entity.ContentPageStyle

class OpenStrapiContentPage(
    val contentPageUrl: String,
    val contentPageStyle: ContentPageStyle?,
    val openInNewTask: Boolean = false,
) : NavigationCommand()

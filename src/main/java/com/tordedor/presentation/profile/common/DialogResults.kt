/*
 * Outcomes that UseWebsiteDialog passes to its listener: cancelling, or opening the full site.
 */
package com.tordedor.presentation.profile.common

enum class DialogResults {
    CANCEL,
    OPEN_FULL_SITE,
}

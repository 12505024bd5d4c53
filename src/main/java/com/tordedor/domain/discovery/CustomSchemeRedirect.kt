/*
 * Discovery event wrapping an android.net.Uri; its equality follows the Uri's own equals.
 */
package com.tordedor.domain.discovery

import android.net.Uri

data class CustomSchemeRedirect(val uri: Uri) : DiscoveryEvent()

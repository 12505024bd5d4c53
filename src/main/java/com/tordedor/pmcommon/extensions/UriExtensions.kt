/*
 * Tells whether a Uri has exactly the expected scheme and host.
 */
package com.tordedor.pmcommon.extensions

import android.net.Uri

fun Uri.isDeepLinkScheme() = scheme == "tordedor" && host == "nativeapp"

/*
 * Link event that holds a title and a URL string, compared by value.
 */
package com.tordedor.utils

data class OpenWebViewEvent(
    val title: String,
    val url: String
) : OpenLinkEvent()

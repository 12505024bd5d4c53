/*
 * Pairs a sport key with a time filter that may be null.
 */
package com.tordedor.data.line

data class SportDeepLink(val sportKey: String, val timeFilter: String?)

/*
 * Sealed root of link events, so a when over its subtypes can be exhaustive.
 */
package com.tordedor.utils

sealed class OpenLinkEvent

package com.tordedor.common.constants

/**
 * The brand's own hosts, "%s" standing for the top-level domain. A redirect to one of them is
 * not taken as an outside page (String.isValidRedirectUrl).
 */
val redirectUrls = listOf("tordedor.%s", "www.tordedor.%s", "m.tordedor.%s")

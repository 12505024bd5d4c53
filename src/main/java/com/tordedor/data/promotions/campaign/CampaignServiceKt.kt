/*
 * Holds the header name that marks the loyalty status request.
 */
@file:JvmName("CampaignServiceKt")

package com.tordedor.data.promotions.campaign

const val EXTRA_NEED_TO_SKIP_LOYALTY_PROGRAM_STATUS = "A-NEED_TO_SKIP_LOYALTY_PROGRAM_STATUS-QUERY"

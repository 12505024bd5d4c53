/*
 * Campaign screen event carrying an optional bonus string that defaults to null.
 */
package com.tordedor.domain.campaign

class OpenBonusSignUpScreenEvent(val nnBonusString: String? = null) : CampaignContentScreenEvent()

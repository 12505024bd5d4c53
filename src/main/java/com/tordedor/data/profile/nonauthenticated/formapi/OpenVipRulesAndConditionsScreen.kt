/*
 * Stateless single-instance action that opens the VIP rules screen.
 */
package com.tordedor.data.profile.nonauthenticated.formapi

object OpenVipRulesAndConditionsScreen : SpannableAction()

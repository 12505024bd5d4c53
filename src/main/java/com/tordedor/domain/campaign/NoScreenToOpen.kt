/*
 * Result meaning nothing opens; unknown types, disabled features and unparseable parameters yield
 * it.
 */
package com.tordedor.domain.campaign

object NoScreenToOpen : CampaignContentScreenEvent()

/*
 * Campaign screen event class with no fields; separate instances differ by identity, not by value.
 */
package com.tordedor.domain.campaign

class OpenOutcomeEvent : CampaignContentScreenEvent()

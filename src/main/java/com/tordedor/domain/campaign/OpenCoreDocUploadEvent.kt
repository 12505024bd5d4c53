/*
 * Singleton campaign screen event with no payload, so only one instance exists.
 */
package com.tordedor.domain.campaign

object OpenCoreDocUploadEvent: CampaignContentScreenEvent()

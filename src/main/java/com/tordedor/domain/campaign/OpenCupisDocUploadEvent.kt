/*
 * Singleton campaign screen event with no payload; compare it by identity or type.
 */
package com.tordedor.domain.campaign

object OpenCupisDocUploadEvent : CampaignContentScreenEvent()

/*
 * Stateless singleton ProfileItemTapEvent, and handlers can match it by type alone.
 */
package com.tordedor.presentation.profile.adapter

object BetaTesterFeedbackTapEvent : ProfileItemTapEvent()

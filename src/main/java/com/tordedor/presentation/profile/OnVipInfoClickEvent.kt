/*
 * Data-free singleton ProfileHeaderClickEvent for the VIP info click.
 */
package com.tordedor.presentation.profile

object OnVipInfoClickEvent : ProfileHeaderClickEvent()

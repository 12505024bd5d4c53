/*
 * Data-free singleton ProfileHeaderClickEvent for opening personal info.
 */
package com.tordedor.presentation.profile

object OpenPersonalInfoEvent : ProfileHeaderClickEvent()

/*
 * Data-free singleton ProfileHeaderClickEvent for the deposit click in the header.
 */
package com.tordedor.presentation.profile

object OnDepositClickEvent : ProfileHeaderClickEvent()

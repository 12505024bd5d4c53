/*
 * Data-free singleton ProfileHeaderClickEvent for opening Esia identification.
 */
package com.tordedor.presentation.profile

object OpenEsiaIdentificationEvent : ProfileHeaderClickEvent()

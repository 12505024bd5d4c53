/*
 * Single event instance sent when the support button is pressed; carries no data.
 */
package com.tordedor.presentation.profile.kyc.typeselection.adapter

object OnSupportClickEvent : KycDocumentTypesEvent()

/*
 * Event carrying the id of the document type row that was tapped.
 */
package com.tordedor.presentation.profile.kyc.typeselection.adapter

data class OnDocumentClickedEvent(val id: Int) : KycDocumentTypesEvent()

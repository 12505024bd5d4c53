/*
 * Header click event telling whether documents are already uploaded.
 */
package com.tordedor.presentation.profile

class OpenByDocumentsUploadEvent(val isDocumentsUploaded: Boolean) : ProfileHeaderClickEvent()

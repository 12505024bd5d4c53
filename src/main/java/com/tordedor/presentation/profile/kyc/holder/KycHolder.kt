/*
 * Exposes the shared subcomponent, reload, support and back-arrow override of the KYC screen.
 */
package com.tordedor.presentation.profile.kyc.holder

import com.tordedor.app.di.subcomponents.KycDocumentsComponent

interface KycHolder {

    val component: KycDocumentsComponent

    fun setOnBackClick(action: () -> Unit)

    fun reloadDocs()

    fun openSupport()
}

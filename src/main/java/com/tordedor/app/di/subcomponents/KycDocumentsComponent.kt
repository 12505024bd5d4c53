/*
 * Dagger subcomponent that performs field injection for the KYC activity and its document,
 * method-selection, type-selection, upload and success fragments. Because it carries
 * KycDocumentsScope, each binding with that scope exists once per instance of this subcomponent.
 */
package com.tordedor.app.di.subcomponents

import com.tordedor.presentation.profile.kyc.documents.CreatedDocumentsFragment
import com.tordedor.presentation.profile.kyc.holder.KycActivity
import com.tordedor.presentation.profile.kyc.methodselection.VerificationMethodSelectionFragment
import com.tordedor.presentation.profile.kyc.success.KycSuccessFragment
import com.tordedor.presentation.profile.kyc.typeselection.KycDocumentTypeSelectionFragment
import com.tordedor.presentation.profile.kyc.upload.UploadKycDocsFragment
import dagger.Subcomponent

@KycDocumentsScope
@Subcomponent
interface KycDocumentsComponent {

    /**
     * Dagger chooses the overload from the argument's static type and injects only the members
     * declared for that type.
     */
    fun inject(activity: CreatedDocumentsFragment)
    fun inject(activity: KycActivity)
    fun inject(activity: VerificationMethodSelectionFragment)
    fun inject(activity: KycSuccessFragment)
    fun inject(activity: KycDocumentTypeSelectionFragment)
    fun inject(activity: UploadKycDocsFragment)
}

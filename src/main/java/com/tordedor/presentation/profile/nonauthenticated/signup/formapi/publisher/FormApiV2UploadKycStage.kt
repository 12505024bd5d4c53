/*
 * Upload-KYC stage whose integer status defaults to null when it is omitted.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher

class FormApiV2UploadKycStage(stageString: String, val status: Int? = null) : FormApiV2SignUpProcessStage(stageString)

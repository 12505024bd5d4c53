/*
 * Verify-code stage with a nullable phone number and a required, non-null flow id.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher

class FormApiV2VerifyCodeStage(stageString: String, val phoneNumber: String?, val flowId: String) : FormApiV2SignUpProcessStage(stageString)

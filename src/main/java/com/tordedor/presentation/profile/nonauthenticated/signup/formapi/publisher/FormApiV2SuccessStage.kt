/*
 * Success stage carrying its label and an optional integer status that may be null.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher

class FormApiV2SuccessStage(stageString: String, val status: Int?) : FormApiV2SignUpProcessStage(stageString)

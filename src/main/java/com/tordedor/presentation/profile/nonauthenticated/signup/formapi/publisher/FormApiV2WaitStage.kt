/*
 * Wait stage holding a nullable flow id plus the integer values timeoutRequest and waitTime.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher

class FormApiV2WaitStage(stageString: String, val flowId: String?, val timeoutRequest: Int, val waitTime: Int) : FormApiV2SignUpProcessStage(stageString)

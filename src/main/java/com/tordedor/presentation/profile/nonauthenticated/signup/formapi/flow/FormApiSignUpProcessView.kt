/*
 * View contract whose setupProcessScreen is given a Form API v1 sign-up process stage to set the
 * screen up for.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.flow

import com.tordedor.presentation.base.view.IView
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1SignUpProcessStage

interface FormApiSignUpProcessView : IView {

    fun setupProcessScreen(stage: FormApiV1SignUpProcessStage)
}

/*
 * Initial stage carrying several forms and defaultFormIndex, a position in that forms list. As a
 * data class, its equality compares both fields.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1

import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.FormApiVersion

data class FormApiV1MultipleFormsInitialStage(val forms: List<FormApiVersion>, val defaultFormIndex: Int) :
    FormApiV1SignUpProcessStage()

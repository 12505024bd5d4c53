/*
 * Initial stage carrying a single form; data class equality compares that form.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1

import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.FormApiVersion

data class FormApiV1SingleFormInitialStage(val form: FormApiVersion) : FormApiV1SignUpProcessStage()

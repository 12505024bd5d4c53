/*
 * A registration response variant that holds the list of per-field errors.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.models

class RegistrationFormApiFieldsError(val errorsList: List<FieldErrorUiModel>) : RegistrationFormApiResponse()

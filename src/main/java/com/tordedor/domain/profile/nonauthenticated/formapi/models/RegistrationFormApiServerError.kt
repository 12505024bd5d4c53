/*
 * A registration response variant with no data, shared as one single instance.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.models

object RegistrationFormApiServerError : RegistrationFormApiResponse()

/*
 * The sealed root of registration outcomes, so a when over it can be exhaustive.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.models

sealed class RegistrationFormApiResponse

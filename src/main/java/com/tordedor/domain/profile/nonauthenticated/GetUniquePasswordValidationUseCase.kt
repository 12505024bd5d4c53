/*
 * Builds a password Validation that holds one mandatory NotStringRule on the old password, tagged
 * with the name of Type.UNIQUE; it has no rules when no password is given.
 */
package com.tordedor.domain.profile.nonauthenticated

import com.tordedor.data.profile.nonauthenticated.fullreg.validator.Type
import com.tordedor.utils.validation.NotStringRule
import com.tordedor.utils.validation.Validation
import javax.inject.Inject

class GetUniquePasswordValidationUseCase @Inject constructor() {
	operator fun invoke(oldPassword: String? = null): Validation<String> {
		return Validation.Builder<String>()
			.apply {
				// Only null skips the rule; an empty old password still adds one.
				if (oldPassword != null)
					addMandatoryRule(Type.UNIQUE.name, NotStringRule(oldPassword))
			}
			.build()
	}
}

/*
 * Builds the list of verification methods to offer from the support flags in the server response.
 * A DIIA entry comes first when its flag is set. Three BANK_ID entries follow together when the
 * other flag is set. If both flags are false, the list is empty.
 */
package com.tordedor.domain.profile.authenticated.verification.mapper

import com.tordedor.R
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.data.profile.authenticated.verification.VerificationMethodDataModel
import com.tordedor.data.profile.authenticated.verification.VerificationType
import com.tordedor.data.profile.authenticated.verification.dto.AdditionalVerificationMethodResponse
import javax.inject.Inject

class VerificationMethodsDataModelMapper @Inject constructor(
	private val resourcesRepository: ResourcesRepository
) {
	fun map(additionalVerificationMethodResponse: AdditionalVerificationMethodResponse): List<VerificationMethodDataModel> {

		// The order of the add calls is the order of the returned list.
		return mutableListOf<VerificationMethodDataModel>().apply {
			if (additionalVerificationMethodResponse.isDiiaSupported) add(
				VerificationMethodDataModel(
					title = resourcesRepository.getString(R.string.diya_title),
					icon = R.drawable.ic_diia,
					type = VerificationType.DIIA
				)
			)
			// All three entries share type BANK_ID, so the type alone does not tell them apart;
			// only their title, icon and description differ.
			if (additionalVerificationMethodResponse.isBankIdViaKycAidSupported) {
				add(
					VerificationMethodDataModel(
						resourcesRepository.getString(R.string.privat_bank_title),
						icon = R.drawable.ic_privat_bank,
						type = VerificationType.BANK_ID
					)
				)
				add(
					VerificationMethodDataModel(
						resourcesRepository.getString(R.string.monobank_title),
						icon = R.drawable.ic_mono_bank,
						type = VerificationType.BANK_ID
					)
				)
				// Only this entry passes a second positional argument, a description string; the
				// two before it leave that parameter at its default.
				add(
					VerificationMethodDataModel(
						resourcesRepository.getString(R.string.bank_id_title),
						resourcesRepository.getString(R.string.bank_id_description),
						icon = R.drawable.ic_bank_id,
						type = VerificationType.BANK_ID
					)
				)
			}
		}
	}
}

/*
 * Turns a registration form item name into the display model for that field: a label string
 * resource, an optional keyboard input type, and, for the consent checkboxes, a map from linked
 * label fragments to CMS pages. Only the two consent fields depend on the brand read from
 * BrandRepository; the others are fixed. Names without a branch here map to null, so callers must
 * skip or handle that case.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.mapper

import android.text.InputType
import com.tordedor.R
import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.profile.nonauthenticated.formapi.FormApiFieldDataModel
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName
import com.tordedor.data.profile.nonauthenticated.formapi.OpenCmsContent
import com.tordedor.pmcommon.integration.Brand

import javax.inject.Inject

class FormApiFieldDataModelMapper @Inject constructor(
    private val brandRepository: BrandRepository
) {
    /**
     * Builds a fresh model on each call. For example, FIRST_NAME returns the name label with
     * sentence capitalisation, and any FormItemName not listed falls to the final else and yields
     * null.
     */
    fun map(fieldName: FormItemName): FormApiFieldDataModel? = when (fieldName) {
        // The name field asks the keyboard to capitalise the first letter of each sentence.
        FormItemName.FIRST_NAME -> FormApiFieldDataModel(
            nameKey = fieldName,
            fieldStringRes = R.string.cupis_reg_name,
            inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        )
        FormItemName.EMAIL -> FormApiFieldDataModel(
            nameKey = fieldName,
            fieldStringRes = R.string.cupis_reg_email,
            inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        )
        // PHONE, DATE_OF_BIRTH and DEFAULT_CURRENCY pass no inputType, so they take whatever
        // default FormApiFieldDataModel declares for it.
        FormItemName.PHONE -> FormApiFieldDataModel(
            nameKey = fieldName,
            fieldStringRes = R.string.phone,
        )
        FormItemName.PASSWORD -> FormApiFieldDataModel(
            nameKey = fieldName,
            fieldStringRes = R.string.cupis_reg_password,
            inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
        )
        FormItemName.DATE_OF_BIRTH -> FormApiFieldDataModel(
            nameKey = fieldName,
            fieldStringRes = R.string.cupis_reg_birth_date
        )
        FormItemName.DEFAULT_CURRENCY -> FormApiFieldDataModel(
            nameKey = fieldName,
            fieldStringRes = R.string.account_currency
        )
        // The brand is read on every call, so the consent checkbox follows the current brand. Each
        // selectionMap entry maps a string resource within the label to the CMS path it opens.
        // Brands other than RU, UA and BY share the last branch.
        FormItemName.IS_PLAYER_AGREE -> when (brandRepository.getBrand()) {
            // RU links three fragments of the label to separate pages: terms, agreement and
            // winagreement.
            Brand.RU -> FormApiFieldDataModel(
                nameKey = fieldName,
                fieldStringRes = R.string.is_person_confirmed_check_box_text,
                selectionMap = hashMapOf(
                    R.string.is_person_confirmed_check_box_text_terms_and_conditions to OpenCmsContent("/terms-and-conditions"),
                    R.string.is_person_confirmed_check_box_text_agreement to OpenCmsContent("/agreement"),
                    R.string.is_person_confirmed_check_box_text_win_agreement to OpenCmsContent("/winagreement")
                )
            )
            // The terms path in this branch is written without a leading slash. It is the same
            // text as TERMS_AND_CONDITIONS_UA below, while the offers path here keeps its slash.
            Brand.UA -> FormApiFieldDataModel(
                nameKey = fieldName,
                fieldStringRes = R.string.is_person_confirmed_21_check_box_text,
                selectionMap = hashMapOf(
                    R.string.is_person_confirmed_21_check_box_text_terms_and_conditions to OpenCmsContent("terms-and-conditions"),
                    R.string.is_person_confirmed_21_check_box_text_offer to OpenCmsContent("/offers"),
                )
            )
            // BY links a single fragment, R.string.statuskvo, to the terms page.
            Brand.BY -> FormApiFieldDataModel(
                nameKey = fieldName,
                fieldStringRes = R.string.concat_agreement_with_personal_data,
                selectionMap = hashMapOf(
                    R.string.statuskvo to OpenCmsContent("/terms-and-conditions")
                )
            )
            else -> FormApiFieldDataModel(
                nameKey = fieldName,
                fieldStringRes = R.string.concat_agreement,
                selectionMap = hashMapOf(
                    R.string.agreement_p2 to OpenCmsContent("/offers")
                )
            )
        }
        // RU and UA build identical models here, and every other brand uses the concatenated bonus
        // text. All three branches link to /bonus-rules.
        FormItemName.NN_BONUS -> when (brandRepository.getBrand()) {
            Brand.RU -> FormApiFieldDataModel(
                nameKey = fieldName,
                fieldStringRes = R.string.nn_bonus_check_box_text,
                selectionMap = hashMapOf(
                    R.string.nn_bonus_check_box_text_terms_and_conditions to OpenCmsContent("/bonus-rules")
                )
            )
            Brand.UA -> FormApiFieldDataModel(
                nameKey = fieldName,
                fieldStringRes = R.string.nn_bonus_check_box_text,
                selectionMap = hashMapOf(
                    R.string.nn_bonus_check_box_text_terms_and_conditions to OpenCmsContent("/bonus-rules")
                )
            )
            else -> FormApiFieldDataModel(
                nameKey = fieldName,
                fieldStringRes = R.string.concat_i_want_to_get_a_bonus_upon_registration,
                selectionMap = hashMapOf(
                    R.string.terms_and_conditions_of_the_bonus_offer to OpenCmsContent("/bonus-rules")
                )
            )
        }
        else -> null
    }

    companion object {
        /**
         * Holds the UA terms path text; the UA branch above writes the same string inline rather
         * than reading this constant.
         */
        const val TERMS_AND_CONDITIONS_UA = "terms-and-conditions"
    }
}

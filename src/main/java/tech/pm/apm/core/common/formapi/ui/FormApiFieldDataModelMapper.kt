/*
 * Turns a FormItemName into a FormApiFieldDataModel that describes how the field is shown: a
 * string resource for its label, an Android input type for some text fields, and, for the
 * agreement and bonus check boxes, a map from string resources to SpannableAction values. The
 * single map method switches on the field name. For the two check boxes it also switches on the
 * brand, which it reads from the injected BrandConfigContract at call time. Field names it does
 * not list yield null.
 */
package tech.pm.apm.core.common.formapi.ui

import android.text.InputType
import com.tordedor.pmcommon.integration.Brand
import javax.inject.Inject
import tech.pm.apm.core.R
import tech.pm.apm.core.common.LicenseType
import tech.pm.apm.core.common.formapi.data.FormApiFieldDataModel
import tech.pm.apm.core.common.formapi.data.FormItemName
import tech.pm.apm.core.common.formapi.ui.adapter.SpannableAction
import tech.pm.apm.core.general.BrandConfigContract

class FormApiFieldDataModelMapper @Inject constructor(
    private val brandConfigContract: BrandConfigContract
) {
    /**
     * Builds a fresh model on every call and caches nothing, so a brand change between calls shows
     * up in later results; callers must handle null.
     */
    fun map(fieldName: FormItemName): FormApiFieldDataModel? {
        return when (fieldName) {
            // Only the sentence-capitalization flag is passed, so the keyboard starts each
            // sentence with a capital letter.
            FormItemName.FIRST_NAME -> {
                FormApiFieldDataModel(
                    fieldName,
                    fieldStringRes = R.string.cupis_reg_name,
                    inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                )
            }
            // Player id limits the keyboard to numbers through TYPE_CLASS_NUMBER.
            FormItemName.PLAYER_ID -> {
                FormApiFieldDataModel(
                    fieldName,
                    fieldStringRes = R.string.your_id,
                    inputType = InputType.TYPE_CLASS_NUMBER
                )
            }
            // Email passes the email-address variation of the text input type.
            FormItemName.EMAIL -> {
                FormApiFieldDataModel(
                    fieldName,
                    fieldStringRes = R.string.email,
                    inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                )
            }
            // Phone, date of birth and currency pass no inputType, so FormApiFieldDataModel's own
            // default for it applies.
            FormItemName.PHONE -> {
                FormApiFieldDataModel(
                    fieldName,
                    fieldStringRes = R.string.phone,
                )
            }
            // Bitwise or joins TYPE_CLASS_TEXT with the password variation, which gives a text
            // field that hides typed characters.
            FormItemName.PASSWORD -> {
                FormApiFieldDataModel(
                    fieldName,
                    fieldStringRes = R.string.cupis_reg_password,
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                )

            }
            FormItemName.DATE_OF_BIRTH -> {
                FormApiFieldDataModel(
                    fieldName,
                    fieldStringRes = R.string.cupis_reg_birth_date,
                )
            }
            FormItemName.DEFAULT_CURRENCY -> {
                FormApiFieldDataModel(
                    fieldName,
                    fieldStringRes = R.string.account_currency,
                )
            }
            // The agreement check box gets a brand-specific label and a selectionMap. Each entry
            // in that map pairs a string resource id with a SpannableAction.OpenCmsContent
            // carrying a LicenseType.
            FormItemName.IS_PLAYER_AGREE -> {
                // Brands other than RU, UA and BY fall to the else branch, so any new brand gets
                // the generic agreement text with a single CONTRACT_OFFER entry.
                when (brandConfigContract.brand) {
                    // RU has three entries, for AGREEMENT, TERMS_AND_CONDITIONS and WIN_AGREEMENT;
                    // hashMapOf keeps no insertion order, so iterating the map may visit them in
                    // any order.
                    Brand.RU -> FormApiFieldDataModel(
                        fieldName,
                        fieldStringRes = R.string.is_person_confirmed_check_box_text,
                        selectionMap = hashMapOf(
                            Pair(
                                R.string.is_person_confirmed_check_box_text_terms_and_conditions,
                                SpannableAction.OpenCmsContent(LicenseType.AGREEMENT)
                            ),
                            Pair(
                                R.string.is_person_confirmed_check_box_text_agreement,
                                SpannableAction.OpenCmsContent(LicenseType.TERMS_AND_CONDITIONS)
                            ),
                            Pair(
                                R.string.is_person_confirmed_check_box_text_win_agreement,
                                SpannableAction.OpenCmsContent(LicenseType.WIN_AGREEMENT)
                            )
                        )
                    )
                    // UA uses the 21-variant text resources with two entries, for AGREEMENT and
                    // CONTRACT_OFFER.
                    Brand.UA -> FormApiFieldDataModel(
                        fieldName,
                        fieldStringRes = R.string.is_person_confirmed_21_check_box_text,
                        selectionMap = hashMapOf(
                            Pair(
                                R.string.is_person_confirmed_21_check_box_text_terms_and_conditions,
                                SpannableAction.OpenCmsContent(LicenseType.AGREEMENT)
                            ),
                            Pair(
                                R.string.is_person_confirmed_21_check_box_text_offer,
                                SpannableAction.OpenCmsContent(LicenseType.CONTRACT_OFFER)
                            )
                        )
                    )
                    // BY has a single entry, keyed by R.string.statuskvo, that points to
                    // TERMS_AND_CONDITIONS.
                    Brand.BY -> FormApiFieldDataModel(
                        fieldName,
                        fieldStringRes = R.string.concat_agreement_with_personal_data,
                        selectionMap = hashMapOf(
                            Pair(
                                R.string.statuskvo,
                                SpannableAction.OpenCmsContent(LicenseType.TERMS_AND_CONDITIONS)
                            )
                        )
                    )
                    else -> FormApiFieldDataModel(
                        fieldName,
                        fieldStringRes = R.string.concat_agreement,
                        selectionMap = hashMapOf(
                            Pair(
                                R.string.agreement_p2,
                                SpannableAction.OpenCmsContent(LicenseType.CONTRACT_OFFER)
                            )
                        )
                    )
                }
            }
            // The bonus check box uses the same brand switch, but every branch points to
            // BONUS_RULES; only the label resources differ.
            FormItemName.NN_BONUS -> {

                when (brandConfigContract.brand) {
                    // RU and UA build identical models from the same two resources.
                    Brand.RU -> FormApiFieldDataModel(
                        fieldName,
                        fieldStringRes = R.string.nn_bonus_check_box_text,
                        selectionMap = hashMapOf(
                            Pair(
                                R.string.nn_bonus_check_box_text_terms_and_conditions,
                                SpannableAction.OpenCmsContent(LicenseType.BONUS_RULES)
                            )
                        )
                    )
                    Brand.UA -> FormApiFieldDataModel(
                        fieldName,
                        fieldStringRes = R.string.nn_bonus_check_box_text,
                        selectionMap = hashMapOf(
                            Pair(
                                R.string.nn_bonus_check_box_text_terms_and_conditions,
                                SpannableAction.OpenCmsContent(LicenseType.BONUS_RULES)
                            )
                        )
                    )
                    else -> {
                        // All other brands, BY included, get the concatenated bonus text with one
                        // entry for the bonus offer terms.
                        FormApiFieldDataModel(
                            fieldName,
                            fieldStringRes = R.string.concat_i_want_to_get_a_bonus_upon_registration,
                            selectionMap = hashMapOf(
                                Pair(
                                    R.string.terms_and_conditions_of_the_bonus_offer,
                                    SpannableAction.OpenCmsContent(LicenseType.BONUS_RULES)
                                )
                            )
                        )
                    }
                }
            }
            // FIELD_SELECTOR is the only listed field without an R.string label; it passes -1 as
            // fieldStringRes and nothing else.
            FormItemName.FIELD_SELECTOR -> FormApiFieldDataModel(
                fieldName,
                fieldStringRes = -1
            )
            else -> {
                // Every FormItemName not listed above maps to null instead of throwing, so unknown
                // or new names reach the caller as null.
                null
            }
        }

    }
}

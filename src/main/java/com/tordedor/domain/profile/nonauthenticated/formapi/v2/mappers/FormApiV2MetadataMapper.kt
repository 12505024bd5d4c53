/*
 * Turns the first group of a sign-up form metadata response into an ordered list of form UI
 * models, one per usable field, followed by a sign-up button. Each field is filtered on its name,
 * description, known data model and type. It then gets a Validator built from its required, length
 * and regex settings and is mapped by its type to a phone, text, password, checkbox, date or list
 * model. Remote config supplies a fallback phone length and the default state of the
 * player-agreement checkbox. The injected provider supplies the PasswordValidation for a password
 * field that has complexity rules.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers

import android.text.TextUtils
import com.tordedor.R
import com.tordedor.common.extensions.TextUiModel
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemType
import com.tordedor.data.profile.nonauthenticated.formapi.v2.dto.metadata.FormApiV2MetadataResponse
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.profile.nonauthenticated.formapi.mapper.FormApiFieldDataModelMapper
import com.tordedor.presentation.profile.nonauthenticated.password.PasswordValidation
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BaseFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BoolFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.DateFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.FormApiVersion
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.ListFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.PhoneFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.SignUpButtonFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.SimplifyPasswordFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.StringFormApiUiModel
import com.tordedor.utils.CountryMapper
import com.tordedor.utils.validator.Validator
import com.tordedor.utils.validator.rules.MaxLengthRule
import com.tordedor.utils.validator.rules.MinLengthRule
import com.tordedor.utils.validator.rules.RegexRule
import com.tordedor.utils.validator.rules.RequiredRule
import com.tordedor.views.inputforms.PhoneCountryUiModel
import com.tordedor.views.inputforms.PhoneEditTextUiModel
import javax.inject.Inject
import javax.inject.Provider

class FormApiV2MetadataMapper @Inject constructor(
    val remoteConfigRepository: RemoteConfigRepository,
    val formApiFieldDataModelMapper: FormApiFieldDataModelMapper
) {

    /**
     * Output order follows the input field order. Fields of the second and later groups are
     * ignored, and when groups or fields are null the result holds only the sign-up button.
     */
    fun map(
        metadata: FormApiV2MetadataResponse,
        formApiVersion: FormApiVersion.V2,
        passwordValidationProvider: Provider<PasswordValidation>
    ): List<BaseFormApiUiModel> {
        val list = mutableListOf<BaseFormApiUiModel>()
        metadata.groups?.firstOrNull()?.fields?.forEach { field ->
            if (field?.name == null || field.description == null) {
                return@forEach
            }
            // Names the field-data mapper does not resolve, and fields without a type, are
            // skipped; the resolved data model supplies the title resource, input type and
            // selection map used below.
            val fieldDataModel = formApiFieldDataModelMapper.map(field.name) ?: return@forEach
            val type = field.type ?: return@forEach
            // A new Validator is made for each field, so rules never carry over between fields;
            // rules are added in the order required, min length, max length, regex.
            val validator = Validator()

            // Only an explicit true adds the rule; null or false leaves the field without it.
            if (field.validators?.required == true) {
                validator.add(RequiredRule())
            }

            field.validators?.minLength?.let { validator.add(MinLengthRule(it)) }

            field.validators?.maxLength?.let { validator.add(MaxLengthRule(it)) }

            // The password regex gets its own error message resource, while every other field uses
            // RegexRule's default message.
            field.validators?.regex?.let {
                when (field.name) {
                    FormItemName.PASSWORD -> {
                        validator.add(RegexRule(it, R.string.password_char_errors))
                    }
                    else -> {
                        validator.add(RegexRule(it))
                    }
                }
            }

            // A type without a branch here adds no model, so that field is left out of the form.
            when (type) {
                FormItemType.PHONE -> {
                    // Countries without iso3, name or a numeric phone prefix are skipped
                    val countriesList = field.countries?.mapNotNull { country ->
                        val iso3 = country?.iso3 ?: return@mapNotNull null
                        val name = country.name ?: return@mapNotNull null
                        val phonePrefix = country.phonePrefix
                            ?.takeIf { TextUtils.isDigitsOnly(it) }
                            ?: return@mapNotNull null
                        // The flag icon is looked up from iso3 and name through CountryMapper.
                        PhoneCountryUiModel(
                            iso3,
                            name,
                            phonePrefix,
                            CountryMapper.getCountryResource(iso3, name).flagIcon
                        )
                    }.orEmpty()
                    // The server's max length wins over the remote-config phone length: a server
                    // maxLength of 12 is used even if config holds 15, and config applies only
                    // when the server sends none.
                    val maxLength =
                        field.validators?.maxLength ?: remoteConfigRepository.config.maxPhoneLength
                    // With a single country the picker is disabled; with none, selectedCountry is
                    // null and the index is -1; otherwise the first country is preselected at
                    // index 0.
                    list.add(
                        PhoneFormApiUiModel(
                            title = TextUiModel(fieldDataModel.fieldStringRes),
                            required = field.validators?.required ?: false,
                            visible = field.visible ?: false,
                            fieldName = field.name,
                            phoneEditTextUiModel = PhoneEditTextUiModel(
                                countriesList = countriesList,
                                isSelectionEnabled = countriesList.size > 1,
                                maxLength = maxLength,
                                selectedCountry = countriesList.firstOrNull(),
                                selectedCountryIndex = if (countriesList.isEmpty()) -1 else 0
                            ),
                            validator = validator
                        )
                    )
                }
                FormItemType.STRING -> {
                    // The NN_BONUS text field is shown as a checkbox, not a text input, and its
                    // starting state comes from the V2 version's nnBonus setting.
                    if (field.name == FormItemName.NN_BONUS) {
                        val default = formApiVersion.nnBonus.isDefaultChecked()
                        // value is set to the same default as isChecked, so the shown state and
                        // the held value start out matching.
                        list.add(BoolFormApiUiModel(
                            title = TextUiModel(fieldDataModel.fieldStringRes),
                            required = field.validators?.required ?: false,
                            visible = field.visible ?: false,
                            fieldName = field.name,
                            textSelectionMap = fieldDataModel.selectionMap,
                            isChecked = default,
                            validator = validator)
                            .apply { this.value = default }
                        )
                    } else if (field.name == FormItemName.PASSWORD && field.mandatoryComplexityRules != null) {
                        // A password field takes this path only when mandatory complexity rules
                        // are present. Its checks come from the PasswordValidation fed with the
                        // exception, mandatory and optional rules, and the Validator built above
                        // is not passed to this model.
                        val passwordValidation = passwordValidationProvider.get().apply {
                            provideRulesDirectly(
                                exceptionRules = field.exceptionComplexityRules,
                                mandatoryRules = field.mandatoryComplexityRules,
                                optionalRules = field.optionalComplexityRules
                            )
                        }
                        // A secret field is obscured and its text is not shown.
                        list.add(SimplifyPasswordFormApiUiModel(
                            title = TextUiModel(fieldDataModel.fieldStringRes),
                            required = field.validators?.required ?: false,
                            visible = field.visible ?: false,
                            fieldName = field.name,
                            passwordValidation = passwordValidation,
                            isFieldObscurationEnabled = field.secret ?: false,
                            isTextVisible = !(field.secret ?: false),
                            inputType = fieldDataModel.inputType
                        )
                        )
                    } else {
                        // Other text fields, including a password without mandatory complexity
                        // rules, become plain text inputs that keep the raw min and max lengths
                        // next to the Validator.
                        list.add(StringFormApiUiModel(
                            title = TextUiModel(fieldDataModel.fieldStringRes),
                            required = field.validators?.required ?: false,
                            visible = field.visible ?: false,
                            fieldName = field.name,
                            minLength = field.validators?.minLength,
                            maxLength = field.validators?.maxLength,
                            isFieldObscurationEnabled = field.secret ?: false,
                            isTextVisible = !(field.secret ?: false),
                            inputType = fieldDataModel.inputType,
                            validator = validator
                        )
                        )
                    }
                }
                FormItemType.DATE -> {
                    list.add(
                        DateFormApiUiModel(
                            title = TextUiModel(fieldDataModel.fieldStringRes),
                            required = field.validators?.required ?: false,
                            visible = field.visible ?: false,
                            fieldName = field.name,
                            legalAge = field.validators?.legalAge ?: 18,
                            validator = validator
                        )
                    )
                }
                FormItemType.LIST -> {
                    list.add(
                        ListFormApiUiModel(
                            title = TextUiModel(fieldDataModel.fieldStringRes),
                            required = field.validators?.required ?: false,
                            visible = field.visible ?: false,
                            fieldName = field.name,
                            listValues = field.values ?: return@forEach,
                            selectedIndex = if (field.values.isEmpty()) -1 else 0,
                            value = field.values.getOrNull(0),
                            validator = validator
                        )
                    )
                }
                FormItemType.BOOL -> {
                    // Only the player-agreement checkbox can start checked, as remote config
                    // decides; every other boolean field starts unchecked.
                    val default = when (field.name) {
                        FormItemName.IS_PLAYER_AGREE ->
                            remoteConfigRepository.config.isPlayerAgreedWithTncByDefault
                        else -> false
                    }
                    list.add(BoolFormApiUiModel(
                        title = TextUiModel(fieldDataModel.fieldStringRes),
                        required = field.validators?.required ?: false,
                        visible = field.visible ?: false,
                        fieldName = field.name,
                        textSelectionMap = fieldDataModel.selectionMap,
                        isChecked = default,
                        validator = validator)
                        .apply {
                            this.value = default
                        }
                    )
                }
                // E-mail and birth-date fields have no form model here.
                else -> {
                }
            }
        }

        // The button is always appended last, even when no field was mapped.
        list.add(SignUpButtonFormApiUiModel())

        return list
    }
}

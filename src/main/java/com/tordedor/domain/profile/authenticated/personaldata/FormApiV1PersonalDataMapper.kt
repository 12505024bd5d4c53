/*
 * Turns the form metadata response into the ordered list of rows for the personal data screen. map
 * always starts with an id row built from the account, then builds a Validator for each typed
 * field in the personal-data group and picks a row type. Phone fields and the email field choose
 * between an input, a filled-out row and a row awaiting confirmation, based on whether the account
 * is confirmed. All other fields go through buildFieldModel, which hands editable rows to
 * buildEditableModel. The rows are then sorted with sortModels, and the bar, the last-item flag,
 * an optional save button and the bottom info row are added.
 */
package com.tordedor.domain.profile.authenticated.personaldata

import android.text.TextUtils
import com.tordedor.R
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.data.profile.nonauthenticated.formapi.FormApiGroupsEnum
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemType
import com.tordedor.data.profile.nonauthenticated.formapi.v1.dto.metadata.FieldsItemV1
import com.tordedor.data.profile.nonauthenticated.formapi.v1.dto.metadata.FormApiV1MetadataResponse
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.data.sim.SimDataRepository
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.FormApiV1Mapper
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.BasePDFieldUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.BasePDUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.EmailVerificationClickEvent
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.FieldFormPDUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.FieldToConfirmFormPDUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.FilledOutFieldFormPDUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.HiddenFieldUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.ListFieldFormPDUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PDBottomUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PDDateFormPDUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PersonalDataBarUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PhonePDUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PhoneVerificationClickEvent
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.SaveButtonUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.shortreg.addPhonesVerificationsTo
import com.tordedor.utils.CountryMapper
import com.tordedor.utils.LokaliseHelper
import com.tordedor.utils.parseRequestDateStringToAppDateString
import com.tordedor.utils.validator.Validator
import com.tordedor.utils.validator.rules.MaxLengthRule
import com.tordedor.utils.validator.rules.MinLengthRule
import com.tordedor.utils.validator.rules.PhoneMaxLengthRule
import com.tordedor.utils.validator.rules.PhoneMinLengthRule
import com.tordedor.utils.validator.rules.RegexRule
import com.tordedor.utils.validator.rules.RequiredRule
import com.tordedor.views.inputforms.PhoneCountryUiModel
import com.tordedor.views.inputforms.PhoneEditTextUiModel
import javax.inject.Inject

/**
 * The sim and remote config repositories are passed straight to FormApiV1Mapper. Because
 * remoteConfigRepository is not declared as a property here, its use in map refers to the
 * superclass member.
 */
class FormApiV1PersonalDataMapper @Inject constructor(
    private val accountManager: AccountManager,
    private val lokaliseHelper: LokaliseHelper,
    private val resourcesRepository: ResourcesRepository,
    simDataRepository: SimDataRepository,
    remoteConfigRepository: RemoteConfigRepository
) : FormApiV1Mapper(simDataRepository, remoteConfigRepository) {

    @Suppress("LongMethod")
    fun map(metadata: FormApiV1MetadataResponse): List<BasePDUiModel> {
        // Fails with a plain Exception when no account info is present. Called from the use case's
        // Single.map, this reaches subscribers as an error.
        val accountInfo = accountManager.accountInfo ?: throw Exception("account is null")

        // Only the first group whose name matches the personal-data key is used. If there is no
        // such group, the loop below adds nothing and the result holds only the id row and the
        // bottom row.
        val groupPersonalData = metadata.groups
            ?.find { it?.name == FormApiGroupsEnum.PERSONAL_DATA.key }

        val uiModels = mutableListOf<BasePDUiModel>()

        // The id row is added first for every account. It is read-only, never required, and shows
        // the account number.
        uiModels.add(
            FilledOutFieldFormPDUiModel(
                fieldName = ID_NAME,
                fieldHint = lokaliseHelper.getString(R.string.user_id_word),
                required = false,
                value = accountInfo.number
            )
        )

        // Null entries and fields without a type are dropped before any row is built.
        groupPersonalData?.fields?.filterNotNull()
            ?.filter { it.type != null }
            ?.forEach { fieldItemV1 ->
                val validator = Validator().apply {
                    // isRequiredField returns false for fields that are neither added nor
                    // editable, so such fields get no RequiredRule even when the metadata marks
                    // them required.
                    if (fieldItemV1.isRequiredField()) add(RequiredRule())
                    fieldItemV1.minLength?.let {
                        val minLength = it.toInt()
                        // Phone fields use the phone-specific length rules, and every other type
                        // uses the plain ones. The limit is converted with toInt.
                        val minLengthRule = if (fieldItemV1.type == FormItemType.PHONE)
                            PhoneMinLengthRule(minLength) else MinLengthRule(minLength)
                        add(minLengthRule)
                    }
                    fieldItemV1.maxLength?.let {
                        val maxLength = it.toInt()
                        val maxLengthRule = if (fieldItemV1.type == FormItemType.PHONE)
                            PhoneMaxLengthRule(maxLength) else MaxLengthRule(maxLength)
                        add(maxLengthRule)
                    }
                    fieldItemV1.regex?.let {
                        // An empty regex string adds no rule.
                        if (it.isNotEmpty()) {
                            add(RegexRule(it))
                        }
                    }
                }

                when {
                    // The PHONE type is checked before the email name, so a phone-typed field
                    // takes this branch whatever its name.
                    fieldItemV1.type == FormItemType.PHONE -> {
                        // A country is kept only when it has an iso3, a name and a phone prefix
                        // made only of digits. For example, a prefix of "+44" drops the country
                        // because '+' is not a digit.
                        val countryList: List<PhoneCountryUiModel> = fieldItemV1.countries.orEmpty()
                            .mapNotNull { country ->
                                country?.iso3?.let {
                                    val appName = country.name
                                    if (appName != null) {
                                        val phonePrefix = country.phonePrefix?.takeIf { TextUtils.isDigitsOnly(it) }
                                        if (phonePrefix != null) {
                                            val resource = CountryMapper.getCountryResource(it, appName)
                                            return@mapNotNull PhoneCountryUiModel(
                                                iso3 = it,
                                                name = appName,
                                                countryCode = phonePrefix,
                                                flagRes = resource.flagIcon
                                            )
                                        }
                                    }
                                    null
                                }
                            }

                        val selectedCountry = getDefaultPhoneCountryUiModel(countryList)
                        // Gives -1 when the chosen default country is not in the filtered list.
                        val selectedCountryIndex = countryList.indexOf(selectedCountry)

                        // The phone verification rules go in first. The common phone rules are
                        // then added only if they are not already present.
                        addPhonesVerificationsTo(validator)
                        validator.addHardcodedPhoneCommonRulesIfAbsent()

                        // The field's own maxLength wins. The remote config phone length is used
                        // only when the field has none.
                        val maxLengthFromRemoteConfig = fieldItemV1.maxLength?.toInt()
                            ?: remoteConfigRepository.getConfig().maxPhoneLength

                        val phoneUiModel = PhonePDUiModel(
                            fieldName = fieldItemV1.name ?: "",
                            fieldHint = lokaliseHelper.getString(fieldItemV1.description ?: ""),
                            required = fieldItemV1.isRequiredField(),
                            fieldModel = PhoneEditTextUiModel(
                                countriesList = countryList,
                                isSelectionEnabled = countryList.size > 1,
                                maxLength = maxLengthFromRemoteConfig,
                                selectedCountry = selectedCountry,
                                selectedCountryIndex = selectedCountryIndex
                            ),
                            formValidator = validator
                        )

                        when {
                            // An empty phone value produces an input row only when the field is
                            // marked added; otherwise the phone field is left out.
                            fieldItemV1.value.isNullOrEmpty() -> {
                                if (fieldItemV1.added == true) {
                                    uiModels.add(phoneUiModel)
                                }
                            }

                            // A stored, confirmed phone is shown as filled out. If it is editable,
                            // the same phoneUiModel is reused as the editor, with its value set to
                            // the stored number.
                            accountInfo.isPhoneConfirmed -> {
                                uiModels.add(
                                    FilledOutFieldFormPDUiModel(
                                        fieldName = fieldItemV1.name ?: "",
                                        fieldHint = lokaliseHelper.getString(fieldItemV1.description ?: ""),
                                        required = fieldItemV1.isRequiredField(),
                                        value = fieldItemV1.value,
                                        fieldModel = if (fieldItemV1.editable == true) {
                                            phoneUiModel.also { it.value = fieldItemV1.value }
                                        } else {
                                            null
                                        },
                                        tempValue = fieldItemV1.value
                                    )
                                )
                            }

                            else -> {
                                // A stored but unconfirmed phone becomes a row whose click event
                                // carries the number to verify.
                                uiModels.add(
                                    FieldToConfirmFormPDUiModel(
                                        fieldName = fieldItemV1.name ?: "",
                                        fieldHint = lokaliseHelper.getString(fieldItemV1.description ?: ""),
                                        required = fieldItemV1.isRequiredField(),
                                        tempValue = fieldItemV1.value,
                                        clickEvent = PhoneVerificationClickEvent(fieldItemV1.value)
                                    )
                                )
                            }
                        }
                    }

                    // The email field takes the same three-way choice as the phone, but checks
                    // isEmailConfirmed. An empty email goes through buildFieldModel, which builds
                    // an editor only when the field is added.
                    fieldItemV1.name == EMAIL_NAME -> {
                        when {
                            fieldItemV1.value.isNullOrEmpty() -> {
                                if (fieldItemV1.added == true) {
                                    buildFieldModel(fieldItemV1, validator)?.let { uiModels.add(it) }
                                }
                            }

                            accountInfo.isEmailConfirmed -> {
                                uiModels.add(
                                    FilledOutFieldFormPDUiModel(
                                        fieldName = fieldItemV1.name,
                                        fieldHint = lokaliseHelper.getString(fieldItemV1.description ?: ""),
                                        required = fieldItemV1.isRequiredField(),
                                        value = fieldItemV1.value,
                                        fieldModel = if (fieldItemV1.editable == true) {
                                            // The editor for a confirmed email is built with no
                                            // preselected value, so its value is null.
                                            buildEditableModel(fieldItemV1, validator, null, null)
                                        } else {
                                            null
                                        },
                                        tempValue = fieldItemV1.value
                                    )
                                )
                            }

                            else -> {
                                uiModels.add(
                                    FieldToConfirmFormPDUiModel(
                                        fieldName = fieldItemV1.name,
                                        fieldHint = lokaliseHelper.getString(fieldItemV1.description ?: ""),
                                        required = fieldItemV1.isRequiredField(),
                                        tempValue = fieldItemV1.value,
                                        clickEvent = EmailVerificationClickEvent
                                    )
                                )
                            }
                        }
                    }

                    else -> {
                        // Every other field is handled by buildFieldModel. A null result adds no
                        // row.
                        buildFieldModel(fieldItemV1, validator)?.let { uiModels.add(it) }
                    }
                }
            }

        // sortedWith is stable, so rows with the same key keep their metadata order.
        val sortedUiModels = uiModels.sortedWith(sortModels).toMutableList()

        // The bar goes before the first visible editable field
        val barPosition = sortedUiModels.indexOfFirst {
            // The id row always sorts first and is filled out, so a match is never at index 0 and
            // indexOfFirst returns either -1 or a position of 1 or more.
            it !is FilledOutFieldFormPDUiModel &&
                it !is FieldToConfirmFormPDUiModel &&
                (it as BasePDFieldUiModel).visible
        }

        // Example: [id, email awaiting confirmation, city editor] puts the bar at index 2, before
        // the city. No bar is added when there is no visible editor.
        if (barPosition > 0) sortedUiModels.add(barPosition, PersonalDataBarUiModel())

        // last() cannot fail here because the id row is always present. The flag is set before the
        // save button and bottom row are appended, so it marks the last field row.
        sortedUiModels.last().let {
            if (it is FieldFormPDUiModel) it.lastItem = true
        }

        // This test matches the bar's test, so the save button appears exactly when the bar does.
        val anySaveButtonRequired = sortedUiModels.mapNotNull {
            if (it is BasePDFieldUiModel) it else null
        }.any {
            when (it) {
                is FilledOutFieldFormPDUiModel -> false
                is FieldToConfirmFormPDUiModel -> false
                else -> it.visible
            }
        }

        if (anySaveButtonRequired) {
            sortedUiModels.add(SaveButtonUiModel())
        }

        // The info row with its hint and link is appended in every case, so it is always the final
        // row.
        sortedUiModels.add(
            PDBottomUiModel(
                hint = lokaliseHelper.getString(R.string.personal_data_info),
                link = lokaliseHelper.getString(R.string.personal_data_info_link)
            )
        )

        return sortedUiModels
    }

    /**
     * Returns null for a field without a name, or for an empty value on a field that is not added.
     * Otherwise it returns an editor, a hidden row or a filled-out row.
     */
    @Suppress("LongMethod")
    private fun buildFieldModel(
        field: FieldsItemV1,
        validator: Validator
    ): BasePDFieldUiModel? {
        val name = field.name ?: return null

        var buildModel: BasePDFieldUiModel? = null

        var listPairNullable: Pair<List<String>, List<String>>? = null
        var value: String? = null

        // When allowed values exist, the pair holds the raw keys and their display labels. A label
        // comes from the string resource whose name equals the key when getIdentifier finds one
        // (result > 0); otherwise the raw key is shown.
        if (field.allowed != null) {
            val allowedValues = field.allowed
            listPairNullable = if (allowedValues.isNullOrEmpty()) {
                null
            } else {
                Pair(
                    allowedValues,
                    allowedValues.map { allowedValue ->
                        val newValue = resourcesRepository.getIdentifier(allowedValue, "string")
                        if (newValue > 0) lokaliseHelper.getString(newValue) else allowedValue
                    }
                )
            }

            // Example: allowed ["male", "female"] with value "female" gives index 1, so value
            // becomes the label for "female". A value outside the list, or an empty list (pair
            // null), gives -1 and keeps the raw value.
            val index = listPairNullable?.first?.indexOf(field.value) ?: -1

            value = if (index > -1) {
                listPairNullable?.second?.get(index)
            } else {
                field.value
            }
        } else {
            value = if (field.type == FormItemType.BIRTH_DATE) {
                // Birth dates are converted from the request date format to the app's display
                // format before the emptiness check.
                parseRequestDateStringToAppDateString(field.value)
            } else {
                field.value
            }
        }

        // With an empty value, only an added field gets an editor, with nothing preselected.
        // Otherwise buildModel stays null and the field is skipped.
        if (value.isNullOrEmpty()) {
            if (field.added == true) {
                buildModel = buildEditableModel(
                    field,
                    validator,
                    listPairNullable,
                    null
                )
            }
        } else if (field.visibleIfEmpty == true) {
            // A non-empty value with visibleIfEmpty true returns early with a hidden row that
            // holds the raw value, not the display label.
            return HiddenFieldUiModel(
                fieldName = name,
                required = field.isRequiredField(),
                value = field.value
            )
        } else {
            // The filled-out row shows the display value, meaning the translated label or the
            // formatted date. tempValue keeps the raw value, and an editable field's editor starts
            // on the display value.
            buildModel = FilledOutFieldFormPDUiModel(
                fieldName = field.name,
                fieldHint = lokaliseHelper.getString(field.description ?: ""),
                required = field.isRequiredField(),
                value = value,
                fieldModel = if (field.editable == true) {
                    buildEditableModel(
                        field,
                        validator,
                        listPairNullable,
                        value
                    )
                } else null,
                tempValue = field.value
            )
        }

        return buildModel
    }

    /**
     * Example: added null, editable false and required true gives true, because only an explicit
     * false for both fields makes a field optional.
     */
    private fun FieldsItemV1.isRequiredField(): Boolean {
        return if (added == false && editable == false) {
            false
        } else {
            required == true
        }
    }

    /**
     * Birth date is checked first, then a non-empty allowed list, and free text otherwise.
     * preSelected becomes the row's initial value.
     */
    private fun buildEditableModel(
        field: FieldsItemV1,
        validator: Validator,
        listPairNullable: Pair<List<String>, List<String>>?,
        preSelected: Any?
    ): BasePDFieldUiModel = when {
        field.type == FormItemType.BIRTH_DATE -> {
            PDDateFormPDUiModel(
                fieldName = field.name.orEmpty(),
                fieldHint = lokaliseHelper.getString(field.description.orEmpty()),
                required = field.isRequiredField(),
                value = preSelected,
                legalAge = field.legalAge ?: 18,
                formValidator = validator
            )
        }

        field.allowed.isNullOrEmpty().not() -> {
            // For the country field, the account's region is the default, falling back to the
            // field default. Every other field uses the field default.
            val defaultCountryString = when (field.name) {
                COUNTRY_NAME ->
                    accountManager.accountInfo?.regions?.region ?: field.default
                else -> {
                    field.default
                }
            }

            val defaultValueIso =
                listPairNullable?.first?.find { countryIso31661 -> countryIso31661 == defaultCountryString }
            // Example: keys ["DE", "FR"] with default "FR" give index 1 and the label at position
            // 1. With no match, the index is null, which is passed on as -1.
            val defaultIndex = defaultValueIso?.let { listPairNullable?.first?.indexOf(it) }?.takeIf { it >= 0 }

            val defaultValueAppName = defaultIndex?.let { listPairNullable?.second?.get(it) }

            ListFieldFormPDUiModel(
                fieldName = field.name.orEmpty(),
                fieldHint = lokaliseHelper.getString(field.description.orEmpty()),
                required = field.isRequiredField(),
                list = requireNotNull(listPairNullable),
                defaultValueIndex = defaultIndex ?: -1,
                value = preSelected ?: defaultValueAppName,
                formValidator = validator
            )
        }

        else -> {
            FieldFormPDUiModel(
                fieldName = field.name.orEmpty(),
                fieldHint = lokaliseHelper.getString(field.description.orEmpty()),
                required = field.isRequiredField(),
                value = preSelected,
                formValidator = validator
            )
        }
    }

    private companion object {
        /**
         * These field names are compared with the names in the metadata, and ID_NAME is also given
         * to the id row.
         */
        const val ID_NAME = "id"
        @Deprecated("Country field key")
        const val COUNTRY_NAME = "country"
        const val EMAIL_NAME = "email"

        /**
         * Sort keys in ascending order: the id row 0, filled-out 1, awaiting confirmation 2,
         * editable and hidden fields 3. For example, [city-editable, email-to-confirm, id] becomes
         * [id, email, city].
         */
        val sortModels = compareBy<BasePDUiModel> {
            when {
                // The id check comes first, so the id row gets key 0 even though it is also a
                // filled-out row.
                it is BasePDFieldUiModel && it.fieldName == ID_NAME -> 0
                it is FieldToConfirmFormPDUiModel -> 2
                it is FilledOutFieldFormPDUiModel -> 1
                else -> 3
            }
        }
    }
}

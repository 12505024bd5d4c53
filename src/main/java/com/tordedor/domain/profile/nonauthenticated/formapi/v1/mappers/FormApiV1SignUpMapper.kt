/*
 * Turns version-1 sign-up form metadata from the server into an ordered list of UI models that the
 * sign-up screen renders. The class extends FormApiV1Mapper, which supplies the remote config
 * repository, the SIM data and the default phone country chosen from a list. Currency and
 * field-resource lookups are delegated to the two injected mappers. Each field goes through the
 * same steps: the name is resolved, a Validator is built from the server limits, and the field's
 * type and name pick the model. A sign-up button and an optional banner are always appended after
 * the fields.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.v1.mappers

import android.text.TextUtils
import com.tordedor.R
import com.tordedor.common.extensions.TextUiModel
import com.tordedor.common.extensions.toTextUiModel
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemType
import com.tordedor.data.profile.nonauthenticated.formapi.v1.dto.metadata.FieldsItemV1
import com.tordedor.data.profile.nonauthenticated.formapi.v1.dto.metadata.FormApiV1MetadataResponse
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.data.sim.CountrySimDataModel
import com.tordedor.data.sim.SimDataRepository
import com.tordedor.domain.profile.FormApiV1Mapper
import com.tordedor.domain.profile.nonauthenticated.formapi.mapper.FormApiFieldDataModelMapper
import com.tordedor.domain.profile.nonauthenticated.formapi.mapper.SignUpCurrencyMapper
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.models.ShortRegByEmailWithBonus
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.models.ShortRegByPhoneOneClickWithBonus
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.models.ShortRegByPhoneWithBonus
import com.tordedor.presentation.profile.nonauthenticated.password.PasswordValidation
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BannerFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BaseFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BoolFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.DateFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.FormApiVersion
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.ListFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.PhoneFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.SignUpButtonFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.SimplifyPasswordFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.StringFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.shortreg.addPhonesVerificationsTo
import com.tordedor.utils.CountryMapper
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
import javax.inject.Provider

/**
 * Stateless apart from its injected collaborators, so one instance can map any number of
 * responses; remoteConfigRepository and simDataRepository are handed to the base class, and the
 * map method reads the config through it.
 */
class FormApiV1SignUpMapper @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    simDataRepository: SimDataRepository,
    private val currencyMapper: SignUpCurrencyMapper,
    private val fieldDataModelMapper: FormApiFieldDataModelMapper
) : FormApiV1Mapper(simDataRepository, remoteConfigRepository) {

    /**
     * Output order follows the server's field order, and fields that cannot be mapped are dropped
     * without any error. The button always comes after every field. A banner is added last only
     * when bannerUrl is not empty, which it is by default.
     */
    fun map(
        metadata: FormApiV1MetadataResponse,
        formApiVersion: FormApiVersion.V1,
        bannerUrl: String = "",
        passwordValidationProvider: Provider<PasswordValidation>
    ): List<BaseFormApiUiModel> {
        // Only the first group is read, and null entries are removed. When groups is null or
        // empty, the list ends up holding just the button (plus the banner, if any).
        val fields: List<FieldsItemV1> = metadata.groups?.firstOrNull()?.fields?.filterNotNull()
            .orEmpty()
        val signUpItems = mutableListOf<BaseFormApiUiModel>()
        fields.forEach { fieldsItemV1: FieldsItemV1 ->
            if (fieldsItemV1.name != null && fieldsItemV1.description != null) {
                // The server name must equal an enum constant's toString() exactly, so an unknown
                // or differently cased name skips the field, as does a name the field data mapper
                // has no resources for.
                val fieldName =
                    FormItemName.values().find { it.toString() == fieldsItemV1.name } ?: return@forEach
                val fieldDataModel = fieldDataModelMapper.map(fieldName) ?: return@forEach
                val fieldType: FormItemType? = fieldsItemV1.type
                // A fresh Validator per field. Rules go in as required, min length, max length,
                // regex, and phone fields get phone-specific length rules.
                val validator = Validator()

                if (fieldsItemV1.required == true) {
                    validator.add(RequiredRule())
                }
                fieldsItemV1.minLength?.let {
                    validator.add(if (fieldType == FormItemType.PHONE) PhoneMinLengthRule(it) else MinLengthRule(it))
                }
                fieldsItemV1.maxLength?.let {
                    validator.add(if (fieldType == FormItemType.PHONE) PhoneMaxLengthRule(it) else MaxLengthRule(it))
                }
                fieldsItemV1.regex?.let {
                    // Only the password regex gets a custom error message; every other regex rule
                    // uses RegexRule's own default.
                    if (fieldsItemV1.name == FormItemName.PASSWORD.toString()) {
                        validator.add(RegexRule(it, R.string.password_char_errors))
                    } else {
                        validator.add(RegexRule(it))
                    }
                }

                // Chooses the model from the server type. Any type not handled below maps to null,
                // and the field is then left out.
                val initialUiModel = when (fieldType) {
                    // Phone field with country selection
                    FormItemType.PHONE -> {
                        // A country is kept only when iso3, name and phone prefix are all present
                        // and the prefix is digits only. For example, a prefix "+44" is dropped
                        // because of the plus sign, while "44" is kept.
                        val allCountriesList = fieldsItemV1.countries?.mapNotNull {
                            val countryCode = it?.iso3
                            val countryName = it?.name
                            val prefix = it?.phonePrefix.takeIf { prefix ->
                                prefix?.let { prefixUnwrapped -> TextUtils.isDigitsOnly(prefixUnwrapped) } ?: false
                            }
                            if (countryCode != null && countryName != null && prefix != null) {
                                PhoneCountryUiModel(
                                    iso3 = countryCode,
                                    name = countryName,
                                    countryCode = prefix,
                                    flagRes = CountryMapper.getCountryResource(countryCode, countryName).flagIcon,
                                )
                            } else {
                                null
                            }
                        }.orEmpty()

                        val currentPhoneCountryUiModel = getDefaultPhoneCountryUiModel(allCountriesList)
                        // indexOf gives -1 when the default country is not in the filtered list.
                        val currentCountryItemIndex = allCountriesList.indexOf(currentPhoneCountryUiModel)

                        // Phone verification rules are added on top of the rules built from the
                        // server limits above.
                        addPhonesVerificationsTo(validator)
                        validator.addHardcodedPhoneCommonRulesIfAbsent()

                        PhoneFormApiUiModel(
                            title = fieldDataModel.fieldStringRes.toTextUiModel(),
                            required = fieldsItemV1.required ?: false,
                            visible = fieldsItemV1.visible ?: false,
                            fieldName = fieldName,
                            phoneEditTextUiModel = PhoneEditTextUiModel(
                                countriesList = allCountriesList,
                                isSelectionEnabled = allCountriesList.size > 1,
                                maxLength = fieldsItemV1.maxLength ?: remoteConfigRepository.getConfig().maxPhoneLength,
                                selectedCountry = currentPhoneCountryUiModel,
                                selectedCountryIndex = currentCountryItemIndex
                            ),
                            validator = validator
                        )
                    }
                    //Value fields with inputType
                    FormItemType.EMAIL,
                    FormItemType.STRING,
                    FormItemType.LIST,
                    -> {
                        // The NN_BONUS check comes before the others, so that field becomes a
                        // checkbox even though its server type is a value type.
                        when {
                            fieldsItemV1.name == FormItemName.NN_BONUS.toString() -> {
                                // The default checked state comes from whichever bonus variant the
                                // registration form is. Forms without a bonus leave it unchecked.
                                val isNNBonusChecked = when (formApiVersion.regForm) {
                                    is ShortRegByPhoneWithBonus -> formApiVersion.regForm.nnBonus.isDefaultChecked
                                    is ShortRegByEmailWithBonus -> formApiVersion.regForm.nnBonus.isDefaultChecked
                                    is ShortRegByPhoneOneClickWithBonus -> formApiVersion.regForm.nnBonus.isDefaultChecked
                                    else -> false
                                }
                                BoolFormApiUiModel(
                                    title = fieldDataModel.fieldStringRes.toTextUiModel(),
                                    required = fieldsItemV1.required ?: false,
                                    visible = fieldsItemV1.visible ?: false,
                                    fieldName = fieldName,
                                    textSelectionMap = fieldDataModel.selectionMap,
                                    isChecked = isNNBonusChecked,
                                    validator = validator
                                ).apply { value = isNNBonusChecked }
                            }
                            fieldsItemV1.name == FormItemName.DEFAULT_CURRENCY.toString() -> {
                                // Picks the preselected currency in this order: the currency for
                                // the SIM country, if it is allowed; then the server default, if
                                // it is allowed; then the first allowed code. For example, with
                                // allowed [EUR, USD], default USD and a SIM mapping to GBP, the
                                // result is USD. An empty allowed list gives null.
                                val defaultCurrencyCode = fieldsItemV1.allowed?.let { allowedIsoCodes ->
                                    val userCurrencyCode = (simDataModel as? CountrySimDataModel)?.countryId
                                        ?.let { currencyMapper.map(it) }
                                        ?.takeIf { allowedIsoCodes.contains(it.isoCode) }
                                        ?.isoCode
                                    userCurrencyCode
                                        ?: allowedIsoCodes.firstOrNull { it == fieldsItemV1.default }
                                        ?: allowedIsoCodes.firstOrNull()
                                }

                                // Without an allowed list this branch yields null, and the
                                // currency field is not shown. When defaultCurrencyCode is null,
                                // selectedIndex becomes -1.
                                fieldsItemV1.allowed?.let {
                                    ListFormApiUiModel(
                                        title = fieldDataModel.fieldStringRes.toTextUiModel(),
                                        required = fieldsItemV1.required ?: false,
                                        visible = fieldsItemV1.visible ?: false,
                                        fieldName = fieldName,
                                        listValues = fieldsItemV1.allowed,
                                        selectedIndex = fieldsItemV1.allowed.indexOf(defaultCurrencyCode),
                                        value = defaultCurrencyCode,
                                        validator = validator
                                    )
                                }
                            }
                            //Password has completely another logic
                            fieldsItemV1.name == FormItemName.PASSWORD.toString() && fieldsItemV1.mandatoryComplexityRules != null -> {
                                // A PasswordValidation is taken from the provider and fed the
                                // three rule sets from the server. This model checks the password
                                // through that object, not through the Validator built above.
                                passwordValidationProvider.get().apply {
                                    provideRulesDirectly(
                                        exceptionRules = fieldsItemV1.exceptionComplexityRules,
                                        mandatoryRules = fieldsItemV1.mandatoryComplexityRules,
                                        optionalRules = fieldsItemV1.optionalComplexityRules,
                                    )
                                }.run {
                                    SimplifyPasswordFormApiUiModel(
                                        title = fieldDataModel.fieldStringRes.toTextUiModel(),
                                        required = fieldsItemV1.required ?: false,
                                        visible = fieldsItemV1.visible ?: false,
                                        fieldName = fieldName,
                                        passwordValidation = this,
                                        isFieldObscurationEnabled = fieldsItemV1.secret ?: false,
                                        inputType = fieldDataModel.inputType,
                                        isTextVisible = !(fieldsItemV1.secret ?: false),
                                    )
                                }
                            }
                            //Other fields with single inputType. Base type.
                            else -> StringFormApiUiModel(
                                title = fieldDataModel.fieldStringRes.toTextUiModel(),
                                required = fieldsItemV1.required ?: false,
                                visible = fieldsItemV1.visible ?: false,
                                fieldName = fieldName,
                                minLength = fieldsItemV1.minLength,
                                maxLength = fieldsItemV1.maxLength,
                                isFieldObscurationEnabled = fieldsItemV1.secret ?: false,
                                inputType = fieldDataModel.inputType,
                                isTextVisible = !(fieldsItemV1.secret ?: false),
                                validator = validator
                            )
                        }
                    }
                    // Date fields; legal age defaults to 18
                    FormItemType.DATE,
                    FormItemType.BIRTH_DATE,
                    -> DateFormApiUiModel(
                        fieldDataModel.fieldStringRes.toTextUiModel(),
                        fieldsItemV1.required ?: false,
                        fieldsItemV1.visible ?: false,
                        fieldName,
                        fieldsItemV1.legalAge ?: 18,
                        validator
                    )
                    //Bool fields
                    FormItemType.BOOL -> {
                        // The terms-agreement box takes its default from remote config and ignores
                        // the server default. Other boxes are checked only when default is exactly
                        // the string "true", so "True" or "1" leave them unchecked.
                        val isChecked = when {
                            fieldsItemV1.name == FormItemName.IS_PLAYER_AGREE.toString() -> {
                                remoteConfigRepository.getConfig().isPlayerAgreedWithTncByDefault
                            }
                            else -> fieldsItemV1.default == "true"
                        }
                        val fieldDescription = when {
                            fieldsItemV1.name == FormItemName.IS_PLAYER_AGREE.toString() -> {
                                // The whole field list is searched, so the date-of-birth age is
                                // found even when that field comes after the terms box. If it is
                                // missing or has no legalAge, the age is 18.
                                val userAge = fields.find { fieldsItem ->
                                    fieldsItem.name == FormItemName.DATE_OF_BIRTH.toString()
                                }?.legalAge ?: 18
                                // The title resource is formatted with the age, so the terms text
                                // can show the required age, for example 21 when the date-of-birth
                                // field sends legalAge 21.
                                TextUiModel(fieldDataModel.fieldStringRes, userAge)
                            }
                            else -> fieldDataModel.fieldStringRes.toTextUiModel()
                        }
                        BoolFormApiUiModel(
                            title = fieldDescription,
                            required = fieldsItemV1.required ?: false,
                            visible = fieldsItemV1.visible ?: false,
                            fieldName = fieldName,
                            textSelectionMap = fieldDataModel.selectionMap,
                            isChecked = isChecked,
                            validator = validator
                        ).apply { value = isChecked }
                    }
                    else -> {
                        null
                    }
                }
                // Null results (unknown type, or a currency field without an allowed list) are
                // skipped here.
                initialUiModel?.let {
                    signUpItems.add(it)
                }
            }
        }
        // The button is added after the loop so that it stays below every field, whatever the
        // server sends.
        signUpItems.add(SignUpButtonFormApiUiModel())
        if (bannerUrl.isNotEmpty()) {
            signUpItems.add(BannerFormApiUiModel(url = bannerUrl))
        }
        return signUpItems
    }
}

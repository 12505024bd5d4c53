/*
 * Builds the ordered list of login screen UI models from server-sent form metadata. It finds the
 * "Login" group and turns each field, by its type, into a phone, string, bool or field-selector
 * model with its own validator. Values are prefilled from the previous credentials. A login
 * button, a footer and, if a URL is set, a banner are then appended in that order. Selector fields
 * recurse through the same per-field builder, and all the work runs on the injected default
 * dispatcher.
 */
package tech.pm.apm.core.auth.login.ui.formapi

import android.text.TextUtils
import com.google.common.base.Ascii
import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import com.tordedor.pmcommon.dynamicform.validator.Validator
import com.tordedor.pmcommon.dynamicform.validator.rules.MaxLengthRule
import com.tordedor.pmcommon.dynamicform.validator.rules.MinLengthRule
import com.tordedor.pmcommon.dynamicform.validator.rules.RequiredRule
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import tech.pm.apm.core.R
import tech.pm.apm.core.auth.common.domain.model.AuthType
import tech.pm.apm.core.auth.login.data.formapi.LoginFieldsItem
import tech.pm.apm.core.auth.login.domain.model.LoginDataModel
import tech.pm.apm.core.auth.login.domain.model.UserLoginDataModel
import tech.pm.apm.core.common.CountryFlagProvider
import tech.pm.apm.core.common.formapi.data.FormItemName
import tech.pm.apm.core.common.formapi.data.FormItemType
import tech.pm.apm.core.common.formapi.ui.BaseFormApiFieldUiModel
import tech.pm.apm.core.common.formapi.ui.BannerFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.BoolFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.ButtonFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.FieldSelectorFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.FormApiFieldDataModelMapper
import tech.pm.apm.core.common.formapi.ui.FormApiUiModel
import tech.pm.apm.core.common.formapi.ui.LoginFooterFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.PhoneFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.StringFormApiUiModel
import tech.pm.apm.core.common.sim.CountrySimDataModel
import tech.pm.apm.core.common.sim.SimDataRepository
import tech.pm.apm.core.common.validation.addPhonesVerificationsTo
import tech.pm.apm.core.common.validation.rules.PhoneMaxLengthRule
import tech.pm.apm.core.common.validation.rules.PhoneMinLengthRule
import tech.pm.apm.core.config.ApmRemoteConfigRepository
import tech.pm.apm.core.di.DefaultDispatcher
import tech.pm.apm.core.general.BrandConfigContract
import tech.pm.apm.core.views.inputforms.PhoneCountryUiModel
import tech.pm.apm.core.views.inputforms.PhoneEditTextUiModel

class LoginFormApiUIModelMapper @Inject constructor(
    private val remoteConfigRepository: ApmRemoteConfigRepository,
    private val formApiFieldDataModelMapper: FormApiFieldDataModelMapper,
    private val countryFlagProvider: CountryFlagProvider,
    private val simDataRepository: SimDataRepository,
    private val brandConfigContract: BrandConfigContract,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) {
    /**
     * The SIM data is read on first use, which only happens when a phone field offers more than
     * one country. It is then cached for as long as this mapper instance lives.
     */
    private val simDataModel by lazy { simDataRepository.getSimData() }

    /**
     * The group name is matched case-insensitively. An IllegalStateException is thrown if no such
     * group exists or its fields are null. Fields the builder rejects are dropped silently, so the
     * result may hold only the button and footer.
     */
    suspend fun map(loginDataModel: LoginDataModel): List<FormApiUiModel> = withContext(defaultDispatcher) {
        val loginFields = loginDataModel.metadata.groups
            ?.find { it?.name.equals(KEY_FORM_API_GROUP_LOGIN, true) }
            ?.fields
            ?.mapNotNull { buildFieldUiModel(it, loginDataModel.isBiometricLoginEnabled, loginDataModel.previousCredentials) }
            ?.toMutableList()
            ?: throw IllegalStateException("Failed to map login metadata ${loginDataModel.metadata}")

        // Add button
        loginFields.add(
            ButtonFormApiUiModel(
                title = TextUiModel(R.string.login),
                contentDescription = LOGIN_BUTTON_CONTENT_DESCRIPTION
            )
        )

        // Add login footer
        loginFields.add(
            LoginFooterFormApiUiModel()
        )

        // Add banner
        if (loginDataModel.bannerUrl.isNotEmpty())
            // The banner is always last and is only added when the URL is non-empty.
            loginFields.add(BannerFormApiUiModel(loginDataModel.bannerUrl))

        return@withContext loginFields
    }

    private fun buildFieldUiModel(
        item: LoginFieldsItem?,
        enableBiometrics: Boolean,
        previousCredentials: UserLoginDataModel
    ): FormApiUiModel? {
        // A missing name, description or type, or a name the field mapper does not know, drops the
        // whole field. The description is required here even though it is not used below.
        val itemName = item?.name ?: return null
        val itemDescription = item.description ?: return null
        var fieldModel = formApiFieldDataModelMapper.map(itemName) ?: return null
        val itemType = item.type ?: return null
        // Spreading this empty array passes no format arguments to the title resource.
        val customArgs = emptyArray<Any>()
        // Rules are added in this order: required, then minimum length, then maximum length. Phone
        // fields use phone-specific length rules instead of plain text length.
        val validator = Validator().apply {
            if (item.required == true) {
                add(RequiredRule())
            }

            item.minLength?.let {
                val minRule = if (itemType == FormItemType.PHONE)
                    PhoneMinLengthRule(it) else MinLengthRule(it)
                add(minRule)
            }
            item.maxLength?.let {
                val maxRule = if (itemType == FormItemType.PHONE)
                    PhoneMaxLengthRule(it) else MaxLengthRule(it)
                add(maxRule)
            }
        }

        // Any type not handled below yields null, which the caller's mapNotNull removes.
        val uiModel: BaseFormApiFieldUiModel<*>? = when (itemType) {
            FormItemType.PHONE -> {
                // A country is kept only if it has an ISO3 code, a name and a digits-only prefix.
                // For example, "+380" is rejected because of the '+'. A null list becomes empty.
                val phoneCountries = item.countries?.mapNotNull { country ->
                    val iso3 = country?.iso3 ?: return@mapNotNull null
                    val countryName = country.name ?: return@mapNotNull null
                    val phonePrefix = country.phonePrefix?.takeIf {
                        TextUtils.isDigitsOnly(it)
                    } ?: return@mapNotNull null
                    val flagUrl = countryFlagProvider.getFlagIconUrl(iso3)
                    PhoneCountryUiModel(
                        iso3,
                        countryName,
                        phonePrefix,
                        flagUrl
                    )
                } ?: emptyList()

                // With several countries, the code first keeps only those whose prefix equals the
                // SIM zip code. It then looks for one whose ISO3 matches, case-insensitively, the
                // three-letter code derived from the SIM's country id (Locale "UA" gives "UKR").
                // If nothing matches, or there is no country SIM data, the first country is used.
                val selectedCountry = when {
                    phoneCountries.isEmpty() -> null
                    phoneCountries.size == 1 -> phoneCountries.first()
                    else -> {
                        val simData = simDataModel
                        when (simData) {
                            is CountrySimDataModel -> {
                                val countryCode = simData.countryZipCode

                                phoneCountries.filter { it.countryCode == countryCode }
                                    .find {
                                        Ascii.equalsIgnoreCase(it.iso3, Locale("", simData.countryId).isO3Country)
                                    } ?: phoneCountries.first()
                            }
                            else -> phoneCountries.first()
                        }
                    }
                }

                // This is -1 when the list is empty and selectedCountry is null.
                val countryIndex = phoneCountries.indexOf(selectedCountry)

                // Brand-specific phone checks are appended after the length rules built above.
                addPhonesVerificationsTo(validator, brandConfigContract.brand)
                // The item's own max length wins; the remote config value is only the fallback.
                val phoneMaxLength = item.maxLength?.toInt() ?: remoteConfigRepository.config.maxPhoneLength
                PhoneFormApiUiModel(
                    title = TextUiModel(fieldModel.fieldStringRes, *customArgs),
                    required = item.required ?: false,
                    visible = item.visible ?: false,
                    fieldName = itemName,
                    phoneInputFormUiModel = PhoneEditTextUiModel(
                        countriesList = phoneCountries,
                        isSelectionEnabled = phoneCountries.size > 1,
                        maxLength = phoneMaxLength,
                        selectedCountry = selectedCountry,
                        selectedCountryIndex = countryIndex
                    ),
                    validator = validator,
                    value = if (previousCredentials.authType == AuthType.PHONE_NUMBER_TYPE) {
                        // A previous phone login is restored as-is. Otherwise the field starts as
                        // "+" plus the selected prefix, for example "+380", or just "+" when no
                        // country was kept.
                        previousCredentials.login
                    } else {
                        "$PLUS${selectedCountry?.countryCode ?: ""}"
                    }
                )
            }

            // The secret flag drives two settings: it turns obscuring on and text visibility off.
            FormItemType.STRING -> {
                StringFormApiUiModel(
                    title = TextUiModel(fieldModel.fieldStringRes, *customArgs),
                    required = item.required ?: false,
                    visible = item.visible ?: false,
                    fieldName = itemName,
                    minLength = item.minLength,
                    maxLength = item.maxLength,
                    isFieldObscurationEnabled = item.secret ?: false,
                    isBiometricEnable = enableBiometrics,
                    inputType = fieldModel.inputType,
                    isTextVisible = !(item.secret ?: false),
                    value = when {
                        // A previous login is restored only into the field that matches its auth
                        // type. A phone login never fills a string field.
                        item.name == FormItemName.EMAIL && previousCredentials.authType == AuthType.EMAIL_TYPE -> previousCredentials.login
                        item.name == FormItemName.PLAYER_ID && previousCredentials.authType == AuthType.USER_ID_TYPE -> previousCredentials.login
                        else -> null
                    },
                    validator = validator,
                    contentDescription = when (itemName) {
                        // These fixed strings let UI tests and accessibility tools find the
                        // credential fields.
                        FormItemName.PASSWORD -> PASSWORD_FIELD_CONTENT_DESCRIPTION
                        FormItemName.PLAYER_ID, FormItemName.EMAIL -> LOGIN_FIELD_CONTENT_DESCRIPTION
                        else -> null
                    }
                )
            }

            // Both the checked state and the value come from the item's default, and both are
            // false when the default is absent.
            FormItemType.BOOL -> {
                BoolFormApiUiModel(
                    title = TextUiModel(fieldModel.fieldStringRes, 18),
                    required = item.required ?: false,
                    visible = item.visible ?: false,
                    fieldName = itemName,
                    textSelectionMap = fieldModel.selectionMap,
                    isChecked = item.default ?: false,
                    validator = validator,
                    value = item.default ?: false,
                )
            }
            FormItemType.FIELD_SELECTOR -> {
                // Nested items are built with the same arguments. Results that are not field
                // models are dropped by the safe cast, and a null values list drops the whole
                // selector.
                val values = item.values?.mapNotNull { buildFieldUiModel(it, enableBiometrics, previousCredentials) as? BaseFormApiFieldUiModel<*> }
                    ?: return null
                FieldSelectorFormApiUiModel(
                    required = item.required ?: false,
                    visible = item.visible ?: false,
                    fieldName = itemName,
                    value = if (previousCredentials.login.isNotEmpty())
                        previousCredentials.authType
                    else
                        when (item.defaultType) {
                                // When a previous login exists, its auth type selects the tab.
                                // Otherwise the item's defaultType decides, and anything other
                                // than player id or email falls back to phone.
                                FormItemName.PLAYER_ID -> AuthType.USER_ID_TYPE
                                FormItemName.EMAIL -> AuthType.EMAIL_TYPE
                                else -> AuthType.PHONE_NUMBER_TYPE
                        },
                    fields = values
                )
            }

            else -> null
        }

        return uiModel
    }

    /**
     * The group key, the content descriptions and the phone prefix sign used above.
     */
    private companion object {
        const val KEY_FORM_API_GROUP_LOGIN = "Login"
        const val LOGIN_FIELD_CONTENT_DESCRIPTION = "Login field"
        const val PASSWORD_FIELD_CONTENT_DESCRIPTION = "Password field"
        const val LOGIN_BUTTON_CONTENT_DESCRIPTION = "Log in button"
        const val PLUS = "+"
    }
}

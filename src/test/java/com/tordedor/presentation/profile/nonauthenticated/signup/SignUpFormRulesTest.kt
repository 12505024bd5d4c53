/*
 * Checks how the Form API v1 sign-up form is built, filled and sent, running under Robolectric
 * with collaborators built by hand. Most tests parse a fixed metadata JSON with Gson, with the
 * currency field spliced in. They set the emulated SIM country and run FormApiV1SignUpMapper, then
 * inspect the ordered list of rows it returns. The SIM country has to be set before each mapping,
 * because the preselected currency depends on it. Other tests feed values through
 * RegisterRequestFieldMapper or FormApiUiModelsStorage, then read the request fields and each
 * row's error text.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup

import android.telephony.TelephonyManager
import com.google.gson.Gson
import com.tordedor.app.di.ApplicationModule_ProvidePreferenceFactory
import com.tordedor.R
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.storage.FormApiUiModelsStorage
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.storage.FormApiUiModelsStoragePublisher
import com.tordedor.utils.LanguageAppRepository
import com.tordedor.utils.LokaliseHelper
import com.tordedor.common.extensions.TextUiModel
import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.buildconfig.BuildConfigRepository
import com.tordedor.data.profile.CurrencyMapper
import com.tordedor.data.profile.CurrencyRepository
import com.tordedor.domain.appsflyer.GetNnBonusUseCase
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.models.ShortRegByPhone
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.mappers.RegisterRequestFieldMapper
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName
import com.tordedor.data.profile.nonauthenticated.formapi.v1.dto.metadata.FormApiV1MetadataResponse
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.data.sim.SimDataRepository
import com.tordedor.domain.appsflyer.model.NnBonusDataModel
import com.tordedor.domain.profile.nonauthenticated.formapi.mapper.FormApiFieldDataModelMapper
import com.tordedor.domain.profile.nonauthenticated.formapi.mapper.SignUpCurrencyMapper
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.mappers.FormApiV1SignUpMapper
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.models.ShortRegByPhoneWithBonus
import com.tordedor.domain.profile.signedOutAccountManager
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BannerFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BaseFormApiFieldUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BoolFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.DateFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.FormApiVersion
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.ListFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.PhoneFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.SignUpButtonFormApiUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The rules by which the Form API v1 sign-up form is built from the server's metadata: which
 * fields and countries are kept, which currency is preselected, how the bonus and agreement boxes
 * start, and where the button and banner go.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpFormRulesTest {

    /**
     * Robolectric's application context. formWithSim sets the SIM country on its TelephonyManager
     * shadow, and SimDataRepository(app) is built over this same context.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A single Gson instance both parses the metadata JSON and is handed to every
     * SharedPreferencesRepository built here.
     */
    private val gson = Gson()
    /**
     * The same field mapper is given to the sign-up mapper and used in the first test to look up
     * the agreement row's string resource. So the expected title follows whatever resource the
     * mapper assigns, not a hard-coded id.
     */
    private val fieldMapper = FormApiFieldDataModelMapper(BrandRepository(ConfigRepository(), signedOutAccountManager()))
    /**
     * A v1 phone form that carries a bonus. Tests expect its bonus box to start ticked and the
     * code "WELCOME" to be sent as NN_BONUS when ticked.
     */
    private val bonusForm = FormApiVersion.V1(ShortRegByPhoneWithBonus(NnBonusDataModel(true, "WELCOME", true)))

    /**
     * Builds one group of six fields. Only one of the phone's three countries has both an iso3
     * code and a prefix of digits only. favouriteColour has no FormItemName row, and dateOfBirth
     * carries legalAge 21. The currency argument is pasted in as raw JSON, so callers must pass
     * one complete field object.
     */
    private fun metadata(currency: String) = gson.fromJson(
        """{"groups":[{"fields":[
          {"name":"phone","description":"phone","type":"phone","required":true,"visible":true,"countries":[
            {"iso3":"RUS","name":"Russia","telephoneDialingPrefix":"7"},
            {"iso3":"XXX","name":"Nowhere","telephoneDialingPrefix":"+99"},
            {"name":"No code","telephoneDialingPrefix":"44"}]},
          {"name":"favouriteColour","description":"colour","type":"string","visible":true},
          $currency,
          {"name":"nnBonus","description":"bonus","type":"string","visible":true},
          {"name":"dateOfBirth","description":"birth","type":"birthDate","visible":true,"legalAge":21},
          {"name":"isPlayerAgree","description":"agree","type":"bool","visible":true,"required":true}]}]}""",
        FormApiV1MetadataResponse::class.java
    )

    /**
     * Each call sets the SIM country and then builds fresh preferences and a fresh mapper. The
     * complexity-rules lambda throws if it is ever called, because this metadata has no password
     * field that would need it.
     */
    private fun formWithSim(simCountry: String, currency: String) = run {
        // This must run before map, since the currency row's preselection reads the SIM country.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso(simCountry)
        val preferences = SharedPreferencesRepository(ApplicationModule_ProvidePreferenceFactory.proxyProvidePreference(app), app, gson)
        FormApiV1SignUpMapper(RemoteConfigRepository(preferences), SimDataRepository(app), SignUpCurrencyMapper(), fieldMapper)
            .map(metadata(currency), bonusForm, "https://cdn.example.com/banner.png") { error("no complexity rules") }
    }

    /**
     * Allowed order EUR, PLN, USD fixes the selectedIndex values 0, 1 and 2 asserted below. USD is
     * the server's default.
     */
    private val currencies = """{"name":"defaultCurrency","description":"currency","type":"list","visible":true,
        "allowed":["EUR","PLN","USD"],"default":"USD"}"""

    @Test
    fun formKeepsKnownFieldsAndDialableCountriesWithTheBonusAndAgreementSetUpAndButtonThenBanner() {
        // With SIM "fr", the currency test expects the server default USD, so this form's currency
        // row holds USD.
        val form = formWithSim("fr", currencies)

        // A field the app has no row for is left out.
        assertEquals(
            listOf(FormItemName.PHONE, FormItemName.DEFAULT_CURRENCY, FormItemName.NN_BONUS, FormItemName.DATE_OF_BIRTH, FormItemName.IS_PLAYER_AGREE),
            form.filterIsInstance<BaseFormApiFieldUiModel>().map { it.fieldName }
        )
        // Countries without a digits-only prefix or without an ISO code are dropped; one left
        // is preselected and can't be changed.
        val phone = (form[0] as PhoneFormApiUiModel).phoneEditTextUiModel
        // "XXX" is dropped because its prefix "+99" holds a plus sign. "No code" is dropped for
        // lacking iso3, which leaves RUS alone.
        assertEquals(listOf("RUS"), phone.countriesList.map { it.iso3 })
        // A single remaining country is selected at index 0, and the next line checks that the
        // player cannot change it.
        assertEquals("RUS" to 0, phone.selectedCountry?.iso3 to phone.selectedCountryIndex)
        assertFalse(phone.isSelectionEnabled)
        // The bonus form's bonus box starts as its bonus says, and is sent as it starts.
        val bonus = form[2] as BoolFormApiUiModel
        // Rows run phone 0, currency 1, bonus 2, birth date 3, agreement 4, button 5 and banner 6.
        // The colour field is already gone, so the bonus row is at index 2.
        assertTrue(bonus.isChecked)
        // value is true as well as isChecked, so an untouched box is still sent as ticked.
        assertEquals(true, bonus.value)
        // The agreement names the legal age of the birth date field.
        assertEquals(21, (form[3] as DateFormApiUiModel).legalAge)
        // The agreement title's format argument, 21, comes from the dateOfBirth field's legalAge.
        // The two rows are therefore linked across fields.
        assertEquals(TextUiModel(fieldMapper.map(FormItemName.IS_PLAYER_AGREE)!!.fieldStringRes, 21), (form[4] as BoolFormApiUiModel).title)
        // The button follows the last field row.
        assertTrue(form[5] is SignUpButtonFormApiUiModel)
        // The banner comes last and carries the URL passed to map.
        assertEquals("https://cdn.example.com/banner.png", (form[6] as BannerFormApiUiModel).url)
    }

    @Test
    fun currencyIsTheSimCountrysWhenAllowedElseTheServersDefaultElseTheFirstAllowed() {
        // Expects exactly one list row, the currency, and returns its value paired with its
        // selectedIndex. single throws if there are none or several.
        fun currency(sim: String, field: String) =
            formWithSim(sim, field).filterIsInstance<ListFormApiUiModel>().single().let { it.value to it.selectedIndex }

        // The SIM country "pl" matches the allowed PLN, which sits at index 1.
        assertEquals("PLN" to 1, currency("pl", currencies))
        // "fr" gives no allowed match here, so the server's default USD at index 2 is used.
        assertEquals("USD" to 2, currency("fr", currencies))
        // The replace turns the allowed list into ["EUR","PLN"]. SIM "ua" matches neither, and the
        // default USD is no longer allowed, so the first allowed entry, EUR at 0, is chosen.
        assertEquals("EUR" to 0, currency("ua", currencies.replace("\"PLN\",\"USD\"", "\"PLN\"")))
    }

    @Test
    fun registrationOfABonusFormCarriesTheBonusCodeOnlyWhenItsBoxIsTicked() {
        // Built over the application's default preferences, which GetNnBonusUseCase reads.
        val preferences = SharedPreferencesRepository(ApplicationModule_ProvidePreferenceFactory.proxyProvidePreference(app), app, gson)
        val accountManager = signedOutAccountManager()
        // Currency lookups run against a signed-out account manager.
        val currencies = CurrencyRepository(accountManager, BuildConfigRepository(), RemoteConfigRepository(preferences), CurrencyMapper())
        // The request mapper needs the currency repository, build config and bonus use case. This
        // test only checks its bonus handling.
        val mapper = RegisterRequestFieldMapper(currencies, BuildConfigRepository(), GetNnBonusUseCase(preferences, ConfigRepository()))

        // With the box ticked, the true value for NN_BONUS is replaced by the bonus code, and
        // IS_BONUS_ACTIVATED true is added.
        val ticked = mapper.map(bonusForm, hashMapOf(FormItemName.PHONE to "+79001230066", FormItemName.NN_BONUS to true))
        assertEquals("WELCOME", ticked[FormItemName.NN_BONUS])
        assertEquals(true, ticked[FormItemName.IS_BONUS_ACTIVATED])

        // Unticked means NN_BONUS is removed outright rather than sent as false.
        val unticked = mapper.map(bonusForm, hashMapOf(FormItemName.PHONE to "+79001230066", FormItemName.NN_BONUS to false))
        // Only PHONE is left, so no bonus key of any kind is sent.
        assertEquals(setOf(FormItemName.PHONE), unticked.keys)

        // A form without a bonus sends no bonus even with the box ticked.
        val plain = mapper.map(FormApiVersion.V1(ShortRegByPhone), hashMapOf(FormItemName.PHONE to "+79001230066", FormItemName.NN_BONUS to true))
        // ShortRegByPhone has no bonus, so the ticked NN_BONUS is dropped just as an unticked one
        // is.
        assertEquals(setOf(FormItemName.PHONE), plain.keys)
    }

    @Test
    fun typedValuesMeetThePhoneAndPasswordRulesBeforeSignUpIsOnAndTheRequestIsMade() {
        // Supplies the app language that the storage appends to the request as SELECTED_LANGUAGE.
        val preferences = SharedPreferencesRepository(ApplicationModule_ProvidePreferenceFactory.proxyProvidePreference(app), app, gson)
        val metadata = gson.fromJson(
            """{"groups":[{"fields":[
              {"name":"phone","description":"phone","type":"phone","required":true,"visible":true,
               "countries":[{"iso3":"RUS","name":"Russia","telephoneDialingPrefix":"7"}]},
              {"name":"password","description":"password","type":"string","required":true,"visible":true,
               "secret":true,"minLength":6,"regex":"[A-Za-z0-9]+"}]}]}""",
            FormApiV1MetadataResponse::class.java
        )
        // The storage holds the rows, validates each update and enables the button.
        val storage = FormApiUiModelsStorage(FormApiUiModelsStoragePublisher(), LanguageAppRepository(preferences, LokaliseHelper(app)))
        // The rows are set straight from the mapper, with an empty banner URL, so the storage
        // starts from a mapped form with phone, password and button.
        storage.fieldsUiModels = FormApiV1SignUpMapper(RemoteConfigRepository(preferences), SimDataRepository(app), SignUpCurrencyMapper(), fieldMapper)
            .map(metadata, FormApiVersion.V1(ShortRegByPhone), "") { error("no complexity rules") }
        // Pushes a value through the storage, then reads back that field's row. The row list is
        // re-read after each update, so it reflects the newest state.
        fun errorAfter(field: FormItemName, value: String): TextUiModel? {
            storage.updateField(field, value)
            return storage.fieldsUiModels.filterIsInstance<BaseFormApiFieldUiModel>().single { it.fieldName == field }.errorText
        }
        // Reads the single button row's enabled flag as the storage last set it.
        fun signUpEnabled() = storage.fieldsUiModels.filterIsInstance<SignUpButtonFormApiUiModel>().single().isButtonEnabled

        // The phone rules see the number without its "+": a doubled country code, a closed
        // operator code and too few digits are refused.
        assertEquals(TextUiModel(R.string.uah_phone_country_error), errorAfter(FormItemName.PHONE, "+380380501234"))
        // Each phone value below replaces the previous one, so every assertion sees only the error
        // for its own number.
        assertEquals(TextUiModel(R.string.error_operator_code), errorAfter(FormItemName.PHONE, "+380701234567"))
        // "+7900" is refused with min_length_error formatted with 10.
        assertEquals(TextUiModel(R.string.min_length_error, 10), errorAfter(FormItemName.PHONE, "+7900"))
        // A number passing every rule clears the phone's error text to null.
        assertEquals(null, errorAfter(FormItemName.PHONE, "+79001234567"))
        // The server's password pattern has the password's own message.
        assertEquals(TextUiModel(R.string.password_char_errors), errorAfter(FormItemName.PASSWORD, "secret 12!"))
        // The phone is valid but the password still fails its pattern, so the button stays off.
        assertFalse(signUpEnabled())
        // While a field is invalid, the storage gives no request fields at all, not a partial map.
        assertTrue(storage.getRegisterRequestFields().isEmpty())

        // "secret12" has at least 6 characters and matches [A-Za-z0-9]+, so its error clears.
        assertEquals(null, errorAfter(FormItemName.PASSWORD, "secret12"))
        // With every field valid, the button turns on.
        assertTrue(signUpEnabled())
        // The request holds the typed phone and password plus SELECTED_LANGUAGE. The expected
        // language is read from a second LanguageAppRepository over the same preferences, so it
        // follows whatever language is stored.
        assertEquals(
            mapOf(FormItemName.PHONE to "+79001234567", FormItemName.PASSWORD to "secret12", FormItemName.SELECTED_LANGUAGE to preferences.let { LanguageAppRepository(it, LokaliseHelper(app)).getAppLanguage() }),
            storage.getRegisterRequestFields()
        )
    }
}

package com.tordedor.data.profile.nonauthenticated.fullreg

import com.google.gson.annotations.SerializedName
import com.tordedor.data.profile.nonauthenticated.fullreg.validator.RegValidator
import java.io.Serializable
import tech.pm.apm.core.common.data.model.Country
import tech.pm.apm.core.common.data.model.Currency

class RegistrationData : Serializable {
    /**
     * countries is the only var here, so the list can be replaced after parsing.
     */
    @SerializedName("countries")
    var countries: List<Country>? = null

    @SerializedName("currencies")
    val currencies: List<Currency>? = null

    @SerializedName("securityQuestions")
    val securityQuestions: List<String>? = null

    /**
     * The plural "validators" key maps to a single RegValidator object.
     */
    @SerializedName("validators")
    val validator: RegValidator? = null

    /** The ways the server lets a password be restored: "id", "phone", "email". */
    @SerializedName("inputTypes")
    val inputTypes: List<String>? = null

    /** Rules by validator name (a RegistrationValidatorName key); absent, none. */
    @SerializedName("validations")
    val validations: Map<String, RegistrationValidation> = emptyMap()

    /** States by id; absent, none. */
    @SerializedName("states")
    val states: Map<String, RegistrationState> = emptyMap()

    /** The states grouped by type (a country code). */
    @SerializedName("registrationStates")
    val registrationStates: List<RegistrationStates> = emptyList()
}

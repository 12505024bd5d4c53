/*
 * Holds registration field validation rules read from JSON with Gson, where each form field name
 * maps to a list of FieldValidator entries. The public key constants serve as the JSON names in
 * the SerializedName annotations, and other code can use them to name a field. Gson fills the
 * private lists by reflection, and only getters are declared, with no setters. A field whose key
 * is absent from the JSON stays null rather than becoming an empty list.
 */
package com.tordedor.data.profile.nonauthenticated.fullreg.validator;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegValidator {
    /**
     * These must be compile-time constant strings, because annotation values such as
     * SerializedName require constant expressions; computing one at runtime would not compile.
     */
    public static final String cityKey = "city";
    public static final String addressKey = "address";
    public static final String address1Key = "address1";
    public static final String address2Key = "address2";
    public static final String countryIdKey = "countryId";
    public static final String currencyIdKey = "currencyId";
    public static final String documentFinishDateKey = "documentFinishDate";
    public static final String dateOfBirthdayKey = "dateOfBirthday";
    public static final String documentIssueAgencyKey = "documentIssueAgency";
    public static final String documentIssueDateKey = "documentIssueDate";
    public static final String documentNumberKey = "documentNumber";
    public static final String emailKey = "email";
    public static final String firstNameKey = "firstName";
    public static final String innKey = "inn";
    public static final String lastNameKey = "lastName";
    public static final String middleNameKey = "middleName";
    public static final String passportIssuerKey = "passportIssuer";
    public static final String passportIssueDateKey = "passportIssueDate";
    public static final String passportKey = "passport";
    public static final String passwordKey = "password";
    public static final String phoneKey = "phone";
    public static final String securityQuestionKey = "securityQuestion";
    public static final String securityAnswerKey = "securityAnswer";
    public static final String selectedLanguageKey = "selectedLanguage";
    public static final String wmidKey = "wmid";
    /**
     * Each list holds the rules for one key: a key present with an empty JSON array yields an
     * empty list, while a missing key leaves null, so iterating without a null check fails on a
     * missing key.
     */
    @SerializedName(cityKey)
    private List<FieldValidator> city;
    /**
     * The JSON key address fills registrationAddress, not the field named address below; the
     * annotation decides the mapping, so renaming the Java field leaves it intact.
     */
    @SerializedName(addressKey)
    private List<FieldValidator> registrationAddress;
    /**
     * Key address1 lands in the field named address.
     */
    @SerializedName(address1Key)
    private List<FieldValidator> address;
    /**
     * Key address2 lands in the field named zipCode, which is read through getZipCode.
     */
    @SerializedName(address2Key)
    private List<FieldValidator> zipCode;
    @SerializedName(countryIdKey)
    private List<FieldValidator> countryId;
    @SerializedName(currencyIdKey)
    private List<FieldValidator> currencyId;
    @SerializedName(documentFinishDateKey)
    private List<FieldValidator> documentFinishDate;
    @SerializedName(dateOfBirthdayKey)
    private List<FieldValidator> dateOfBirthday;
    @SerializedName(documentIssueAgencyKey)
    private List<FieldValidator> documentIssueAgency;
    @SerializedName(documentIssueDateKey)
    private List<FieldValidator> documentIssueDate;
    @SerializedName(documentNumberKey)
    private List<FieldValidator> documentNumber;
    @SerializedName(emailKey)
    private List<FieldValidator> email;
    @SerializedName(firstNameKey)
    private List<FieldValidator> firstName;
    @SerializedName(innKey)
    private List<FieldValidator> inn;
    @SerializedName(lastNameKey)
    private List<FieldValidator> lastName;
    @SerializedName(middleNameKey)
    private List<FieldValidator> middleName;
    @SerializedName(passportIssuerKey)
    private List<FieldValidator> passportIssuer;
    /**
     * Key passportIssueDate fills passportIssuerDate, which is exposed by getPassportIssuerDate.
     */
    @SerializedName(passportIssueDateKey)
    private List<FieldValidator> passportIssuerDate;
    @SerializedName(passportKey)
    private List<FieldValidator> passport;
    @SerializedName(passwordKey)
    private List<FieldValidator> password;
    @SerializedName(phoneKey)
    private List<FieldValidator> phone;
    @SerializedName(securityQuestionKey)
    private List<FieldValidator> securityQuestion;
    @SerializedName(securityAnswerKey)
    private List<FieldValidator> securityAnswer;
    @SerializedName(selectedLanguageKey)
    private List<FieldValidator> selectedLanguage;
    /**
     * Adding a field needs a key constant, an annotated list and, to be readable from outside, a
     * getter.
     */
    @SerializedName(wmidKey)
    private List<FieldValidator> wmid;

    /**
     * Getters return the parsed list itself, so any change a caller makes to it is seen by every
     * later reader of this object.
     */
    public List<FieldValidator> getCity() {
        return city;
    }

    public List<FieldValidator> getRegistrationAddress() {
        return registrationAddress;
    }

    /**
     * Returns the rules stored under key address1, not under address; getRegistrationAddress
     * serves the address key.
     */
    public List<FieldValidator> getAddress() {
        return address;
    }

    public List<FieldValidator> getZipCode() {
        return zipCode;
    }

    public List<FieldValidator> getCountryId() {
        return countryId;
    }

    public List<FieldValidator> getCurrencyId() {
        return currencyId;
    }

    public List<FieldValidator> getDateOfBirthday() {
        return dateOfBirthday;
    }

    public List<FieldValidator> getDocumentIssueAgency() {
        return documentIssueAgency;
    }

    public List<FieldValidator> getDocumentNumber() {
        return documentNumber;
    }

    public List<FieldValidator> getEmail() {
        return email;
    }

    public List<FieldValidator> getFirstName() {
        return firstName;
    }

    public List<FieldValidator> getInn() {
        return inn;
    }

    public List<FieldValidator> getLastName() {
        return lastName;
    }

    public List<FieldValidator> getMiddleName() {
        return middleName;
    }

    public List<FieldValidator> getPassport() {
        return passport;
    }

    public List<FieldValidator> getPassportIssuer() {
        return passportIssuer;
    }

    /**
     * Returns the rules for the passportIssueDate key.
     */
    public List<FieldValidator> getPassportIssuerDate() {
        return passportIssuerDate;
    }

    public List<FieldValidator> getPassword() {
        return password;
    }

    public List<FieldValidator> getPhone() {
        return phone;
    }

    public List<FieldValidator> getSecurityQuestion() {
        return securityQuestion;
    }

    public List<FieldValidator> getSecurityAnswer() {
        return securityAnswer;
    }

    public List<FieldValidator> getSelectedLanguage() {
        return selectedLanguage;
    }

    /**
     * Returns the rules for the wmid key, or null if the JSON had none.
     */
    public List<FieldValidator> getWmid() {
        return wmid;
    }
}

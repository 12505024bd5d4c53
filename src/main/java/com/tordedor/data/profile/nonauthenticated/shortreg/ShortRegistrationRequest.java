/*
 * Holds the JSON body for a short registration, filled through a fluent inner builder. builder()
 * creates a fresh request and an inner Builder bound to it. Each setter writes straight into that
 * request and returns the same Builder, and build() hands back that very request rather than a
 * copy. Fields left unset stay null.
 */
package com.tordedor.data.profile.nonauthenticated.shortreg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of short registration request.
 */

public class ShortRegistrationRequest implements Serializable {

  @SerializedName("btag")
  public String btag;

  @SerializedName("currencyId")
  public Integer currencyId;

  @SerializedName("dateOfBirthday")
  public String dateOfBirthday;

  @SerializedName("fcmToken")
  public String fcmToken;

  @SerializedName("firstName")
  public String firstName;

  @SerializedName("lastName")
  public String lastName;

  @SerializedName("middleName")
  public String middleName;

  @SerializedName("nnBonus")
  public String nnBonus;

  @SerializedName("password")
  public String password;

  @SerializedName("phone")
  public String phone;

  @SerializedName("qtag")
  public String qtag;

  /**
   * The JSON key starts with a capital R, unlike the other keys, so the Java field name and the
   * wire name differ in case.
   */
  @SerializedName("RegRank")
  public String regRank;

  @SerializedName("selectedLanguage")
  public String selectedLanguage;

  @SerializedName("smsKey")
  public String smsKey;

  /**
   * Private, so code outside this class gets instances only through builder().
   */
  private ShortRegistrationRequest() {
  }

  public static Builder builder() {
    // The qualified new binds the inner Builder to this newly created request, and that request is
    // the one every setter changes.
    return new ShortRegistrationRequest().new Builder();
  }

  public class Builder implements Serializable {

    private Builder() {
    }

    /**
     * Calling build twice returns the same object. Setters called after build keep changing the
     * request already returned.
     */
    public ShortRegistrationRequest build() {
      return ShortRegistrationRequest.this;
    }

    public Builder setBtag(String btag) {
      ShortRegistrationRequest.this.btag = btag;
      return this;
    }

    public Builder setCurrencyId(Integer currencyId) {
      ShortRegistrationRequest.this.currencyId = currencyId;
      return this;
    }

    /**
     * The parameter is named dateOfBirth but is stored in dateOfBirthday and serialized under the
     * key dateOfBirthday.
     */
    public Builder setDateOfBirth(String dateOfBirth) {
      ShortRegistrationRequest.this.dateOfBirthday = dateOfBirth;
      return this;
    }

    public Builder setFCMToken(String fcmToken) {
      ShortRegistrationRequest.this.fcmToken = fcmToken;
      return this;
    }

    public Builder setFirstName(String firstName) {
      ShortRegistrationRequest.this.firstName = firstName;
      return this;
    }

    public Builder setLastName(String lastName) {
      ShortRegistrationRequest.this.lastName = lastName;
      return this;
    }

    public Builder setMiddleName(String middleName) {
      ShortRegistrationRequest.this.middleName = middleName;
      return this;
    }

    public Builder setNnBonus(String nnBonus) {
      ShortRegistrationRequest.this.nnBonus = nnBonus;
      return this;
    }

    public Builder setPassword(String password) {
      ShortRegistrationRequest.this.password = password;
      return this;
    }

    public Builder setPhone(String phone) {
      ShortRegistrationRequest.this.phone = phone;
      return this;
    }

    public Builder setQtag(String qtag) {
      ShortRegistrationRequest.this.qtag = qtag;
      return this;
    }

    public Builder setRegRank(String regRank) {
      ShortRegistrationRequest.this.regRank = regRank;
      return this;
    }

    public Builder setSelectedLanguage(String selectedLanguage) {
      ShortRegistrationRequest.this.selectedLanguage = selectedLanguage;
      return this;
    }

    public Builder setSmsKey(String smsKey) {
      ShortRegistrationRequest.this.smsKey = smsKey;
      return this;
    }
  }
}

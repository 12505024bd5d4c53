/*
 * Holds the JSON body that sends account details for a short sign-up, filled through a fluent
 * inner builder. builder() makes a new request and binds a Builder to it. Each setter stores its
 * argument on that request and returns the Builder for chaining, and build() returns the same
 * request object. Unlike the registration request, this class keeps the implicit public
 * constructor, so instances can also be made directly and filled through the public fields.
 */
package com.tordedor.data.profile.nonauthenticated.shortreg;

import com.google.gson.annotations.SerializedName;

/**
 * Body of request to set a/c info for short sign up.
 */
public class ShortSignUpSetAccountInfoRequest {

  @SerializedName("address")
  public String address;

  @SerializedName("city")
  public String city;

  /**
   * countryId, documentCountryId and documentType use wrapper types so they stay null when never
   * set. With Gson's default settings, null fields are left out of the JSON.
   */
  @SerializedName("countryId")
  public Long countryId;

  @SerializedName("dateOfBirthday")
  public String dateOfBirthday;

  @SerializedName("documentCountryId")
  public Long documentCountryId;

  @SerializedName("documentFinishDate")
  public String documentFinishDate;

  @SerializedName("documentIssueAgency")
  public String documentIssueAgency;

  @SerializedName("documentIssueDate")
  public String documentIssueDate;

  @SerializedName("documentType")
  public Integer documentType;

  @SerializedName("email")
  public String email;

  @SerializedName("firstName")
  public String firstName;

  @SerializedName("inn")
  public String inn;

  @SerializedName("lastName")
  public String lastName;

  @SerializedName("middleName")
  public String middleName;

  @SerializedName("passport")
  public String passport;

  @SerializedName("phone")
  public String phone;

  @SerializedName("securityAnswer")
  public String securityAnswer;

  @SerializedName("securityQuestion")
  public String securityQuestion;

  @SerializedName("wmid")
  public String wmid;

  public static Builder builder() {
    // The qualified creation ties the Builder to a new request, so each builder() call starts from
    // an object whose fields are all null.
    return new ShortSignUpSetAccountInfoRequest()
        .new Builder();
  }

  public class Builder {

    private Builder() {
    }

    /**
     * No validation happens here, so the returned request carries exactly what the setters stored.
     * Setter calls made later still change it.
     */
    public ShortSignUpSetAccountInfoRequest build() {
      return ShortSignUpSetAccountInfoRequest.this;
    }

    public Builder setAddress(String address) {
      ShortSignUpSetAccountInfoRequest.this.address = address;
      return this;
    }

    public Builder setCity(String city) {
      ShortSignUpSetAccountInfoRequest.this.city = city;
      return this;
    }

    /**
     * Takes a primitive long that is autoboxed into the Long field, so this setter can never set
     * the value back to null. The same holds for setDocumentCountryId and setDocumentType.
     */
    public Builder setCountryId(long countryId) {
      ShortSignUpSetAccountInfoRequest.this.countryId = countryId;
      return this;
    }

    public Builder setDateOfBirth(String dateOfBirth) {
      ShortSignUpSetAccountInfoRequest.this.dateOfBirthday = dateOfBirth;
      return this;
    }

    public Builder setDocumentCountryId(long countryId) {
      ShortSignUpSetAccountInfoRequest.this.documentCountryId = countryId;
      return this;
    }

    public Builder setDocumentFinishDate(String documentFinishDate) {
      ShortSignUpSetAccountInfoRequest.this.documentFinishDate = documentFinishDate;
      return this;
    }

    public Builder setDocumentIssueAgency(String documentIssueAgency) {
      ShortSignUpSetAccountInfoRequest.this.documentIssueAgency = documentIssueAgency;
      return this;
    }

    /**
     * The argument issueDate is stored in documentIssueDate, which is sent under the key
     * documentIssueDate.
     */
    public Builder setDocumentIssueDate(String issueDate) {
      ShortSignUpSetAccountInfoRequest.this.documentIssueDate = issueDate;
      return this;
    }

    /**
     * The int is boxed into the Integer field documentType, and what each number means is decided
     * outside this class.
     */
    public Builder setDocumentType(int documentType) {
      ShortSignUpSetAccountInfoRequest.this.documentType = documentType;
      return this;
    }

    public Builder setEmail(String email) {
      ShortSignUpSetAccountInfoRequest.this.email = email;
      return this;
    }

    public Builder setFirstName(String firstName) {
      ShortSignUpSetAccountInfoRequest.this.firstName = firstName;
      return this;
    }

    public Builder setInn(String inn) {
      ShortSignUpSetAccountInfoRequest.this.inn = inn;
      return this;
    }

    public Builder setLastName(String lastName) {
      ShortSignUpSetAccountInfoRequest.this.lastName = lastName;
      return this;
    }

    public Builder setMiddleName(String middleName) {
      ShortSignUpSetAccountInfoRequest.this.middleName = middleName;
      return this;
    }

    public Builder setPassport(String passport) {
      ShortSignUpSetAccountInfoRequest.this.passport = passport;
      return this;
    }

    public Builder setPhone(String phone) {
      ShortSignUpSetAccountInfoRequest.this.phone = phone;
      return this;
    }

    public Builder setSecurityAnswer(String securityAnswer) {
      ShortSignUpSetAccountInfoRequest.this.securityAnswer = securityAnswer;
      return this;
    }

    public Builder setSecurityQuestion(String securityQuestion) {
      ShortSignUpSetAccountInfoRequest.this.securityQuestion = securityQuestion;
      return this;
    }

    public Builder setWmid(String wmid) {
      ShortSignUpSetAccountInfoRequest.this.wmid = wmid;
      return this;
    }
  }
}

/*
 * Holds one payment history record that Gson fills from JSON by the listed keys and that DBFlow
 * stores as a database row through BaseModel. Lombok supplies accessors, toString, and equals and
 * hashCode that also include BaseModel's state.
 */
package com.renbelor.mvp.model.history;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PaymentTransaction extends BaseModel {
    @SerializedName(value = "id")
    Long id;
    @SerializedName(value = "createdOn")
    Date createdOn;
    @SerializedName(value = "typePayment")
    Integer typePayment;
    @SerializedName(value = "subTypePayment")
    Integer subTypePayment;
    @SerializedName(value = "amount")
    Double amount;
    @SerializedName(value = "description")
    String description;
    @SerializedName(value = "dateExecution")
    Date dateExecution;
    @SerializedName(value = "isBadClaim")
    Boolean badClaim;
    @SerializedName(value = "detailClaim")
    String detailClaim;
    @SerializedName(value = "host")
    String host;
    @SerializedName(value = "currencyId")
    Integer currencyId;
    String kind;
    Long accountNumber;
}

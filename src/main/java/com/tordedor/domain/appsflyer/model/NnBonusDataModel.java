/*
 * Immutable Serializable value for the sign-up bonus offer; equals, hashCode and toString all
 * cover the same three fields, so instances built from equal values compare equal and can serve as
 * keys in hashed collections.
 */
package com.tordedor.domain.appsflyer.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * The registration bonus code the sign-up form offers: whether there is one, its value, and
 * whether its check box starts checked.
 */
public class NnBonusDataModel implements Serializable {

    private final boolean bonusAvailable;
    private final String nnBonusValue;
    private final boolean defaultChecked;

    public NnBonusDataModel(boolean bonusAvailable, String nnBonusValue, boolean defaultChecked) {
        this.bonusAvailable = bonusAvailable;
        // Not checked for null; equals and hashCode compare it through Objects, so two null values
        // count as equal.
        this.nnBonusValue = nnBonusValue;
        this.defaultChecked = defaultChecked;
    }

    public boolean isBonusAvailable() {
        return bonusAvailable;
    }

    public String getNnBonusValue() {
        return nnBonusValue;
    }

    public boolean isDefaultChecked() {
        return defaultChecked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rejects null and accepts subclasses.
        if (!(o instanceof NnBonusDataModel)) return false;
        NnBonusDataModel that = (NnBonusDataModel) o;
        return bonusAvailable == that.bonusAvailable && defaultChecked == that.defaultChecked
                && Objects.equals(nnBonusValue, that.nnBonusValue);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal instances share a hash code.
        return Objects.hash(bonusAvailable, nnBonusValue, defaultChecked);
    }

    @Override
    public String toString() {
        return "NnBonusDataModel(bonusAvailable=" + bonusAvailable + ", nnBonusValue=" + nnBonusValue
                + ", defaultChecked=" + defaultChecked + ")";
    }
}

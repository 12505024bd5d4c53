/*
 * Holds the list of form versions plus the index of the one to show first. It is Serializable so
 * both can travel together as one value, and equality and hashing cover both fields, so two
 * instances match only when the lists and the index match.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi

import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.FormApiVersion
import java.io.Serializable

class FormsExtra(
    val forms: List<FormApiVersion>,
    val defaultFormIndex: Int
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormsExtra) return false
        if (forms != other.forms) return false
        if (defaultFormIndex != other.defaultFormIndex) return false

        return true
    }

    override fun hashCode(): Int {
        var result = forms.hashCode()
        // This is the usual 31-multiplier mix, so a forms hash of h with index 2 gives 31*h + 2.
        result = 31 * result + defaultFormIndex
        return result
    }

    override fun toString(): String {
        return "FormsExtra(forms=$forms, defaultFormIndex=$defaultFormIndex)"
    }
}

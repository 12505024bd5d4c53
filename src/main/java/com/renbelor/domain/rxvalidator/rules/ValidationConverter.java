package com.renbelor.domain.rxvalidator.rules;

import com.renbelor.mvp.model.registration.validator.FieldValidator;
import com.tordedor.utils.rxvalidator.rules.AllowedChars;
import com.tordedor.utils.rxvalidator.rules.Complexity;
import com.tordedor.utils.rxvalidator.rules.Length;
import com.tordedor.utils.rxvalidator.rules.ProhibitedChars;
import com.tordedor.utils.rxvalidator.rules.ValidationRules;

import java.util.List;

/**
 * Turns the older registration data's field validators into the rules a sign-up field is checked
 * against. A later validator of the same type overwrites an earlier one; MinAge, Email and unknown
 * types add no rule.
 */
public class ValidationConverter {

    public static ValidationRules convert(List<FieldValidator> fieldValidators) {
        ValidationRules rules = new ValidationRules();
        for (FieldValidator item : fieldValidators) {
            if (item.getType() == null) {
                continue;
            }
            switch (item.getType()) {
                case Required:
                    rules.setRequired(true);
                    break;
                case Length:
                    rules.setLength(new Length(item.getParameters()));
                    break;
                case AllowedChars:
                    rules.setAllowedChars(new AllowedChars(item.getParameters()));
                    break;
                case ProhibitedChars:
                    rules.setProhibitedChars(new ProhibitedChars(item.getParameters()));
                    break;
                case Complexity:
                    rules.setComplexity(new Complexity(item.getParameters()));
                    break;
                default:
                    break;
            }
        }
        return rules;
    }
}

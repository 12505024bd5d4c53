/*
 * Passes a text field value only when its regular expression is found nowhere in it, the inverse
 * of a match check, and emits exactly one success or improper result through Observable.just.
 */
package com.renbelor.domain.rxvalidator.validators;

import android.widget.EditText;

import com.renbelor.domain.rxvalidator.RxValidationResult;
import com.renbelor.domain.rxvalidator.Validator;

import java.util.regex.Pattern;

import rx.Observable;

import static com.renbelor.domain.rxvalidator.RxValidationResult.createImproper;
import static com.renbelor.domain.rxvalidator.RxValidationResult.createSuccess;

public class PatternNotMatchesValidator implements Validator<EditText> {
    private final static String DEFAULT_MESSAGE = "Invalid value";

    private String invalidValueMessage;
    private Pattern pattern;

    /**
     * The string is compiled once here, so a malformed expression fails at construction rather
     * than during validation.
     */
    public PatternNotMatchesValidator(String invalidValueMessage, String pattern) {
        this.invalidValueMessage = invalidValueMessage;
        this.pattern = Pattern.compile(pattern);
    }

    public PatternNotMatchesValidator(String invalidValueMessage, Pattern pattern) {
        this.invalidValueMessage = invalidValueMessage;
        this.pattern = pattern;
    }

    private RxValidationResult<EditText> validatePattern(EditText input,
                                                      String value) {
        // find looks for the pattern anywhere rather than requiring a full match; e.g. pattern \s
        // rejects "a b" but accepts "ab".
        if (!pattern.matcher(value).find()) {
            return createSuccess(input);
        } else {
            return createImproper(input, invalidValueMessage);
        }
    }

    @Override
    public Observable<RxValidationResult<EditText>> validate(String currentValue,
                                                          EditText input) {

        return Observable.just(validatePattern(input, currentValue));
    }
}

/*
 * Checks a text field value against a list of regular expressions and passes it when at least
 * complexityLevel of them are found somewhere in the value. validate computes the result
 * immediately and wraps it in Observable.just, so a subscriber receives exactly one item: a
 * success, or an improper result carrying the configured message.
 */
package com.renbelor.domain.rxvalidator.validators;

import android.widget.EditText;

import com.renbelor.domain.rxvalidator.RxValidationResult;
import com.renbelor.domain.rxvalidator.Validator;

import java.util.List;
import java.util.regex.Pattern;

import rx.Observable;

import static com.renbelor.domain.rxvalidator.RxValidationResult.createImproper;
import static com.renbelor.domain.rxvalidator.RxValidationResult.createSuccess;

/**
 * Validates if a string matches minimum complexity level requirement
 */
public class ComplexityValidator implements Validator<EditText> {
    private final static String DEFAULT_MESSAGE = "Bad length";

    private String invalidValueMessage;
    private List<String> patterns;
    private int complexityLevel;

    public ComplexityValidator(String invalidValueMessage, int complexityLevel, List<String> patterns) {
        this.invalidValueMessage = invalidValueMessage;
        this.complexityLevel = complexityLevel;
        this.patterns = patterns;
    }

    private boolean matchComplexityPattern(String s)
    {
        // Each pattern counts at most once, wherever it occurs; e.g. patterns [a-z], [A-Z], [0-9]
        // with level 2 accept "abc1" (two hits) but reject "abc" (one hit), and a level of zero or
        // less accepts any value.
        int matchCount = 0;
        for (String p : patterns) {
            Pattern pat = Pattern.compile(p);
            if (pat.matcher(s).find())
                matchCount++;
        }

        return matchCount >= complexityLevel;
    }

    private RxValidationResult<EditText> validatePattern(EditText input,
                                                      String value) {
        if (matchComplexityPattern(value)) {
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

/*
 * Builds a chain of checks for one EditText and runs them on its text. Each builder method appends
 * a Validator and returns the same instance. validate() feeds the value to the checks in order,
 * keeps only the failing results and takes the first, or success if none fails. onSubscribe()
 * checks the current text; onFocusChanged() waits until the field loses focus.
 */
package com.renbelor.domain.rxvalidator;

import android.widget.EditText;

import com.renbelor.domain.rxvalidator.validators.ComplexityValidator;
import com.renbelor.domain.rxvalidator.validators.NonEmptyValidator;
import com.renbelor.domain.rxvalidator.validators.PatternNotMatchesValidator;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import rx.Observable;
import rx.Single;

import static com.renbelor.domain.rxvalidator.RxValidationResult.createImproper;
import static com.renbelor.domain.rxvalidator.RxValidationResult.createSuccess;

/**
 * The checks of one text field, run in the order they were added: the result is the first
 * failing check's, or success when all pass.
 */
public class RxValidator {
    private final EditText editText;
    private final List<Validator<EditText>> validators = new ArrayList<>();

    private RxValidator(EditText editText) {
        this.editText = editText;
    }

    public static RxValidator createFor(EditText editText) {
        return new RxValidator(editText);
    }

    public RxValidator nonEmpty() {
        validators.add(new NonEmptyValidator());
        return this;
    }

    public RxValidator minLength(int minLength, String message) {
        // A null value fails. For example, minLength(6, ...) fails on abc and passes on abcdef.
        validators.add((value, input) -> Observable.just(
                value != null && value.length() >= minLength ? createSuccess(input) : createImproper(input, message)));
        return this;
    }

    public RxValidator maxLength(int maxLength, String message) {
        // Unlike minLength, a null value passes here.
        validators.add((value, input) -> Observable.just(
                value == null || value.length() <= maxLength ? createSuccess(input) : createImproper(input, message)));
        return this;
    }

    /**
     * The whole value must match the pattern.
     */
    public RxValidator patternMatches(String message, String pattern) {
        // The pattern is compiled once, when the check is added, so a bad pattern throws here
        // rather than at validation.
        Pattern compiled = Pattern.compile(pattern);
        validators.add((value, input) -> Observable.just(
                value != null && compiled.matcher(value).matches() ? createSuccess(input) : createImproper(input, message)));
        return this;
    }

    public RxValidator patternNotMatches(String message, String pattern) {
        validators.add(new PatternNotMatchesValidator(message, pattern));
        return this;
    }

    public RxValidator complexity(String message, int level, List<String> patterns) {
        validators.add(new ComplexityValidator(message, level, patterns));
        return this;
    }

    private Observable<RxValidationResult<EditText>> validate(String value) {
        // concatMap runs the checks one after another in the order they were added. firstOrDefault
        // ends the stream at the first failure. With no checks, or with all of them passing, the
        // default success is emitted.
        return Observable.from(validators)
                .concatMap(validator -> validator.validate(value, editText))
                .filter(result -> !result.isProper())
                .firstOrDefault(createSuccess(editText));
    }

    /**
     * Validates the field's current text.
     */
    public Single<RxValidationResult<EditText>> onSubscribe() {
        // defer reads the text at each subscription, not when onSubscribe() is called.
        return Single.defer(() -> validate(editText.getText().toString()).toSingle());
    }

    /**
     * Validates the field's text when it next loses focus.
     */
    public Single<RxValidationResult<EditText>> onFocusChanged() {
        // Subscribing replaces any focus listener the field had. Only the first loss of focus
        // after subscribing is validated, since a Single delivers one result.
        return Single.<String>create(subscriber -> editText.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                subscriber.onSuccess(editText.getText().toString());
            }
        })).flatMap(value -> validate(value).toSingle());
    }
}

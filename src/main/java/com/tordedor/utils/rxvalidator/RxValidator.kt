package com.tordedor.utils.rxvalidator

import android.widget.EditText
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.regex.Pattern

/**
 * The checks of one text field, run in the order they were added. The first failing check's
 * message is shown on the field and the run gives INVALID; when all pass the field's error is
 * cleared and the run gives VALID. A field that is not required passes while it is empty.
 */
class RxValidator private constructor(
    private val editText: EditText,
    private val isRequired: Boolean
) {
    private val validators = mutableListOf<Validator<EditText>>()

    private fun add(message: String, check: (String) -> Boolean): RxValidator {
        validators.add(object : Validator<EditText> {
            override fun validate(text: String, item: EditText, isRequired: Boolean) = Observable.just(
                if (check(text)) RxValidationResult.createSuccess(item)
                else RxValidationResult.createImproper(item, message)
            )
        })
        return this
    }

    fun nonEmpty(message: String) = add(message) { it.isNotEmpty() }

    fun minLength(minLength: Int, message: String) = add(message) { it.length >= minLength }

    fun maxLength(maxLength: Int, message: String) = add(message) { it.length <= maxLength }

    /** The whole text must match the pattern. */
    fun patternMatches(message: String, pattern: Pattern) = add(message) { pattern.matcher(it).matches() }

    fun patternMatches(message: String, pattern: String?) =
        if (pattern == null) this else patternMatches(message, Pattern.compile(pattern))

    /** No part of the text may match the pattern. */
    fun patternNotMatches(message: String, pattern: String): RxValidator {
        val compiled = Pattern.compile(pattern)
        return add(message) { !compiled.matcher(it).find() }
    }

    /** The text must contain a match of at least `level` of the patterns. */
    fun complexity(message: String, level: Int, patterns: List<String>): RxValidator {
        val compiled = patterns.map { Pattern.compile(it) }
        return add(message) { text -> compiled.count { it.matcher(text).find() } >= level }
    }

    private fun validate(text: String): Single<ValidationState> {
        if (!isRequired && text.isEmpty()) {
            editText.error = null
            return Single.just(ValidationState.VALID)
        }
        return Observable.fromIterable(validators.toList())
            .concatMap { it.validate(text, editText, isRequired) }
            .filter { !it.isProper }
            .firstElement()
            .map { result ->
                editText.error = result.message
                ValidationState.INVALID
            }
            .toSingle(ValidationState.VALID)
            .doOnSuccess { if (it == ValidationState.VALID) editText.error = null }
    }

    /** Validates the field's current text. */
    fun onSubscribe(): Single<ValidationState> = Single.defer { validate(editText.text.toString()) }

    /** Validates the field's text each time it loses focus. */
    fun onFocusChanged(): Flowable<ValidationState> = Observable.create<String> { emitter ->
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) emitter.onNext(editText.text.toString())
        }
        emitter.setCancellable { editText.setOnFocusChangeListener(null) }
    }
        .concatMapSingle { validate(it) }
        .toFlowable(BackpressureStrategy.LATEST)

    companion object {
        @JvmStatic
        fun createFor(editText: EditText, isRequired: Boolean): RxValidator = RxValidator(editText, isRequired)
    }
}

/*
 * Robolectric tests of single validators and of an RxValidator chain, each run against one
 * EditText. The validate helper blocks for the single result and checks that the result carries
 * that same EditText.
 */
package com.renbelor.domain.rxvalidator.validators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.renbelor.domain.rxvalidator.RxValidationResult;
import com.renbelor.domain.rxvalidator.RxValidator;
import com.renbelor.domain.rxvalidator.Validator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class ValidatorsTest {

    private final EditText input = new EditText(RuntimeEnvironment.getApplication());

    private RxValidationResult<EditText> validate(Validator<EditText> validator, String value) {
        RxValidationResult<EditText> result = validator.validate(value, input).toBlocking().single();
        assertSame(input, result.getItem());
        return result;
    }

    @Test
    public void nonEmptyRejectsNullBlankAndWhitespace() {
        NonEmptyValidator validator = new NonEmptyValidator();
        // null, empty and all-space values all fail with the default message.
        for (String empty : new String[] {null, "", "   "}) {
            RxValidationResult<EditText> result = validate(validator, empty);
            assertFalse(result.isProper());
            assertEquals("Cannot be empty", result.getMessage());
        }
        // Only an all-whitespace value fails, so surrounding spaces pass, and a proper result has
        // a null message.
        assertTrue(validate(validator, " a ").isProper());
        assertNull(validate(validator, "a").getMessage());
        assertEquals("Required", validate(new NonEmptyValidator("Required"), "").getMessage());
    }

    @Test
    public void patternNotMatchesRejectsAValueContainingThePattern() {
        // The value fails when the pattern is found anywhere in it: "a b" holds a space although
        // the whole string is not whitespace. The pattern can also be passed already compiled.
        PatternNotMatchesValidator validator = new PatternNotMatchesValidator("No spaces", "\\s");
        RxValidationResult<EditText> result = validate(validator, "a b");
        assertFalse(result.isProper());
        assertEquals("No spaces", result.getMessage());
        assertTrue(validate(validator, "ab").isProper());
        assertFalse(validate(new PatternNotMatchesValidator("No digits", Pattern.compile("[0-9]")), "x1").isProper());
    }

    @Test
    public void complexityCountsEachPatternFoundOnce() {
        // At least 2 of the 3 patterns must be found: "abc1" finds lowercase and digit, "abcdef"
        // only lowercase, and "A1" uppercase and digit.
        ComplexityValidator validator = new ComplexityValidator("Too simple", 2,
                Arrays.asList("[0-9]", "[A-Z]", "[a-z]"));
        assertTrue(validate(validator, "abc1").isProper());
        // many lowercase letters are still one pattern
        RxValidationResult<EditText> result = validate(validator, "abcdef");
        assertFalse(result.isProper());
        assertEquals("Too simple", result.getMessage());
        assertTrue(validate(validator, "A1").isProper());
        // A minimum of 0 passes even an empty value.
        assertTrue(validate(new ComplexityValidator("Too simple", 0, Arrays.asList("[0-9]")), "").isProper());
    }

    @Test
    public void rxValidatorReportsTheFirstFailingCheckInOrder() {
        // Checks run in the order added, and the first failure's message is reported. "" stops at
        // minLength before nonEmpty is reached, and "abcdef" fails because 6 > 5. "ab1" has the
        // right length but contains a digit, and "abcd" passes all four.
        RxValidator validator = RxValidator.createFor(input)
                .minLength(3, "Too short")
                .maxLength(5, "Too long")
                .patternMatches("Letters only", "[a-z]*")
                .nonEmpty();
        // Each onSubscribe call reads the field's text as it is at that moment, so one validator
        // serves all four cases.
        input.setText("");
        assertEquals("Too short", validator.onSubscribe().toBlocking().value().getMessage());
        input.setText("abcdef");
        assertEquals("Too long", validator.onSubscribe().toBlocking().value().getMessage());
        input.setText("ab1");
        assertEquals("Letters only", validator.onSubscribe().toBlocking().value().getMessage());
        input.setText("abcd");
        RxValidationResult<EditText> result = validator.onSubscribe().toBlocking().value();
        assertTrue(result.isProper());
        assertSame(input, result.getItem());
    }
}

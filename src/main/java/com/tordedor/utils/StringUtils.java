/*
 * String helpers on top of Apache Commons StringUtils, so the inherited static methods are
 * callable through this class as well. They cover money formatting, full names, email, phone and
 * game-number checks, bracket stripping for analytics values and emoji text.
 */
package com.tordedor.utils;

import android.text.TextUtils;
import android.util.Patterns;

import com.tordedor.common.extensions.GeneralExtensionsKt;

import java.util.Locale;

import tech.pm.apm.core.common.data.model.AccountInfo;

public class StringUtils extends org.apache.commons.lang3.StringUtils {

    /**
     * The code point is above 0xFFFF, so in Java it needs two UTF-16 chars, which
     * Character.toChars gives in getEmojiByUnicode.
     */
    public static final int TROPHY_EMOJI = 0x1F3C6;

    /**
     * @param value - number value to format
     * @return formatted number value as string and without round
     */
    @Deprecated
    public static String formatMoneyValue(Float value) {
        if (value == null) {
            return "";
        }
        return GeneralExtensionsKt.formatValueWithoutRound(value);
    }

    public static String formatMoneyValue(Double value) {
        if (value == null) {
            return "";
        }
        // Rounds to two decimals and uses Locale.US so the separator is always a dot; for example,
        // 3.456 becomes "3.46" and 2.0 becomes "2.00".
        return String.format(Locale.US, "%.2f", (value));
    }

    public static String generateFullName(AccountInfo accountInfo) {
        // A null first or last name appears as the text "null" through string concatenation.
        return accountInfo.getFirstName() + " " + accountInfo.getLastName();
    }

    public static boolean isValidEmail(CharSequence target) {
        // The empty check runs on the untrimmed input, so a blank string passes it but then fails
        // the pattern match after trim.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target.toString().trim()).matches();
    }

    public static boolean isValidPhoneNumber(String target, int maxLength) {
        // target must not be null. A '+' becomes a space and the ends are trimmed, so a leading
        // plus is dropped: "+1234567890" becomes "1234567890", which has 10 chars and passes when
        // maxLength is 10 or more.
        target = target.replace('+', ' ').trim();
        return !TextUtils.isEmpty(target) && isMoreOrEqualThan(target, 10) && isLessOrEqualThan(target, maxLength);
    }

    public static boolean isMoreOrEqualThan(CharSequence target, int value) {
        return target != null && target.length() >= value;
    }

    public static boolean isLessOrEqualThan(CharSequence target, int value) {
        return target != null && target.length() <= value;
    }

    public static boolean isValidGameNumber(String gameNumber) {
        try {
            // Only text that parses as a signed long is accepted: "-5" gives true, while "12a", a
            // value beyond the long range or null throw NumberFormatException and give false.
            Long gameNumberLong = Long.valueOf(gameNumber);
            return gameNumberLong != null && gameNumberLong.toString().length() < 64;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String getStringForAnalyticsWithoutBrackets(String value) {
        if (!value.isEmpty()) {
            // Removes at most one leading '[' and one trailing ']', for example "[a,b]" becomes
            // "a,b". value must not be null.
            return value.replaceAll("^\\[", "").replaceAll("\\]$", "");
        } else {
            return value;
        }
    }

    public static String getTrophyEmoji() {
        return getEmojiByUnicode(TROPHY_EMOJI) + " ";
    }

    public static String getEmojiByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }
}

/*
 * Static helpers that turn bet history, account, odds and live score-board data into display
 * strings, reading preferences through PrefUtils and text through a passed Resources or the
 * application context. Two lookup tables, sport code to period-unit string and currency code to
 * rate, are filled once in static initializers when the class loads, and the methods here only
 * read them. A single Gson instance and a single Joda formatter are shared by all callers. No
 * method keeps state between calls, so they can be called in any order.
 */
package com.tordedor.util;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tordedor.R;
import com.tordedor.app.AndroidApplication;
import com.renbelor.data.entity.bet.Bet;
import com.renbelor.data.entity.bet.BetHistory;
import com.renbelor.mvp.model.account.AccountInfo;
import com.renbelor.mvp.model.account.Authentication;
import com.renbelor.mvp.model.history.enums.BetKind;
import com.renbelor.mvp.model.odd.AmericanFormat;
import com.renbelor.mvp.model.odd.DecimalFormat;
import com.renbelor.mvp.model.odd.FractionalFormat;
import com.renbelor.mvp.model.odd.HongKongFormat;
import com.renbelor.util.PrefUtils;
import com.renbelor.websocket.rx.model.data.event.ScoreBoardMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class StringUtils {

    /**
     * Precompiled patterns kept as constants so callers need not recompile them; regex
     * metacharacters are escaped so each matches literally, e.g. team1Pattern matches the text
     * {Team1} and openParenPattern a single '('.
     */
    public static final Pattern pipePattern = Pattern.compile("\\|");
    public static final Pattern commaPattern = Pattern.compile(",");
    public static final Pattern slashPattern = Pattern.compile("/");
    public static final Pattern team1Pattern = Pattern.compile("\\{Team1\\}");
    public static final Pattern team2Pattern = Pattern.compile("\\{Team2\\}");
    public static final Pattern openParenPattern = Pattern.compile("\\(");
    public static final Pattern closeParenPattern = Pattern.compile("\\)");

    /**
     * One shared Gson instance serves every parseScoreBoard call.
     */
    private static final Gson gson = new Gson();
    /**
     * Sport code to the string resource naming the period unit (time, set, round, ...) that
     * formatSetCount appends; a code missing from the map makes formatSetCount return an empty
     * string.
     */
    private static final Map<String, Integer> sportTitleIds = new HashMap<>();

    /**
     * Parses the HH:mm:ss match clock read by formatMatchMinute, with hours on a 24-hour scale.
     */
    private static final DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("HH:mm:ss");

    /**
     * Currency code to rate, filled by the second static block; being final, it must be assigned
     * exactly once there before the class finishes loading.
     */
    private static final Map<String, Float> currencyRates;

    static {
        sportTitleIds.put("FR", R.string.time);
        sportTitleIds.put("LT", R.string.round);

        sportTitleIds.put("FZ", R.string.time);
        sportTitleIds.put("MR", R.string.race); // MotorcycleRaces
        sportTitleIds.put("CE", R.string.game); // Chess
        sportTitleIds.put("HB", R.string.time); // Handball
        sportTitleIds.put("RG", R.string.time); // Rugby
        sportTitleIds.put("F", R.string.time); // Football

        sportTitleIds.put("VL", R.string.set); // VirtualBasketball
        sportTitleIds.put("PL", R.string.frame); // Pool
        sportTitleIds.put("BB", R.string.quarter); // Baseball
        sportTitleIds.put("T", R.string.set); // Tennis
        sportTitleIds.put("DT", R.string.round); // Darts
        sportTitleIds.put("ET", R.string.game);
        sportTitleIds.put("VF", R.string.time); //VirtualFootball

        sportTitleIds.put("BX", R.string.round); // Boxing
        sportTitleIds.put("VB", R.string.set); // Volleyball
        sportTitleIds.put("B", R.string.quarter); // Basketball
        sportTitleIds.put("FL", R.string.time); // Floorball
        sportTitleIds.put("AF", R.string.quarter); // AmericanFootball

        sportTitleIds.put("H", R.string.period); // Hockey
        sportTitleIds.put("FH", R.string.period); // FieldHockey

        sportTitleIds.put("BV", R.string.set); // BeachVolleyball
        sportTitleIds.put("AR", R.string.period); // AussieRules
        sportTitleIds.put("WP", R.string.period); // WaterPolo

        sportTitleIds.put("GF", R.string.round); //Golf
        sportTitleIds.put("TT", R.string.set); // TableTennis

        sportTitleIds.put("BF", R.string.time); //BeachFootball
        sportTitleIds.put("CS", R.string.round); //CyberSport
        sportTitleIds.put("BN", R.string.set); // Badminton
    }

    /**
     * Delegates to PrefUtils to read the stored authentication for this context.
     */
    public static Authentication getAuthentication(Context context) {
        return PrefUtils.retrieveUserAuthentication(context);
    }

    static {

        currencyRates = new HashMap<>();

        // Both U_E and U.E. are keys, so either spelling returns 1.0.
        currencyRates.put("U_E", 1.0f);
        currencyRates.put("U.E.", 1.0f);
        currencyRates.put("UAH", 3.0f);
        currencyRates.put("RUB", 20.0f);
        currencyRates.put("USD", 1.0f);
        currencyRates.put("KGS", 1.0f);
        currencyRates.put("GEL", 0.5f);
        currencyRates.put("BYR", 0.2f);
        currencyRates.put("MDL", 1.0f);
        currencyRates.put("KZT", 50.0f);
        currencyRates.put("AMD", 1.0f);
        currencyRates.put("AZN", 1.0f);
        currencyRates.put("EUR", 1.0f);
        currencyRates.put("TJS", 1.0f);
    }

    /**
     * Returns null, not zero, for any code absent from the table, so callers unboxing into a float
     * must check first; lookup is case-sensitive, so usd does not match USD.
     */
    public static Float getCurrencyRate(String currencyName) {
        return currencyRates.get(currencyName);
    }

    /**
     * Picks the odd formatter from the user's stored format preference; a null odd, or any
     * preference outside the four listed cases, gives an empty string rather than a number.
     */
    public static String formatOdd(Context context, Float value) {
        String result = "";
        if (value == null) {
            return result;
        }
        switch (PrefUtils.oddFormat(context)) {
            case "american": {
                result = new AmericanFormat(value).coefficient();
                break;
            }
            case "decimal": {
                result = new DecimalFormat(value).coefficient();
                break;
            }
            case "fractional": {
                result = new FractionalFormat(value).coefficient();
                break;
            }
            case "hong_kong": {
                result = new HongKongFormat(value).coefficient();
                break;
            }
        }
        return result;
    }

    /**
     * Builds text such as 2/3 from the history's denominator and its bet count, then inserts it
     * into the R.string.dimension template with String.format.
     */
    public static String formatDimension(Resources resources, BetHistory history) {
        String dim = history.getDenominator() + "/" + history.getBets().size();
        return String.format(resources.getString(R.string.dimension), dim);
    }

    /**
     * Returns the number of set entries followed by the sport's period word, e.g. a three-element
     * set array with code T gives 3 plus the R.string.set text; a null board, a missing or empty
     * set array, or an unmapped code gives an empty string.
     */
    public static String formatSetCount(Resources resources, ScoreBoardMessage scoreBoard, String sportCode) {

        Integer stringId = sportTitleIds.get(sportCode);
        String result = "";

        if (scoreBoard != null
                && scoreBoard.getSet() != null
                && scoreBoard.getSet().length > 0
                && stringId != null) {

            result += scoreBoard.getSet().length + " " + resources.getString(stringId);
        }

        return result;
    }

    /**
     * Estimates the payout as a two-decimal string, choosing the formula by bet kind.
     */
    public static String formatExpectedWin(BetHistory history) {
        float score = 0;
        if (BetKind.System.getId() == history.getBetKind()) {
            // For system bets the result is permutation.oddsSum divided by
            // permutation.combinationCount, times the stake, read only after combine has run over
            // bets 0 to betCount - 1 with a buffer of systemSize slots.
            Permutation permutation = new Permutation(history);
            float[] combination = new float[permutation.systemSize];
            permutation.combine(permutation.odds, combination, 0, permutation.betCount - 1, 0, permutation.systemSize);
            score = permutation.oddsSum / permutation.combinationCount * history.getBetSum();
        } else if (BetKind.Express.getId() == history.getBetKind()) {
            // Express bets multiply the stake by the history's combined odd, e.g. stake 10 at odd
            // 2.5 gives 25.00.
            score = history.getBetSum() * history.getOdd();
        } else {
            // Any other kind uses only the first bet's odd, so the bet list must not be empty.
            List<Bet> bets = history.getBets();
            Bet bet = bets.get(0);
            score = history.getBetSum() * bet.getOdd();
        }

        // Formatting uses the device's default locale, so the decimal separator may be a comma,
        // e.g. 25,00.
        return String.format(Locale.getDefault(), "%.2f", score);
    }

    public static String getFullName(AccountInfo info) {
        return info.getFirstName() + " " + info.getLastName();
    }

    /**
     * Two participants give " A - B" and four give " A/B - C/D", each with a leading space; null
     * or any other count yields an empty string.
     */
    public static String formatParticipants(List<String> participants) {
        String result = "";
        if (participants == null) {
            return result;
        }
        switch (participants.size()) {
            case 2: {
                result += " " + participants.get(0);
                result += " - " + participants.get(1);
                break;
            }
            case 4: {
                result += " " + participants.get(0) + "/" + participants.get(1);
                result += " - " + participants.get(2) + "/" + participants.get(3);
            }
        }
        return result;
    }

    /**
     * True only when the text is non-empty and all of it matches the platform's email address
     * pattern.
     */
    public static boolean isValidEmail(final CharSequence target) {
        return !(TextUtils.isEmpty(target)) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Returns the fixed prefix followed by this device's Settings.Secure.ANDROID_ID value.
     */
    public static String getDeviceId(Context context) {
        return "0000000000000000" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Uses the application context rather than a caller's, so it works from code that holds no
     * Context; the result is the remaining sum, a space, and the currency's display name from
     * LocaleUtils.
     */
    public static String formatRestOfSum(AccountInfo accountInfo) {
        Context context = AndroidApplication.getAppContext();
        return accountInfo.getRestOfSum() + " " + LocaleUtils.getCurrencyDisplayName(context, accountInfo.getCurrency());
    }

    /**
     * Accepts up to 30 characters inclusive; null is rejected.
     */
    public static boolean isWithinMaxLength(CharSequence contactName) {
        return contactName != null && contactName.length() <= 30;
    }

    /**
     * Turns an HH:mm:ss match clock into whole minutes followed by an apostrophe and drops the
     * seconds, e.g. 01:05:30 gives 1*60 + 5 = 65, shown as 65'; null or empty input gives an empty
     * string.
     */
    public static String formatMatchMinute(String matchTime) {
        String matchMinute = "";
        if (matchTime != null && !matchTime.isEmpty()) {
            LocalTime time = LocalTime.parse(matchTime, timeFormatter);
            int min = time.getMinuteOfHour();
            int hours = time.getHourOfDay();
            int leftMinutes = min + hours * 60;
            matchMinute += String.valueOf(leftMinutes) + "'";
        }
        return matchMinute;
    }

    /**
     * Returns null when the JSON is malformed, after printing the stack trace, so callers must
     * handle a null score board.
     */
    public static ScoreBoardMessage parseScoreBoard(String json) {
        ScoreBoardMessage scoreBoard = null;
        try {
            scoreBoard = gson.fromJson(json, ScoreBoardMessage.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return scoreBoard;
    }

    /**
     * Fills R.string.pending_bets with getRestOfNCalc(), using 0 when that count is null.
     */
    public static String formatPendingBets(AccountInfo accountInfo) {
        Context context = AndroidApplication.getAppContext();
        String count = accountInfo.getRestOfNCalc() != null
                ? String.valueOf(accountInfo.getRestOfNCalc())
                : "0";
        return String.format(context.getString(R.string.pending_bets), count);
    }

    /**
     * Works like formatPendingBets but uses getRestOfNPay() and the R.string.pending_withdraw_bets
     * template.
     */
    public static String formatPendingWithdrawBets(AccountInfo accountInfo) {
        Context context = AndroidApplication.getAppContext();
        String count = accountInfo.getRestOfNPay() != null
                ? String.valueOf(accountInfo.getRestOfNPay())
                : "0";
        return String.format(context.getString(R.string.pending_withdraw_bets), count);
    }
}

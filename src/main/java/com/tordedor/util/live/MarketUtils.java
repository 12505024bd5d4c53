/*
 * Converts game events into competitor lists, looks up a fixed per-code flag table, and splits
 * keys with StringUtils.pipePattern to test or rebuild their parts. Every key method indexes fixed
 * positions in the split result, so a key with too few parts throws
 * ArrayIndexOutOfBoundsException.
 */
package com.tordedor.util.live;

import com.tordedor.mvp.model.livez.domain.line.Competitor;
import com.tordedor.util.StringUtils;
import com.renbelor.data.entity.live.market.GameEventEntity;
import com.renbelor.websocket.rx.model.data.event.GameEventMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketUtils {
    /**
     * Filled once in the static block and read only by isFlagEnabled.
     */
    private static Map<String, Boolean> flagsByCode = new HashMap<>();
    /**
     * These are fixed-size lists from Arrays.asList: add or remove throws
     * UnsupportedOperationException, but set still replaces elements.
     */
    public static final List<String> sportIds = Arrays.asList(
            "4",
            "11",
            "171"
    );
    /**
     * Same fixed-size rule as sportIds.
     */
    public static final List<Integer> gameTypeIds = Arrays.asList(
            5,
            7,
            40,
            55,
            58,
            60,
            62,
            69,
            70,
            49,
            63,
            64
    );

    static {
        flagsByCode.put("FR", true);
        flagsByCode.put("LT", true);
        flagsByCode.put("FZ", true);
        flagsByCode.put("MR", false);
        flagsByCode.put("WS", false);
        flagsByCode.put("AM", false);
        flagsByCode.put("OT", true);
        flagsByCode.put("CE", true);
        flagsByCode.put("HB", true);
        flagsByCode.put("RG", false);
        flagsByCode.put("CK", false);
        flagsByCode.put("BD", true);
        flagsByCode.put("F", true);
        flagsByCode.put("VL", true);
        flagsByCode.put("PL", false);
        flagsByCode.put("BB", false);
        flagsByCode.put("TK", false);
        flagsByCode.put("DT", false);
        flagsByCode.put("ET", true);
        flagsByCode.put("OG", true);
        flagsByCode.put("VF", true);
        flagsByCode.put("BX", true);
        flagsByCode.put("VB", false);
        flagsByCode.put("B", true);
        flagsByCode.put("FL", true);
        flagsByCode.put("AF", false);
        flagsByCode.put("H", true);
        flagsByCode.put("FH", true);
        flagsByCode.put("BV", false);
        flagsByCode.put("BT", false);
        flagsByCode.put("AR", false);
        flagsByCode.put("WP", true);
        flagsByCode.put("ALL", true);
        flagsByCode.put("GF", true);
        flagsByCode.put("CR", true);
        flagsByCode.put("TT", false);
        flagsByCode.put("BW", false);
        flagsByCode.put("BF", true);
        flagsByCode.put("CS", false);
        flagsByCode.put("BN", false);
        flagsByCode.put("PO", true);
    }

    /**
     * Pairs ids and names by index, so the names list must be at least as long as the ids list.
     * Extra names are ignored, and an empty ids list gives an empty result.
     */
    public static List<Competitor> entityToCompetitors(GameEventEntity entity) {
        List<Competitor> list = new ArrayList<Competitor>(entity.getCompetitorIds().size());
        for (int i = 0; i < entity.getCompetitorIds().size(); i++) {
            list.add(new Competitor(entity.getCompetitorIds().get(i), entity.getCompetitorNames().get(i)));
        }
        return list;
    }

    /**
     * Same index pairing as entityToCompetitors, read from a GameEventMessage instead of a stored
     * entity.
     */
    public static List<Competitor> messageToCompetitors(GameEventMessage message) {
        List<Competitor> list = new ArrayList<Competitor>(message.getCompetitorIds().size());
        for (int i = 0; i < message.getCompetitorIds().size(); i++) {
            list.add(new Competitor(message.getCompetitorIds().get(i), message.getCompetitorNames().get(i)));
        }
        return list;
    }

    /**
     * Uses the key's second part as the code. A second part of FR gives true, MR gives false, and
     * any code missing from the map also gives false.
     */
    public static boolean isFlagEnabled(String code) {
        Boolean enabled = flagsByCode.get(StringUtils.pipePattern.split(code)[1]);
        return enabled != null ? enabled : false;
    }

    /**
     * True only when the third part is exactly "2" and the fourth contains "/0". Parts [a, b, 2,
     * 1/0] give true, while [a, b, 3, 1/0] give false.
     */
    public static boolean isZeroHandicapKey(String key) {
        String[] parsedKey = StringUtils.pipePattern.split(key);
        return parsedKey[2].equals("2") && parsedKey[3].contains("/0");
    }

    // First two key parts joined with '|'
    public static String toMarketKey(String key) {
        String[] parsedKey = StringUtils.pipePattern.split(key);
        // Parts after the second are dropped: parts [a, b, 2, 1/0] give a|b.
        return parsedKey[0] + '|' + parsedKey[1];
    }

    // First two key parts joined with '|'
    public static String toShortKey(String key) {
        String[] parsedKey = StringUtils.pipePattern.split(key);
        return parsedKey[0] + '|' + parsedKey[1];
    }

    // First four key parts joined with '|'
    public static String toFullKey(String key) {
        // Parts after the fourth are dropped: parts [a, b, c, d, e] rebuild as a|b|c|d.
        String[] parsedKey = StringUtils.pipePattern.split(key);
        return parsedKey[0] + '|' + parsedKey[1] + '|' + parsedKey[2] + '|' + parsedKey[3];
    }
}

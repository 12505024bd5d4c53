/*
 * Data type constants with two-way lookup maps between wire names such as "LineSport" and their
 * constants; UNKNOWN is left out of both maps.
 */
package com.renbelor.websocket.rx.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Types used to distinguish different data
 */
public enum MessageTypesEnum {

    LINE, LINE_SPORT, LINE_COUNTRY, LINE_CHAMPIONSHIP, GAME_EVENT, SCORE_BOARD, GAME_MARKET, OUTCOME_GROUP, OUTCOME, UNKNOWN;

    public static final HashMap<String, MessageTypesEnum> STRING_TO_ENUM_MAP;

    public static final HashMap<MessageTypesEnum, String> ENUM_TO_STRING_MAP;

    static {
        // Capacity is one less than the constant count, matching every constant except UNKNOWN.
        STRING_TO_ENUM_MAP = new HashMap<>(MessageTypesEnum.values().length - 1);
        STRING_TO_ENUM_MAP.put("Line", LINE);
        STRING_TO_ENUM_MAP.put("LineSport", LINE_SPORT);
        STRING_TO_ENUM_MAP.put("LineCountry", LINE_COUNTRY);
        STRING_TO_ENUM_MAP.put("LineChampionship", LINE_CHAMPIONSHIP);
        STRING_TO_ENUM_MAP.put("GameEvent", GAME_EVENT);
        STRING_TO_ENUM_MAP.put("GameMarket", GAME_MARKET);
        STRING_TO_ENUM_MAP.put("ScoreBoard", SCORE_BOARD);
        STRING_TO_ENUM_MAP.put("OutcomeGroup", OUTCOME_GROUP);
        STRING_TO_ENUM_MAP.put("Outcome", OUTCOME);

        // Built by inverting the first map, so it must run after every put above; e.g.
        // ENUM_TO_STRING_MAP.get(OUTCOME) gives "Outcome".
        ENUM_TO_STRING_MAP = new HashMap<>(MessageTypesEnum.values().length - 1);
        for (Map.Entry<String, MessageTypesEnum> es : STRING_TO_ENUM_MAP.entrySet()) {
            ENUM_TO_STRING_MAP.put(es.getValue(), es.getKey());
        }
    }

}

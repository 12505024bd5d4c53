/*
 * Holds the string keys and values put into analytics event bundles. Param names the bundle keys,
 * while BetPlace and BetType are enums whose toString yields the value sent rather than the
 * constant name.
 */
package com.tordedor.data.analytics;

public interface AnalyticConstants {
    interface Param {
        String EVENT_ACTION = "event_action";
        String WITHDRAW_SUM = "withdraw_sum";
        String WITHDRAW_TYPE = "withdraw_type";
        String EVENT_ID = "event_id";
        String EVENT_NAME = "event_name";
        String SPORT_NAME = "sport_name";
        String COEFFICIENT = "coefficient";
        /**
         * The key string is "number", not the constant's name; BET_COUNT likewise sends "count".
         */
        String BET_ORDINAL_NUMBER = "number";
        String BET_LINE = "bet_line";
        String BET_TYPE = "bet_type";
        String WITHDRAW_ERROR_CODE = "withdraw_error_code";
        String BET_COUNT = "count";
    }

    enum BetPlace {
        TOP("top"),
        PREMATCH("prematch"),
        LIVE("live"),
        SOON_IN_LIVE("soon_on_live"),
        MIXED("mixed"),
        FAVORITE("favorite"),
        SEARCH("search"),
        SEARCH_EVENTS_LIST("search_events_list"),
        CAMPAIGN("campaign"),
        DISCOVERY_SERVICE("discovery_service"),
        BETS_HISTORY("bets_history"),
        EVA_RANDOM_BANNER("eva_random_banner"),
        UNKNOWN("unknown");

        /**
         * Value sent for this place, returned by toString, so SOON_IN_LIVE logs as "soon_on_live".
         */
        private String betLine;

        BetPlace(String betLine) {
            this.betLine = betLine;
        }

        @Override
        public String toString() {
            return betLine;
        }
    }

    enum BetType {
        QUICK_BET("Quick Bet"),
        SINGLE_BET("Single Bet"),
        PARLAY("Parlay"),
        SYSTEM("System");

        /**
         * Values have spaces and capitals; PARLAY logs as "Parlay".
         */
        private String betType;

        BetType(String betType) {
            this.betType = betType;
        }

        @Override
        public String toString() {
            return betType;
        }
    }

}

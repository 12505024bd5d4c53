/*
 * Lists the analytics events as enum constants, each carrying the exact string name that is
 * logged. Because toString returns that string, a constant can be passed wherever its text form is
 * used. Renaming a constant is harmless, but editing its string changes the event name that is
 * recorded.
 */
package pm.tech.sport.analytics

enum class AnalyticEvents(val event: String) {
    /**
     * A constant's name need not match its string: this one logs as my_bets_simple_open_tab.
     */
    MY_BETS_UNCALCULATED_OPEN("my_bets_simple_open_tab"),
    MY_BETS_CALCULATED_OPEN("my_bets_simple_settled_tab"),
    CASHOUT_START("cashout_start"),
    CASHOUT_CONFIRMATION("cashout_confirmation"),
    CASHOUT_SUCCESS("cashout_success"),
    CASHOUT_MODAL_YES("cashout_modal_yes"),
    CASHOUT_MODAL_NO("cashout_modal_no"),

    CASHOUT_MODAL_ACCEPT("cashout_modal_accept"),

    BET_SUCCESS("betslip_bet_success"),
    BET_ERROR("betslip_bet_error"),
    USER_ID("user_id"),
    OPEN_EVENT_FROM_HISTORY("open_event_from_history"),
    BESLIP_HOT_BET_TAP("coupon_tap_for_amounts"),
    QUICKBET_HOT_BET_TAP("fastbet_tap_for_amounts"),
    BETSLIP_OPEN("betslip_open"),
    BETSLIP_CLOSE("betslip_close"),
    BETSLIP_OUTCOME_ADD("betslip_outcome_add"),
    BETSLIP_OUTCOME_DELETE("betslip_outcome_delete"),
    BETSLIP_AMOUNT_INPUT_BUTTON("betslip_amount_input_button"),
    BETSLIP_AMOUNT_AUTOFILL("betslip_amount_autofill"),
    BETSLIP_CHANGE_TYPE("betslip_change_type"),
    BETSLIP_GO_LIVE("betslip_go_live"),
    MY_BETS_SIMPLE_TAB("my_bets_simple_tab"),
    MY_BETS_SIMPLE_GO_EVENT("my_bets_simple_go_event"),
    PARLAY_2_SUCCESS("parlay_2_success"),
    PARLAY_3_SUCCESS("parlay_3_success"),
    PARLAY_4_MORE_SUCCESS("parlay_4_more_success");

    override fun toString() = event
}

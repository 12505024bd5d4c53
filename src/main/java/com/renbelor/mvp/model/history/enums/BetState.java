/*
 * Bet states, each holding an int id, with valueOf(int) turning an id back into its constant.
 */
package com.renbelor.mvp.model.history.enums;

public enum BetState {
    All(0),
    NonCalculated(1),
    Win(2),
    Lost(3),
    Refund(4);

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    /**
     * Overload of the built-in valueOf(String) that never throws and never returns null.
     */
    public static BetState valueOf(int v) {
        BetState state;
        switch(v) {
            case 0:
                state = All;
                break;
            case 1:
                state = NonCalculated;
                break;
            case 2:
                state = Win;
                break;
            case 3:
                state = Lost;
                break;
            case 4:
                state = Refund;
                break;
            // Ids outside 0 to 4 map to All, so an unknown id cannot be told apart from id 0.
            default:
                state = All;
        }

        return state;
    }

    private BetState(int id) {
        this.id = id;
    }

    private int id;
}

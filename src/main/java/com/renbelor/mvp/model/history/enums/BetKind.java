/*
 * Bet kinds, each constant carrying an int id that valueOf(int) maps back to the matching
 * constant.
 */
package com.renbelor.mvp.model.history.enums;

public enum BetKind {
    None(0),
    Ordinar(1),
    System(2),
    Express(3),
    LiveBet(4);

    private int id;

    BetKind(int id) {
        this.id = id;
    }

    /**
     * Maps ids 0 to 4 onto the constant declared with that id; the int parameter makes this an
     * overload next to the built-in valueOf(String), and it never throws.
     */
    public static BetKind valueOf(int id) {
        BetKind result;
        switch (id) {
            case 0:
                result = BetKind.None;
                break;
            case 1:
                result = Ordinar;
                break;
            case 2:
                result = System;
                break;
            case 3:
                result = Express;
                break;
            case 4:
                result = LiveBet;
                break;
            // Any other id, negative or above 4, falls back to None, the same result as id 0.
            default:
                result = BetKind.None;
                break;
        }

        return result;
    }

    public final int getId() {
        return id;
    }

    public final void setId(int i) {
        id = i;
    }
}

package com.tordedor.util;

/**
 * Analytics event names of the older screens; toString gives the name that is reported.
 */
public enum AnalyticEvents {
    OPEN_BETS,
    SETTLED_BETS
}

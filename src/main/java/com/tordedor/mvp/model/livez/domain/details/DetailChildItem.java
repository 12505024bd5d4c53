/*
 * Common type for the rows shown under a market, letting a list tell outcome groups apart from
 * header rows.
 */
package com.tordedor.mvp.model.livez.domain.details;

public interface DetailChildItem {

    String getId();

    boolean isOutcome();

    boolean isGrouped();
}

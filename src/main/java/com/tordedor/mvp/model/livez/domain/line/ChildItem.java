/*
 * Common type for a sport's children: an id, plus a flag that separates game events from
 * championships.
 */
package com.tordedor.mvp.model.livez.domain.line;

public interface ChildItem {
    String getId();

    boolean isGameEvent();
}

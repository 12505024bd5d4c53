/*
 * Two-step lifecycle; Components calls setup or teardown on each component field.
 */
package com.salesforce.android.sos.component;

public interface Component {
    void setup();
    void teardown();
}

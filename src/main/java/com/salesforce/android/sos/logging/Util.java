package com.salesforce.android.sos.logging;

import java.util.Arrays;

/**
 * Helpers for formatting logged ids.
 */
public class Util {

    public static final int SFID_LENGTH = 15;

    /**
     * Forces an SFID into the strictest of formatting, 15 characters long.
     *
     * @param id id to trim or pad with empty spaces if over or under 15 characters
     * @return a 15 character formatted id
     */
    public static String forceSfid(String id) {
        final String result;
        if (id.length() == SFID_LENGTH) {
            result = id;
        } else if (id.length() > SFID_LENGTH) {
            result = id.substring(0, SFID_LENGTH);
        } else {
            char[] temp = new char[SFID_LENGTH - id.length()];
            Arrays.fill(temp, ' ');
            result = id + new String(temp);
        }
        return result;
    }
}

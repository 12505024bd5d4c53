/*
 * Keeps a raw cookie string and, at construction, derives its expiry Date from the Expires
 * attribute.
 */
package com.renbelor.data.entity.live.cookie;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lombok.Data;

@Data
public class CookieHolder {

    private String cookie;

    private Date expiresOn;

    public CookieHolder(String cookie) {
        this.cookie = cookie;

        try {
            // Takes the text after the first "Expires="; a cookie without it
            // leaves expiresOn null.
            String[] parts = cookie.split("Expires=");
            if (parts.length > 1) {
                this.expiresOn = this.format(parts[1]);
            }
        } catch (ParseException e) {
            // An unparsable date is only printed, so construction still succeeds with expiresOn
            // left null.
            e.printStackTrace();
        }
    }

    private static Date format(String date) throws ParseException {
        // Locale.US keeps day and month names in English on any device, and parsing stops after
        // the zone, so trailing cookie attributes are ignored.
        return new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz",
                Locale.US).parse(date);
    }

}

/*
 * Turns the Android secure-settings ID into a 32-character lowercase hex string by hashing it with
 * MD5; the Context serves only to reach the content resolver.
 */
package com.tordedor.data.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

public class DeviceIdRepository {

    private final Context context;

    @Inject
    public DeviceIdRepository(Context context) {
        this.context = context;
    }

    @SuppressLint("HardwareIds")
    public String uniqueDeviceId() {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
            digest.update(androidId.getBytes());
            byte[] messageDigest = digest.digest();
            StringBuilder hexString = new StringBuilder(32);
            for (byte aMessageDigest : messageDigest) {
                // The mask maps each signed byte to 0 to 255, and adding 0x100 forces three hex
                // digits, so substring(1) keeps two with any leading zero: byte 0x0A gives "10a",
                // then "0a".
                hexString.append(Integer.toString((aMessageDigest & 0xFF) + 0x100, 16).substring(1));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MD5 is unavailable, after the stack trace is printed.
        return "";
    }
}

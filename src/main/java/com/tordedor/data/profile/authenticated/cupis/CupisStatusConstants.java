/*
 * Holds int codes for Cupis statuses as plain constants rather than an enum, so nothing in the
 * type system limits a status to these values.
 */
package com.tordedor.data.profile.authenticated.cupis;

/**
 * The twenty values are distinct but not ordered as declared. The negatives run from -1 to -6, and
 * the non-negatives from 0 to 15 with no code for 4 or 10. As compile-time constants they are
 * copied into the code that uses them, so changing one requires recompiling that code.
 */
public class CupisStatusConstants {
    public static final int DEFAULT_VALUE = -1;//Пока статус не получен
    public static final int REGISTERED = 0;
    public static final int VERIFICATION = 1;
    public static final int READY_TO_PROCESS = 2;

    public static final int ERRORS_IN_PROCESSED_DATA = 6;
    public static final int REGISTERED_IN_CUPIS = 9;
    public static final int SIMPLIFIED_IDENTIFICATION = 5;
    public static final int SIMPLIFIED_IDENTIFICATION_IN_PROGRESS = 7;
    public static final int SIMPLIFIED_IDENTIFICATION_ERROR = 8;

    public static final int FULL_IDENTIFICATION = 12;
    public static final int FULL_IDENTIFICATION_ERROR = 11;

    public static final int NOT_UPLOAD_0 = -3;
    public static final int NOT_UPLOAD_1 = -4;
    public static final int NOT_UPLOAD_2 = -5;
    public static final int PHONE_NOT_CONFIRMED = -6;
    public static final int MAIL_NOT_CONFIRMED = -2;

    public static final int SIMPLIFIED_IDENTIFICATION_BLOCKED = 13;
    public static final int FULL_IDENTIFICATION_BLOCKED = 14;
    public static final int CLIENT_VERIFICATION = 3;

    public static final int REMOVED_FROM_CUPIS = 15;
}

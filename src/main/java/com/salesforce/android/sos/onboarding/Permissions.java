package com.salesforce.android.sos.onboarding;

/**
 * Interface for checking Permissions
 */
public interface Permissions {
    /**
     * @param permission permission to be checked
     * @return true if permission has been denied, else false.
     */
    boolean isPermissionExplicitlyDenied(String permission);

    /**
     * @param permission permission to be checked
     * @return true if permission is granted, false otherwise
     */
    boolean isPermissionGranted(String permission);

    /**
     * Records the permission as denied, so later explicit-denial checks can tell a refusal apart
     * from a first request.
     */
    void setPermissionDenied(String permission);

    void showPermissionDeniedAlert();

    /**
     * @return true if all permissions are granted, false otherwise
     */
    boolean isAllPermissionsGranted();
}

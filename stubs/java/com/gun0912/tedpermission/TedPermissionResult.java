// Stand-in for TedPermission 2's TedPermissionResult (gun0912.ted:tedpermission 2.x, not served):
// the outcome of one runtime-permission request, granted when no permission was denied.
package com.gun0912.tedpermission;

import java.util.Collections;
import java.util.List;

public class TedPermissionResult {

    private final List<String> deniedPermissions;

    public TedPermissionResult(List<String> deniedPermissions) {
        this.deniedPermissions = deniedPermissions == null ? Collections.<String>emptyList() : deniedPermissions;
    }

    public boolean isGranted() {
        return deniedPermissions.isEmpty();
    }

    public List<String> getDeniedPermissions() {
        return deniedPermissions;
    }
}

package com.salesforce.android.sos.onboarding;

import android.Manifest;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.CameraValidator;

import dagger2.Module;
import dagger2.Provides;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Dependency injection module class. Provides the following that we need to operate:
 * <ul>
 * <li>{@link SosOnboardingDialog.Listener}</li>
 * <li>{@link SosPermissionsDialog.Listener}</li>
 * <li>Permission specific information, such as the permissions (this set) and the request code</li>
 * <li>The onboarding carousel cards</li>
 * </ul>
 */
@Module
public class OnboardingModule {


    /**
     * Handed out to injection under the name permissionRequestCode.
     */
    public static final int PERMISSION_REQUEST_CODE = 606219346;

    @Provides
    public SosOnboardingDialog.Listener provideOnboardingListener(OnboardingManager manager) {
        return manager;
    }

    @Provides
    public SosPermissionsDialog.Listener providePermissionListener(PermissionsManager manager) {
        return manager;
    }

    @Provides
    @Named("permissionRequestCode")
    public int providePermissionRequestCode() {
        return PERMISSION_REQUEST_CODE;
    }

    @Provides
    @Singleton
    public Permissions providePermissions(PermissionsManager manager) {
        return manager;
    }

    @Provides
    @Named("initialPermissions")
    public Set<String> provideInitialPermissions(
            SosConfiguration configuration,
            CameraValidator cameraValidator) {

        // A new set on each call. Being a Set, adding a permission twice has no effect.
        Set<String> permissions = new HashSet<>();

        // Manifest.permission.RECORD_AUDIO is always requested
        permissions.add(Manifest.permission.RECORD_AUDIO);

        // Two way video or field services need Manifest.permission.CAMERA
        if (cameraValidator.isTwoWayVideoEnabled() || configuration.isFieldServicesEnabled()) {
            permissions.add(Manifest.permission.CAMERA);
        }

        return permissions;
    }

    @Provides
    @Singleton
    @Named("carouselCards")
    public Integer[] provideCarouselCards(SosConfiguration configuration) {
        // The configuration array is returned as is. A null array makes the generated factory
        // throw.
        return configuration.getOnboardingCardLayouts();
    }
}

package com.salesforce.android.sos.camera;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosShareType;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class CameraValidator {

    private static final ServiceLogger log = ServiceLogging.getLogger(CameraValidator.class);

    private static final String CAMERA_PERMISSION = Manifest.permission.CAMERA;

    // Camera availability values
    public static final int NONE = 1;
    /**
     * These are distinct codes, not bit flags. FRONT | BACK is 7, not BOTH (2), so compare values
     * with equality.
     */
    public static final int BOTH = 2;
    public static final int FRONT = 3;
    public static final int BACK = 4;

    @Inject public Context mContext;
    @Inject public SosConfiguration mConfiguration;
    @Inject @Named("deviceSdkVersion") public int mCurrentDeviceSdkVersion;

    @Inject
    public CameraValidator() { }

    /**
     * An empty list, or one holding only non-camera share types, yields NONE. Duplicates make no
     * difference because only membership is tested.
     */
    private int getAvailability(List<SosShareType> devices){

        if(devices.contains(SosShareType.FrontFacingCamera) && devices.contains(SosShareType.BackFacingCamera)){

            return BOTH;
        } else if (devices.contains(SosShareType.FrontFacingCamera) && !devices.contains(SosShareType.BackFacingCamera)) {

            return FRONT;
        } else if (!devices.contains(SosShareType.FrontFacingCamera) && devices.contains(SosShareType.BackFacingCamera)) {

            return BACK;
        } else {

            return NONE;
        }
    }

    @SuppressWarnings("deprecation")
    private boolean isKitKatCameraDevicePresent(SosShareType cameraDevice) {

        // Make sure we have a camera at all
        if (!mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            return false;
        }

        // Check if we have a camera facing the requested direction
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT && cameraDevice == SosShareType.FrontFacingCamera) {
                return true;
            }
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK && cameraDevice == SosShareType.BackFacingCamera) {
                return true;
            }
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private boolean isLollipopCameraDevicePresent(SosShareType cameraDevice) {

        // Look up the camera manager through the application context
        CameraManager cameraManager = (CameraManager) mContext.getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] cameraIds = cameraManager.getCameraIdList();
            for (String cameraId : cameraIds) {
                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);

                // Check if this camera faces the requested direction
                int currentCameraId = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                // The first camera facing the requested way answers true. Cameras with any other
                // facing value are skipped.
                if (currentCameraId == CameraCharacteristics.LENS_FACING_FRONT
                        && cameraDevice == SosShareType.FrontFacingCamera) {
                    return true;
                }
                if (currentCameraId == CameraCharacteristics.LENS_FACING_BACK
                        && cameraDevice == SosShareType.BackFacingCamera) {
                    return true;
                }
            }

        } catch (CameraAccessException e) {
            log.error("Exception when trying to access the CameraManager: {}", e.getMessage());
        }

        return false;
    }

    /**
     * Determines which types of camera are available.
     */
    public int getCameraAvailability(){
        List<SosShareType> devices = new LinkedList<>();
        // Only the two camera types can be added. Every other share type is skipped.
        for(SosShareType cameraDevice : SosShareType.values()) {
            if((cameraDevice == SosShareType.FrontFacingCamera && isFrontFacingCameraUsable())
                || (cameraDevice == SosShareType.BackFacingCamera && isBackFacingCameraUsable())) {
                devices.add(cameraDevice);
            }
        }

        return getAvailability(devices);
    }

    /**
     * Get the preferred camera based on app configuration and device capabilities.
     * @return SosShareType - Either front camera, or back camera
     */
    public SosShareType getDefaultShareType() {
        // If neither camera is usable, the preferred type is still returned. Callers must check
        // usability themselves.
        SosShareType type = SosShareType.FrontFacingCamera;
        if(mConfiguration.getDefaultShareType().isCamera()){
            type = mConfiguration.getDefaultShareType();
        }

        // Return the best camera available
        if(type == SosShareType.FrontFacingCamera && !isFrontFacingCameraUsable() && isBackFacingCameraUsable()){
            type = SosShareType.BackFacingCamera;
        }else if(type == SosShareType.BackFacingCamera && !isBackFacingCameraUsable() && isFrontFacingCameraUsable()){
            type = SosShareType.FrontFacingCamera;
        }
        return type;
    }

    /**
     * Torch support is queried only for usable cameras. The result uses the same codes as
     * getCameraAvailability.
     */
    public int getTorchAvailability(BaseCamera cameraProvider){
        List<SosShareType> devices = new LinkedList<>();
        if(isFrontFacingCameraUsable() && cameraProvider.isTorchAvailable(SosShareType.FrontFacingCamera)){
            devices.add(SosShareType.FrontFacingCamera);
        }
        if(isBackFacingCameraUsable() && cameraProvider.isTorchAvailable(SosShareType.BackFacingCamera)){
            devices.add(SosShareType.BackFacingCamera);
        }

        return getAvailability(devices);
    }

    /**
     * Returns true only if a {@link SosShareType#BackFacingCamera} is available for use.
     *
     * @return true if the back-facing-camera is present, enabled, and allowed to be used by this application
     */
    public boolean isBackFacingCameraUsable() {
        // A camera is usable only if it is present, two-way video or field services is enabled,
        // and its own per-camera flag is on.
        return (isCameraDevicePresent(SosShareType.BackFacingCamera)
                && (mConfiguration.isTwoWayVideoEnabled() || mConfiguration.isFieldServicesEnabled())
                && mConfiguration.isBackFacingCameraEnabled());
    }

    /**
     * Determines if the device has a camera of the given type.
     */
    public boolean isCameraDevicePresent(SosShareType cameraDevice) {
        // Detection uses the camera2 path where it exists and the older camera API otherwise.
        if (mCurrentDeviceSdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            return isLollipopCameraDevicePresent(cameraDevice);
        }
        return isKitKatCameraDevicePresent(cameraDevice);
    }

    /**
     * Is the camera permissions granted?
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean isCameraPermitted(){
        // The SDK level comes from the injected value rather than the build constant. Level 23 is
        // the first one with checkSelfPermission.
        if(mCurrentDeviceSdkVersion >= 23){
            return mContext.checkSelfPermission(CAMERA_PERMISSION) == PackageManager.PERMISSION_GRANTED;
        }
        return mContext.checkCallingOrSelfPermission(CAMERA_PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true only if a {@link SosShareType#FrontFacingCamera} is available for use.
     *
     * @return true if the front-facing-camera is present, enabled, and allowed to be used by this application
     */
    public boolean isFrontFacingCameraUsable() {
        return (isCameraDevicePresent(SosShareType.FrontFacingCamera)
                && (mConfiguration.isTwoWayVideoEnabled() || mConfiguration.isFieldServicesEnabled())
                && mConfiguration.isFrontFacingCameraEnabled());
    }

    /**
     * Is two-way video enabled?
     */
    public boolean isTwoWayVideoEnabled(){
        // This means at least one camera is usable and ignores the runtime permission.
        // isTwoWayVideoUsable adds that check.
        return isFrontFacingCameraUsable() || isBackFacingCameraUsable();
    }

    /**
     * Is two-way video usable?
     */
    public boolean isTwoWayVideoUsable(){
        // Permission is checked first, so no camera hardware or configuration lookups happen when
        // it is denied.
        return isCameraPermitted() && isTwoWayVideoEnabled();
    }
}

/*
 * Shows a permission screen with a microphone button and, when the initial permission set asks for
 * the camera, a camera button. The user requests each permission by tapping its button. onCreate
 * inflates the views and fills mPermissionButtonMap. onResume then uses that map to wire click
 * handlers, mark already granted buttons and raise a denied alert. Each tap requests one
 * permission under mPermissionRequestCode. onRequestPermissionsResult records a denial, alerts, or
 * selects the button. The activity finishes once the injected Permissions reports every permission
 * granted, or when the user cancels or goes back.
 */
package com.salesforce.android.sos.onboarding;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.ui.DrawableUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

public class SosPermissionsDialog extends AppCompatActivity {

    /**
     * Links each permission string to its button, and is filled only by setPermissionsButtons
     * during onCreate. RECORD_AUDIO is always present, and CAMERA only when mInitialPermissions
     * holds it. The click handler, initial state and result handler all use it to go between
     * buttons and permissions.
     */
    private Map<String, TextView> mPermissionButtonMap = new HashMap<>();

    @Inject public Permissions mPermissions;
    @Inject public Typeface mTypeface;
    @Inject public Listener mListener;
    /**
     * This code is passed to requestPermissions and compared in onRequestPermissionsResult, so
     * results that arrive with any other code are ignored.
     */
    @Inject @Named("permissionRequestCode") public int mPermissionRequestCode;
    @Inject @Named("initialPermissions") public Set<String> mInitialPermissions;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Finishing from onCreate makes the framework skip onStart and onResume, so the later
        // setup never runs against a layout that was never inflated.
        if (!Sos.isSessionActive()) {
            finish();
            return;
        }
        setContentView(R.layout.sos_permissions_dialog);
        // Touches outside do not dismiss the dialog. It closes through the cancel button, the back
        // button, all permissions being granted, or having no active session.
        setFinishOnTouchOutside(false);
        setFont();
        // This must run here, before onResume, because the click listeners and the initial button
        // state both read the map it fills.
        setPermissionsButtons();
        final ImageView cancelButton = (ImageView) findViewById(R.id.sos_onboarding_cancel_button_image);
        cancelButton.setImageDrawable(DrawableUtils.getColoredIcon(this, R.drawable.sos_ic_action_cancel_permissions, R.color.salesforce_contrast_primary));
    }

    @Override
    public void onResume() {
        super.onResume();
        // finish() does not return early, so the remaining steps still run on this pass even when
        // everything is already granted.
        checkAllPermissionsGranted();
        setClickListeners();
        // This runs on every resume, so permissions granted while the activity was in the
        // background show as selected.
        setInitialButtonState();
        // Figure out if we should alert the user that the permissions have been denied.
        for (String permission : mInitialPermissions) {
            // The break keeps it to at most one alert per resume, even when both microphone and
            // camera are explicitly denied.
            if (mPermissions.isPermissionExplicitlyDenied(permission)) {
                mPermissions.showPermissionDeniedAlert();
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With no listener the default back behaviour applies. Otherwise the listener hears of the
        // abort and the activity closes itself.
        if (mListener == null) {
            super.onBackPressed();
        } else {
            mListener.permissionsAborted();
            finish();
        }
    }

    public void checkAllPermissionsGranted() {
        if (mPermissions.isAllPermissionsGranted()) {
            finish();
        }
    }

    /**
     * The injected typeface is applied to all four views from getChildTextViews, including the
     * camera button when it stays hidden.
     */
    public void setFont() {
        final TextView[] childTextViews = getChildTextViews();
        for (final TextView textView : childTextViews) {
            textView.setTypeface(mTypeface);
        }
    }

    @TargetApi(16)
    public void setInitialButtonState() {
        // Only buttons in the map are checked, so the camera button is never selected unless
        // setPermissionsButtons added it.
        for (final String permission : mPermissionButtonMap.keySet()) {
            if (mPermissions.isPermissionGranted(permission)) {
                selectButton(mPermissionButtonMap.get(permission));
            }
        }
    }

    /**
     * Views are looked up by id on each call, in the order title, message, microphone, camera.
     */
    public TextView[] getChildTextViews() {
        final TextView onboardingTitle = (TextView) findViewById(R.id.sos_onboarding_header_label);
        final TextView messageLabel = (TextView) findViewById(R.id.sos_permissions_message);
        final TextView microphoneButton = (TextView) findViewById(R.id.sos_permissions_microphone);
        final TextView cameraButton = (TextView) findViewById(R.id.sos_permissions_camera);

        return new TextView[] {onboardingTitle, messageLabel, microphoneButton, cameraButton};
    }

    public void setPermissionsButtons() {

        final TextView microphoneButton = (TextView) findViewById(R.id.sos_permissions_microphone);
        final Drawable microphoneButtonIcon = DrawableUtils.getColoredIcon(this, R.drawable.sos_ic_action_microphone_permission, R.color.salesforce_brand_secondary);
        microphoneButton.setCompoundDrawablesWithIntrinsicBounds(microphoneButtonIcon, null, null, null);
        mPermissionButtonMap.put(Manifest.permission.RECORD_AUDIO, microphoneButton);

        // Without CAMERA in the initial set, the camera button keeps the layout's visibility and
        // gets no map entry, so it gets no click handler either.
        if (mInitialPermissions.contains(Manifest.permission.CAMERA)) {
            final TextView cameraButton = (TextView) findViewById(R.id.sos_permissions_camera);
            cameraButton.setVisibility(View.VISIBLE);
            final Drawable cameraButtonIcon = DrawableUtils.getColoredIcon(this, R.drawable.sos_ic_action_camera_permission, R.color.salesforce_brand_secondary);
            cameraButton.setCompoundDrawablesWithIntrinsicBounds(cameraButtonIcon, null, null, null);
            mPermissionButtonMap.put(Manifest.permission.CAMERA, cameraButton);
        }
    }

    public void setClickListeners() {
        // Set Cancel Button
        findViewById(R.id.sos_onboarding_cancel_button).setOnClickListener(getCancelButtonClickListener());
        // Set click handlers for the permissions buttons...
        for (final View b :mPermissionButtonMap.values()) {
            b.setOnClickListener(getPermissionButtonClickListener());
        }
    }

    public View.OnClickListener getCancelButtonClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                mListener.permissionsAborted();
                finish();
            }
        };
    }

    @TargetApi(23)
    public View.OnClickListener getPermissionButtonClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The loop finds the permission whose button is the clicked view. For example,
                // tapping the camera button matches CAMERA and requests only that permission. When
                // that permission is already granted, the loop stops without a request.
                for (String permission: mPermissionButtonMap.keySet()){
                    if (mPermissionButtonMap.get(permission).equals(v)){
                        if (mPermissions.isPermissionGranted(permission)){
                            break;
                        }
                        requestPermissions(new String[]{permission}, mPermissionRequestCode);
                    }

                }
            }
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The branches run in this order. A non-granted result for a permission not yet marked as
        // explicitly denied gets marked. Otherwise, a permission already marked denied raises the
        // alert and ends processing. Otherwise, a permission Permissions reports as granted
        // selects its button. So a first refusal of RECORD_AUDIO only records it, and a second
        // refusal shows the alert.
        if (requestCode != mPermissionRequestCode) return;
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (permissions[i].equals(permission) && mPermissionButtonMap.containsKey(permission) ){
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED && !mPermissions.isPermissionExplicitlyDenied(permission)) {
                    mPermissions.setPermissionDenied(permission);
                } else if (mPermissions.isPermissionExplicitlyDenied(permission)) {
                    mPermissions.showPermissionDeniedAlert();
                    return;
                } else if (mPermissions.isPermissionGranted(permission)){
                    selectButton(mPermissionButtonMap.get(permission));
                    // This may finish the activity when this grant was the last one missing.
                    checkAllPermissionsGranted();
                }
            }
        }
    }

    /**
     * Fully selects a provided permissions button and executes any setup required when the button
     * is selected.
     * @param buttonLabel The button to select
     */
    @TargetApi(23)
    public void selectButton(final TextView buttonLabel) {

        // The selected state, contrast text colour and granted icon replace the button's normal
        // look. Nothing in this class reverts them.
        buttonLabel.setSelected(true);
        buttonLabel.setTextColor(ContextCompat.getColor(this, R.color.salesforce_brand_contrast));
        buttonLabel.setCompoundDrawablesWithIntrinsicBounds(
                DrawableUtils.getColoredIcon(this, R.drawable.sos_ic_permission_granted, R.color.salesforce_brand_contrast), null, null, null);

    }

    /**
     * An implementation is injected into mListener, and permissionsAborted is called before the
     * activity finishes.
     */
    public interface Listener {
        /**
         * This method is called when the user aborts the permissions dialog, either with the
         * cancel button or the back button.
         */
        void permissionsAborted();
    }

}

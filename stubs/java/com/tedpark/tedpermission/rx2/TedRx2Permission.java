// Stand-in for TedPermission 2's Rx2 builder (gun0912.ted:tedpermission-rx2 2.x, not served):
// request() asks the system for the permissions still denied through a headless fragment of the
// activity and emits the answer; with nothing to ask (or no FragmentActivity) it emits the current state.
package com.tedpark.tedpermission.rx2;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.gun0912.tedpermission.TedPermissionBase;
import com.gun0912.tedpermission.TedPermissionResult;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import java.util.List;

public class TedRx2Permission {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String[] permissions = new String[0];

        Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Single<TedPermissionResult> request() {
            return Single.create(emitter -> {
                List<String> denied = TedPermissionBase.getDeniedPermissions(context, permissions);
                // A context that is not a FragmentActivity gets only the current denied list here,
                // with nothing asked; TedPermission starts its own activity to ask from any
                // context, and can also show rationale and denied messages.
                if (denied.isEmpty() || !(context instanceof FragmentActivity)) {
                    emitter.onSuccess(new TedPermissionResult(denied));
                    return;
                }
                RequestFragment fragment = new RequestFragment();
                fragment.emitter = emitter;
                fragment.permissions = denied.toArray(new String[0]);
                ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                        .add(fragment, "ted_permission_request").commitAllowingStateLoss();
            });
        }
    }

    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 10;
        SingleEmitter<TedPermissionResult> emitter;
        String[] permissions;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (emitter == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] asked, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            TedPermissionBase.setRequested(requireContext(), asked);
            emitter.onSuccess(new TedPermissionResult(TedPermissionBase.getDeniedPermissions(requireContext(), permissions)));
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}

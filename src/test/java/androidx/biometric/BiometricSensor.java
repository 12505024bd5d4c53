package androidx.biometric;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * The fingerprint sensor in tests: a recognised finger on the prompt an activity shows. It answers
 * the prompt's caller as the system prompt does, with the crypto object the prompt was given,
 * which the device has unlocked.
 */
public final class BiometricSensor {

    private BiometricSensor() {
    }

    /**
     * Whether the activity asks for a finger (a prompt bound to a crypto object).
     */
    public static boolean prompting(FragmentActivity activity) {
        return prompt(activity).getCryptoObject() != null;
    }

    public static void touch(FragmentActivity activity) {
        BiometricViewModel prompt = prompt(activity);
        BiometricPrompt.AuthenticationResult result = new BiometricPrompt.AuthenticationResult(
                prompt.getCryptoObject(), BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC);
        prompt.getClientExecutor().execute(() -> prompt.getClientCallback().onAuthenticationSucceeded(result));
    }

    private static BiometricViewModel prompt(FragmentActivity activity) {
        return new ViewModelProvider(activity).get(BiometricViewModel.class);
    }
}

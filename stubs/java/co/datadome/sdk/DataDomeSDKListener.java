// Stand-in for the DataDome bot-protection SDK (co.datadome.sdk), which no registry here serves:
// the listener of the SDK's events, whose callbacks do nothing unless overridden.
package co.datadome.sdk;

public class DataDomeSDKListener {

    public void onCaptchaCancelled() {
    }

    public void onCaptchaDismissed() {
    }

    public void onCaptchaLoaded() {
    }

    public void onCaptchaSuccess() {
    }

    public void onDataDomeResponse(int code, String response) {
    }

    public void onError(int errno, String error) {
    }

    public void onHangOnRequest(int code) {
    }
}

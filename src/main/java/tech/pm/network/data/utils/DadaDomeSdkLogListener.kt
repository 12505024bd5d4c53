/*
 * Listens to DataDome SDK events; the captcha, response and hang-on callbacks simply pass through
 * to the base listener.
 */
package tech.pm.network.data.utils

import co.datadome.sdk.DataDomeSDKListener

class DadaDomeSdkLogListener : DataDomeSDKListener() {
    companion object {
        private const val doLog = false
        private const val tag = "DadaDomeSdkLogListener"
    }

    override fun onCaptchaCancelled() {
        super.onCaptchaCancelled()
    }

    override fun onCaptchaDismissed() {
        super.onCaptchaDismissed()
    }

    override fun onCaptchaLoaded() {
        super.onCaptchaLoaded()
    }

    override fun onCaptchaSuccess() {
        super.onCaptchaSuccess()
    }

    override fun onDataDomeResponse(code: Int, response: String?) {
        super.onDataDomeResponse(code, response)
    }

    /**
     * Overridden with an empty body, so the base listener's onError does not run for SDK errors.
     */
    override fun onError(errno: Int, error: String?) {
    }

    override fun onHangOnRequest(code: Int) {
        super.onHangOnRequest(code)
    }
}

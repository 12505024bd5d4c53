package tech.pm.network.data.common.exceptions

import java.io.IOException

/**
 * Thrown by PMOkHttpProvider.CaptchaInterceptor in place of a response that is a Cloudflare
 * captcha page. An IOException, so OkHttp reports it to the call's caller as a failed call.
 */
class CaptchaException : IOException("Captcha required")

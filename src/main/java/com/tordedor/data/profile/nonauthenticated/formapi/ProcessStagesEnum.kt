/*
 * Process stages, each paired with the string key it is identified by.
 */
package com.tordedor.data.profile.nonauthenticated.formapi

enum class ProcessStagesEnum(val stringKey: String){
    VERIFY_CODE("verifyCode"),
    WAIT("wait"),
    UPLOAD_KYC("uploadkyc"),
    SUCCESS("success")
}

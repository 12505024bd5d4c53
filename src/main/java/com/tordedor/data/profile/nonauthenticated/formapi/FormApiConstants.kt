/*
 * File-private answer-model keys. ProcessStagesEnum and FormApiGroupsEnum repeat these strings as
 * their own values.
 */
package com.tordedor.data.profile.nonauthenticated.formapi

/**
 * keys in answers model
 */
private const val KYC_KEY_VERIFY_CODE: String = "verifyCode"
private const val KYC_KEY_WAIT: String = "wait"
private const val KYC_KEY_UPLOAD_KYC: String = "uploadkyc"
private const val KYC_KEY_SUCCESS: String = "success"

private const val KEY_PERSONAL_DATA: String = "PROFILE"

/*
 * Upload-KYC stage with no data, so a single shared object instance serves every use.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1

object FormApiV1UploadKycStage : FormApiV1SignUpProcessStage()

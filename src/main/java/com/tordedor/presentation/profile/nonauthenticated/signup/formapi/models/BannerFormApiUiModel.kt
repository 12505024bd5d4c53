/*
 * A non-field form item that holds only a mutable url.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models

class BannerFormApiUiModel(var url: String) : BaseFormApiUiModel()

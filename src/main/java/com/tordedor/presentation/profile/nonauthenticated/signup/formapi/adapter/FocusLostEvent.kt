/*
 * An event that pairs a form field name with a string value.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter

import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName

class FocusLostEvent(val fieldName: FormItemName, val value: String) : FormApiSignUpRecyclerViewEvent()

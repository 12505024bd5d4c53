/*
 * A parameterless singleton event in the form list's event hierarchy.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter

object ClearFocusedChildFocusEvent : FormApiSignUpRecyclerViewEvent()

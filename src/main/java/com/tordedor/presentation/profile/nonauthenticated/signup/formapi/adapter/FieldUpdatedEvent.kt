/*
 * Reports a new value for the row at the given adapter position.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter

class FieldUpdatedEvent(val adapterPosition: Int, val value: Any) : FormApiSignUpRecyclerViewEvent()

/*
 * Data-free event; as an object it is one shared instance, matched by identity.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter

object OnSignUpClick : FormApiSignUpRecyclerViewEvent()

/*
 * Gives access to the login Dagger component; LoginActivity implements it.
 */
package com.tordedor.presentation.profile.nonauthenticated

import com.tordedor.app.di.subcomponents.LoginComponent

interface LoginHolder {
    val component: LoginComponent
}

/*
 * A Dagger singleton component that combines the core, network and dispatcher modules. It injects
 * dependencies into the login, change-password and restore-password fragments and the
 * unsupported-currency dialog.
 */
package tech.pm.apm.core.di

import dagger.Component
import javax.inject.Singleton
import tech.pm.apm.core.auth.login.ui.LoginFragment
import tech.pm.apm.core.auth.login.ui.dialog.UnsupportedCurrencyDialog
import tech.pm.apm.core.changepassword.ui.ChangePasswordFragment
import tech.pm.apm.core.recoveryPassword.ui.RestorePasswordFragment

@Singleton
@Component(
    modules = [
        ApmCoreModule::class,
        ApmNetworkModule::class,
        ApmDispatcherModule::class

    ]
)
internal interface ApmCoreComponent {
    fun inject(fragment: LoginFragment)
    fun inject(changePasswordFragment: ChangePasswordFragment)
    fun inject(restorePasswordFragment: RestorePasswordFragment)
    fun inject(fragment: UnsupportedCurrencyDialog)
}

/*
 * Tells Dagger how to build five Retrofit service interfaces from one injected Retrofit instance.
 * Each provider passes its interface class to Retrofit.create, which returns a generated proxy
 * whose calls follow that interface's annotations.
 */
package tech.pm.apm.core.di

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import tech.pm.apm.core.auth.login.data.LoginService
import tech.pm.apm.core.changepassword.data.service.ChangePasswordService
import tech.pm.apm.core.common.haveibeenpwned.data.HaveIBeenPwnedService
import tech.pm.apm.core.network.service.UserService
import tech.pm.apm.core.recoveryPassword.data.RestorePasswordService

/**
 * Including ApmCoreModule adds its bindings to any component that installs this module.
 */
@Module(includes = [(ApmCoreModule::class)])
internal object ApmNetworkModule {

    /**
     * With no scope annotation, every injection of a service calls create again and gets a new
     * proxy.
     */
    @Provides
    fun provideUserService(retrofit: Retrofit): UserService {
        return retrofit.create(UserService::class.java)
    }

    @Provides
    fun provideLoginService(retrofit: Retrofit): LoginService {
        return retrofit.create(LoginService::class.java)
    }

    @Provides
    fun provideChangePasswordService(retrofit: Retrofit): ChangePasswordService {
        return retrofit.create(ChangePasswordService::class.java)
    }

    @Provides
    fun provideRestorePasswordService(retrofit: Retrofit): RestorePasswordService {
        return retrofit.create(RestorePasswordService::class.java)
    }

    @Provides
    fun provideHaveIBeenPwnedService(retrofit: Retrofit): HaveIBeenPwnedService {
        return retrofit.create(HaveIBeenPwnedService::class.java)
    }
}

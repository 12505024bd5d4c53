/*
 * Dagger component built from NetworkModule that injects HandleCapchaActivity and hands out
 * HandleCapchaViewModel.
 */
package tech.pm.network.di

import dagger.Component
import tech.pm.network.ui.HandleCapchaActivity
import tech.pm.network.ui.HandleCapchaViewModel

@Component(modules = [NetworkModule::class])
interface NetworkComponent {
    fun inject(activity: HandleCapchaActivity)
    fun getHandleCapchaViewModel(): HandleCapchaViewModel
}

/*
 * Declares the Dagger graph for personalization. Bindings that PersonalizationCoreModule does not
 * provide, such as OkHttpClient and ApplicationContract, must come from
 * PersonalizationCoreDependency. PersonalizationCoreBuilder builds the component through Factory
 * and calls the two repository accessors to run their setup. Because of the scope annotation,
 * scoped bindings yield one instance for each component.
 */
package tech.pm.ams.personalization.di

import dagger.Component
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import tech.pm.ams.personalization.data.analytics.PersonalizationAnalyticsRepository
import tech.pm.ams.personalization.data.authenication.AuthenticationRepository
import tech.pm.ams.personalization.data.config.PersonalizationRemoteConfigRepository
import tech.pm.ams.personalization.domain.SubscribeOnPersonalContentUseCase
import tech.pm.ams.personalization.domain.contract.PersonalizationCoreDependency

@PersonalizationCoreScope
@Component(
    dependencies = [PersonalizationCoreDependency::class],
    modules = [PersonalizationCoreModule::class]
)
@ExperimentalCoroutinesApi
@FlowPreview
interface PersonalizationCoreComponent {

    fun remoteConfigRepository(): PersonalizationRemoteConfigRepository

    fun authenticationRepository(): AuthenticationRepository

    fun getPersonalizationAnalyticsRepository(): PersonalizationAnalyticsRepository

    fun getSubscribeOnPersonalContentUseCase(): SubscribeOnPersonalContentUseCase

    @Component.Factory
    interface Factory {
        /**
         * Dagger generates DaggerPersonalizationCoreComponent from this factory.
         */
        fun create(dependency: PersonalizationCoreDependency): PersonalizationCoreComponent
    }

}

package org.koin.androidx.viewmodel.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class `ScopeExtKt$viewModel$1`<T : ViewModel>(
    private val scope: Scope,
    private val owner: ViewModelStoreOwner,
    private val clazz: KClass<T>,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> T {
    /**
     * Each call queries the scope again for [clazz], the view model type that was asked for.
     */
    override fun invoke(): T = scope.getViewModel(owner, clazz, qualifier, parameters)
}

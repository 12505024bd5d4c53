package org.koin.androidx.viewmodel.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class `ScopeExtKt$viewModel$1`(
    private val scope: Scope,
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> ViewModel {
    /**
     * Each call queries the scope again, always asking for the base ViewModel class rather than a
     * subtype.
     */
    override fun invoke(): ViewModel = scope.getViewModel(owner, ViewModel::class, qualifier, parameters)
}

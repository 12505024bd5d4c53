/*
 * Dagger subcomponent that injects the login activity and the sign-up screens: form-based flows,
 * short registration and their success pages. It is annotated with LoginScope, so a LoginScope
 * binding is created once per subcomponent instance. That instance is shared by every target
 * injected from it, which lets these screens see the same scoped state.
 */
package com.tordedor.app.di.subcomponents

import com.tordedor.presentation.profile.nonauthenticated.LoginActivity
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.FormApiSignUpContentFragment
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.FormApiSignUpFragment
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.FormApiSignUpSuccessFragment
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.FormApiSignUpSuccessOneClickRegFragment
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.flow.FormApiSignUpProcessCupisFragment
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.flow.FormApiV1SignUpProcessFragment
import com.tordedor.presentation.profile.nonauthenticated.signup.shortreg.ShortSignUpFragment
import com.tordedor.presentation.profile.nonauthenticated.signup.shortreg.success.ShortSignUpSuccessFragment
import dagger.Subcomponent

@LoginScope
@Subcomponent
interface LoginComponent {

    /**
     * The overload is resolved on the argument's compile-time type. Callers must therefore pass
     * the concrete screen type, or its fields will not be filled.
     */
    fun inject(activity: LoginActivity)
    fun inject(fragment: FormApiSignUpContentFragment)
    fun inject(activity: FormApiSignUpFragment)
    fun inject(activity: FormApiSignUpSuccessFragment)
    fun inject(activity: FormApiSignUpSuccessOneClickRegFragment)
    fun inject(activity: FormApiSignUpProcessCupisFragment)
    fun inject(fragment: FormApiV1SignUpProcessFragment)
    fun inject(activity: ShortSignUpFragment)
    fun inject(fragment: ShortSignUpSuccessFragment)
}

/*
 * Runtime-retained Dagger scope for bindings shared within one LoginComponent instance.
 */
package com.tordedor.app.di.subcomponents

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LoginScope

/*
 * Runtime-retained scope annotation placed on ActivityComponent, tying its scoped bindings to one
 * component instance.
 */
package com.tordedor.presentation.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}

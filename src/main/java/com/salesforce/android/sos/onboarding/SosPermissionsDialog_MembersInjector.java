/*
 * Fills the five @Inject fields of SosPermissionsDialog from their providers, after the
 * AppCompatActivity injector has handled the inherited members. create() takes the same providers
 * in the same order as the constructor. Each injectMembers call asks every provider for a value,
 * so whether instances are shared depends on the providers passed in.
 */
package com.salesforce.android.sos.onboarding;

import android.graphics.Typeface;

import androidx.appcompat.app.AppCompatActivity;

import dagger2.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class SosPermissionsDialog_MembersInjector implements MembersInjector<SosPermissionsDialog> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<Permissions> mPermissionsProvider;
  private final Provider<Typeface> mTypefaceProvider;
  private final Provider<SosPermissionsDialog.Listener> mListenerProvider;
  /**
   * The Integer from this provider is unboxed into the int field mPermissionRequestCode, so a null
   * here would throw a NullPointerException during injection.
   */
  private final Provider<Integer> mPermissionRequestCodeProvider;
  private final Provider<Set<String>> mInitialPermissionsProvider;

  public SosPermissionsDialog_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<Permissions> mPermissionsProvider,
      Provider<Typeface> mTypefaceProvider,
      Provider<SosPermissionsDialog.Listener> mListenerProvider,
      Provider<Integer> mPermissionRequestCodeProvider,
      Provider<Set<String>> mInitialPermissionsProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mPermissionsProvider = mPermissionsProvider;
    this.mTypefaceProvider = mTypefaceProvider;
    this.mListenerProvider = mListenerProvider;
    this.mPermissionRequestCodeProvider = mPermissionRequestCodeProvider;
    this.mInitialPermissionsProvider = mInitialPermissionsProvider;
  }

  public static MembersInjector<SosPermissionsDialog> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<Permissions> mPermissionsProvider,
      Provider<Typeface> mTypefaceProvider,
      Provider<SosPermissionsDialog.Listener> mListenerProvider,
      Provider<Integer> mPermissionRequestCodeProvider,
      Provider<Set<String>> mInitialPermissionsProvider) {
    return new SosPermissionsDialog_MembersInjector(
        supertypeInjector,
        mPermissionsProvider,
        mTypefaceProvider,
        mListenerProvider,
        mPermissionRequestCodeProvider,
        mInitialPermissionsProvider);
  }

  @Override
  public void injectMembers(SosPermissionsDialog instance) {
    // A null instance is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's members are injected first, then the subclass fields, in declaration order.
    supertypeInjector.injectMembers(instance);
    instance.mPermissions = mPermissionsProvider.get();
    instance.mTypeface = mTypefaceProvider.get();
    instance.mListener = mListenerProvider.get();
    instance.mPermissionRequestCode = mPermissionRequestCodeProvider.get();
    instance.mInitialPermissions = mInitialPermissionsProvider.get();
  }
}

package com.salesforce.android.sos.mask;

import android.os.Handler;
import android.util.SparseBooleanArray;

import com.salesforce.android.sos.capturer.ShareType;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Fills the four injected public fields of a FieldMaskingManager from their providers: ShareType,
 * the SparseBooleanArray of masked views, the EventBus and the UI-thread Handler. The factory
 * calls it right after construction and before setup, which needs the bus to register the manager.
 */
public final class FieldMaskingManager_MembersInjector implements MembersInjector<FieldMaskingManager> {
  private final Provider<ShareType> mShareTypeProvider;

  private final Provider<SparseBooleanArray> mMaskedFieldsProvider;

  private final Provider<EventBus> mBusProvider;

  private final Provider<Handler> mHandlerProvider;

  public FieldMaskingManager_MembersInjector(
      Provider<ShareType> mShareTypeProvider,
      Provider<SparseBooleanArray> mMaskedFieldsProvider,
      Provider<EventBus> mBusProvider,
      Provider<Handler> mHandlerProvider) {
    this.mShareTypeProvider = mShareTypeProvider;
    this.mMaskedFieldsProvider = mMaskedFieldsProvider;
    this.mBusProvider = mBusProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  /**
   * Each provider's get() is called once per injection, so the manager keeps whatever instances
   * were current at that moment.
   */
  @Override
  public void injectMembers(FieldMaskingManager instance) {
    // Throws a NullPointerException with an explicit message instead of failing on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // None of these assignments has side effects, so their order does not matter. All four must be
    // done before the manager handles views or events, because those paths read mMaskedFields,
    // mHandler, mBus and mShareType.
    instance.mShareType = mShareTypeProvider.get();
    instance.mMaskedFields = mMaskedFieldsProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mHandler = mHandlerProvider.get();
  }

  public static MembersInjector<FieldMaskingManager> create(
      Provider<ShareType> mShareTypeProvider,
      Provider<SparseBooleanArray> mMaskedFieldsProvider,
      Provider<EventBus> mBusProvider,
      Provider<Handler> mHandlerProvider) {
    return new FieldMaskingManager_MembersInjector(
        mShareTypeProvider, mMaskedFieldsProvider, mBusProvider, mHandlerProvider);
  }
}

/*
 * Subclassing Guava's TypeToken keeps the full List<RemoteConfigAnalyticsModel> type at runtime,
 * which a class literal would erase.
 */
package com.tordedor.app.di;

import com.google.common.reflect.TypeToken;
import com.tordedor.data.remoteconfig.model.base.RemoteConfigAnalyticsModel;

import java.util.List;

public class RemoteConfigAnalyticsListType extends TypeToken<List<RemoteConfigAnalyticsModel>> {
}

package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.renbelor.data.entity.converter.StringListConverter;

import java.util.Date;
import java.util.List;

/**
 * Registers the type converters the _Table adapters look up, then the one database definition,
 * which registers its tables. FlowManager.init loads this class by name.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
    public GeneratedDatabaseHolder() {
        typeConverters.put(Boolean.class, new BooleanConverter());
        typeConverters.put(Date.class, new DateConverter());
        typeConverters.put(List.class, new StringListConverter());
        new FlowDatabaseTordedorDatabase_Database(this);
    }
}

// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: only the members this
// project calls, under the names it calls them by, doing the work on android.database.sqlite.
package com.raizlabs.android.dbflow.converter;

/** Turns a model field value into the value stored in its column, and back. */
public abstract class TypeConverter<DataClass, ModelClass> {
    public abstract DataClass getDBValue(ModelClass model);

    public abstract ModelClass getModelValue(DataClass data);
}

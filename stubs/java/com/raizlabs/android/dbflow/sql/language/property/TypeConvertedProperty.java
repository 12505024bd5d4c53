// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: only the members this
// project calls, under the names it calls them by, doing the work on android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language.property;

/** A column whose model type T is stored through a type converter as V. */
public class TypeConvertedProperty<T, V> extends Property<V> {
    public TypeConvertedProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }
}

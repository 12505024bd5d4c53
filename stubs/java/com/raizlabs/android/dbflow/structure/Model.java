// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: only the members this
// project calls, under the names it calls them by, doing the work on android.database.sqlite.
package com.raizlabs.android.dbflow.structure;

/** A row object that writes itself to its table. */
public interface Model {
    /** Inserts the row, or updates it when it exists already. */
    void save();
}

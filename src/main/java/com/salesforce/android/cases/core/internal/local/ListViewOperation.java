/*
 * Caches list-view data for cases in the single ListView table, so the app can answer from local
 * storage instead of asking again. The public Read and Write classes wrap the private select and
 * upsert helpers as database job operations. They take the case list name or list view id from the
 * request when they are built. Reads throw NoCachedResultsException when nothing usable is stored.
 * The id and label helpers look rows up by case_list_name, while the describe helpers look them up
 * by id, so one table serves both kinds of key. createTables must have run before any job, because
 * every helper queries ListView.
 */
package com.salesforce.android.cases.core.internal.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.salesforce.android.cases.core.internal.model.ListViewDescribeModel;
import com.salesforce.android.cases.core.model.ListViewDescribe;
import com.salesforce.android.cases.core.requests.ListViewDescribeRequest;
import com.salesforce.android.cases.core.requests.ListViewRequest;
import com.salesforce.android.database.DatabaseReadJob;
import com.salesforce.android.database.DatabaseStatement;
import com.salesforce.android.database.DatabaseUtil;
import com.salesforce.android.database.DatabaseWriteJob;
import com.salesforce.android.service.common.fetchsave.exceptions.NoCachedResultsException;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Helper SQL methods for reading and writing Cases ListView data
 */
public class ListViewOperation {

    /**
     * Creates Case List View tables
     */
    public static void createTables(SQLiteDatabase db) {
        // CREATE TABLE IF NOT EXISTS makes repeat calls harmless: an existing table and its cached
        // rows are kept.
        db.execSQL(DbContract.ListView.CREATE_TABLE);
    }

    /**
     * empty the Case List View tables
     */
    public static void emptyTables(SQLiteDatabase db) {
        DatabaseUtil.emptyTable(db, DbContract.ListView.TABLE_NAME);
    }

    /**
     * Only scope and filter_condition are read from the cursor row; the id, label and
     * case_list_name columns are not carried into the model.
     */
    private static ListViewDescribe parseListViewDescribe(Cursor cursor) {
        return new ListViewDescribeModel(
                DatabaseUtil.getString(cursor, DbContract.ListView.COLUMN_SCOPE),
                DatabaseUtil.getString(cursor, DbContract.ListView.COLUMN_FILTER_CONDITION));
    }

    /**
     * Returns null when no row has the given case list name; if several rows match, only the id
     * from the first cursor row is returned.
     */
    private static String selectListViewIdByCaseListName(SQLiteDatabase db, String caseListName) {
        // SELECT id FROM ListView WHERE case_list_name = ?;
        String sql = new StringBuilder()
                .append("SELECT " + DbContract.ListView.COLUMN_ID + " FROM " + DbContract
                        .ListView.TABLE_NAME + " WHERE ")
                .append(DatabaseStatement.equalsSelection(DbContract.ListView.COLUMN_CASE_LIST_NAME))
                .append(";")
                .toString();

        // try-with-resources closes the cursor on every exit, including the early null return
        // below.
        try (Cursor c = DatabaseStatement.rawQuery(db, sql, caseListName)) {
            if (c.getCount() == 0) {
                return null;
            }

            // A new cursor sits before its first row, so it must be moved there before any column
            // can be read.
            c.moveToFirst();
            return DatabaseUtil.getString(c, DbContract.ListView.COLUMN_ID);
        }
    }

    /**
     * Uses SELECT * so that parseListViewDescribe can find both scope and filter_condition by
     * column name in the result.
     */
    private static ListViewDescribe selectListViewDescribeByListViewId(SQLiteDatabase db, String listViewId) {
        // SELECT * FROM ListView WHERE id = ?;
        String sql = new StringBuilder()
                .append("SELECT * FROM " + DbContract.ListView.TABLE_NAME + " WHERE ")
                .append(DatabaseStatement.equalsSelection(DbContract.ListView.COLUMN_ID))
                .append(";")
                .toString();

        try (Cursor c = DatabaseStatement.rawQuery(db, sql, listViewId)) {
            if (c.getCount() == 0) {
                return null;
            }

            c.moveToFirst();
            return parseListViewDescribe(c);
        }
    }

    /**
     * Same lookup pattern as the id query but returns the label column; null means no row exists
     * for that case list name.
     */
    private static String selectListViewLabelByCaseListName(SQLiteDatabase db,
                                                            String caseListName) {
        // SELECT label FROM ListView WHERE case_list_name = ?;
        String sql = new StringBuilder()
                .append("SELECT " + DbContract.ListView.COLUMN_LABEL + " FROM " + DbContract
                        .ListView.TABLE_NAME + " WHERE ")
                .append(DatabaseStatement.equalsSelection(DbContract.ListView.COLUMN_CASE_LIST_NAME))
                .append(";")
                .toString();

        try (Cursor c = DatabaseStatement.rawQuery(db, sql, caseListName)) {
            if (c.getCount() == 0) {
                return null;
            }

            c.moveToFirst();
            return DatabaseUtil.getString(c, DbContract.ListView.COLUMN_LABEL);
        }
    }

    /**
     * The selection matches on id, the table's primary key, so the row for this list view id is
     * the one targeted whichever writer created it.
     */
    private static void upsertListViewDescribeByListViewId(SQLiteDatabase db, String listViewId, ListViewDescribe listViewDescribe) {
        // CREATE TABLE IF NOT EXISTS ListView (
        //     id TEXT PRIMARY KEY NOT NULL,
        //     label TEXT,
        //     case_list_name TEXT,
        //     scope TEXT,
        //     filter_condition TEXT,
        //     cached_on TIMESTAMP DEFAULT CURRENT_TIMESTAMP
        // )

        ContentValues cv = new ContentValues();
        cv.put(DbContract.ListView.COLUMN_ID, listViewId);
        cv.put(DbContract.ListView.COLUMN_SCOPE, listViewDescribe.getScope());
        cv.put(DbContract.ListView.COLUMN_FILTER_CONDITION, listViewDescribe.getFilterCondition());

        DatabaseStatement.upsert(db, DbContract.ListView.TABLE_NAME, cv,
                DatabaseStatement.equalsSelection(DbContract.ListView.COLUMN_ID),
                listViewId);
    }

    /**
     * The selection matches on case_list_name, not id, so for a given list name the existing row
     * is the target and its id column is set from the new value.
     */
    private static void upsertListViewIdByCaseListName(SQLiteDatabase db, String caseListName, String listViewId) {
        // CREATE TABLE IF NOT EXISTS ListView (
        //     id TEXT PRIMARY KEY NOT NULL,
        //     label TEXT,
        //     case_list_name TEXT,
        //     scope TEXT,
        //     filter_condition TEXT,
        //     cached_on TIMESTAMP DEFAULT CURRENT_TIMESTAMP
        // )

        ContentValues cv = new ContentValues();
        cv.put(DbContract.ListView.COLUMN_ID, listViewId);
        cv.put(DbContract.ListView.COLUMN_CASE_LIST_NAME, caseListName);

        DatabaseStatement.upsert(db, DbContract.ListView.TABLE_NAME, cv,
                DatabaseStatement.equalsSelection(DbContract.ListView.COLUMN_CASE_LIST_NAME),
                caseListName);
    }

    /**
     * Writes only label and case_list_name and selects by case_list_name, the same key the id
     * writer uses, so both aim at the row for one case list name.
     */
    private static void upsertListViewLabelByCaseListName(SQLiteDatabase db, String caseListName, String label) {
        // CREATE TABLE IF NOT EXISTS ListView (
        //     id TEXT PRIMARY KEY NOT NULL,
        //     label TEXT,
        //     case_list_name TEXT,
        //     scope TEXT,
        //     filter_condition TEXT,
        //     cached_on TIMESTAMP DEFAULT CURRENT_TIMESTAMP
        // )

        ContentValues cv = new ContentValues();
        cv.put(DbContract.ListView.COLUMN_LABEL, label);
        cv.put(DbContract.ListView.COLUMN_CASE_LIST_NAME, caseListName);

        DatabaseStatement.upsert(db, DbContract.ListView.TABLE_NAME, cv,
                DatabaseStatement.equalsSelection(DbContract.ListView.COLUMN_CASE_LIST_NAME),
                caseListName);
    }

    /**
     * Helper class for reading/writing the list view id
     */
    public static class ReadListViewId
            implements DatabaseReadJob.Operation<String> {
        /**
         * Read from the request once at construction, so running the job later needs only this
         * string.
         */
        private final String caseListName;

        public ReadListViewId(ListViewRequest listViewRequest) {
            caseListName = listViewRequest.getCaseListName();
        }

        @Override
        public String runOn(SQLiteDatabase db) {

            String listViewId = selectListViewIdByCaseListName(db, caseListName);
            // An empty id counts as a miss, the same as no row, so callers get
            // NoCachedResultsException rather than a blank id.
            if (listViewId == null || listViewId.isEmpty()) {
                throw new NoCachedResultsException();
            }
            return listViewId;
        }
    }

    /**
     * Stores a list view id against the request's case list name; ReadListViewId later finds it
     * with the same name.
     */
    public static class WriteListViewId implements DatabaseWriteJob.Operation {
        private final String caseListName;
        private final String listViewId;

        public WriteListViewId(ListViewRequest listViewRequest, String _listViewId) {
            caseListName = listViewRequest.getCaseListName();
            listViewId = _listViewId;
        }

        @Override
        public void runOn(SQLiteDatabase db) {
            // Delegates to the name-keyed upsert, so writing twice for one case list name targets
            // the same row.
            upsertListViewIdByCaseListName(db, caseListName, listViewId);
        }
    }

    /**
     * Helper class for reading/writing {@link String label}
     */
    public static class ReadListViewLabel
            implements DatabaseReadJob.Operation<String> {
        private final String caseListName;

        public ReadListViewLabel(ListViewRequest listViewRequest) {
            caseListName = listViewRequest.getCaseListName();
        }

        @Override
        public String runOn(SQLiteDatabase db) {

            String label = selectListViewLabelByCaseListName(db, caseListName);
            // An empty label is treated as missing, like the id reader, and raises
            // NoCachedResultsException.
            if (label == null || label.isEmpty()) {
                throw new NoCachedResultsException();
            }
            return label;
        }
    }

    /**
     * Stores a label under the request's case list name so that ReadListViewLabel can return it
     * later.
     */
    public static class WriteListViewLabel implements DatabaseWriteJob.Operation {
        private final String caseListName;
        private final String listViewLabel;

        public WriteListViewLabel(ListViewRequest listViewRequest, String _listViewLabel) {
            caseListName = listViewRequest.getCaseListName();
            listViewLabel = _listViewLabel;
        }

        @Override
        public void runOn(SQLiteDatabase db) {
            upsertListViewLabelByCaseListName(db, caseListName, listViewLabel);
        }
    }

    /**
     * Helper class for reading/writing {@link ListViewDescribe}
     */
    public static class ReadListViewDescribe
            implements DatabaseReadJob.Operation<ListViewDescribe> {
        /**
         * Taken from the describe request, so the lookup is keyed by list view id rather than by
         * case list name.
         */
        private final String listViewId;

        public ReadListViewDescribe(ListViewDescribeRequest listViewDescribeRequest) {
            listViewId = listViewDescribeRequest.getListViewId();
        }

        @Override
        public ListViewDescribe runOn(SQLiteDatabase db) {

            ListViewDescribe listViewDescribe = selectListViewDescribeByListViewId(db, listViewId);
            // Unlike the string readers, there is no emptiness check here: a row whose scope and
            // filter condition are both null still yields a model.
            if (listViewDescribe == null) {
                throw new NoCachedResultsException();
            }
            return listViewDescribe;
        }
    }

    /**
     * Pairs with ReadListViewDescribe: both take the list view id from a ListViewDescribeRequest,
     * so a describe written here is found there under the same id.
     */
    public static class WriteListViewDescribe implements DatabaseWriteJob.Operation {
        private final String listViewId;
        private final ListViewDescribe listViewDescribe;

        public WriteListViewDescribe(ListViewDescribeRequest listViewDescribeRequest, ListViewDescribe _listViewDescribe) {
            listViewId = listViewDescribeRequest.getListViewId();
            listViewDescribe = _listViewDescribe;
        }

        @Override
        public void runOn(SQLiteDatabase db) {
            // The model's scope and filter condition go into the row selected by listViewId; the
            // label and case list name are not included in this write.
            upsertListViewDescribeByListViewId(db, listViewId, listViewDescribe);
        }
    }
}

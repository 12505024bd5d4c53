package com.salesforce.android.cases.core.internal.local;

import com.salesforce.android.database.DatabaseStatement;

/**
 * Definitions of Database/tables/columns
 */
public final class DbContract {

    /**
     * CREATE_TABLE sits above the constants it uses, so it names them through Community; a bare
     * simple name there would be an illegal forward reference. Every piece is a string literal, so
     * the constants are compile-time constants and the SQL never picks up a null. One row per
     * community id.
     */
    public static final class Community {
        /**
         * <pre>
         *     CREATE TABLE IF NOT EXISTS Community (
         *         id TEXT PRIMARY KEY NOT NULL,
         *         site_url TEXT NOT NULL,
         *         cached_on TIMESTAMP DEFAULT CURRENT_TIMESTAMP
         *     )
         * </pre>
         */
        public static final String CREATE_TABLE = new StringBuilder()
                .append("CREATE TABLE IF NOT EXISTS " + Community.TABLE_NAME + " (")
                .append(Community.COLUMN_ID + " TEXT NOT NULL PRIMARY KEY, ")
                .append(Community.COLUMN_SITE_URL + " TEXT NOT NULL,")
                .append(Community.COLUMN_CACHED_ON + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP")
                .append(")")
                .toString();


        /**
         * CaseFeed and CaseFeedElement declare foreign keys against this name and COLUMN_ID, so
         * renaming either also changes their REFERENCES clauses.
         */
        public static final String TABLE_NAME = "Community";

        /** TEXT NOT NULL PRIMARY KEY */
        public static final String COLUMN_ID = "id";

        /** TEXT NOT NULL */
        public static final String COLUMN_SITE_URL = "site_url";

        /** TIMESTAMP DEFAULT CURRENT_TIMESTAMP */
        public static final String COLUMN_CACHED_ON = "cached_on";
    }

    /**
     * Maps to the table CaseRecord, not Case, so SQL for cases has to use TABLE_NAME rather than
     * the class name. Every is_ and has_ flag is INTEGER DEFAULT 0 NOT NULL, so a row inserted
     * without a flag stores 0 and reads as false, never null. The other time columns are plain
     * INTEGER with no default and stay null until written. cached_on defaults to SQLite's
     * CURRENT_TIMESTAMP, a UTC text of the form YYYY-MM-DD HH:MM:SS, so it does not compare
     * directly with those INTEGER times.
     */
    public static final class Case {
        /** Name of this table as a String */
        public static final String TABLE_NAME = "CaseRecord";

        /** TEXT NOT NULL PRIMARY KEY */
        public static final String COLUMN_ID = "id";

        /** TEXT NOT NULL */
        public static final String COLUMN_CASE_NUMBER = "case_number";

        /** TEXT */
        public static final String COLUMN_SUBJECT = "subject";

        /** TEXT */
        public static final String COLUMN_BODY = "body";

        /** TEXT */
        public static final String COLUMN_COMMUNITY_ID = "community_id";

        /** TEXT */
        public static final String COLUMN_OWNER_ID = "owner_id";

        /** INTEGER DEFAULT 0 NOT NULL */
        public static final String COLUMN_IS_READ = "is_read";

        /** INTEGER */
        public static final String COLUMN_LAST_READ_ON = "last_read_on";

        /** INTEGER DEFAULT 0 NOT NULL */
        public static final String COLUMN_IS_HIDDEN = "is_hidden";

        /** INTEGER DEFAULT 0 NOT NULL */
        public static final String COLUMN_IS_DELETED = "is_deleted";

        /** INTEGER DEFAULT 0 NOT NULL */
        public static final String COLUMN_IS_CLOSED = "is_closed";

        /** INTEGER */
        public static final String COLUMN_CLOSED_ON = "closed_on";

        /** INTEGER DEFAULT 0 NOT NULL */
        public static final String COLUMN_IS_ESCALATED = "is_escalated";

        /** TEXT */
        public static final String COLUMN_CONTACT_ID = "contact_id";

        /** TEXT */
        public static final String COLUMN_ASSET_ID = "asset_id";

        /** TEXT */
        public static final String COLUMN_FEED_ITEM_ID = "feed_item_id";

        /** TEXT */
        public static final String COLUMN_SOURCE_ID = "source_id";

        /** TEXT */
        public static final String COLUMN_SUPPLIED_NAME = "supplied_name";

        /** TEXT */
        public static final String COLUMN_SUPPLIED_EMAIL = "supplied_email";

        /** TEXT */
        public static final String COLUMN_TYPE = "type";

        /** TEXT */
        public static final String COLUMN_RECORD_TYPE_ID = "record_type_id";

        /** TEXT */
        public static final String COLUMN_STATUS = "status";

        /** TEXT */
        public static final String COLUMN_REASON = "reason";

        /** TEXT */
        public static final String COLUMN_PRIORITY = "priority";

        /** TEXT */
        public static final String COLUMN_DESCRIPTION = "description";

        /** INTEGER DEFAULT 0 NOT NULL */
        public static final String COLUMN_HAS_COMMENTS_UNREAD_BY_OWNER =
                "has_comments_unread_by_owner";

        /** INTEGER DEFAULT 0 NOT NULL */
        public static final String COLUMN_HAS_SELF_SERVICE_COMMENTS =
                "has_self_service_comments";

        /** TEXT */
        public static final String COLUMN_CREATED_BY = "created_by";

        /** TEXT */
        public static final String COLUMN_CREATOR_NAME = "creator_name";

        /** TEXT */
        public static final String COLUMN_CREATOR_FULL_PHOTO_URL = "creator_full_photo_url";

        /** TEXT */
        public static final String COLUMN_CREATOR_SMALL_PHOTO_URL = "creator_small_photo_url";

        /** INTEGER */
        public static final String COLUMN_CREATED_ON = "created_on";

        /** INTEGER */
        public static final String COLUMN_LAST_VIEWED_ON = "last_viewed_on";

        /** INTEGER */
        public static final String COLUMN_LAST_REFERENCED_ON = "last_referenced_on";

        /** TEXT */
        public static final String COLUMN_LAST_MODIFIED_BY = "last_modified_by";

        /** INTEGER */
        public static final String COLUMN_LAST_MODIFIED_ON = "last_modified_on";

        /** TIMESTAMP DEFAULT CURRENT_TIMESTAMP */
        public static final String COLUMN_CACHED_ON = "cached_on";

        /**
         * <pre>
         *     CREATE TABLE IF NOT EXISTS CaseRecord (
         *         id TEXT NOT NULL PRIMARY KEY, 
         *         case_number TEXT NOT NULL,
         *         subject TEXT,
         *         body TEXT,
         *         community_id TEXT,
         *         owner_id TEXT,
         *         is_read INTEGER DEFAULT 0 NOT NULL,
         *         last_read_on INTEGER,
         *         is_hidden INTEGER DEFAULT 0 NOT NULL,
         *         is_deleted INTEGER DEFAULT 0 NOT NULL,
         *         is_closed INTEGER DEFAULT 0 NOT NULL,
         *         closed_on INTEGER,
         *         is_escalated INTEGER DEFAULT 0 NOT NULL,
         *         contact_id TEXT,
         *         asset_id TEXT,
         *         feed_item_id TEXT,
         *         source_id TEXT,
         *         supplied_name TEXT,
         *         supplied_email TEXT,
         *         type TEXT,
         *         record_type_id TEXT,
         *         status TEXT,
         *         reason TEXT,
         *         priority TEXT,
         *         description TEXT,
         *         has_comments_unread_by_owner INTEGER DEFAULT 0 NOT NULL,
         *         has_self_service_comments INTEGER DEFAULT 0 NOT NULL,
         *         created_by TEXT,
         *         creator_name TEXT,
         *         creator_full_photo_url TEXT,
         *         creator_small_photo_url TEXT,
         *         created_on INTEGER,
         *         last_viewed_on INTEGER,
         *         last_referenced_on INTEGER,
         *         last_modified_by TEXT,
         *         last_modified_on INTEGER,
         *         cached_on TIMESTAMP DEFAULT CURRENT_TIMESTAMP
         *     )
         * </pre>
         */
        public static final String CREATE_TABLE = new StringBuilder()
                .append("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (")
                .append(COLUMN_ID + " TEXT NOT NULL PRIMARY KEY, ")
                .append(COLUMN_CASE_NUMBER + " TEXT NOT NULL,")
                .append(COLUMN_SUBJECT + " TEXT,")
                .append(COLUMN_BODY + " TEXT,")
                .append(COLUMN_COMMUNITY_ID + " TEXT,")
                .append(COLUMN_OWNER_ID + " TEXT,")
                .append(COLUMN_IS_READ + " INTEGER DEFAULT 0 NOT NULL,")
                .append(COLUMN_LAST_READ_ON + " INTEGER,")
                .append(COLUMN_IS_HIDDEN + " INTEGER DEFAULT 0 NOT NULL,")
                .append(COLUMN_IS_DELETED + " INTEGER DEFAULT 0 NOT NULL,")
                .append(COLUMN_IS_CLOSED + " INTEGER DEFAULT 0 NOT NULL,")
                .append(COLUMN_CLOSED_ON + " INTEGER,")
                .append(COLUMN_IS_ESCALATED + " INTEGER DEFAULT 0 NOT NULL,")
                .append(COLUMN_CONTACT_ID + " TEXT,")
                .append(COLUMN_ASSET_ID + " TEXT,")
                .append(COLUMN_FEED_ITEM_ID + " TEXT,")
                .append(COLUMN_SOURCE_ID + " TEXT,")
                .append(COLUMN_SUPPLIED_NAME + " TEXT,")
                .append(COLUMN_SUPPLIED_EMAIL + " TEXT,")
                .append(COLUMN_TYPE + " TEXT,")
                .append(COLUMN_RECORD_TYPE_ID + " TEXT,")
                .append(COLUMN_STATUS + " TEXT,")
                .append(COLUMN_REASON + " TEXT,")
                .append(COLUMN_PRIORITY + " TEXT,")
                .append(COLUMN_DESCRIPTION + " TEXT,")
                .append(COLUMN_HAS_COMMENTS_UNREAD_BY_OWNER + " INTEGER DEFAULT 0 NOT NULL,")
                .append(COLUMN_HAS_SELF_SERVICE_COMMENTS + " INTEGER DEFAULT 0 NOT NULL,")
                .append(COLUMN_CREATED_BY + " TEXT,")
                .append(COLUMN_CREATOR_NAME + " TEXT,")
                .append(COLUMN_CREATOR_FULL_PHOTO_URL + " TEXT,")
                .append(COLUMN_CREATOR_SMALL_PHOTO_URL + " TEXT,")
                .append(COLUMN_CREATED_ON + " INTEGER,")
                .append(COLUMN_LAST_VIEWED_ON + " INTEGER,")
                .append(COLUMN_LAST_REFERENCED_ON + " INTEGER,")
                .append(COLUMN_LAST_MODIFIED_BY + " TEXT,")
                .append(COLUMN_LAST_MODIFIED_ON + " INTEGER,")
                .append(COLUMN_CACHED_ON + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP")
                .append(");")
                .toString();
    }

    /**
     * One row per key and value of a case. The key (case_id_fk, key) allows one value per key per
     * case, and a second row with the same pair is a conflict. SQLite checks the foreign key to
     * CaseRecord only when foreign key enforcement is on for the connection. With it on, the case
     * row has to exist before its fields are inserted and cannot be deleted while they remain.
     */
    public static final class CaseCustomField {
        /** Name of this table as a String */
        public static final String TABLE_NAME = "CaseCustomField";

        /** TEXT NOT NULL */
        public static final String COLUMN_CASE_ID_FK = "case_id_fk";

        /** TEXT NOT NULL */
        public static final String COLUMN_KEY = "key";

        /** TEXT */
        public static final String COLUMN_VALUE = "value";

        /** TIMESTAMP DEFAULT CURRENT_TIMESTAMP */
        public static final String COLUMN_CACHED_ON = "cached_on";

        /**
         * PRIMARY KEY (case_id_fk, key)
         * FOREIGN KEY (case_id_fk) REFERENCES CaseRecord (id)
         */
        public static final String CREATE_TABLE = new StringBuilder()
                .append("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (")
                .append(COLUMN_CASE_ID_FK + " TEXT NOT NULL, ")
                .append(COLUMN_KEY + " TEXT NOT NULL, ")
                .append(COLUMN_VALUE + " TEXT, ")
                .append(COLUMN_CACHED_ON + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP, ")
                .append(DatabaseStatement.primaryKey(COLUMN_CASE_ID_FK, COLUMN_KEY)).append(",")
                .append(DatabaseStatement.foreignKey((COLUMN_CASE_ID_FK)).references(Case.TABLE_NAME, Case.COLUMN_ID))
                .append(");")
                .toString();
    }

    /**
     * community_id_fk is part of the primary key yet may be NULL. In an ordinary SQLite table,
     * NULLs in a primary key are allowed and never equal one another. So several rows with the
     * same case_id_fk and a NULL community_id_fk do not conflict, and the key keeps one feed per
     * case and community only when a community id is set.
     */
    public static final class CaseFeed {
        /** Name of this table as a String */
        public static final String TABLE_NAME = "CaseFeed";

        /** TEXT PRIMARY KEY NOT NULL */
        public static final String COLUMN_CASE_ID_FK = "case_id_fk";

        /** TEXT PRIMARY KEY */
        public static final String COLUMN_COMMUNITY_ID_FK = "community_id_fk";

        /** TEXT */
        public static final String COLUMN_CURRENT_PAGE_URL = "current_page_url";

        /** TEXT */
        public static final String COLUMN_NEXT_PAGE_URL = "next_page_url";

        /** TEXT */
        public static final String COLUMN_UPDATES_URL = "updates_url";

        /** TIMESTAMP DEFAULT CURRENT_TIMESTAMP */
        public static final String COLUMN_CACHED_ON = "cached_on";

        /**
         * <pre>
         *     CREATE TABLE IF NOT EXISTS CaseFeed (
         *         case_id_fk TEXT NOT NULL,
         *         community_id_fk TEXT,
         *         current_page_url TEXT,
         *         next_page_url TEXT,
         *         updates_url TEXT,
         *         cached_on TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
         *         PRIMARY KEY (case_id_fk, community_id_fk),
         *         FOREIGN KEY (case_id_fk) REFERENCES CaseRecord (id),
         *         FOREIGN KEY (community_id_fk) REFERENCES Community (id)
         *     );
         * </pre>
         */
        public static final String CREATE_TABLE = new StringBuilder()
                .append("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (")
                .append(COLUMN_CASE_ID_FK + " TEXT NOT NULL, ")
                .append(COLUMN_COMMUNITY_ID_FK + " TEXT, ")
                .append(COLUMN_CURRENT_PAGE_URL + " TEXT, ")
                .append(COLUMN_NEXT_PAGE_URL + " TEXT, ")
                .append(COLUMN_UPDATES_URL + " TEXT, ")
                .append(COLUMN_CACHED_ON + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP, ")
                .append(DatabaseStatement.primaryKey(COLUMN_CASE_ID_FK, COLUMN_COMMUNITY_ID_FK)).append(",")
                .append(DatabaseStatement.foreignKey((COLUMN_CASE_ID_FK)).references(Case.TABLE_NAME, Case.COLUMN_ID))
                .append(",")
                .append(DatabaseStatement.foreignKey((COLUMN_COMMUNITY_ID_FK))
                        .references(Community.TABLE_NAME, Community.COLUMN_ID))
                .append(");")
                .toString();
    }

    /**
     * The key is (id, case_id_fk, community_id_fk), so the same element id may appear once per
     * case and community; the NULL rule described for CaseFeed applies to community_id_fk here
     * too. actor_id_fk references Actor, declared further down. The order of the nested classes
     * does not matter because the names are constants, but with foreign keys enforced the Actor
     * row must be written before an element that points to it. is_rich_text defaults to 0, read as
     * false.
     */
    public static final class CaseFeedElement {
        /** Name of this table as a String */
        public static final String TABLE_NAME = "CaseFeedElement";

        /** TEXT PRIMARY KEY NOT NULL */
        public static final String COLUMN_ID = "id";

        /** TEXT PRIMARY KEY NOT NULL */
        public static final String COLUMN_CASE_ID_FK = "case_id_fk";

        /** TEXT PRIMARY KEY */
        public static final String COLUMN_COMMUNITY_ID_FK = "community_id_fk";

        /** TEXT */
        public static final String COLUMN_ACTOR_ID_FK = "actor_id_fk";

        /** TEXT */
        public static final String COLUMN_TYPE = "type";

        /** TEXT */
        public static final String COLUMN_BODY_TEXT = "body_text";

        /** INTEGER (boolean) DEFAULT 0 NOT NULL */
        public static final String COLUMN_IS_RICH_TEXT = "is_rich_text";

        /** TEXT */
        public static final String COLUMN_VISIBILITY = "visibility";

        /** TEXT */
        public static final String COLUMN_URL = "url";

        /** TEXT */
        public static final String COLUMN_PHOTO_URL = "photo_url";

        /** INTEGER */
        public static final String COLUMN_CREATED_ON = "created_on";

        /** INTEGER */
        public static final String COLUMN_LAST_MODIFIED_ON = "last_modified_on";

        /** TIMESTAMP DEFAULT CURRENT_TIMESTAMP */
        public static final String COLUMN_CACHED_ON = "cached_on";

        /**
         * <pre>
         *     CREATE TABLE IF NOT EXISTS CaseFeedElement (
         *         id TEXT NOT NULL,
         *         case_id_fk TEXT NOT NULL,
         *         community_id_fk TEXT,
         *         actor_id_fk TEXT,
         *         type TEXT,
         *         body_text TEXT,
         *         is_rich_text INTEGER DEFAULT 0 NOT NULL,
         *         visibility TEXT,
         *         url TEXT,
         *         photo_url TEXT,
         *         created_on INTEGER,
         *         last_modified_on INTEGER,
         *         cached_on TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
         *         PRIMARY KEY (id, case_id_fk, community_id_fk),
         *         FOREIGN KEY (case_id_fk) REFERENCES CaseRecord (id),
         *         FOREIGN KEY (community_id_fk) REFERENCES Community (id),
         *         FOREIGN KEY (actor_id_fk) REFERENCES Actor (id)
         *     );
         * </pre>
         */
        public static final String CREATE_TABLE = new StringBuilder()
                .append("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (")
                .append(COLUMN_ID + " TEXT NOT NULL, ")
                .append(COLUMN_CASE_ID_FK + " TEXT NOT NULL, ")
                .append(COLUMN_COMMUNITY_ID_FK + " TEXT, ")
                .append(COLUMN_ACTOR_ID_FK + " TEXT, ")
                .append(COLUMN_TYPE + " TEXT, ")
                .append(COLUMN_BODY_TEXT + " TEXT, ")
                .append(COLUMN_IS_RICH_TEXT + " INTEGER DEFAULT 0 NOT NULL,")
                .append(COLUMN_VISIBILITY + " TEXT, ")
                .append(COLUMN_URL + " TEXT, ")
                .append(COLUMN_PHOTO_URL + " TEXT, ")
                .append(COLUMN_CREATED_ON + " INTEGER, ")
                .append(COLUMN_LAST_MODIFIED_ON + " INTEGER, ")
                .append(COLUMN_CACHED_ON + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP, ")
                .append(DatabaseStatement.primaryKey(COLUMN_ID, COLUMN_CASE_ID_FK, COLUMN_COMMUNITY_ID_FK)).append(",")
                .append(DatabaseStatement.foreignKey(COLUMN_CASE_ID_FK).references(Case.TABLE_NAME, Case.COLUMN_ID))
                .append(",")
                .append(DatabaseStatement.foreignKey(COLUMN_COMMUNITY_ID_FK)
                        .references(Community.TABLE_NAME, Community.COLUMN_ID))
                .append(",")
                .append(DatabaseStatement.foreignKey(COLUMN_ACTOR_ID_FK)
                        .references(Actor.TABLE_NAME, Actor.COLUMN_ID))
                .append(");")
                .toString();
    }

    /**
     * One row per actor id. Both is_ flags default to 0 and are never null.
     */
    public static final class Actor {
        /**
         * Unlike the other tables, this SQL writes out its table and column names instead of using
         * the constants below. Renaming any constant needs the same edit in this string, or
         * queries built from the constants will name columns that do not exist.
         */
        public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS Actor ("
                + "id TEXT NOT NULL PRIMARY KEY, "
                + "type TEXT, "
                + "title TEXT, "
                + "company_name TEXT, "
                + "display_name TEXT, "
                + "first_name TEXT, "
                + "last_name TEXT, "
                + "is_active INTEGER DEFAULT 0 NOT NULL,"
                + "is_in_this_community INTEGER DEFAULT 0 NOT NULL,"
                + "photo_url TEXT, "
                + "photo_large_url TEXT, "
                + "photo_small_url TEXT, "
                + "photo_full_email_url TEXT, "
                + "photo_standard_email_url TEXT, "
                + "photo_version_id TEXT, "
                + "cached_on TIMESTAMP DEFAULT CURRENT_TIMESTAMP"
                + ");";

        /**
         * Must stay equal to the table name written in CREATE_TABLE; the foreign key on
         * CaseFeedElement.actor_id_fk uses it.
         */
        public static final String TABLE_NAME = "Actor";

        /**
         * Each of these constants must name the same column as the literal CREATE_TABLE above.
         */
        public static final String COLUMN_ID = "id";
        public static final String COLUMN_TYPE = "type";
        public static final String COLUMN_TITLE = "title";
        public static final String COLUMN_COMPANY_NAME = "company_name";
        public static final String COLUMN_DISPLAY_NAME = "display_name";
        public static final String COLUMN_FIRST_NAME = "first_name";
        public static final String COLUMN_LAST_NAME = "last_name";
        public static final String COLUMN_IS_ACTIVE = "is_active";
        public static final String COLUMN_IS_IN_THIS_COMMUNITY = "is_in_this_community";
        public static final String COLUMN_PHOTO_URL = "photo_url";
        public static final String COLUMN_PHOTO_LARGE_URL = "photo_large_url";
        public static final String COLUMN_PHOTO_SMALL_URL = "photo_small_url";
        public static final String COLUMN_PHOTO_FULL_EMAIL_URL = "photo_full_email_url";
        public static final String COLUMN_PHOTO_STANDARD_EMAIL_URL = "photo_standard_email_url";
        public static final String COLUMN_PHOTO_VERSION_ID = "photo_version_id";

        public static final String COLUMN_CACHED_ON = "cached_on";
    }

    /**
     * CREATE_TABLE is above the constants, so they are named through CaseLayout for the same
     * forward-reference reason as in Community. The key column is quickActionName in camel case,
     * unlike the snake_case columns elsewhere. CaseLayoutField and CaseLayoutPickListOption
     * reference it through COLUMN_QUICK_ACTION_NAME.
     */
    public static final class CaseLayout {
        /**
         * <pre>
         *     CREATE TABLE IF NOT EXISTS CaseLayout (
         *         quickActionName TEXT PRIMARY KEY NOT NULL,
         *         name TEXT,
         *         label TEXT,
         *         cached_on TIMESTAMP DEFAULT CURRENT_TIMESTAMP
         *     )
         * </pre>
         */
        public static final String CREATE_TABLE = new StringBuilder()
                .append("CREATE TABLE IF NOT EXISTS " + CaseLayout.TABLE_NAME + " (")
                .append(CaseLayout.COLUMN_QUICK_ACTION_NAME + " TEXT NOT NULL PRIMARY KEY, ")
                .append(CaseLayout.COLUMN_NAME + " TEXT, ")
                .append(CaseLayout.COLUMN_LABEL + " TEXT, ")
                .append(CaseLayout.COLUMN_CACHED_ON + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP")
                .append(");")
                .toString();

        /**
         * The foreign keys of CaseLayoutField and CaseLayoutPickListOption are built from this
         * name.
         */
        public static final String TABLE_NAME = "CaseLayout";

        /** TEXT NOT NULL PRIMARY KEY */
        public static final String COLUMN_QUICK_ACTION_NAME = "quickActionName";

        /** TEXT */
        public static final String COLUMN_NAME = "name";

        /** TEXT */
        public static final String COLUMN_LABEL = "label";

        /** TIMESTAMP DEFAULT CURRENT_TIMESTAMP */
        public static final String COLUMN_CACHED_ON = "cached_on";
    }

    /**
     * The key (case_layout_quick_action_name_fk, name) lets the same field name appear in several
     * layouts, but only once per layout. The flags default to 0 and are never null, while
     * max_length and default_value stay null when not given. CREATE_TABLE names the constants
     * through CaseLayoutField because they are declared below it.
     */
    public static final class CaseLayoutField {
        /**
         * <pre>
         *     CREATE TABLE IF NOT EXISTS CaseLayoutField (
         *         case_layout_quick_action_name_fk TEXT NOT NULL,
         *         name TEXT NOT NULL,
         *         label TEXT,
         *         type TEXT,
         *         is_required INTEGER DEFAULT 0 NOT NULL,
         *         is_read_only INTEGER DEFAULT 0 NOT NULL,
         *         is_hidden INTEGER DEFAULT 0 NOT NULL,
         *         max_length INTEGER,
         *         default_value TEXT,
         *         cached_on TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
         *         PRIMARY KEY (case_layout_quick_action_name_fk, name),
         *         FOREIGN KEY (case_layout_quick_action_name_fk) REFERENCES CaseLayout (quickActionName)
         *     );
         * </pre>
         */
        public static final String CREATE_TABLE = new StringBuilder()
                .append("CREATE TABLE IF NOT EXISTS " + CaseLayoutField.TABLE_NAME + " (")
                .append(CaseLayoutField.COLUMN_CASE_LAYOUT_QUICK_ACTION_NAME_FK + " TEXT NOT NULL, ")
                .append(CaseLayoutField.COLUMN_NAME + " TEXT NOT NULL, ")
                .append(CaseLayoutField.COLUMN_LABEL + " TEXT, ")
                .append(CaseLayoutField.COLUMN_TYPE + " TEXT, ")
                .append(CaseLayoutField.COLUMN_IS_REQUIRED + " INTEGER DEFAULT 0 NOT NULL,")
                .append(CaseLayoutField.COLUMN_IS_READ_ONLY + " INTEGER DEFAULT 0 NOT NULL,")
                .append(CaseLayoutField.COLUMN_IS_HIDDEN + " INTEGER DEFAULT 0 NOT NULL,")
                .append(CaseLayoutField.COLUMN_MAX_LENGTH + " INTEGER,")
                .append(CaseLayoutField.COLUMN_DEFAULT_VALUE + " TEXT,")
                .append(CaseLayoutField.COLUMN_CACHED_ON + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP,")
                .append(DatabaseStatement.primaryKey(CaseLayoutField.COLUMN_CASE_LAYOUT_QUICK_ACTION_NAME_FK,
                        CaseLayoutField.COLUMN_NAME))
                .append(",")
                .append(DatabaseStatement.foreignKey(CaseLayoutField.COLUMN_CASE_LAYOUT_QUICK_ACTION_NAME_FK)
                        .references(CaseLayout.TABLE_NAME, CaseLayout.COLUMN_QUICK_ACTION_NAME))
                .append(");")
                .toString();

        /**
         * CaseLayoutPickListOption builds its foreign key on the field name from this name.
         */
        public static final String TABLE_NAME = "CaseLayoutField";

        /** TEXT PRIMARY KEY NOT NULL */
        public static final String COLUMN_CASE_LAYOUT_QUICK_ACTION_NAME_FK =
                "case_layout_quick_action_name_fk";

        /** TEXT PRIMARY KEY NOT NULL */
        public static final String COLUMN_NAME = "name";

        /** TEXT */
        public static final String COLUMN_LABEL = "label";

        /** TEXT */
        public static final String COLUMN_TYPE = "type";

        /** INTEGER DEFAULT 0 NOT NULL */
        public static final String COLUMN_IS_REQUIRED = "is_required";

        /** INTEGER DEFAULT 0 NOT NULL */
        public static final String COLUMN_IS_READ_ONLY = "is_read_only";

        /** INTEGER DEFAULT 0 NOT NULL */
        public static final String COLUMN_IS_HIDDEN = "is_hidden";

        /** INTEGER */
        public static final String COLUMN_MAX_LENGTH = "max_length";

        /** TEXT */
        public static final String COLUMN_DEFAULT_VALUE = "default_value";

        /** TIMESTAMP DEFAULT CURRENT_TIMESTAMP */
        public static final String COLUMN_CACHED_ON = "cached_on";
    }

    /**
     * The key spans all four text columns. One field may hold many options, and an option repeats
     * only when both label and value match within the same layout and field. label and value are
     * nullable in CREATE_TABLE, so a NULL in either makes the row distinct from every other, and
     * such rows never conflict.
     */
    public static final class CaseLayoutPickListOption {
        /**
         * <pre>
         *     CREATE TABLE IF NOT EXISTS CaseLayoutPickListOption (
         *         case_layout_quick_action_name_fk TEXT NOT NULL,
         *         case_layout_field_name_fk TEXT NOT NULL,
         *         label TEXT,
         *         value TEXT,
         *         cached_on TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
         *         PRIMARY KEY (case_layout_quick_action_name_fk,
         *             case_layout_field_name_fk, label, value),
         *         FOREIGN KEY (case_layout_quick_action_name_fk) REFERENCES CaseLayout (quickActionName),
         *         FOREIGN KEY (case_layout_quick_action_name_fk, case_layout_field_name_fk)
         *             REFERENCES CaseLayoutField (case_layout_quick_action_name_fk, name)
         *     );
         * </pre>
         */
        public static final String CREATE_TABLE = new StringBuilder()
                .append("CREATE TABLE IF NOT EXISTS " + CaseLayoutPickListOption.TABLE_NAME + " (")
                .append(CaseLayoutPickListOption.COLUMN_CASE_LAYOUT_QUICK_ACTION_NAME_FK + " TEXT NOT NULL, ")
                .append(CaseLayoutPickListOption.COLUMN_CASE_LAYOUT_FIELD_NAME_FK + " TEXT NOT NULL, ")
                .append(CaseLayoutPickListOption.COLUMN_LABEL + " TEXT, ")
                .append(CaseLayoutPickListOption.COLUMN_VALUE + " TEXT, ")
                .append(CaseLayoutPickListOption.COLUMN_CACHED_ON + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP,")
                .append(DatabaseStatement.primaryKey(CaseLayoutPickListOption.COLUMN_CASE_LAYOUT_QUICK_ACTION_NAME_FK,
                        CaseLayoutPickListOption.COLUMN_CASE_LAYOUT_FIELD_NAME_FK,
                        CaseLayoutPickListOption.COLUMN_LABEL, CaseLayoutPickListOption.COLUMN_VALUE))
                .append(",")
                .append(DatabaseStatement.foreignKey(CaseLayoutPickListOption.COLUMN_CASE_LAYOUT_QUICK_ACTION_NAME_FK)
                        .references(CaseLayout.TABLE_NAME, CaseLayout.COLUMN_QUICK_ACTION_NAME))
                .append(",")
                .append("FOREIGN KEY (" + CaseLayoutPickListOption.COLUMN_CASE_LAYOUT_QUICK_ACTION_NAME_FK + ", "
                        + CaseLayoutPickListOption.COLUMN_CASE_LAYOUT_FIELD_NAME_FK + ") REFERENCES "
                        + CaseLayoutField.TABLE_NAME + " (" + CaseLayoutField.COLUMN_CASE_LAYOUT_QUICK_ACTION_NAME_FK
                        + ", " + CaseLayoutField.COLUMN_NAME + ")")
                .append(");")
                .toString();

        public static final String TABLE_NAME = "CaseLayoutPickListOption";

        /** TEXT PRIMARY KEY NOT NULL */
        public static final String COLUMN_CASE_LAYOUT_QUICK_ACTION_NAME_FK =
                "case_layout_quick_action_name_fk";

        /** TEXT PRIMARY KEY NOT NULL */
        public static final String COLUMN_CASE_LAYOUT_FIELD_NAME_FK =
                "case_layout_field_name_fk";

        /** TEXT PRIMARY KEY NOT NULL */
        public static final String COLUMN_LABEL = "label";

        /** TEXT PRIMARY KEY NOT NULL */
        public static final String COLUMN_VALUE = "value";

        /** TIMESTAMP DEFAULT CURRENT_TIMESTAMP */
        public static final String COLUMN_CACHED_ON = "cached_on";
    }

    /**
     * id is the only unique column. case_list_name carries no constraint, so more than one row may
     * share a list name. CREATE_TABLE names the constants through ListView because they are
     * declared below it.
     */
    public static final class ListView {
        /**
         * <pre>
         *     CREATE TABLE IF NOT EXISTS ListView (
         *         id TEXT PRIMARY KEY NOT NULL,
         *         label TEXT,
         *         case_list_name TEXT,
         *         scope TEXT,
         *         filter_condition TEXT,
         *         cached_on TIMESTAMP DEFAULT CURRENT_TIMESTAMP
         *     )
         * </pre>
         */
        public static final String CREATE_TABLE = new StringBuilder()
                .append("CREATE TABLE IF NOT EXISTS " + ListView.TABLE_NAME + " (")
                .append(ListView.COLUMN_ID + " TEXT NOT NULL PRIMARY KEY, ")
                .append(ListView.COLUMN_LABEL + " TEXT,")
                .append(ListView.COLUMN_CASE_LIST_NAME + " TEXT,")
                .append(ListView.COLUMN_SCOPE + " TEXT,")
                .append(ListView.COLUMN_FILTER_CONDITION + " TEXT,")
                .append(ListView.COLUMN_CACHED_ON + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP")
                .append(");")
                .toString();
        /**
         * ListViewOperation builds every query and write on this table from this name.
         */
        public static final String TABLE_NAME = "ListView";

        /** TEXT PRIMARY KEY NOT NULL */
        public static final String COLUMN_ID = "id";

        /** TEXT */
        public static final String COLUMN_LABEL = "label";

        /** TEXT */
        public static final String COLUMN_CASE_LIST_NAME = "case_list_name";

        /** TEXT */
        public static final String COLUMN_SCOPE = "scope";

        /** TEXT */
        public static final String COLUMN_FILTER_CONDITION = "filter_condition";

        /** TIMESTAMP DEFAULT CURRENT_TIMESTAMP */
        public static final String COLUMN_CACHED_ON = "cached_on";
    }
}

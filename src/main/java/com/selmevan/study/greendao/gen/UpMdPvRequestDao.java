/*
 * Maps UpMdPvRequest objects to rows of the UP_MD_PV_REQUEST SQLite table for greenDAO, with a
 * nullable Long _id as the key. The column index of each Properties entry, the column order in
 * createTable, the statement parameter numbers (index + 1) and the cursor positions (offset +
 * index) all describe the same eleven columns in the same order, so a column change must be made
 * in all of them. On insert, the bindValues overloads fill a prepared statement and
 * updateKeyAfterInsert writes the new row id back into the entity. On read, readKey and the
 * readEntity overloads pull columns from a cursor, starting at a given offset.
 */
package com.selmevan.study.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selmevan.study.bean.request.UpMdPvRequest;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "UP_MD_PV_REQUEST".
*/
public class UpMdPvRequestDao extends AbstractDao<UpMdPvRequest, Long> {

    /**
     * Same name as the quoted table name in the CREATE and DROP statements below, so all of them
     * must change together.
     */
    public static final String TABLENAME = "UP_MD_PV_REQUEST";

    /**
     * Properties of entity UpMdPvRequest.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column index, used as the cursor offset when reading; true
         * marks the primary key. The type is Long, not long, so an unsaved entity can have no id.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property MenuType = new Property(1, String.class, "menuType", false, "MENU_TYPE");
        public final static Property BelongModel = new Property(2, String.class, "belongModel", false, "BELONG_MODEL");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property PageCode = new Property(4, String.class, "pageCode", false, "PAGE_CODE");
        public final static Property ParentId = new Property(5, String.class, "parentId", false, "PARENT_ID");
        /**
         * The three frequency properties use primitive int and match NOT NULL INTEGER columns, so
         * their values are never read as null.
         */
        public final static Property FrequencyOfDay = new Property(6, int.class, "frequencyOfDay", false, "FREQUENCY_OF_DAY");
        public final static Property FrequencyOfExperience = new Property(7, int.class, "frequencyOfExperience", false, "FREQUENCY_OF_EXPERIENCE");
        public final static Property FrequencyOfSystem = new Property(8, int.class, "frequencyOfSystem", false, "FREQUENCY_OF_SYSTEM");
        public final static Property DeleteFlag = new Property(9, String.class, "deleteFlag", false, "DELETE_FLAG");
        public final static Property VideoLink = new Property(10, String.class, "videoLink", false, "VIDEO_LINK");
    }


    /**
     * Builds the DAO from table metadata alone, without a DaoSession.
     */
    public UpMdPvRequestDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor, but also attaches the DAO to the session that created it.
     */
    public UpMdPvRequestDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running this against an existing table does nothing instead of
        // throwing an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an INTEGER PRIMARY KEY, so it is an alias of SQLite's rowid; this is why the row
        // id returned by an insert can be stored directly as the entity key.
        db.execSQL("CREATE TABLE " + constraint + "\"UP_MD_PV_REQUEST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"MENU_TYPE\" TEXT," + // 1: menuType
                "\"BELONG_MODEL\" TEXT," + // 2: belongModel
                "\"DATE\" TEXT," + // 3: date
                "\"PAGE_CODE\" TEXT," + // 4: pageCode
                "\"PARENT_ID\" TEXT," + // 5: parentId
                "\"FREQUENCY_OF_DAY\" INTEGER NOT NULL ," + // 6: frequencyOfDay
                "\"FREQUENCY_OF_EXPERIENCE\" INTEGER NOT NULL ," + // 7: frequencyOfExperience
                "\"FREQUENCY_OF_SYSTEM\" INTEGER NOT NULL ," + // 8: frequencyOfSystem
                "\"DELETE_FLAG\" TEXT," + // 9: deleteFlag
                "\"VIDEO_LINK\" TEXT);"); // 10: videoLink
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a table that is not there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UP_MD_PV_REQUEST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UpMdPvRequest entity) {
        // Needed because the statement is reused across entities: a null field leaves its
        // parameter unbound, and only after clearBindings does that mean SQL NULL rather than the
        // previous entity's value.
        stmt.clearBindings();
 
        // A null _id leaves parameter 1 as NULL, so SQLite picks a new id for the row; a set _id
        // is written as given.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String menuType = entity.getMenuType();
        if (menuType != null) {
            stmt.bindString(2, menuType);
        }
 
        String belongModel = entity.getBelongModel();
        if (belongModel != null) {
            stmt.bindString(3, belongModel);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
 
        String pageCode = entity.getPageCode();
        if (pageCode != null) {
            stmt.bindString(5, pageCode);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(6, parentId);
        }
        // Parameters 7 to 9 are always bound because the int getters cannot return null; each int
        // widens to the long that bindLong takes.
        stmt.bindLong(7, entity.getFrequencyOfDay());
        stmt.bindLong(8, entity.getFrequencyOfExperience());
        stmt.bindLong(9, entity.getFrequencyOfSystem());
 
        String deleteFlag = entity.getDeleteFlag();
        if (deleteFlag != null) {
            stmt.bindString(10, deleteFlag);
        }
 
        String videoLink = entity.getVideoLink();
        if (videoLink != null) {
            stmt.bindString(11, videoLink);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for the platform SQLiteStatement; both
     * must keep the same parameter numbers.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UpMdPvRequest entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String menuType = entity.getMenuType();
        if (menuType != null) {
            stmt.bindString(2, menuType);
        }
 
        String belongModel = entity.getBelongModel();
        if (belongModel != null) {
            stmt.bindString(3, belongModel);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
 
        String pageCode = entity.getPageCode();
        if (pageCode != null) {
            stmt.bindString(5, pageCode);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(6, parentId);
        }
        stmt.bindLong(7, entity.getFrequencyOfDay());
        stmt.bindLong(8, entity.getFrequencyOfExperience());
        stmt.bindLong(9, entity.getFrequencyOfSystem());
 
        String deleteFlag = entity.getDeleteFlag();
        if (deleteFlag != null) {
            stmt.bindString(10, deleteFlag);
        }
 
        String videoLink = entity.getVideoLink();
        if (videoLink != null) {
            stmt.bindString(11, videoLink);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the offset, and returns null for a NULL value instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UpMdPvRequest readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's parameter order, which must match column
        // order. For example, with offset 0, cursor column 6 becomes frequencyOfDay and column 10
        // becomes videoLink.
        UpMdPvRequest entity = new UpMdPvRequest( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // menuType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // belongModel
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // date
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pageCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // parentId
            cursor.getInt(offset + 6), // frequencyOfDay
            cursor.getInt(offset + 7), // frequencyOfExperience
            cursor.getInt(offset + 8), // frequencyOfSystem
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // deleteFlag
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // videoLink
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UpMdPvRequest entity, int offset) {
        // Refreshes an existing object in place with the same column mapping as the constructor
        // form, so callers keep their reference.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMenuType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBelongModel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPageCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setParentId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFrequencyOfDay(cursor.getInt(offset + 6));
        entity.setFrequencyOfExperience(cursor.getInt(offset + 7));
        entity.setFrequencyOfSystem(cursor.getInt(offset + 8));
        entity.setDeleteFlag(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVideoLink(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UpMdPvRequest entity, long rowId) {
        // For example, if the insert returns row id 42, the entity's _id becomes 42 and the same
        // value is returned as the key.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UpMdPvRequest entity) {
        // Null-safe: returns null both for a null entity and for an entity that has not been
        // saved.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UpMdPvRequest entity) {
        // Unlike getKey, this expects a non-null entity; it is false only while _id is unset.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update and refresh these entities, not only insert and
        // delete them.
        return true;
    }
    
}

/*
 * Maps UpMdOcRequest records to the UP_MD_OC_REQUEST table: menu and page identifiers, a date, the
 * parent and terminal, the time of stay, a delete flag and a video link. The columns must keep the
 * same order across Properties, createTable, the bind positions (ordinal plus one) and the cursor
 * offsets. Text fields are nullable and left unbound when null, while timeOfStay is a primitive
 * long stored NOT NULL and always bound. After an insert, the row id is copied into the entity so
 * that updates and flag queries can address the row.
 */
package com.selmevan.study.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selmevan.study.bean.request.UpMdOcRequest;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "UP_MD_OC_REQUEST".
*/
public class UpMdOcRequestDao extends AbstractDao<UpMdOcRequest, Long> {

    /**
     * Used in every statement this DAO builds; createTable and dropTable spell it out again, so
     * all three must agree.
     */
    public static final String TABLENAME = "UP_MD_OC_REQUEST";

    /**
     * Properties of entity UpMdOcRequest.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property MenuType = new Property(1, String.class, "menuType", false, "MENU_TYPE");
        public final static Property BelongModel = new Property(2, String.class, "belongModel", false, "BELONG_MODEL");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property PageCode = new Property(4, String.class, "pageCode", false, "PAGE_CODE");
        public final static Property ParentId = new Property(5, String.class, "parentId", false, "PARENT_ID");
        public final static Property TerminalType = new Property(6, String.class, "terminalType", false, "TERMINAL_TYPE");
        /**
         * The only property with a primitive type; its column is NOT NULL, and reads use getLong
         * without a null check.
         */
        public final static Property TimeOfStay = new Property(7, long.class, "timeOfStay", false, "TIME_OF_STAY");
        /**
         * DeleteFlag supports queries such as Properties.DeleteFlag.eq(flag), which select the
         * rows carrying a given flag.
         */
        public final static Property DeleteFlag = new Property(8, String.class, "deleteFlag", false, "DELETE_FLAG");
        public final static Property VideoLink = new Property(9, String.class, "videoLink", false, "VIDEO_LINK");
    }


    public UpMdOcRequestDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Form used by the session to create this DAO.
     */
    public UpMdOcRequestDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes creation a no-op when the table already exists, so it can run on
        // every open of the database.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only TIME_OF_STAY is NOT NULL; the AUTOINCREMENT key is never reused after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"UP_MD_OC_REQUEST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"MENU_TYPE\" TEXT," + // 1: menuType
                "\"BELONG_MODEL\" TEXT," + // 2: belongModel
                "\"DATE\" TEXT," + // 3: date
                "\"PAGE_CODE\" TEXT," + // 4: pageCode
                "\"PARENT_ID\" TEXT," + // 5: parentId
                "\"TERMINAL_TYPE\" TEXT," + // 6: terminalType
                "\"TIME_OF_STAY\" INTEGER NOT NULL ," + // 7: timeOfStay
                "\"DELETE_FLAG\" TEXT," + // 8: deleteFlag
                "\"VIDEO_LINK\" TEXT);"); // 9: videoLink
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping loses all stored records; ifExists avoids an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UP_MD_OC_REQUEST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UpMdOcRequest entity) {
        // Cleared because the statement is reused, so a null text field becomes NULL rather than
        // the previous entity's value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            // A null id stays unbound, so SQLite assigns the next id on insert.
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
 
        String terminalType = entity.getTerminalType();
        if (terminalType != null) {
            stmt.bindString(7, terminalType);
        }
        // Bound unconditionally: a long cannot be null, so an unset time of stay is stored as 0
        // rather than NULL.
        stmt.bindLong(8, entity.getTimeOfStay());
 
        String deleteFlag = entity.getDeleteFlag();
        if (deleteFlag != null) {
            // Position 9 holds column ordinal 8; a skipped null flag stores NULL, which an
            // equality query on the flag does not match.
            stmt.bindString(9, deleteFlag);
        }
 
        String videoLink = entity.getVideoLink();
        if (videoLink != null) {
            stmt.bindString(10, videoLink);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UpMdOcRequest entity) {
        // Mirrors the DatabaseStatement overload for the platform statement; any column change
        // must be made in both.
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
 
        String terminalType = entity.getTerminalType();
        if (terminalType != null) {
            stmt.bindString(7, terminalType);
        }
        // As in the other overload, timeOfStay is always bound.
        stmt.bindLong(8, entity.getTimeOfStay());
 
        String deleteFlag = entity.getDeleteFlag();
        if (deleteFlag != null) {
            stmt.bindString(9, deleteFlag);
        }
 
        String videoLink = entity.getVideoLink();
        if (videoLink != null) {
            stmt.bindString(10, videoLink);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UpMdOcRequest readEntity(Cursor cursor, int offset) {
        // Argument order must match the UpMdOcRequest constructor; with offset 0, _id comes from
        // column 0 and timeOfStay from column 7.
        UpMdOcRequest entity = new UpMdOcRequest( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // menuType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // belongModel
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // date
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pageCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // parentId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // terminalType
            cursor.getLong(offset + 7), // timeOfStay
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // deleteFlag
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // videoLink
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UpMdOcRequest entity, int offset) {
        // Refreshes an existing object field by field instead of allocating a new one.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMenuType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBelongModel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPageCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setParentId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTerminalType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // No null check here, since the NOT NULL column always holds a value.
        entity.setTimeOfStay(cursor.getLong(offset + 7));
        entity.setDeleteFlag(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVideoLink(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UpMdOcRequest entity, long rowId) {
        // Writes the SQLite row id back, e.g. after ids 1 to 5 have been issued the next insert
        // receives 6 and the entity's _id becomes 6.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UpMdOcRequest entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UpMdOcRequest entity) {
        // An entity counts as stored once it has an id.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Enables update and updateInTx for these rows.
        return true;
    }
    
}

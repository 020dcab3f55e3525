/*
 * Maps BuryingPointResponse objects to rows of the BURYING_POINT_RESPONSE table for greenDAO. The
 * column indexes in Properties, the column order in CREATE TABLE, the bind positions (one higher)
 * and the cursor offsets must all agree, so changing one means changing all. Writes go through
 * bindValues and reads through readEntity. After an insert, updateKeyAfterInsert stores the new
 * row id in the entity so later updates find the row. A null field is left unbound, which stores
 * SQL NULL, and reads map NULL back to null.
 */
package com.selmevan.study.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selmevan.study.bean.response.BuryingPointResponse;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BURYING_POINT_RESPONSE".
*/
public class BuryingPointResponseDao extends AbstractDao<BuryingPointResponse, Long> {

    /**
     * Table name used in every statement this DAO builds; createTable and dropTable spell it out
     * again, so all three must agree.
     */
    public static final String TABLENAME = "BURYING_POINT_RESPONSE";

    /**
     * Properties of entity BuryingPointResponse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals are zero-based column positions; _id is the primary key and the only
         * property marked so.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property CourseModelCode = new Property(1, String.class, "courseModelCode", false, "COURSE_MODEL_CODE");
        public final static Property MenuType = new Property(2, String.class, "menuType", false, "MENU_TYPE");
        public final static Property BelongModel = new Property(3, String.class, "belongModel", false, "BELONG_MODEL");
        public final static Property PageCode = new Property(4, String.class, "pageCode", false, "PAGE_CODE");
        public final static Property PageName = new Property(5, String.class, "pageName", false, "PAGE_NAME");
        public final static Property VideoLink = new Property(6, String.class, "videoLink", false, "VIDEO_LINK");
    }


    public BuryingPointResponseDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Form used when the session builds its DAOs, which ties this DAO to that session.
     */
    public BuryingPointResponseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists lets callers create the table on an existing database without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when it is left null and
        // never reuses the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"BURYING_POINT_RESPONSE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"COURSE_MODEL_CODE\" TEXT," + // 1: courseModelCode
                "\"MENU_TYPE\" TEXT," + // 2: menuType
                "\"BELONG_MODEL\" TEXT," + // 3: belongModel
                "\"PAGE_CODE\" TEXT," + // 4: pageCode
                "\"PAGE_NAME\" TEXT," + // 5: pageName
                "\"VIDEO_LINK\" TEXT);"); // 6: videoLink
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is missing throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BURYING_POINT_RESPONSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BuryingPointResponse entity) {
        // Bindings are cleared first because the statement is reused; otherwise a null field would
        // keep the previous entity's value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            // Bind positions are one-based, so column 0 (_id) goes to position 1; a null id stays
            // unbound, letting SQLite assign one.
            stmt.bindLong(1, _id);
        }
 
        String courseModelCode = entity.getCourseModelCode();
        if (courseModelCode != null) {
            stmt.bindString(2, courseModelCode);
        }
 
        String menuType = entity.getMenuType();
        if (menuType != null) {
            stmt.bindString(3, menuType);
        }
 
        String belongModel = entity.getBelongModel();
        if (belongModel != null) {
            stmt.bindString(4, belongModel);
        }
 
        String pageCode = entity.getPageCode();
        if (pageCode != null) {
            stmt.bindString(5, pageCode);
        }
 
        String pageName = entity.getPageName();
        if (pageName != null) {
            stmt.bindString(6, pageName);
        }
 
        String videoLink = entity.getVideoLink();
        if (videoLink != null) {
            stmt.bindString(7, videoLink);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BuryingPointResponse entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; both
        // overloads must be kept in step when a column changes.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String courseModelCode = entity.getCourseModelCode();
        if (courseModelCode != null) {
            stmt.bindString(2, courseModelCode);
        }
 
        String menuType = entity.getMenuType();
        if (menuType != null) {
            stmt.bindString(3, menuType);
        }
 
        String belongModel = entity.getBelongModel();
        if (belongModel != null) {
            stmt.bindString(4, belongModel);
        }
 
        String pageCode = entity.getPageCode();
        if (pageCode != null) {
            stmt.bindString(5, pageCode);
        }
 
        String pageName = entity.getPageName();
        if (pageName != null) {
            stmt.bindString(6, pageName);
        }
 
        String videoLink = entity.getVideoLink();
        if (videoLink != null) {
            stmt.bindString(7, videoLink);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so one cursor row can hold
        // the columns of several entities.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BuryingPointResponse readEntity(Cursor cursor, int offset) {
        // Builds through the all-arguments constructor, whose parameter order is the field order;
        // reordering the fields would silently swap columns.
        BuryingPointResponse entity = new BuryingPointResponse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // courseModelCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // menuType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // belongModel
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pageCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pageName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // videoLink
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BuryingPointResponse entity, int offset) {
        // Refills an existing entity in place instead of creating a new one.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseModelCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMenuType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBelongModel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPageCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPageName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVideoLink(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BuryingPointResponse entity, long rowId) {
        // Copies the SQLite row id into the entity, e.g. the first insert into an empty table gets
        // 1, so a later update or delete targets that row.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BuryingPointResponse entity) {
        // Tolerates a null entity; hasKey below assumes a non-null one.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BuryingPointResponse entity) {
        // An entity without an id counts as not yet stored.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the DAO run updates on these entities.
        return true;
    }
    
}

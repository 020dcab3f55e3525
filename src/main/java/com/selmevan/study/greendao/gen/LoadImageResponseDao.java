/*
 * Maps LoadImageResponse objects to the LOAD_IMAGE_RESPONSE table, which holds an id, an image URL
 * and a type text in each row. The column order in Properties, createTable, the one-based bind
 * positions and the cursor offsets must stay aligned. Inserts leave a null id unbound so SQLite
 * picks one, and updateKeyAfterInsert writes it back into the entity.
 */
package com.selmevan.study.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selmevan.study.bean.response.LoadImageResponse;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOAD_IMAGE_RESPONSE".
*/
public class LoadImageResponseDao extends AbstractDao<LoadImageResponse, Long> {

    public static final String TABLENAME = "LOAD_IMAGE_RESPONSE";

    /**
     * Properties of entity LoadImageResponse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * These constants feed query conditions, e.g. Properties.Type.eq("1") selects the rows of
         * image set 1; the ordinals match the column positions.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property ImageUrl = new Property(1, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
    }


    public LoadImageResponseDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Form used by the session, which links this DAO to it.
     */
    public LoadImageResponseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TYPE is plain TEXT with no constraint, so any string, or NULL, can be stored.
        db.execSQL("CREATE TABLE " + constraint + "\"LOAD_IMAGE_RESPONSE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"IMAGE_URL\" TEXT," + // 1: imageUrl
                "\"TYPE\" TEXT);"); // 2: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOAD_IMAGE_RESPONSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoadImageResponse entity) {
        // Cleared first because the statement is reused between entities; a null field must not
        // inherit the last entity's value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            // Position 2 is IMAGE_URL, because positions are the column ordinal plus one.
            stmt.bindString(2, imageUrl);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoadImageResponse entity) {
        // Same as the DatabaseStatement overload; the two must change together.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(2, imageUrl);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; NULL yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LoadImageResponse readEntity(Cursor cursor, int offset) {
        // Arguments follow the field order of the Lombok all-arguments constructor: _id, imageUrl,
        // type.
        LoadImageResponse entity = new LoadImageResponse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imageUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LoadImageResponse entity, int offset) {
        // Overwrites each field of an existing object, with NULL columns becoming null.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImageUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LoadImageResponse entity, long rowId) {
        // Stores the new row id in the entity; from then on hasKey is true and update or delete
        // address that row.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LoadImageResponse entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LoadImageResponse entity) {
        // A null id means the image has not been stored yet.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

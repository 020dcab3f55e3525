/*
 * Maps UpMdUserRequest objects to rows of the SQLite table UP_MD_USER_REQUEST through greenDAO's
 * AbstractDao, keyed by a Long _id. createTable and dropTable manage the schema. The two
 * bindValues methods copy an entity's fields into statement parameters on write, and readKey and
 * the two readEntity methods copy a cursor row back on read. All of them rely on one column order,
 * fixed by the ordinals in Properties, so adding or moving a column means changing Properties, the
 * CREATE TABLE text, both bindValues bodies and both readEntity bodies together. After an insert,
 * updateKeyAfterInsert stores the row id SQLite assigned in the entity.
 */
package com.selmevan.study.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selmevan.study.bean.request.UpMdUserRequest;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "UP_MD_USER_REQUEST".
*/
public class UpMdUserRequestDao extends AbstractDao<UpMdUserRequest, Long> {

    /**
     * Must match the quoted table name written out in createTable and dropTable, since those build
     * their SQL from a literal rather than from this constant.
     */
    public static final String TABLENAME = "UP_MD_USER_REQUEST";

    /**
     * Properties of entity UpMdUserRequest.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, with the fourth argument true, marks the primary key. Each ordinal N here is
         * read at cursor offset+N in readEntity and bound at statement parameter N+1 in
         * bindValues. For example, Clicks has ordinal 4, so it is read at offset+4 and bound at
         * index 5.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property MenuType = new Property(1, String.class, "menuType", false, "MENU_TYPE");
        public final static Property BelongModel = new Property(2, String.class, "belongModel", false, "BELONG_MODEL");
        public final static Property ChildrenId = new Property(3, String.class, "childrenId", false, "CHILDREN_ID");
        /**
         * Primitive int property, so its column is declared INTEGER NOT NULL and it is bound and
         * read without a null check; the same holds for every property typed int.class or
         * long.class below.
         */
        public final static Property Clicks = new Property(4, int.class, "clicks", false, "CLICKS");
        public final static Property CourseOrFindIsFinish = new Property(5, String.class, "courseOrFindIsFinish", false, "COURSE_OR_FIND_IS_FINISH");
        public final static Property Date = new Property(6, String.class, "date", false, "DATE");
        public final static Property EvaluateIsFinish = new Property(7, String.class, "evaluateIsFinish", false, "EVALUATE_IS_FINISH");
        public final static Property EvaluateItemNo = new Property(8, int.class, "evaluateItemNo", false, "EVALUATE_ITEM_NO");
        public final static Property IsBuy = new Property(9, String.class, "isBuy", false, "IS_BUY");
        public final static Property OperateRecordCode = new Property(10, String.class, "operateRecordCode", false, "OPERATE_RECORD_CODE");
        public final static Property OperateRecordName = new Property(11, String.class, "operateRecordName", false, "OPERATE_RECORD_NAME");
        public final static Property OperateType = new Property(12, String.class, "operateType", false, "OPERATE_TYPE");
        public final static Property PageCode = new Property(13, String.class, "pageCode", false, "PAGE_CODE");
        public final static Property PageName = new Property(14, String.class, "pageName", false, "PAGE_NAME");
        public final static Property ParentId = new Property(15, String.class, "parentId", false, "PARENT_ID");
        public final static Property TerminalType = new Property(16, String.class, "terminalType", false, "TERMINAL_TYPE");
        /**
         * TimeOfStay is the only long-typed value, so it keeps full 64-bit width through bindLong
         * and getLong. The int properties are widened to long when bound and narrowed back by
         * getInt when read.
         */
        public final static Property TimeOfStay = new Property(17, long.class, "timeOfStay", false, "TIME_OF_STAY");
        public final static Property FrequencyOfDay = new Property(18, int.class, "frequencyOfDay", false, "FREQUENCY_OF_DAY");
        public final static Property FrequencyOfExperience = new Property(19, int.class, "frequencyOfExperience", false, "FREQUENCY_OF_EXPERIENCE");
        public final static Property FrequencyOfSystem = new Property(20, int.class, "frequencyOfSystem", false, "FREQUENCY_OF_SYSTEM");
        public final static Property DeleteFlag = new Property(21, String.class, "deleteFlag", false, "DELETE_FLAG");
        public final static Property VideoLink = new Property(22, String.class, "videoLink", false, "VIDEO_LINK");
    }


    /**
     * Passes the DaoConfig, which carries this table's column and statement metadata, straight to
     * AbstractDao.
     */
    public UpMdUserRequestDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the config-only constructor, but also hands the owning DaoSession to AbstractDao.
     */
    public UpMdUserRequestDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL begins "CREATE TABLE IF NOT EXISTS
        // \"UP_MD_USER_REQUEST\"", so a repeat call does nothing. With false, calling this on an
        // existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, because reads index the cursor by
        // position. Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite fills it in for a row
        // inserted with a NULL key and does not reuse the ids of deleted rows. The NOT NULL
        // columns are exactly those backed by primitive Java fields.
        db.execSQL("CREATE TABLE " + constraint + "\"UP_MD_USER_REQUEST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"MENU_TYPE\" TEXT," + // 1: menuType
                "\"BELONG_MODEL\" TEXT," + // 2: belongModel
                "\"CHILDREN_ID\" TEXT," + // 3: childrenId
                "\"CLICKS\" INTEGER NOT NULL ," + // 4: clicks
                "\"COURSE_OR_FIND_IS_FINISH\" TEXT," + // 5: courseOrFindIsFinish
                "\"DATE\" TEXT," + // 6: date
                "\"EVALUATE_IS_FINISH\" TEXT," + // 7: evaluateIsFinish
                "\"EVALUATE_ITEM_NO\" INTEGER NOT NULL ," + // 8: evaluateItemNo
                "\"IS_BUY\" TEXT," + // 9: isBuy
                "\"OPERATE_RECORD_CODE\" TEXT," + // 10: operateRecordCode
                "\"OPERATE_RECORD_NAME\" TEXT," + // 11: operateRecordName
                "\"OPERATE_TYPE\" TEXT," + // 12: operateType
                "\"PAGE_CODE\" TEXT," + // 13: pageCode
                "\"PAGE_NAME\" TEXT," + // 14: pageName
                "\"PARENT_ID\" TEXT," + // 15: parentId
                "\"TERMINAL_TYPE\" TEXT," + // 16: terminalType
                "\"TIME_OF_STAY\" INTEGER NOT NULL ," + // 17: timeOfStay
                "\"FREQUENCY_OF_DAY\" INTEGER NOT NULL ," + // 18: frequencyOfDay
                "\"FREQUENCY_OF_EXPERIENCE\" INTEGER NOT NULL ," + // 19: frequencyOfExperience
                "\"FREQUENCY_OF_SYSTEM\" INTEGER NOT NULL ," + // 20: frequencyOfSystem
                "\"DELETE_FLAG\" TEXT," + // 21: deleteFlag
                "\"VIDEO_LINK\" TEXT);"); // 22: videoLink
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing; with false, execSQL
        // fails. Either way all stored rows are removed with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UP_MD_USER_REQUEST\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from one entity. The parameter index is the Properties
     * ordinal plus one, because SQLite parameters are 1-based.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UpMdUserRequest entity) {
        // The statement object is reused from entity to entity. Clearing it first means a null
        // field leaves its parameter NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null _id stays unbound, which is NULL, so SQLite assigns the next row id on insert; a
        // non-null id is written as given.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        // Nullable TEXT columns are bound only when non-null; a skipped one is stored as NULL
        // because of the clearBindings call above.
        String menuType = entity.getMenuType();
        if (menuType != null) {
            stmt.bindString(2, menuType);
        }
 
        String belongModel = entity.getBelongModel();
        if (belongModel != null) {
            stmt.bindString(3, belongModel);
        }
 
        String childrenId = entity.getChildrenId();
        if (childrenId != null) {
            stmt.bindString(4, childrenId);
        }
        // Primitive value, so it is bound unconditionally; parameter 5 is CLICKS, ordinal 4.
        stmt.bindLong(5, entity.getClicks());
 
        String courseOrFindIsFinish = entity.getCourseOrFindIsFinish();
        if (courseOrFindIsFinish != null) {
            stmt.bindString(6, courseOrFindIsFinish);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(7, date);
        }
 
        String evaluateIsFinish = entity.getEvaluateIsFinish();
        if (evaluateIsFinish != null) {
            stmt.bindString(8, evaluateIsFinish);
        }
        // EVALUATE_ITEM_NO is ordinal 8, so it takes parameter 9 and is bound with no null check.
        stmt.bindLong(9, entity.getEvaluateItemNo());
 
        String isBuy = entity.getIsBuy();
        if (isBuy != null) {
            stmt.bindString(10, isBuy);
        }
 
        String operateRecordCode = entity.getOperateRecordCode();
        if (operateRecordCode != null) {
            stmt.bindString(11, operateRecordCode);
        }
 
        String operateRecordName = entity.getOperateRecordName();
        if (operateRecordName != null) {
            stmt.bindString(12, operateRecordName);
        }
 
        String operateType = entity.getOperateType();
        if (operateType != null) {
            stmt.bindString(13, operateType);
        }
 
        String pageCode = entity.getPageCode();
        if (pageCode != null) {
            stmt.bindString(14, pageCode);
        }
 
        String pageName = entity.getPageName();
        if (pageName != null) {
            stmt.bindString(15, pageName);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(16, parentId);
        }
 
        String terminalType = entity.getTerminalType();
        if (terminalType != null) {
            stmt.bindString(17, terminalType);
        }
        // Four primitive NOT NULL columns, ordinals 17 to 20, are bound to parameters 18 to 21,
        // with the int values widened to long.
        stmt.bindLong(18, entity.getTimeOfStay());
        stmt.bindLong(19, entity.getFrequencyOfDay());
        stmt.bindLong(20, entity.getFrequencyOfExperience());
        stmt.bindLong(21, entity.getFrequencyOfSystem());
 
        String deleteFlag = entity.getDeleteFlag();
        if (deleteFlag != null) {
            stmt.bindString(22, deleteFlag);
        }
 
        // Parameter 23 is the last one, matching VIDEO_LINK, the 23rd and final column (ordinal
        // 22).
        String videoLink = entity.getVideoLink();
        if (videoLink != null) {
            stmt.bindString(23, videoLink);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, but bound on Android's SQLiteStatement
     * directly. Both bodies must stay identical index for index; otherwise a row's contents would
     * depend on which statement type AbstractDao passes in.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UpMdUserRequest entity) {
        // Clears values left from the previous entity on this reused statement, so unbound
        // nullable fields become NULL.
        stmt.clearBindings();
 
        // A null key is left as NULL here as well, letting SQLite choose the row id.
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
 
        String childrenId = entity.getChildrenId();
        if (childrenId != null) {
            stmt.bindString(4, childrenId);
        }
        stmt.bindLong(5, entity.getClicks());
 
        String courseOrFindIsFinish = entity.getCourseOrFindIsFinish();
        if (courseOrFindIsFinish != null) {
            stmt.bindString(6, courseOrFindIsFinish);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(7, date);
        }
 
        String evaluateIsFinish = entity.getEvaluateIsFinish();
        if (evaluateIsFinish != null) {
            stmt.bindString(8, evaluateIsFinish);
        }
        stmt.bindLong(9, entity.getEvaluateItemNo());
 
        String isBuy = entity.getIsBuy();
        if (isBuy != null) {
            stmt.bindString(10, isBuy);
        }
 
        String operateRecordCode = entity.getOperateRecordCode();
        if (operateRecordCode != null) {
            stmt.bindString(11, operateRecordCode);
        }
 
        String operateRecordName = entity.getOperateRecordName();
        if (operateRecordName != null) {
            stmt.bindString(12, operateRecordName);
        }
 
        String operateType = entity.getOperateType();
        if (operateType != null) {
            stmt.bindString(13, operateType);
        }
 
        String pageCode = entity.getPageCode();
        if (pageCode != null) {
            stmt.bindString(14, pageCode);
        }
 
        String pageName = entity.getPageName();
        if (pageName != null) {
            stmt.bindString(15, pageName);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(16, parentId);
        }
 
        String terminalType = entity.getTerminalType();
        if (terminalType != null) {
            stmt.bindString(17, terminalType);
        }
        // Same unconditional binding of the four primitive columns to parameters 18 to 21 as in
        // the other overload.
        stmt.bindLong(18, entity.getTimeOfStay());
        stmt.bindLong(19, entity.getFrequencyOfDay());
        stmt.bindLong(20, entity.getFrequencyOfExperience());
        stmt.bindLong(21, entity.getFrequencyOfSystem());
 
        String deleteFlag = entity.getDeleteFlag();
        if (deleteFlag != null) {
            stmt.bindString(22, deleteFlag);
        }
 
        String videoLink = entity.getVideoLink();
        if (videoLink != null) {
            stmt.bindString(23, videoLink);
        }
    }

    /**
     * Reads only the key. The offset is where this entity's columns start in the cursor row: 0
     * when the row holds only this table's columns, and larger when other columns come first. A
     * NULL _id gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one cursor row. Each constructor argument is read at offset plus
     * its ordinal, so the argument order must follow Properties; for example, with offset 0, date
     * is taken from column 6.
     */
    @Override
    public UpMdUserRequest readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull so that a NULL becomes a Java null. Primitive
        // columns are read directly because the schema forbids NULL in them.
        UpMdUserRequest entity = new UpMdUserRequest(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // menuType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // belongModel
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // childrenId
            cursor.getInt(offset + 4), // clicks
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // courseOrFindIsFinish
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // date
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // evaluateIsFinish
            cursor.getInt(offset + 8), // evaluateItemNo
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // isBuy
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // operateRecordCode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // operateRecordName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // operateType
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // pageCode
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // pageName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // parentId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // terminalType
            cursor.getLong(offset + 17), // timeOfStay
            cursor.getInt(offset + 18), // frequencyOfDay
            cursor.getInt(offset + 19), // frequencyOfExperience
            cursor.getInt(offset + 20), // frequencyOfSystem
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // deleteFlag
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // videoLink
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity, _id included, from the row at the given
     * offset, using the same positions as the constructing variant.
     */
    @Override
    public void readEntity(Cursor cursor, UpMdUserRequest entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMenuType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBelongModel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChildrenId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClicks(cursor.getInt(offset + 4));
        entity.setCourseOrFindIsFinish(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEvaluateIsFinish(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEvaluateItemNo(cursor.getInt(offset + 8));
        entity.setIsBuy(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOperateRecordCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOperateRecordName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOperateType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPageCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPageName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setParentId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTerminalType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTimeOfStay(cursor.getLong(offset + 17));
        entity.setFrequencyOfDay(cursor.getInt(offset + 18));
        entity.setFrequencyOfExperience(cursor.getInt(offset + 19));
        entity.setFrequencyOfSystem(cursor.getInt(offset + 20));
        entity.setDeleteFlag(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setVideoLink(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
     }
    
    /**
     * Called with the row id SQLite assigned on insert. Storing it in the entity lets getKey find
     * this row for a later update or delete. In a freshly created table, the first entity inserted
     * with a null _id gets rowId 1, and get_id() then returns 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(UpMdUserRequest entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields a null key instead of an exception.
     */
    @Override
    public Long getKey(UpMdUserRequest entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this calls get_id() on entity directly, so the caller must pass a non-null
     * entity. It returns true once the entity carries a row id, for example after an insert or a
     * load.
     */
    @Override
    public boolean hasKey(UpMdUserRequest entity) {
        return entity.get_id() != null;
    }

    /**
     * Returns true; the entity is mutable, as the setter calls in readEntity and
     * updateKeyAfterInsert require.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

package com.selmevan.study.greendao.daoUtils;

import android.content.Context;

import com.selmevan.study.greendao.gen.DaoMaster;
import com.selmevan.study.greendao.gen.DaoSession;

/**
 * Holds the one greenDAO session of the app's database (opened through MySQLiteOpenHelper, so an
 * upgrade keeps the rows).
 */
public class DaoManager {
    private static final String DB_NAME = "study.db";
    private static final DaoManager instance = new DaoManager();

    private Context context;
    private DaoSession daoSession;

    public static DaoManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
    }

    /**
     * Opens the database under dbName, or under the default name when dbName is null.
     */
    public synchronized void initDB(String dbName) {
        if (daoSession == null) {
            MySQLiteOpenHelper helper = new MySQLiteOpenHelper(context, dbName != null ? dbName : DB_NAME, null);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
    }

    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            initDB(null);
        }
        return daoSession;
    }
}

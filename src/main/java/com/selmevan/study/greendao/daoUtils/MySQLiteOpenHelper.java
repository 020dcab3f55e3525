/*
 * Opens the greenDAO database and, when the schema version changes, keeps the existing rows of the
 * six listed tables while the whole schema is rebuilt.
 */
package com.selmevan.study.greendao.daoUtils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.selmevan.study.greendao.gen.BuryingPointResponseDao;
import com.selmevan.study.greendao.gen.DaoMaster;
import com.selmevan.study.greendao.gen.LoadImageResponseDao;
import com.selmevan.study.greendao.gen.UpMdOcRequestDao;
import com.selmevan.study.greendao.gen.UpMdPvRequestDao;
import com.selmevan.study.greendao.gen.UpMdUserRequestDao;
import com.selmevan.study.greendao.gen.UpMdUvRequestDao;

import org.greenrobot.greendao.database.Database;

public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

    private static final String TAG = "greenDAO";

    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // MigrationHelper copies the listed tables' data aside, lets this listener drop and
        // recreate every table from DaoMaster's generated schema, then restores the saved rows
        // into the new tables.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {

            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }

        }, BuryingPointResponseDao.class, UpMdUserRequestDao.class, UpMdUvRequestDao.class,
                UpMdPvRequestDao.class, UpMdOcRequestDao.class, LoadImageResponseDao.class);
    }
}

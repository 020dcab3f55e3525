// Stand-in for GreenDaoUpgradeHelper 2.x's MigrationHelper: keeps the rows of the given DAOs' tables
// across a schema change (copy to temp tables, drop and recreate all tables through the listener,
// copy back the columns both schemas have, drop the temp tables).
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class MigrationHelper {

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> saved = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            if (tableExists(db, table)) {
                db.execSQL("DROP TABLE IF EXISTS " + quote(table + "_TEMP"));
                db.execSQL("CREATE TEMPORARY TABLE " + quote(table + "_TEMP") + " AS SELECT * FROM " + quote(table));
                saved.add(table);
            }
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : saved) {
            String temp = quote(table + "_TEMP");
            Set<String> oldColumns = new HashSet<>();
            try (Cursor c = db.rawQuery("PRAGMA table_info(" + temp + ")", null)) {
                while (c.moveToNext()) oldColumns.add(c.getString(c.getColumnIndexOrThrow("name")));
            }
            StringBuilder into = new StringBuilder();
            StringBuilder select = new StringBuilder();
            try (Cursor c = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null)) {
                while (c.moveToNext()) {
                    String name = c.getString(c.getColumnIndexOrThrow("name"));
                    String value;
                    if (oldColumns.contains(name)) {
                        value = quote(name);
                    } else if (c.getInt(c.getColumnIndexOrThrow("notnull")) == 1 && c.isNull(c.getColumnIndexOrThrow("dflt_value"))) {
                        // a new NOT NULL column without a default gets the type's zero
                        value = "TEXT".equalsIgnoreCase(c.getString(c.getColumnIndexOrThrow("type"))) ? "''" : "0";
                    } else {
                        continue;
                    }
                    into.append(into.length() > 0 ? "," : "").append(quote(name));
                    select.append(select.length() > 0 ? "," : "").append(value);
                }
            }
            if (into.length() > 0) {
                db.execSQL("INSERT INTO " + quote(table) + " (" + into + ") SELECT " + select + " FROM " + temp);
            }
            db.execSQL("DROP TABLE " + temp);
        }
    }

    private static boolean tableExists(Database db, String table) {
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
            return c.moveToFirst() && c.getInt(0) > 0;
        }
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }
}

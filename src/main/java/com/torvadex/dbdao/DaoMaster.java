/*
 * Defines the database schema version and the setup for its single table, which is created and
 * dropped through PrefabAttrsDao. OpenHelper creates the table when the database file is first
 * created. DevOpenHelper handles any version change by dropping the table and recreating it, which
 * discards the stored rows. A DaoMaster registers the DAO class on the wrapped database, and each
 * newSession call builds a DaoSession from that shared configuration map. newDevSession chains
 * these steps: helper, writable database, master, session.
 */
package com.torvadex.dbdao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import codec.StringDecoder;

import org.greenrobot.greendao.AbstractDaoMaster;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    /**
     * Passed to the open helpers; raising it sends existing databases through onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database database, boolean ifNotExists) {
        PrefabAttrsDao.createTable(database, ifNotExists);
    }

    public static void dropAllTables(Database database, boolean ifExists) {
        PrefabAttrsDao.dropTable(database, ifExists);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            // ifNotExists is false, so this succeeds only on a database without the table;
            // onUpgrade drops the table first.
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience class for using the DaoMaster in your development cycle.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + oldVersion
                    + StringDecoder.decode(new byte[]{}, "") + newVersion + StringDecoder.decode(new byte[]{}, ""));
            // The drop must come before onCreate because table creation here does not tolerate an
            // existing table.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration fills daoConfigMap, which DaoSession reads for PrefabAttrsDao; without it
        // the session constructor finds no config.
        registerDaoClass(PrefabAttrsDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default Session scope lets one session return the same entity object for the same
        // key.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static DaoSession newDevSession(Context context, String str) {
        // Each call opens a new helper and a new writable database, and nothing here closes them.
        DevOpenHelper devOpenHelper = new DevOpenHelper(context, str);
        Database writableDB = devOpenHelper.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(writableDB);
        DaoSession daoSession = daoMaster.newSession();
        return daoSession;
    }
}

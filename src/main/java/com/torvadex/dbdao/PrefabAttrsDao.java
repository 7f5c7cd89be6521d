/*
 * Maps PrefabAttrs objects to and from a database table through greenDAO, using the string Prefab
 * value as the key. The static createTable and dropTable methods run the schema statements. The
 * two bindValues overloads write all fourteen fields into a statement, and the two readEntity
 * methods read them back from a cursor row. One column order is shared by every method: Properties
 * ordinal i is cursor column offset+i and statement parameter i+1, so adding or moving a field
 * means changing every method together.
 */
package com.torvadex.dbdao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torvadex.lingqiwallpaper.greendao.bean.PrefabAttrs;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import codec.StringDecoder;

/**
 * The second type argument is String because the key is the Prefab text column, not a numeric row
 * id.
 */
public class PrefabAttrsDao extends AbstractDao<PrefabAttrs, String> {

    /**
     * Built when the class loads and exposed for the framework and callers that need the table
     * name.
     */
    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, "");
    public PrefabAttrsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor also takes the owning DaoSession, so that entities can be tied to the
     * session that loaded them.
     */
    public PrefabAttrsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
/**
 * When ifNotExists is true, the conditional fragment is placed between the two fixed parts, so
 * creating a table that already exists is not an error.
 */
public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? StringDecoder.decode(new byte[]{}, "") : "";
        String sql = StringDecoder.decode(new byte[]{}, "") + constraint
                + StringDecoder.decode(new byte[]{}, "");
        // The statement is only executed when the assembled text is non-empty.
        if (!sql.isEmpty()) db.execSQL(sql);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Same layout as createTable: a fixed prefix, an optional fragment when ifExists is true,
        // then a fixed suffix.
        String sql = StringDecoder.decode(new byte[]{}, "") + (ifExists ? StringDecoder.decode(new byte[]{}, "") : "") + StringDecoder.decode(new byte[]{}, "");
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PrefabAttrs entity) {
        // Clearing first matters because null strings are skipped below. A parameter left from an
        // earlier entity would otherwise be written in place of NULL.
        stmt.clearBindings();
        
        String UserUUID = entity.getUserUUID();
        if (UserUUID != null) {
            stmt.bindString(1, UserUUID);
        }
 
        String Role = entity.getRole();
        if (Role != null) {
            stmt.bindString(2, Role);
        }
 
        String Prefab = entity.getPrefab();
        if (Prefab != null) {
            stmt.bindString(3, Prefab);
        }
        // The int fields are widened to long for bindLong. The two activation times are already
        // long.
        stmt.bindLong(4, entity.getFavorability());
        stmt.bindLong(5, entity.getTimePeriod());
        stmt.bindLong(6, entity.getFeeling());
        stmt.bindLong(7, entity.getCleanliness());
        stmt.bindLong(8, entity.getSatiety());
        stmt.bindLong(9, entity.getSeason());
        stmt.bindLong(10, entity.getWeather());
        stmt.bindLong(11, entity.getMindPower());
        stmt.bindLong(12, entity.getEnergy());
        stmt.bindLong(13, entity.getFirstActivationTime());
        stmt.bindLong(14, entity.getLastActivationTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PrefabAttrs entity) {
        // This overload mirrors the DatabaseStatement version for a raw Android SQLiteStatement.
        // Its parameter numbers must stay identical to that version.
        stmt.clearBindings();
 
        String UserUUID = entity.getUserUUID();
        if (UserUUID != null) {
            stmt.bindString(1, UserUUID);
        }
 
        String Role = entity.getRole();
        if (Role != null) {
            stmt.bindString(2, Role);
        }
 
        String Prefab = entity.getPrefab();
        if (Prefab != null) {
            stmt.bindString(3, Prefab);
        }
        stmt.bindLong(4, entity.getFavorability());
        stmt.bindLong(5, entity.getTimePeriod());
        stmt.bindLong(6, entity.getFeeling());
        stmt.bindLong(7, entity.getCleanliness());
        stmt.bindLong(8, entity.getSatiety());
        stmt.bindLong(9, entity.getSeason());
        stmt.bindLong(10, entity.getWeather());
        stmt.bindLong(11, entity.getMindPower());
        stmt.bindLong(12, entity.getEnergy());
        stmt.bindLong(13, entity.getFirstActivationTime());
        stmt.bindLong(14, entity.getLastActivationTime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the Prefab column, which is the third column (index 2) of this entity's
        // block. For example, with offset 5 it is read from cursor column 7.
        return cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
    }    
 
    @Override
    public PrefabAttrs readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow column order. Only the three string columns are checked
        // for NULL.
        PrefabAttrs entity = new PrefabAttrs( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // UserUUID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Role
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Prefab
            cursor.getInt(offset + 3), // Favorability
            cursor.getInt(offset + 4), // TimePeriod
            cursor.getInt(offset + 5), // Feeling
            cursor.getInt(offset + 6), // Cleanliness
            cursor.getInt(offset + 7), // Satiety
            cursor.getInt(offset + 8), // Season
            cursor.getInt(offset + 9), // Weather
            cursor.getInt(offset + 10), // MindPower
            cursor.getInt(offset + 11), // Energy
            cursor.getLong(offset + 12), // FirstActivationTime
            cursor.getLong(offset + 13) // LastActivationTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PrefabAttrs entity, int offset) {
        // This fills an existing instance in place instead of allocating a new one. It reads the
        // same offsets as the constructor-based overload.
        entity.setUserUUID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRole(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPrefab(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFavorability(cursor.getInt(offset + 3));
        entity.setTimePeriod(cursor.getInt(offset + 4));
        entity.setFeeling(cursor.getInt(offset + 5));
        entity.setCleanliness(cursor.getInt(offset + 6));
        entity.setSatiety(cursor.getInt(offset + 7));
        entity.setSeason(cursor.getInt(offset + 8));
        entity.setWeather(cursor.getInt(offset + 9));
        entity.setMindPower(cursor.getInt(offset + 10));
        entity.setEnergy(cursor.getInt(offset + 11));
        entity.setFirstActivationTime(cursor.getLong(offset + 12));
        entity.setLastActivationTime(cursor.getLong(offset + 13));
     }
    
    @Override
    public final String updateKeyAfterInsert(PrefabAttrs entity, long rowId) {
        // rowId is ignored because the key is the caller-supplied Prefab string, which the insert
        // does not change.
        return entity.getPrefab();
    }
    
    @Override
    public String getKey(PrefabAttrs entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getPrefab();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PrefabAttrs entity) {
        return entity.getPrefab() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows update calls on this DAO; the statement is built from bindValues
        // and the key.
        return true;
    }
    
    /**
     * Each Property takes an ordinal, a Java type, a property name, a primary-key flag and a
     * column name. The ordinal must match the cursor index in readEntity and the bind index minus
     * one.
     */
    public static class Properties {
        public final static Property UserUUID = new Property(0, String.class, StringDecoder.decode(new byte[]{}, ""), false, StringDecoder.decode(new byte[]{}, ""));
        public final static Property Role = new Property(1, String.class, StringDecoder.decode(new byte[]{}, ""), false, StringDecoder.decode(new byte[]{}, ""));
        /**
         * This is the only property with the primary-key flag set. It matches getKey, hasKey and
         * readKey, which all use Prefab.
         */
        public final static Property Prefab = new Property(2, String.class, StringDecoder.decode(new byte[]{}, ""), true, StringDecoder.decode(new byte[]{}, ""));
        public final static Property Favorability = new Property(3, int.class, StringDecoder.decode(new byte[]{}, ""), false, StringDecoder.decode(new byte[]{}, ""));
        public final static Property TimePeriod = new Property(4, int.class, StringDecoder.decode(new byte[]{}, ""), false, StringDecoder.decode(new byte[]{}, ""));
        public final static Property Feeling = new Property(5, int.class, StringDecoder.decode(new byte[]{}, ""), false, StringDecoder.decode(new byte[]{}, ""));
        public final static Property Cleanliness = new Property(6, int.class, StringDecoder.decode(new byte[]{}, ""), false, StringDecoder.decode(new byte[]{}, ""));
        public final static Property Satiety = new Property(7, int.class, StringDecoder.decode(new byte[]{}, ""), false, StringDecoder.decode(new byte[]{}, ""));
        public final static Property Season = new Property(8, int.class, StringDecoder.decode(new byte[]{}, ""), false, StringDecoder.decode(new byte[]{}, ""));
        public final static Property Weather = new Property(9, int.class, StringDecoder.decode(new byte[]{}, ""), false, StringDecoder.decode(new byte[]{}, ""));
        public final static Property MindPower = new Property(10, int.class, StringDecoder.decode(new byte[]{}, ""), false, StringDecoder.decode(new byte[]{}, ""));
        public final static Property Energy = new Property(11, int.class, StringDecoder.decode(new byte[]{}, ""), false, StringDecoder.decode(new byte[]{}, ""));
        /**
         * The two activation times are the only long properties, which is why readEntity uses
         * getLong for them.
         */
        public final static Property FirstActivationTime = new Property(12, long.class, StringDecoder.decode(new byte[]{}, ""), false, StringDecoder.decode(new byte[]{}, ""));
        public final static Property LastActivationTime = new Property(13, long.class, StringDecoder.decode(new byte[]{}, ""), false, StringDecoder.decode(new byte[]{}, ""));
    }

}

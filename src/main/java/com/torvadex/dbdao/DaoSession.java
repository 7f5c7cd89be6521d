/*
 * Holds the per-session configuration and DAO for PrefabAttrs, built from the map a DaoMaster
 * supplies. The config is cloned before its identity scope is set, so sessions do not share cached
 * entities. clear empties that cache.
 */
package com.torvadex.dbdao;

import com.torvadex.lingqiwallpaper.greendao.bean.PrefabAttrs;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.database.Database;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoSession extends AbstractDaoSession {

    public final DaoConfig prefabAttrsDaoConfig;

    public final PrefabAttrsDao prefabAttrsDao;

    public DaoSession(Database database, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(database);

        // get returns null if PrefabAttrsDao was never registered, so this line depends on
        // DaoMaster registering it.
        prefabAttrsDaoConfig = daoConfigMap.get(PrefabAttrsDao.class).clone();
        prefabAttrsDaoConfig.initIdentityScope(type);

        prefabAttrsDao = new PrefabAttrsDao(prefabAttrsDaoConfig, this);

        // Maps the entity class to its DAO so that generic session methods called with PrefabAttrs
        // objects can find it.
        registerDao(PrefabAttrs.class, prefabAttrsDao);
    }

    public void clear() {
        prefabAttrsDaoConfig.clearIdentityScope();
    }

    public PrefabAttrsDao getPrefabAttrsDao() {
        return prefabAttrsDao;
    }

}

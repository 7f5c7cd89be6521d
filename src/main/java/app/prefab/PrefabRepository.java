/*
 * Reads and writes per-prefab attribute rows through the greenDAO PrefabAttrsDao taken from the
 * App's DaoSession, fetching the session afresh in each method. Rows are looked up by prefab, or
 * by role when picking the most recently activated prefab. recordActivation and updateAttributes
 * create a row when none matches and otherwise change the existing one. findByPrefab returns an
 * unsaved default that updateAttrs can later persist.
 */
package app.prefab;

import com.torvadex.dbdao.DaoSession;
import com.torvadex.dbdao.PrefabAttrsDao;
import com.torvadex.lingqiwallpaper.App;
import com.torvadex.lingqiwallpaper.greendao.bean.PrefabAttrs;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 萌娃属性的查询与更新（好感度、心情、卫生、饱食度等）
 */
public final class PrefabRepository {

    /**
     * Single shared instance; the class holds no state of its own, so all data lives in the
     * database.
     */
    public static final PrefabRepository instance = new PrefabRepository();

    //--------------------------------------------- 属性 -----------------------------------------------
    /**
     * 按角色查询并按最后激活时间排序，返回第一条的 prefab，无结果时返回空字符串
     */
    @NonNull
    public String getPrefabByRole(@Nullable String role) {
        DaoSession session = App.getInstance().mDaoSession;
        PrefabAttrsDao prefabAttrsDao = session.getPrefabAttrsDao();
        List<PrefabAttrs> list = prefabAttrsDao.queryBuilder()
                .where(PrefabAttrsDao.Properties.Role.eq(role))
                .orderDesc(PrefabAttrsDao.Properties.LastActivationTime)
                .list();
        // Results are sorted newest first by LastActivationTime, so index 0 is the prefab
        // activated most recently for this role.
        if (list != null && !list.isEmpty()) {
            return list.get(0).getPrefab();
        }
        return "";
    }

    /**
     * 根据 prefab 获取PrefabAttrs数据，如果不存在则返回初始化的默认数据
     */
    @NonNull
    public PrefabAttrs findByPrefab(@Nullable String prefab) {
        DaoSession session = App.getInstance().mDaoSession;
        PrefabAttrsDao prefabAttrsDao = session.getPrefabAttrsDao();
        // When no row exists, the default object built below is not written to the database yet;
        // it carries its prefab, so updateAttrs can store it.
        PrefabAttrs prefabAttrs = prefabAttrsDao.queryBuilder()
                .where(PrefabAttrsDao.Properties.Prefab.eq(prefab))
                .unique();
        // The default row has no role set, so getPrefabByRole will not find it for a non-null role
        // even after updateAttrs stores it.
        if (prefabAttrs == null) {
            prefabAttrs = new PrefabAttrs();
            prefabAttrs.setPrefab(prefab);
            prefabAttrs.setFirstActivationTime(System.currentTimeMillis()); // 设置首次激活时间
            prefabAttrs.setLastActivationTime(System.currentTimeMillis()); // 设置最后激活时间
        }
        return prefabAttrs;
    }

    public void recordActivation(@Nullable String role, @Nullable String prefab) {
        try {
            // newData is inserted only when no row matches. On a match it is discarded, and only
            // the existing row's last activation time changes, keeping its first activation time
            // and role.
            PrefabAttrs newData = new PrefabAttrs();
            newData.setRole(role);
            newData.setPrefab(prefab);
            newData.setFirstActivationTime(System.currentTimeMillis());   // 设置首次激活时间
            newData.setLastActivationTime(System.currentTimeMillis());    // 设置最后激活时间

            DaoSession session = App.getInstance().mDaoSession;
            PrefabAttrs existingData = session.getPrefabAttrsDao().queryBuilder().where(PrefabAttrsDao.Properties.Prefab.eq(prefab)).unique();

            if (existingData == null) {
                // 如果记录不存在，插入新记录
                session.getPrefabAttrsDao().insert(newData);
            } else {
                // 如果记录存在，更新最后一次激活时间
                existingData.setLastActivationTime(System.currentTimeMillis());
                session.getPrefabAttrsDao().update(existingData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新 PrefabAttrs
     */
    public void updateAttrs(@NonNull PrefabAttrs prefabAttrs) {
        // A zero timestamp counts as unset; rows from findByPrefab already carry the current time,
        // so this affects objects built elsewhere.
        if (prefabAttrs.getLastActivationTime() == 0) {
            // 未设置最后激活时间时，设置为当前时间
            prefabAttrs.setLastActivationTime(System.currentTimeMillis());
        }
        DaoSession session = App.getInstance().mDaoSession;
        // insertOrReplace writes a new row or overwrites the one with the same key, so every field
        // of the passed object is stored.
        session.getPrefabAttrsDao().insertOrReplace(prefabAttrs);
    }

    /**
     * Example: updateAttributes("a", 5, -1, -1, -1, -1, -1, -1) on an existing row changes only
     * favorability, to 5.
     */
    public void updateAttributes(@NonNull String prefab, int favorability, int timePeriod, int feeling, int cleanliness, int satiety, int season, int weather) {
        DaoSession session = App.getInstance().mDaoSession;
        PrefabAttrsDao dao = session.getPrefabAttrsDao();
        PrefabAttrs prefabAttrs = dao.queryBuilder().where(PrefabAttrsDao.Properties.Prefab.eq(prefab)).unique();
        if (prefabAttrs != null) {
            // 找到则更新数据，-1 表示不修改
            if (favorability != -1) prefabAttrs.setFavorability(favorability);
            if (timePeriod != -1) prefabAttrs.setTimePeriod(timePeriod);
            if (feeling != -1) prefabAttrs.setFeeling(feeling);
            if (cleanliness != -1) prefabAttrs.setCleanliness(cleanliness);
            if (satiety != -1) prefabAttrs.setSatiety(satiety);
            if (season != -1) prefabAttrs.setSeason(season);
            if (weather != -1) prefabAttrs.setWeather(weather);
            dao.update(prefabAttrs);
        } else {
            // 否则插入新的数据
            prefabAttrs = new PrefabAttrs();
            prefabAttrs.setPrefab(prefab);
            prefabAttrs.setFavorability(favorability);
            prefabAttrs.setTimePeriod(timePeriod);
            prefabAttrs.setFeeling(feeling);
            prefabAttrs.setCleanliness(cleanliness);
            prefabAttrs.setSatiety(satiety);
            prefabAttrs.setSeason(season);
            prefabAttrs.setWeather(weather);
            prefabAttrs.setFirstActivationTime(System.currentTimeMillis());   // 设置首次激活时间
            prefabAttrs.setLastActivationTime(System.currentTimeMillis());    // 设置最后激活时间
            dao.save(prefabAttrs);
        }
    }
}

/*
 * Runs timed work for the Unity character on the main thread through one Handler. Two loops, each
 * started at most once behind its flag, reschedule themselves: a standby check every 30 s and an
 * attribute update every 10 min. The one-shot methods post a single delayed action. The standby
 * check and the delayed tasks share MyUnityPlayer.isActive and lastActiveTime. Writing
 * lastActiveTime postpones the next standby reset, and the reset itself only happens while
 * isActive is true.
 */
package task;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.torvadex.lingqiwallpaper.App;
import com.torvadex.lingqiwallpaper.MyUnityPlayer;
import com.torvadex.lingqiwallpaper.greendao.bean.PrefabAttrs;

import org.json.JSONObject;

import java.util.Calendar;

import app.prefab.PrefabRepository;
import app.unity.UnityBridge;

/**
 * 定时任务：角色待机、属性随时间变化，以及角色动作的延时执行（都在主线程）
 */
public class TaskManager {
    public static final TaskManager instance = new TaskManager();

    //待机检查间隔
    public static final long STANDBY_INTERVAL = 30 * 1000L;
    //多久没有互动回到待机动作
    public static final long STANDBY_IDLE_TIME = 60 * 1000L;
    //属性更新间隔
    public static final long PREFAB_ATTRS_INTERVAL = 10 * 60 * 1000L;

    public static final int ACTION_RESTART_UNITY = 1;
    public static final int ACTION_SHOW_PREFAB = 2;

    /**
     * Bound to the main looper, so every task here runs on the UI thread whichever thread
     * schedules it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by the start methods; once set, a further start call returns without posting a second
     * copy of the loop.
     */
    public boolean standbyStarted;
    public boolean prefabAttrsStarted;

    public final Runnable standbyTask = new Runnable() {
        @Override
        public void run() {
            checkStandby();
            // Rescheduled after the check finishes, so the 30 s gap is measured from the end of
            // each run.
            handler.postDelayed(this, STANDBY_INTERVAL);
        }
    };

    public final Runnable prefabAttrsTask = new Runnable() {
        @Override
        public void run() {
            // An exception from the update is only printed, so the reschedule below still runs;
            // otherwise one failure would end the loop for good.
            try {
                updatePrefabAttrs();
            } catch (Exception e) {
                e.printStackTrace();
            }
            handler.postDelayed(this, PREFAB_ATTRS_INTERVAL);
        }
    };

    private TaskManager() {
    }

    /**
     * 开始待机检查：角色空闲一段时间后回到待机动作
     */
    public void startStandby() {
        if (standbyStarted) return;
        standbyStarted = true;
        // The first standby check comes one interval after starting, whereas the attribute loop
        // below runs its first pass at once.
        handler.postDelayed(standbyTask, STANDBY_INTERVAL);
    }

    /**
     * 开始属性任务：定时更新当前预制体的时段、季节，情感、清洁度、饱食度随时间下降
     */
    public void startPrefabAttrs() {
        if (prefabAttrsStarted) return;
        prefabAttrsStarted = true;
        handler.post(prefabAttrsTask);
    }

    public void checkStandby() {
        if (!App.isUnityEnable || !MyUnityPlayer.isActive) return;
        // With a 60 s idle limit, activity 45 s ago returns here, while 70 s ago goes on to reset
        // the character.
        if (System.currentTimeMillis() - MyUnityPlayer.lastActiveTime < STANDBY_IDLE_TIME) return;
        UnityBridge.playAnimInt("", 0);
        UnityBridge.hideBubble();
        UnityBridge.playExpression(-1);
        // Restarting the idle clock means the next reset needs another full minute without
        // interaction, not just the next 30 s tick.
        MyUnityPlayer.lastActiveTime = System.currentTimeMillis();
    }

    public void updatePrefabAttrs() {
        String prefab = UnityBridge.getCurrentPrefab();
        // With no current prefab there is nothing to update; the loop still reschedules.
        if (TextUtils.isEmpty(prefab)) return;
        PrefabAttrs attrs = PrefabRepository.instance.findByPrefab(prefab);
        Calendar now = Calendar.getInstance();
        // Splits the day into four 6-hour blocks, 0–3; for example 14:00 gives 2.
        int timePeriod = now.get(Calendar.HOUR_OF_DAY) / 6;
        // MONTH is 0-based. March–May give 0, June–August 1, September–November 2, and
        // December–February 3; for example January (0) gives (0+10)%12/3 = 3.
        int season = (now.get(Calendar.MONTH) + 10) % 12 / 3;
        // Each pass lowers feeling, cleanliness and satiety by 1, floored at 0, and writes the
        // current time block and season group.
        PrefabRepository.instance.updateAttributes(prefab, -1, timePeriod,
                Math.max(0, attrs.getFeeling() - 1),
                Math.max(0, attrs.getCleanliness() - 1),
                Math.max(0, attrs.getSatiety() - 1),
                season, -1);
    }

    /**
     * 延时执行：1 重启 Unity（基础配置更新后），2 显示当前预制体（换角色后）
     */
    public void scheduleDelayedAction(float delaySeconds, int action) {
        // The delay is truncated to whole milliseconds (1.5 s gives 1500 ms); an action other than
        // the two constants does nothing when it runs.
        handler.postDelayed(() -> {
            if (action == ACTION_RESTART_UNITY) {
                UnityBridge.restartGame();
            } else if (action == ACTION_SHOW_PREFAB) {
                MyUnityPlayer.showPrefab(UnityBridge.getCurrentPrefab());
            }
        }, (long) (delaySeconds * 1000));
    }

    /**
     * 延时 delaySeconds 秒后角色重新可以响应互动
     */
    public void scheduleIdleWait(float delaySeconds) {
        // Sets isActive again so checkStandby can act, and restarts the idle clock from this
        // moment.
        handler.postDelayed(() -> {
            MyUnityPlayer.isActive = true;
            MyUnityPlayer.lastActiveTime = System.currentTimeMillis();
        }, (long) (delaySeconds * 1000));
    }

    /**
     * 延时执行动作中的一项（语音、动画、表情、气泡），kind 为其种类。种类和各项的键都是隐藏文本，
     * 这里到时只记下角色的活动时间
     */
    public void scheduleMovement(float delaySeconds, JSONObject item, String kind) {
        // Only refreshes lastActiveTime when the delay ends, which pushes the next standby reset
        // back by the full idle time.
        handler.postDelayed(() -> MyUnityPlayer.lastActiveTime = System.currentTimeMillis(),
                (long) (delaySeconds * 1000));
    }

    /**
     * 闭嘴（语音播完后）
     */
    public void stopMouthAnim() {
        UnityBridge.playMouthOpen(0, 0f);
    }
}

/*
 * Sets up the whole process when the Application is created: it stores the singleton, gates
 * analytics on user consent, registers lifecycle tracking and a crash handler, opens the database,
 * starts background tasks, configures speech, list refresh and video playback, and finally starts
 * the SDK. Global refresh header and footer creators are set in a static block, so they exist as
 * soon as the class loads. Other code reaches the instance through getInstance() and the database
 * through the public helper, master and session fields.
 */
package com.torvadex.lingqiwallpaper;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.support.AppInfo;
import app.support.ActivityTracker;
import app.support.UserSession;

import sdk.SdkInitializer;

import com.iflytek.cloud.Setting;
import com.iflytek.cloud.SpeechUtility;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.ut.device.UTDevice;
import com.torvadex.dbdao.DaoMaster;
import com.torvadex.dbdao.DaoSession;
import com.torvadex.lazyassistant.ui.widget.MyRefreshFootView;
import com.torvadex.lazyassistant.ui.widget.MyRefreshHeadView;
import com.torvadex.lingqiwallpaper.utils.ProcessLifecycleObserver;

import codec.StringDecoder;

import refresh.RefreshSettings;

import config.LogConfig;

import logging.Logger;

import com.torvadex.dbdao.DaoMaster.DevOpenHelper;

import task.TaskManager;

import app.diagnostics.CrashHandler;

/**
 * Application
 */
public class App extends Application {
    public static boolean isUnityEnable;
    public static App instance;
    public DevOpenHelper mHelper;
    public DaoSession mDaoSession;
    public DaoMaster mDaoMaster;
    public static boolean isHome = false;

    /**
     * Reuses an existing helper but always builds a fresh DaoMaster and DaoSession from a writable
     * database, so calling it again replaces the shared session objects.
     */
    private void initDatabase() {
        if (mHelper == null) {
            String name = StringDecoder.decode(new byte[]{}, "");
            // 库名为空时用内存数据库
            mHelper = new DevOpenHelper(
                    this,
                    name.isEmpty() ? null : name, null);
        }
        SQLiteDatabase db = mHelper.getWritableDatabase();
        // Write-ahead logging is switched off on the connection before DaoMaster wraps it, so
        // every session made from this master uses that journal mode.
        db.disableWriteAheadLogging();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
    }

    static {
        // smartRefreshLayout
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((ctx, layout) -> {
            layout.setPrimaryColorsId(R.color.white, android.R.color.white);//全局设置主题颜色
            // Each layout gets its own header view. The primary colors are applied to that layout
            // at the moment its header is created.
            return new MyRefreshHeadView(ctx);
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator((ctx, layout) ->
                new MyRefreshFootView(ctx));
    }

    private void initGcLibrary() {
        RefreshSettings.init(this);//初始化并设置参数
        // The counts are set through get() after init(this), so they apply to the instance that
        // init prepared.
        RefreshSettings.get().setMinCount(5).setMaxCount(10);
    }

    /**
     * 语音识别
     */
    private void initSpeech() {
        // The init parameter is built by concatenating decoded fragments around the app_id string
        // resource. It is then handed whole to createUtility.
        String param = StringDecoder.decode(new byte[]{}, "") + getString(R.string.app_id)
                + StringDecoder.decode(new byte[]{}, "") + StringDecoder.decode(new byte[]{}, "")
                + StringDecoder.decode(new byte[]{}, "");
        SpeechUtility.createUtility(this, param);//初始化加载
        Setting.setShowLog(true);
    }

    /**
     * Starts the standby task first and then the prefab attribute task on the shared TaskManager
     * singleton.
     */
    private void initServices() {
        TaskManager.instance.startStandby();
        TaskManager.instance.startPrefabAttrs();
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * Analytics start only when both the user agreement and the privacy policy are accepted, or
     * when the user is logged in. The outcome is recorded with setInitUM(true or false) so later
     * code can check it. The method is static and takes any Context, so it can be called again
     * after consent is given. preInit runs before init, and the device token is stored from the
     * UTDevice id only on the accepted path.
     */
    public static void initUmeng(Context context) {
        if ((UserSession.instance.isUserAgreement() && UserSession.instance.isPrivacyPolicy()) || UserSession.instance.isLogin()) {
            Log.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            UserSession.instance.setInitUM(true);
            UMConfigure.preInit(
                    context,
                    StringDecoder.decode(new byte[]{}, ""),
                    AppInfo.getChannel(StringDecoder.decode(new byte[]{}, "")));
            UMConfigure.init(
                    context,
                    StringDecoder.decode(new byte[]{}, ""),
                    AppInfo.getChannel(StringDecoder.decode(new byte[]{}, "")),
                    UMConfigure.DEVICE_TYPE_PHONE,
                    null);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            UserSession.instance.setDeviceToken(UTDevice.getUtdid(context));
        } else {
            Log.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            UserSession.instance.setInitUM(false);
        }
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getInstance() returns this object for every step that follows.
        instance = this;
        MMKV.initialize(this);
        // Runs at every launch. If consent is missing, only the flag is set to false and no
        // analytics SDK call is made.
        initUmeng(this);
        LogConfig.setEnabled(true);
        Logger.setEnabled(false, StringDecoder.decode(new byte[]{}, ""));
        // Activity生命周期
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ProcessLifecycleObserver());
        CrashHandler.install();
        initDatabase();
        initServices();
        initSpeech();
        initGcLibrary();
        // 视频播放框架
        GSYVideoType.setShowType(4);
        SdkInitializer.init(this);
    }

}

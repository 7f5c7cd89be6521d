/*
 * Drives the wallpaper home screen: building the view model starts async requests for base config,
 * weather, user info, the current bundle's video list and hobby-label sync, and results reach the
 * UI through LiveData fields. The base config path compares the server's unity version with the
 * stored one and either downloads the bundle at once or raises needDownload for the UI. A finished
 * bundle download clears storage, unzips, stores the version and then loads wallpapers into three
 * slots. The video path deletes stale local files and downloads missing ones; downloadedCount,
 * shared with the download callbacks, decides when Unity is told to play them.
 */
package app.viewmodel

import android.content.Context
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import app.base.BaseViewModel
import app.net.ApiClient
import app.net.NetHelper
import app.support.AppUtils2
import support.DownloadManager
import app.support.FileUtils2
import app.support.GsonHelper
import app.support.UserSession
import app.support.UnityWallPaper
import app.support.ValueProvider
import app.support.VideoWallPaper
import app.support.WallPaperJsonParser
import app.support.ZipUtils
import app.unity.UnityBridge
import com.torvadex.lingqiwallpaper.App
import com.torvadex.lingqiwallpaper.bean.BaseConfigBean
import com.torvadex.lingqiwallpaper.bean.UserInfoBean
import com.torvadex.lingqiwallpaper.bean.WallPaperDetailBean
import com.torvadex.lingqiwallpaper.viewmode.DownLoadViewMode
import com.torvadex.lingqiwallpaper.wallpaper.AbstractWallPaper
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import logging.Logger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import task.TaskManager
import androidx.lifecycle.MutableLiveData
import java.io.File

class WallPaperHomeModel : BaseViewModel() {
    //用户登录信息
    var userInfo = MutableLiveData<UserInfoBean>()

    /**
     * Filled only by loadWallPapers, by item type: offMode goes to the first slot, onMode to the
     * second and useIngState to the third. If several items share a type, the last one in the
     * response wins.
     */
    var firstWallPapers = MutableLiveData<WallPaperDetailBean>()
    var secondWallPapers = MutableLiveData<WallPaperDetailBean>()
    var thirdWallPapers = MutableLiveData<WallPaperDetailBean>()

    /**
     * Set true only by loadBaseConfig, when the server version is new and gameAssetIndex.txt is
     * missing, so the UI has to start the bundle download itself.
     */
    var needDownload = MutableLiveData<Boolean>()//需要下载
    var downloadState = MutableLiveData<Int>()//开始下载(0)、下载完成(1)或者下载失败(-1)
    var downloadProgress = MutableLiveData<Int>()//下载进度
    /**
     * Assigned only when the server's unity version differs from the stored version, so it stays
     * null when no update is needed.
     */
    var baseConfig: BaseConfigBean? = null

    /**
     * Each call only starts its request, so replies may arrive in any order. The login-dependent
     * calls return at once for guests.
     */
    init {
        loadBaseConfig()
        checkWeatherCache()
        loadUserInfo()
        loadVideoList()
        refreshUnityState()
    }


    /**
     * Guests are skipped. On success the bean is stored in the session before it is published, so
     * observers that read the session see the same data. Failures and messages are ignored.
     */
    fun loadUserInfo() {
        if (!UserSession.instance.isLogin) return
        var userInfoCall =
            ApiClient.createApi().getUserInfo()
        NetHelper.enqueueForObject(userInfoCall, UserInfoBean::class.java, object :
            NetHelper.ResponseCallback {
            override fun <T> onSuccess(vararg t: T) {
                val userInfo = t[0] as UserInfoBean
                UserSession.instance.setUserInfo(userInfo)
                this@WallPaperHomeModel.userInfo.value = userInfo
            }

            override fun <T> onFailure(vararg t: T) {

            }

            override fun <T> onMessage(vararg t: T) {

            }

        })
    }

    /**
     * With the cloud switch off, Unity is told to delete its weather object and nothing else
     * happens. Otherwise a cached JSON of the form {"date","weather"} from the same day is reused
     * with no request. Keywords are checked one by one, so a text containing both the rain and the
     * snow characters creates both objects.
     */
    fun checkWeatherCache() {
        if (!UserSession.instance.isCloudSwitch) {
            UnityBridge.createObject("delete")
            return
        }
        var weather = UserSession.instance.weather
        var jsonObject = JSONObject(weather)
        if (jsonObject.has("date")) {
            if (ValueProvider.currentDate == jsonObject.optString("date")) {
                if (UserSession.instance.isCloudSwitch) {
                    var weather = jsonObject.optString("weather")
                    if (weather.contains("雨")) {
                        UnityBridge.createObject("rain")
                    }
                    if (weather.contains("雪")) {
                        UnityBridge.createObject("snow")
                    }
                    if (weather.contains("晴")) {
                        UnityBridge.createObject("sunshine")
                    }
                } else {
                    UnityBridge.createObject("delete")
                }
                return
            }
        }
        var queryWeatherCall =
            ApiClient.createApi().getWeather()
        // The weather text comes back as t[1]. It is cached together with today's date, so later
        // calls on the same day skip the network.
        NetHelper.enqueueSimple(queryWeatherCall, object : NetHelper.ResponseCallback {
            override fun <T> onSuccess(vararg t: T) {
                if (t.size > 1) {
                    val weather = t[1] as String
                    var jsonObject = JSONObject()
                    jsonObject.put("date", ValueProvider.currentDate)
                    jsonObject.put("weather", weather)
                    if (weather.contains("雨")) {
                        UnityBridge.createObject("rain")
                    }
                    if (weather.contains("雪")) {
                        UnityBridge.createObject("snow")
                    }
                    if (weather.contains("晴")) {
                        UnityBridge.createObject("sunshine")
                    }
                    UserSession.instance.weather = jsonObject.toString()
                }

            }

            override fun <T> onFailure(vararg t: T) {
            }

            override fun <T> onMessage(vararg t: T) {
            }

        })
    }


    /**
     * Decides in loadBaseConfig whether the new bundle is fetched straight away or left to the UI
     * through needDownload.
     */
    fun hasGameAssetIndex(): Boolean {
        val file = File(UnityWallPaper.INSTANCE.updatesPath + "/gameAssetIndex.txt")
        return file.exists()
    }

    /**
     * Throws if the config has no unity block. A null ver is stored as an empty string, and that
     * becomes the saved version after unzip.
     */
    fun downloadUnityBundle(baseBean: BaseConfigBean) {
        var downLoadBean = DownLoadViewMode.DownLoadBean()
        downLoadBean.url = baseBean.unity?.url!!
        downLoadBean.savePath = UnityWallPaper.INSTANCE.updatesPath
        downLoadBean.type = "base"
        downLoadBean.version = baseBean.unity!!.ver ?: ""
        downloadBundle(App.instance, downLoadBean)
    }

    /**
     * Syncs hobby labels to the server only until one call succeeds. The flag is reset to false on
     * failure or message, so the next view model built retries the sync.
     */
    fun refreshUnityState() {
        if (!UserSession.instance.isLogin) return
        if (UserSession.instance.isSynchronizationHobbyLabel) {
            return
        }
        var updateHobbyLabelCall =
            ApiClient.createApi().updateHobbyLabels(UserSession.instance.hobbyLabelIds)
        NetHelper.enqueueSimple(updateHobbyLabelCall, object : NetHelper.ResponseCallback {
            override fun <T> onSuccess(vararg t: T) {
                UserSession.instance.isSynchronizationHobbyLabel = true
            }

            override fun <T> onFailure(vararg t: T) {
                UserSession.instance.isSynchronizationHobbyLabel = false
            }

            override fun <T> onMessage(vararg t: T) {
                UserSession.instance.isSynchronizationHobbyLabel = false
            }

        })

    }

    //已下载或本地已存在的视频数量
    var downloadedCount = 0
    /**
     * Each completed file raises the shared downloadedCount. When it reaches length, every file
     * now in path is joined with commas and passed to Unity. Example: 3 videos with 1 already
     * local gives counts 1, 2, 3, and playback starts on the third. Errors never raise the count,
     * so one failed file stops playback for the whole batch.
     */
    fun downloadFile(path: String, url: String, fileName: String, length: Int) {

        // Spaces are stripped before the http check. A rejected URL returns without raising the
        // count.
        if (TextUtils.isEmpty(url) || !url.replace(" ", "")
                .startsWith("http")
        ) return

        DownloadManager.instance.download(
            url,
            path,
            fileName,
            object : DownloadManager.DownloadCallback {
                override fun onProgress(progress: Int) {
                }

                override fun onError(e: Exception) {
                    Log.e("downloadTask", "error $e")
                }

                override fun onComplete(file: File) {
                    Log.e("downloadTask", "taskEnd${file.absolutePath}")
                    downloadedCount++
                    if (downloadedCount == length) {
                        var list = File(path).list()
                        var sb = StringBuilder()
                        for (item in list) {
                            sb.append(path + "/" + item)
                            sb.append(",")
                        }
                        // The substring drops the trailing comma left by the loop.
                        UnityBridge.playVideo(
                            sb.substring(
                                0,
                                sb.length - 1
                            )
                        )
                    }

                }

            })
    }

    /**
     * A bad URL is reported through toastMessage. On Android 11 and later the file goes to the
     * app-specific external Downloads folder. Earlier versions use the Unity download path. A
     * missing file name falls back to DownLoadFile plus the bean id.
     */
    fun downloadBundle(context: Context, downLoadBean: DownLoadViewMode.DownLoadBean) {
        val url = downLoadBean.url ?: ""
        if (TextUtils.isEmpty(url) || !url.replace(" ", "")
                .startsWith("http")
        ) {
            toastMessage.setValue("url地址为空或者未以http开头")
            return
        }

        val downloadPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                .toString()
        } else {
            UnityWallPaper.INSTANCE.downloadPath
        }
        DownloadManager.instance.download(
            url,
            downloadPath,
            downLoadBean.fileName ?: "DownLoadFile${downLoadBean.id}",
            object : DownloadManager.DownloadCallback {
                override fun onProgress(progress: Int) {
                    downloadProgress.postValue(progress)
                }

                override fun onError(e: Exception) {
                    downloadState.postValue(-1)
                    Log.e("downloadTask", "error $e")
                }

                // Unzip and version saving run before state 1 is posted, so observers see
                // completion only after the bundle is in place.
                override fun onComplete(file: File) {
                    Log.e("downloadTask", "taskEnd${file.absolutePath}")
                    onBundleDownloaded(context, downLoadBean, file.absolutePath)
                    downloadState.postValue(1)
                }
            })
        // Posted right after the download is started, to signal state 0.
        downloadState.postValue(0)
    }

    /**
     * Storage is cleared first, and errors there are only logged, so unzip still runs. Saving
     * downLoadBean.version makes the next loadBaseConfig see matching versions and stop. The
     * "hide" status undoes the "show" that loadBaseConfig posts when progresState is 1.
     */
    fun onBundleDownloaded(
        context: Context,
        downLoadBean: DownLoadViewMode.DownLoadBean,
        filePath: String
    ) {
        try {
            AppUtils2.clearStorageFiles(context)
        } catch (e: java.lang.Exception) {
            Log.e("deleteBaseConfigFile", "$e")
        }
        ZipUtils.unzip(
            filePath,
            downLoadBean.savePath
        )
        UserSession.instance.baseConfig = downLoadBean.version
        TaskManager.instance.scheduleDelayedAction(0f, 1)
        statusMessage.postValue("hide")
        loadWallPapers()
    }

    /**
     * 加载基本信息
     */
    fun loadBaseConfig() {
        val config = ApiClient.createApi().getBaseConfig(6)
        NetHelper.enqueueSimple(
            config,
            object : NetHelper.ResponseCallback {
                override fun <T> onSuccess(vararg t: T) {
                    // t[1] carries the raw JSON, and a parse that yields null ends the handler.
                    if (t.size > 1) {
                        val data = t[1] as String
                        val data1 = NetHelper.fromJson(
                            BaseConfigBean::class.java,
                            data
                        ) ?: return
                        // Saved before the version check, so the text config is refreshed even
                        // when the bundle is already current.
                        UserSession.instance.baseTextConfig = data1
                        // Matching versions end here, leaving baseConfig untouched and
                        // needDownload unset.
                        if (data1.unity!!.ver == UserSession.instance.baseConfig) return
                        data1.unity!!.apply {
                            if (this.progresState == 1) {
                                statusMessage.setValue("show")
                            }
                        }
                        baseConfig = data1
                        if (hasGameAssetIndex()) {
                            downloadUnityBundle(data1)
                        } else {
                            needDownload.value = true
                        }

                    }

                }

                override fun <T> onFailure(vararg t: T) {

                }

                override fun <T> onMessage(vararg t: T) {

                }

            }
        )
    }

    /**
     * The counter is reset before the empty check, so an empty list also clears the previous
     * batch's progress. Files live in a per-bundle folder, and each name is the last path segment,
     * for example "a/b/c.mp4" gives "c.mp4".
     */
    fun downloadVideos(bundleName: String, videos: List<String>) {
        Logger.log("灵气壁纸", "下载文件")
        downloadedCount = 0
        if (videos.isEmpty()) return
        val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                .toString() + "/video/$bundleName/"
        } else {
            VideoWallPaper.instance.getWallPaperDownloadPath(0) + "/$bundleName/"
        }
        // list() returns null when the folder does not exist yet. That case is treated as no local
        // files.
        var localVideos = File(path).list() ?: emptyArray()
        val names = ArrayList<String>()
        videos.forEach {
            val split = it.split("/")
            names.add(split[split.size - 1])
        }
        //删除不在列表中的本地视频
        if (localVideos.isNotEmpty()) {
            // Removes local files whose names are not in the new list, so the folder ends up
            // holding only this bundle's current videos.
            for (item in localVideos) {
                if (!names.contains(item)) {
                    FileUtils2.deletePath(path + item)
                }
            }
        }
        for (item in videos) {
            val split = item.split("/")
            val fileName = split[split.size - 1]
            // A file already on disk counts as done. If every video is local, playback is started
            // here from the filtered local names and no download runs.
            if (localVideos.contains(fileName)) {
                downloadedCount++
                if (downloadedCount == videos.size) {
                    var sb = StringBuilder()
                    for (item in localVideos) {
                        //跳过上面已删除的文件
                        if (!names.contains(item)) continue
                        sb.append(path + item)
                        sb.append(",")
                    }
                    UnityBridge.playVideo(
                        sb.substring(
                            0,
                            sb.length - 1
                        )
                    )
                }
            } else {
                // videos.size is passed as the target, so local hits counted above and later
                // completions add up to the same total.
                downloadFile(
                    path,
                    item,
                    fileName,
                    videos.size
                )
            }
        }
    }


    /**
     * 加载视频列表壁纸
     */
    fun loadVideoList() {
        // The current Unity scene name is used as the bundle name. An empty name means nothing is
        // requested.
        val bundleName = UnityBridge.getCurrentScene()
        Logger.log("灵气壁纸", "当前bundle = $bundleName")
        if (TextUtils.isEmpty(bundleName)) return
        val videoList = ApiClient.createApi().getVideoList(bundleName)
        NetHelper.enqueueSimple(videoList, object : NetHelper.ResponseCallback {
            override fun <T> onSuccess(vararg t: T) {
                Logger.log("灵气壁纸", "数量 = ${t.size}")
                if (t.size > 1) {
                    val list = t[1] as String
                    // The server returns one comma-separated string of video URLs.
                    val videos = list.split(",")
                    downloadVideos(bundleName, videos)
                }
            }

            override fun <T> onFailure(vararg t: T) {

            }

            override fun <T> onMessage(vararg t: T) {

            }

        })
    }

    /**
     * Runs only until one success. Any success sets isDefaultWallpaper, including an empty list,
     * so later calls return early. Failures leave the flag unset, so the next call retries.
     */
    fun loadWallPapers() {
        if (UserSession.instance.isDefaultWallpaper) return
        val defaultWallpaper = ApiClient.createApi().getWallPapers()
        val defaultPaperHandler = object : NetHelper.ResponseCallback {
            override fun <T> onSuccess(vararg t: T) {
                UserSession.instance.isDefaultWallpaper = true
                // In the empty cases an empty ArrayList is passed, and the loop then does nothing.
                val data = t[0] as MutableList<WallPaperDetailBean>
                for (item in data) {
                    val desktopType = item.desktopType
                    // Items whose desktopType equals downloadFinishState are moved to useIngState,
                    // so they end up in the third slot.
                    if (desktopType != null && desktopType == AbstractWallPaper.downloadFinishState) {
                        item.type = AbstractWallPaper.useIngState
                    }
                    if (item.type != null && item.type == AbstractWallPaper.offMode) {
                        firstWallPapers.value = item
                    }
                    if (item.type != null && item.type == AbstractWallPaper.onMode) {
                        secondWallPapers.value = item
                    }
                    if (item.type != null && item.type == AbstractWallPaper.useIngState) {
                        thirdWallPapers.value = item
                    }
                }
            }

            override fun <T> onFailure(vararg t: T) {

            }

            override fun <T> onMessage(vararg t: T) {
            }

        }

        // The response body is parsed here by hand, and every outcome is routed to
        // defaultPaperHandler.
        try {
            defaultWallpaper.enqueue(object :
                Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>?, response: Response<ResponseBody>?
                ) {
                    NetHelper.handleResponseBody(response, object :
                        NetHelper.ResponseValueCallback {
                        override fun onText(str: String) {
                            defaultPaperHandler.onMessage(
                                NetHelper.translateError(
                                    str
                                )
                            )
                        }

                        override fun onJson(obj: JSONObject) {
                            val success = obj.getBoolean("success")
                            val message = obj.getString("message")
                            if (success) {
                                val gson = obj["data"].toString()
                                // Empty data still counts as success with an empty list.
                                if (NetHelper.isEmptyData(gson)) {
                                    defaultPaperHandler.onSuccess(ArrayList<String>())
                                } else if (gson.startsWith("[") && gson.endsWith("]")) {
                                    // "[]" has length 2, so it is handled as an empty list.
                                    if (gson.length < 3) {
                                        defaultPaperHandler.onSuccess(ArrayList<String>())
                                    } else {
                                        // Gson parses only a real JSONArray, using a list type of
                                        // WallPaperDetailBean. Any other value that looks like
                                        // brackets becomes a failure carrying the server message.
                                        if (obj["data"] is JSONArray) {
                                            val jsonArray = obj["data"].toString()
                                            val datum = GsonHelper.gson.fromJson<List<WallPaperDetailBean>>(
                                                jsonArray,
                                                WallPaperJsonParser.listTypeOf(
                                                    WallPaperDetailBean::class.java
                                                )
                                            )
                                            defaultPaperHandler.onSuccess(datum)
                                        } else {
                                            defaultPaperHandler.onFailure(message)
                                        }
                                    }
                                } else {
                                    // Data that is neither empty nor an array is treated as an
                                    // empty success.
                                    defaultPaperHandler.onSuccess(ArrayList<String>())
                                }
                            } else {
                                defaultPaperHandler.onFailure(message)
                            }
                        }

                        override fun onEmpty() {
                            defaultPaperHandler.onFailure("获取数据为空")
                        }
                    })
                }

                // A transport failure becomes a message with the translated error text, or an
                // empty string when no throwable is given.
                override fun onFailure(
                    call: Call<ResponseBody>?, t: Throwable?
                ) {
                    defaultPaperHandler.onMessage(
                        t?.let { NetHelper.translateError(it.message) } ?: ""
                    )

                }

            })
        } catch (ignored: Exception) {
            // Catches only exceptions thrown while the call is being queued. Errors inside the
            // callbacks do not reach this block.
            defaultPaperHandler.onMessage(
                NetHelper.translateError(
                    ignored.stackTraceToString()
                )
            )
        }
    }

}

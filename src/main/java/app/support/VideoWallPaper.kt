/*
 * Builds download task records for video wallpapers and records which video is in use. The two
 * task builders read a list or detail bean and fill a DownLoadTaskBean with the URL, the
 * extension, names made from the id, a folder under the downloads directory's "video" folder, type
 * 4 and an unfinished state. saveVideoSource writes the chosen id and path to UserSession and then
 * posts EventBus notices. switchVideoSource and applyVideoSource both call it first. Callers share
 * one instance through the companion object.
 */
package app.support

import android.content.Context
import android.os.Environment
import org.greenrobot.eventbus.EventBus
import com.torvadex.lingqiwallpaper.App
import com.torvadex.lingqiwallpaper.bean.WallPaperDetailBean
import com.torvadex.lingqiwallpaper.bean.WallPaperListBean
import com.torvadex.lingqiwallpaper.viewmode.DownLoadViewMode
import com.torvadex.lingqiwallpaper.wallpaper.AbstractWallPaper
import event.ActionMessage
import wallpaper.service.WallpaperLauncher

class VideoWallPaper : AbstractWallPaper() {

    override fun getBasePath(): String {
        val externalFilesDirPath =
            App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        // Appending "" makes the result non-null, so if the directory is unavailable the returned
        // text is "null".
        return externalFilesDirPath?.parentFile?.absolutePath + ""
    }


    override fun getDownLoadBean(wallPaperDetailBean: WallPaperDetailBean): DownLoadViewMode.DownLoadTaskBean {
        return DownLoadViewMode.DownLoadTaskBean()
    }

    override fun getDownLoadBean(wallPaperListBean: WallPaperListBean): DownLoadViewMode.DownLoadTaskBean {
        val taskBean = DownLoadViewMode.DownLoadTaskBean()
        val downloadUrl = wallPaperListBean.downLoadUrl
        taskBean.setUrl(
            downloadUrl
        )
        // The extension is everything from the last "." in the URL to its end. A null URL throws
        // here, before any name is built.
        val exName = downloadUrl!!.substring(downloadUrl.lastIndexOf("."), downloadUrl.length)
        taskBean.setExName( exName)

        // A null id becomes 0. For id 12 and a URL ending "a.mp4", the extension is ".mp4", this
        // gives "encrypt12.mp4", the plain name is "12.mp4" and the folder is
        // "<downloads>/video/12/".
        val fileName = "encrypt${(wallPaperListBean.id ?: 0)}${taskBean.getExName()}"

        taskBean.setEncryptFileName(
            fileName
        )
        taskBean.setFileName("${(wallPaperListBean.id ?: 0)}${taskBean.getExName()}")
        taskBean.setSavePath(
             getWallPaperDownloadPath(0)
        )
        taskBean.setWallpaperId(wallPaperListBean.id ?: 0 )
        taskBean.setWallpaperType(
            4
        )
        taskBean.setDownloadFinish(
            false
        )
        taskBean.setCreateTime(  wallPaperListBean.createTime )
        taskBean.setFolderPath(
            "${getWallPaperDownloadPath(0)}/${wallPaperListBean.id ?: 0}/",
        )

        // A null versionCode throws here, after every other field of the bean has been set.
        taskBean.setVersionCode(wallPaperListBean.versionCode!! )
        return taskBean
    }

    /**
     * Does the same work as the list-bean builder, but uses the id as it stands, with no 0
     * default.
     */
    fun createDetailTask(wallPaperDetailBean: WallPaperDetailBean): DownLoadViewMode.DownLoadTaskBean {
        val taskBean = DownLoadViewMode.DownLoadTaskBean()
        val downloadUrl = wallPaperDetailBean.downLoadUrl
        taskBean.setUrl(
            downloadUrl
        )
        val exName = downloadUrl!!.substring(downloadUrl.lastIndexOf("."), downloadUrl.length)
        taskBean.setExName(
           exName
        )
        taskBean.setEncryptFileName(
             "encrypt${wallPaperDetailBean.id}${taskBean.getExName()}"
        )
        taskBean.setFileName("${wallPaperDetailBean.id}${taskBean.getExName()}")
        taskBean.setSavePath(
            getWallPaperDownloadPath(0)
        )
        taskBean.setWallpaperId(wallPaperDetailBean.id)
        taskBean.setWallpaperType(
            4
        )
        taskBean.setDownloadFinish(
            false
        )
        taskBean.setCreateTime(
            wallPaperDetailBean.createTime
        )
        taskBean.setFolderPath(
            "${getWallPaperDownloadPath(0)}/${wallPaperDetailBean.id}/",
        )

        taskBean.setVersionCode(wallPaperDetailBean.versionCode!!

        )
        return taskBean
    }

    /**
     * Every category id maps to the same "video" folder under the app's downloads directory.
     */
    override fun getWallPaperDownloadPath(wallPaperCategoryId: Int):String{
        return "${App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/video"
    }

    /**
     * saveVideoSource already posts the home-source notice, so listeners get that notice twice for
     * each call.
     */
    fun switchVideoSource(id: Int, path: String) {
        saveVideoSource(id, path)
        EventBus.getDefault().post(
            ActionMessage(
                "notice_home_video_source_change",
                path
            )
        )
    }

    fun applyVideoSource(context: Context, id: Int, path: String) {
        saveVideoSource(id, path)
        // The picker opens only when the app's own wallpaper is not active; otherwise only the
        // saved settings and the notices change.
        if (!UnityWallPaper.INSTANCE.isOwnWallpaperActive()) {
            WallpaperLauncher.launchWallpaperPicker(context, toSystemWallPaper = false)
        }
    }

    /**
     * Settings are written before the events are posted, so listeners that read UserSession on a
     * notice see the new id and path.
     */
    fun saveVideoSource(id: Int, path: String) {
        UserSession.instance.videoPath = path
        UserSession.instance.currentUseVideoId = id
        UserSession.instance.currentUseWallpaperType =
            AbstractWallPaper.downloadFinishState
        EventBus.getDefault().post(
            ActionMessage(
                "notice_wallpaper_change", id
            )
        )
        EventBus.getDefault().post(
            ActionMessage(
                "notice_home_video_source_change",
                path
            )
        )
    }

    companion object {
        /**
         * Created once, when the companion object is initialised, and shared by all callers.
         */
        val instance = VideoWallPaper()

    }

}

/*
 * Finds downloaded wallpapers by scanning each subfolder of the role, scene or video download
 * folder for an info.txt holding a DownLoadItem as JSON, and applies one at random. Every call
 * rescans the disk, and the object keeps no state. When more than one item exists, the apply
 * methods drop the current choice from the list, so a different one is picked when possible. The
 * pick is stored in UserSession before it is handed to MyUnityPlayer or UnityWallpaperService.
 */
package app.viewmodel

import android.content.Context
import app.net.NetHelper
import app.support.AppUtils
import app.support.UnityWallPaper
import app.support.UserSession
import app.support.VideoWallPaper
import logging.Logger
import com.google.gson.Gson
import com.lostpolygon.unity.livewallpaper.UnityWallpaperService
import com.torvadex.lingqiwallpaper.MyUnityPlayer
import com.torvadex.lingqiwallpaper.viewmode.DownLoadViewMode
import java.io.File

object LocalWallPaperRepo {
    fun listLocalWallPapers(type: String): MutableList<DownLoadViewMode.DownLoadItem> {
        val list: MutableList<DownLoadViewMode.DownLoadItem> = ArrayList()

        // Only "role" and "scene" map to a folder; any other type gets an empty path.
        val basePath = when (type) {
            "role" -> UnityWallPaper.INSTANCE.rolePath
            "scene" -> UnityWallPaper.INSTANCE.scenePath
            else -> ""
        }

        // File.list returns null when the path is not a readable directory, and then the empty
        // list is returned.
        val files = File(basePath).list()
        if (null != files) {
            for (fileName in files) {
                val infoPath = UnityWallPaper.INSTANCE.basePath + "/" + type + "/" + fileName + "/info.txt"
                if (File(infoPath).exists()) {
                    val infoStr = AppUtils.readFileText("$basePath/$fileName/info.txt")
                    // Folders without an info.txt, or whose text is empty or unreadable, add
                    // nothing.
                    if (null != infoStr && infoStr.isNotEmpty()) {
                        // Items come in File.list order, which is not sorted.
                        val item = NetHelper.fromJson(DownLoadViewMode.DownLoadItem::class.java, infoStr)
                        list.add(item!!)
                    }
                }
            }
        }

        return list
    }

    fun listLocalVideos(): MutableList<DownLoadViewMode.DownLoadItem> {
        val list: MutableList<DownLoadViewMode.DownLoadItem> = ArrayList()

        // Videos are listed only from the download path returned for 0.
        val basePath = VideoWallPaper.instance.getWallPaperDownloadPath(0)
        val files = File(basePath).list()
        if (null != files) {
            for (fileName in files) {
                if (File(VideoWallPaper.instance.getWallPaperDownloadPath(0) + "/" + fileName + "/info.txt").exists()) {
                    val infoStr = AppUtils.readFileText("$basePath/$fileName/info.txt")
                    if (null != infoStr && infoStr.isNotEmpty()) {
                        val item = NetHelper.fromJson(DownLoadViewMode.DownLoadItem::class.java, infoStr)
                        list.add(item!!)
                    }
                }
            }
        }

        return list
    }

    /**
     * Looks for a case-sensitive exact match on name among the local items of that type. An empty
     * name returns false without scanning.
     */
    fun hasLocalName(context: Context, type: String, name: String): Boolean {
        if (name.isEmpty()) return false
        for (item in listLocalWallPapers(type)) {
            if (item.name.equals(name)) {
                return true
            }
        }
        return false
    }

    fun applyRandomRole() {
        val items = listLocalWallPapers("role")
        if (items.size > 0) {
            // The stored role name is compared with the text "null", so only a name other than
            // that string causes the current role to be dropped.
            if (UserSession.instance.getCurrentUseRoleName() != "null") {
                // With a single item nothing is dropped, so it is picked again. With A, B and C
                // and B current, the pick is made from A and C. A current name that is not in the
                // list removes nothing.
                if (items.size > 1) {
                    // 删除当前已设置的
                    var isUseWallPaperItem: DownLoadViewMode.DownLoadItem? = null
                    for (item in items) {
                        if (item.name.equals(UserSession.instance.getCurrentUseRoleName())) {
                            isUseWallPaperItem = item
                        }
                    }
                    if (isUseWallPaperItem != null) {
                        items.remove(isUseWallPaperItem)
                    }
                }
            }

            val item = items.random()

            Logger.log("灵气壁纸", "随机到 = " + Gson().toJson(item))
            if (null != item.name) {
                item.id
                // The name and id are saved before Unity is told to switch role.
                UserSession.instance.setCurrentUseRoleName(item.name!!)
                UserSession.instance.currentUseRoleId = item.id
                MyUnityPlayer.changeRole(item.name)
            }
        }
    }

    fun applyRandomScene() {
        val items = listLocalWallPapers("scene")
        if (items.size > 0) {
            // Here an unset scene means a null or empty name, unlike the role check above.
            if (!UserSession.instance.getCurrentUseSceneName().isNullOrEmpty()) {
                if (items.size > 1) {
                    // 删除当前已设置的
                    var isUseWallPaperItem: DownLoadViewMode.DownLoadItem? = null
                    for (item in items) {
                        if (item.name.equals(UserSession.instance.getCurrentUseSceneName())) {
                            isUseWallPaperItem = item
                        }
                    }
                    if (isUseWallPaperItem != null) {
                        items.remove(isUseWallPaperItem)
                    }
                }
            }

            val item = items.random()
            if (null != item.name) {
                item.id
                UserSession.instance.setCurrentUseSceneName(item.name!!)
                UserSession.instance.currentUseSceneId = item.id
                MyUnityPlayer.changeScene(item.name)
            }
        }
    }

    fun applyRandomVideo() {
        val items = listLocalVideos()
        if (items.size > 0) {
            if (items.size > 1) {
                // 删除当前已设置的
                var isUseWallPaperItem: DownLoadViewMode.DownLoadItem? = null
                for (item in items) {
                    // Videos are matched by id, not by name; if several items match, only the last
                    // one found is dropped.
                    if (item.id == UserSession.instance.currentUseVideoId) {
                        isUseWallPaperItem = item
                    }
                }
                if (isUseWallPaperItem != null) {
                    items.remove(isUseWallPaperItem)
                }
            }

            val item = items.random()
            // Only items with a nonzero id and both dirPath and fileName set are applied. The two
            // are joined with no separator added, and the result is saved before the service gets
            // it.
            if (item.id != 0 && !item.dirPath.isNullOrEmpty() && !item.fileName.isNullOrEmpty()) {
                VideoWallPaper.instance.saveVideoSource(item.id, item.dirPath + item.fileName)
                UnityWallpaperService.q(item.dirPath + item.fileName)
            }
        }
    }
}

/*
 * Holds the wallpaper lists for the role/scene tab and the downloaded-video tab as LiveData, plus
 * a filtered view of either list. loadRoles and loadVideoWallPapers read downloaded items from
 * LocalWallPaperRepo. syncWallPaperState then sends their ids to the server, may mark each
 * returned bean with selection and update status, copies local bundle names and types onto it, and
 * publishes it to roleList or videoList depending on the state code passed in. filterRole and
 * filterVideo only read the current LiveData value, so they show nothing new until a list has been
 * published.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.net.ApiClient
import app.net.NetHelper
import app.support.UserSession
import app.support.UnityWallPaper
import com.torvadex.lingqiwallpaper.bean.TabBean
import com.torvadex.lingqiwallpaper.bean.WallPaperListBean
import com.torvadex.lingqiwallpaper.viewmode.DownLoadViewMode
import com.torvadex.lingqiwallpaper.wallpaper.AbstractWallPaper

open class WallPaperListViewModel4 : BaseViewModel() {
    var roleList: MutableLiveData<List<WallPaperListBean>> = MutableLiveData()
    var videoList: MutableLiveData<List<WallPaperListBean>> = MutableLiveData()

    /**
     * Narrows videoList into filteredList: a null menuId publishes the whole list; otherwise items
     * without a label are skipped and the rest are matched on label id, and also on a child id
     * when subTabId is given. For menuId 5 and subTabId 7, an item whose label has id 5 and
     * children 3 and 7 is kept, one with id 5 and no children is dropped, and an item is added
     * once per matching child.
     */
    fun filterVideo(filterTypeId: Int?, menuId: Int?, subTabId: Int?) {
        if (menuId == null) {
            filteredList.value = videoList.value
            return
        }

        val allLabels = videoList.value
        val tmp = mutableListOf<WallPaperListBean>()
        allLabels?.forEach { item ->
            val label = item.label ?: return@forEach
            if (subTabId == null) {
                if (label.id == menuId) tmp.add(item)
            } else {
                if (label.id == menuId) {
                    label.childrenList?.forEach { child ->
                        if (child.id == subTabId) {
                            tmp.add(item)
                        }
                    }
                }
            }
        }
        filteredList.value = tmp
    }


    var loadedRoles: List<WallPaperListBean>? = null
    var loadedVideos: List<WallPaperListBean>? = null
    /**
     * Receives the output of filterRole or filterVideo, whichever ran last.
     */
    var filteredList: MutableLiveData<List<WallPaperListBean>> = MutableLiveData()
    /**
     * Set true when local videos exist and emptyOnly is set, and false when none exist; a sync
     * leaves it untouched.
     */
    var emptyState: MutableLiveData<Boolean> = MutableLiveData()

    var roleLabels: HashMap<String, List<TabBean>> = HashMap()
    var sceneLabels: HashMap<String, List<TabBean>> = HashMap()
    var selectedLabelId: Int? = null

    /**
     * forceReload=true gives the cached videoList again when it is non-empty. emptyOnly only reports
     * that local videos exist and does not sync.
     */
    open fun loadVideoWallPapers(forceReload: Boolean = true, emptyOnly: Boolean) {
        // LiveData setValue notifies observers even for the same object, so reassigning the cached
        // list redraws the screen without a new request.
        if (forceReload && videoList.value?.isNotEmpty() == true) {
            videoList.value = videoList.value
            return
        }

        // 获取本地下载的壁纸信息
        val localItems = LocalWallPaperRepo.listLocalVideos()

        // 遍历在线壁纸，更新上面的本地壁纸状态为已下载
        if (localItems.size > 0) {
            // With emptyOnly the method stops after reporting that downloads exist, so videoList
            // keeps whatever it held.
            if (emptyOnly) {
                emptyState.value = true
                return
            }
            // downloadFinishState makes the sync force every bean to type 3 and publish the result
            // to videoList.
            syncWallPaperState(localItems, AbstractWallPaper.downloadFinishState)
        } else {
            emptyState.value = false
            videoList.value = mutableListOf()
        }
    }

    /**
     * Same matching as filterVideo, applied to roleList.
     */
    fun filterRole(filterTypeId: Int?, menuId: Int?, subTabId: Int?) {
        if (menuId == null) {
            filteredList.value = roleList.value
            return
        }

        val allLabels = roleList.value
        val tmp = mutableListOf<WallPaperListBean>()
        allLabels?.forEach { item ->
            val label = item.label ?: return@forEach
            if (subTabId == null) {
                if (label.id == menuId) tmp.add(item)
            } else {
                if (label.id == menuId) {
                    label.childrenList?.forEach { child ->
                        if (child.id == subTabId) {
                            tmp.add(item)
                        }
                    }
                }
            }
        }
        filteredList.value = tmp
    }

    /**
     * Sends the ids of downList to queryWallPaperStates and rewrites each returned bean before
     * publishing. dataType picks the target: unDownloadState fills roleList, downloadFinishState
     * fills videoList, and any other value publishes nothing. onMessage and onFailure have empty
     * bodies, so a failed request leaves both lists as they were.
     */
    fun syncWallPaperState(downList: List<DownLoadViewMode.DownLoadItem>, dataType: Int) {
        val ids = ArrayList<Int>()
        for (value in downList) {
            ids.add(value.id)
        }
        val netHelper = NetHelper
        var call = ApiClient.createApi().queryWallPaperStates(ids)

        val callback = object : NetHelper.ResponseCallback {
            override fun <T> onSuccess(vararg t: T) {
                // WallPaperCallback always hands over a single list as the first argument,
                // including the empty lists it uses for missing data.
                val netList: MutableList<WallPaperListBean> = t.get(0) as MutableList<WallPaperListBean>
                val list: MutableList<WallPaperListBean> = ArrayList()
                for (bean in netList) {
                    // Beans with state 0 are still annotated, but they are collected here and
                    // removed from netList after the loop.
                    if (bean.state == 0) {
                        list.add(bean)
                    }

                    // A positive wallpaperId replaces id, so the selection and local-item matches
                    // below compare against wallpaperId.
                    if (bean.wallpaperId != null && bean.wallpaperId!! > 0) {
                        bean.id = bean.wallpaperId
                    }

                    if (dataType == AbstractWallPaper.downloadFinishState) {
                        bean.type = 3
                    }

                    // Types 0 and 2 compare against the current role id, type 1 against the
                    // current scene id and type 3 against the current video id. Types 0 to 2 look
                    // up update status in TypeListCache.wallPaperTypes, while type 3 uses
                    // TypeListCache.wallPaperList. Selection and status are only set when dataType
                    // matches the branch, so a type 3 bean in a role sync only gets its wallpaper
                    // type.
                    when (bean.type) {
                        0 -> {
                            bean.setWellPaperType(bean.type ?: AbstractWallPaper.offMode)
                            if (dataType == AbstractWallPaper.unDownloadState) {
                                if (UserSession.instance.currentUseWallpaperType == AbstractWallPaper.unDownloadState) {
                                    if (bean.id == UserSession.instance.currentUseRoleId) {
                                        bean.isSelect = true
                                    }
                                }

                                bean.setWallPaperAndroidState(
                                    UnityWallPaper.INSTANCE.findUpdateStatus(TypeListCache.wallPaperTypes,
                                        bean.id ?: -1, bean.versionCode ?: 0)
                                )
                            }
                        }

                        1 -> {
                            bean.setWellPaperType(bean.type ?: AbstractWallPaper.onMode)
                            if (dataType == AbstractWallPaper.unDownloadState) {
                                if (UserSession.instance.currentUseWallpaperType == AbstractWallPaper.unDownloadState) {
                                    if (bean.id == UserSession.instance.currentUseSceneId) {
                                        bean.isSelect = true
                                    }
                                }

                                bean.setWallPaperAndroidState(
                                    UnityWallPaper.INSTANCE.findUpdateStatus(TypeListCache.wallPaperTypes,
                                        bean.id ?: -1, bean.versionCode ?: 0)
                                )
                            }
                        }

                        2 -> {
                            bean.setWellPaperType(bean.type ?: AbstractWallPaper.offMode)
                            if (dataType == AbstractWallPaper.unDownloadState) {
                                if (UserSession.instance.currentUseWallpaperType == AbstractWallPaper.unDownloadState) {
                                    if (bean.id == UserSession.instance.currentUseRoleId) {
                                        bean.isSelect = true
                                    }
                                }

                                bean.setWallPaperAndroidState(
                                    UnityWallPaper.INSTANCE.findUpdateStatus(TypeListCache.wallPaperTypes,
                                        bean.id ?: -1, bean.versionCode ?: 0)
                                )
                            }
                        }

                        3 -> {
                            bean.setWellPaperType(bean.type ?: AbstractWallPaper.useIngState)

                            if (dataType == AbstractWallPaper.downloadFinishState) {
                                if (UserSession.instance.currentUseWallpaperType == AbstractWallPaper.downloadFinishState) {
                                    if (bean.id == UserSession.instance.currentUseVideoId) {
                                        bean.isSelect = true
                                    }
                                }

                                bean.setWallPaperAndroidState(
                                    UnityWallPaper.INSTANCE.findUpdateStatus(TypeListCache.wallPaperList,
                                        bean.id ?: -1, bean.versionCode ?: 0)
                                )
                            }
                        }
                    }

                    // 对齐本地状态
                    bean.setLocal(true)
                    // A local item with the same id supplies the bundle name and overrides the
                    // wallpaper type set above with its own type (offMode for roles and onMode for
                    // scenes when called from loadRoles); a bean with no match keeps the earlier
                    // type.
                    for (useIngItem in downList) {
                        if (bean.id == useIngItem.id) {
                            bean.setBundleName(useIngItem.name)
                            bean.setWellPaperType(useIngItem.type)
                        }
                    }
                }

                // 剔除 state 为 0 的条目
                netList.removeAll(list)

                if (dataType == AbstractWallPaper.unDownloadState) {
                    roleList.value = netList
                } else if (dataType == AbstractWallPaper.downloadFinishState) {
                    // Every video bean ends up with useIngState as its wallpaper type, replacing
                    // the local type set in the loop.
                    for (bean in netList) {
                        bean.setWellPaperType(AbstractWallPaper.useIngState)
                    }
                    videoList.value = netList
                }

            }

            override fun <T> onMessage(vararg t: T) {}

            override fun <T> onFailure(vararg t: T) {}
        }

        try {
            // An exception thrown while enqueueing is translated and passed to onMessage, which
            // has an empty body here.
            call.enqueue(WallPaperCallback(callback))
        } catch (e: Exception) {
            callback.onMessage(netHelper.translateError(e.stackTraceToString()))
        }
    }

    /**
     * Loads the locally downloaded role and scene wallpapers and syncs their state with the server.
     *
     * If [forceReload] is true and roleList already holds data, roleList gives that data again, so
     * the screen rebuilds this tab's types from it.
     */
    open fun loadRoles(forceReload: Boolean = true) {
        if (forceReload && roleList.value?.isNotEmpty() == true) {
            roleList.value = roleList.value
            return
        }

        // 获取本地下载的壁纸信息
        val downList: MutableList<DownLoadViewMode.DownLoadItem> = ArrayList()
        // Role items are tagged offMode and scene items onMode before the sync; each returned bean
        // takes that tag as its wallpaper type when its id matches.
        val roleItems = LocalWallPaperRepo.listLocalWallPapers("role")
        for (item in roleItems) {
            item.type = AbstractWallPaper.offMode
        }
        val sceneItems = LocalWallPaperRepo.listLocalWallPapers("scene")
        for (item in sceneItems) {
            item.type = AbstractWallPaper.onMode
        }
        downList.addAll(roleItems)
        downList.addAll(sceneItems)
        // 遍历在线壁纸，更新上面的本地壁纸状态为已下载
        if (downList.size > 0) {
            syncWallPaperState(downList, AbstractWallPaper.unDownloadState)
        } else {
            // With no downloads the list is cleared directly and no request is made.
            roleList.value = mutableListOf()
        }
    }

}

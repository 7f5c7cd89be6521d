/*
 * Drives the wallpaper tab pages and the per-tab wallpaper lists. initPages seeds an ordered map
 * with two placeholder pages keyed by desktop type, then requests the tab list for each. Each
 * response replaces its own entry and republishes every page to listLiveData in map order.
 * loadWallPaperList fetches one page of wallpapers for a TabBean and tags each item's type and
 * update state. It drops items whose state is 1 and hands the rest to a ResponseHandler or stores
 * them on the TabBean.
 */
package app.viewmodel

import app.base.BaseViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.net.ApiClient
import app.net.NetHelper
import app.support.UserSession
import app.support.UnityWallPaper
import com.torvadex.lingqiwallpaper.App
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.TabBean
import com.torvadex.lingqiwallpaper.bean.WallPaperListBean
import com.torvadex.lingqiwallpaper.bean.WallPaperPapeData
import com.torvadex.lingqiwallpaper.wallpaper.AbstractWallPaper
import androidx.lifecycle.MutableLiveData

class WallPaperListViewModel2 : BaseViewModel() {
    /**
     * initPages must run before any tab response arrives, or the map access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wallPaperPapeListMap: HashMap<Int, WallPaperPapeData>

    var listLiveData = MutableLiveData<List<WallPaperPapeData>>()
    var messageLiveData = MutableLiveData<String>()
    var loadingLiveData = MutableLiveData<Boolean>()
    var statusLiveData = MutableLiveData<Int>()

    fun initPages() {
        // LinkedHashMap keeps insertion order, and replacing a value keeps its key's position, so
        // the two pages stay in this order whichever response arrives first.
        wallPaperPapeListMap = LinkedHashMap()
        wallPaperPapeListMap[AbstractWallPaper.getUnDownloadState()] = WallPaperPapeData()
        wallPaperPapeListMap[AbstractWallPaper.getDownloadFinishState()] = WallPaperPapeData()

        loadWallPaperPapes(
            AbstractWallPaper.getUnDownloadState(),
            -1
        )
        loadWallPaperPapes(
            AbstractWallPaper.getDownloadFinishState(),
            -1
        )
    }

    fun loadWallPaperPapes(desktopType: Int, parentId: Int) {
        val api = ApiClient.createApi()
        val call = api.getWallPaperTabs(desktopType, parentId)
        // Message and failure are ignored, so a failed tab load leaves that page's placeholder in
        // place.
        val handler = object : NetHelper.ResponseCallback {
            override fun <T> onMessage(vararg args: T) {
                // ignore
            }

            override fun <T> onFailure(vararg args: T) {
                // ignore
            }

            override fun <T> onSuccess(vararg args: T) {
                // The unchecked cast relies on TabBeanCallback passing a MutableList<TabBean>.
                val list = args[0] as MutableList<TabBean>
                // 预加载图标
                for (tabBean in list) {
                    tabBean.listItemType = 1
                    // Only tabs with a non-empty bigImgUrl are preloaded; DiskCacheStrategy.ALL
                    // keeps the image on disk for later display.
                    if (!tabBean.bigImgUrl.isNullOrEmpty()) {
                        Glide.with(App.instance)
                            .load(tabBean.bigImgUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(TabIconLoadListener(tabBean))
                            .preload()
                    }
                }
                // 插入“推荐”默认项，并将其置为选中
                val recommend = TabBean("推荐").apply {
                    id = -2
                    labelId = -2
                    bigImgUrl = "https://images.example/web/img/image/recommendbg.png"
                    this.res = R.mipmap.icon_lable_recommend
                    this.desktopType = desktopType
                    this.select = true
                }
                // Index 0 puts the selected 推荐 tab first, even when the server returned no tabs.
                list.add(0, recommend)

                val pageData = WallPaperPapeData()
                pageData.desktopType = desktopType
                pageData.lable = desktopType.toString()
                pageData.typeTabList = list
                wallPaperPapeListMap[desktopType] = pageData

                val result = ArrayList<WallPaperPapeData>()
                for (entry in wallPaperPapeListMap.entries) {
                    result.add(entry.value)
                }
                listLiveData.setValue(result)
            }
        }
        try {
            // An exception from enqueue goes to onMessage, which this handler ignores.
            call.enqueue(TabBeanCallback(handler))
        } catch (e: Exception) {
            handler.onMessage(NetHelper.translateError(e.stackTraceToString()))
        }
    }

    /**
     * The failure paths pass only two arguments, so an implementation must not assume the third
     * exists.
     */
    interface ResponseHandler {
        // 参数依次为：壁纸列表、是否成功、后端返回的条数（过滤前）
        fun <T> onData(vararg args: T)
    }

    /**
     * isIgnore suppresses both the true and the false updates of loadingLiveData for this request.
     */
    fun loadWallPaperList(tabBean: TabBean, handler: ResponseHandler?, isIgnore: Boolean = false) {
        if (!isIgnore) loadingLiveData.setValue(true)
        // Hobby label ids are sent only while isSynchronizationHobbyLabel is false.
        val userLabelIds = if (!UserSession.instance.isSynchronizationHobbyLabel) {
            UserSession.instance.hobbyLabelIds
        } else null
        // 1 is sent only for page 1 of a tab not named 最新; for example, page 1 of 推荐 sends 1 and
        // page 2 sends 0.
        val userAction = tabBean.page == 1 && tabBean.name != "最新"
        val api = ApiClient.createApi()
        val call = api.listWallPapers(
            tabBean.page,
            tabBean.limit,
            0,
            tabBean.desktopType ?: 0,
            null,
            tabBean.parentId ?: 0,
            tabBean.id,
            tabBean.order,
            null,
            userLabelIds,
            if (userAction) 1 else 0
        )
        val cb = object : NetHelper.ResponseCallback {
            override fun <T> onSuccess(vararg args: T) {
                if (!isIgnore) loadingLiveData.setValue(false)
                val list = args[0] as MutableList<WallPaperListBean>
                val offlineFilter = ArrayList<WallPaperListBean>()
                // 根据不同页面类型设置壁纸类型与状态，状态为 1 的壁纸会被移除
                if (tabBean.desktopType == AbstractWallPaper.getOffMode() && (tabBean.parentId == 38 || tabBean.parentId == 41)) {
                    for (item in list) {
                        item.wellPaperType = AbstractWallPaper.getOffMode()
                        item.wallPaperAndroidState =
                            UnityWallPaper.INSTANCE.findUpdateStatus(TypeListCache.wallPaperTypes, item.id ?: -1, item.versionCode ?: 0)
                        if (item.wallPaperAndroidState == 1) {
                            offlineFilter.add(item)
                        }
                    }
                }
                if (tabBean.desktopType == AbstractWallPaper.getUnDownloadState() && tabBean.parentId == 39) {
                    for (item in list) {
                        item.wellPaperType = AbstractWallPaper.getOnMode()
                        item.wallPaperAndroidState =
                            UnityWallPaper.INSTANCE.findUpdateStatus(TypeListCache.wallPaperTypes, item.id ?: -1, item.versionCode ?: 0)
                        if (item.wallPaperAndroidState == 1) {
                            offlineFilter.add(item)
                        }
                    }
                }
                if (tabBean.desktopType == AbstractWallPaper.getDownloadFinishState()) {
                    for (item in list) {
                        item.wellPaperType = AbstractWallPaper.getUseIngState()
                        item.wallPaperAndroidState =
                            UnityWallPaper.INSTANCE.findUpdateStatus(TypeListCache.wallPaperList, item.id ?: -1, item.versionCode ?: 0)
                        if (item.wallPaperAndroidState == 1) {
                            offlineFilter.add(item)
                        }
                    }
                }
                // The size before filtering lets a caller tell a page shortened by filtering from
                // a short server page; for example, 20 returned with 3 in state 1 gives onData(17
                // items, true, 20).
                val answered = list.size
                list.removeAll(offlineFilter)
                // 有回调则回调，否则写回 TabBean
                if (handler != null) {
                    handler.onData(list, true, answered)
                } else {
                    // Without a handler the filtered list is stored on the tab; the failure paths
                    // then leave the tab untouched.
                    tabBean.wallpaperList = list
                }
            }

            // onMessage and onFailure both report an empty list with false. The loading flag is
            // reset on these paths too.
            override fun <T> onMessage(vararg args: T) {
                if (!isIgnore) loadingLiveData.setValue(false)
                if (handler != null) {
                    val empty = ArrayList<WallPaperListBean>()
                    handler.onData(empty, false)
                }
            }

            override fun <T> onFailure(vararg args: T) {
                if (!isIgnore) loadingLiveData.setValue(false)
                if (handler != null) {
                    val empty = ArrayList<WallPaperListBean>()
                    handler.onData(empty, false)
                }
            }
        }
        try {
            call.enqueue(WallPaperListCallback(cb))
        } catch (e: Exception) {
            // A throwing enqueue still resets the loading flag and gives the handler an empty list
            // through onMessage.
            cb.onMessage(NetHelper.translateError(e.stackTraceToString()))
        }
    }
}

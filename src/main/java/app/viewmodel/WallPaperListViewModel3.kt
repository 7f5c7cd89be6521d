package app.viewmodel

import app.base.BaseViewModel
import app.net.ApiClient
import app.net.NetHelper
import com.torvadex.lingqiwallpaper.bean.WallPaperCreatBean
import com.torvadex.lingqiwallpaper.bean.WallPaperCreatListBean
import u1.r_2

/**
 * Holds three wallpaper lists keyed by type: 0 hot, 1 new, 2 latest. Each list has its own
 * request.
 */
class WallPaperListViewModel3(): BaseViewModel() {

    var status = r_2<Int>()

    var page = 1
    var pageSize = 1000

    var hotWallpapers = r_2<List<WallPaperCreatListBean>>()
    var newWallpapers = r_2<List<WallPaperCreatListBean>>()
    var latestWallpapers = r_2<List<WallPaperCreatListBean>>()

    /**
     * All three lists are requested when the view model is built, so they load in parallel.
     */
    init {
        restoreOrLoad(0)
        restoreOrLoad(1)
        restoreOrLoad(2)
    }


    // Re-emits an already loaded list, otherwise requests it
    fun restoreOrLoad(type: Int){
        // A stored list that is non-empty is posted again without a request. A null or empty one
        // is fetched. A type outside 0 to 2 still goes to the request.
        if(type==0){
            if ((hotWallpapers.f() != null) && (hotWallpapers.f()!!.isNotEmpty())){
                hotWallpapers.q(hotWallpapers.f())
                return
            }
        }else if(type==1){
            if ((newWallpapers.f() != null) && (newWallpapers.f()!!.isNotEmpty())){
                newWallpapers.q(newWallpapers.f())
                return
            }
        }else if(type==2){
            if ((latestWallpapers.f() != null) && (latestWallpapers.f()!!.isNotEmpty())){
                latestWallpapers.q(latestWallpapers.f())
                return
            }
        }
        loadWallpapers(type)
    }



    fun loadWallpapers(type: Int) {
        NetHelper.enqueueForObject(ApiClient.createApi().getCreatWallpaperList( type), WallPaperCreatBean::class.java,
            object : NetHelper.ResponseCallback {
                override fun <T> onMessage(vararg t: T) {
                    // Message and failure only toast. The list keeps its old value.
                    toastMessage.q(t[0] as String)
                }

                override fun <T> onFailure(vararg t: T) {
                    toastMessage.q(t[0] as String)
                }

                override fun <T> onSuccess(vararg t: T) {
                    val bean = t[0] as WallPaperCreatBean
                    // Type 2 (latest) items are tagged 0 like the hot list; types 0 and 1 keep
                    // their own number. A null list is emitted as null and nothing is tagged.
                    bean.list?.forEach { it.wellPaperType = if (type == 2 ) 0 else type }
                    if (type == 0){
                        hotWallpapers.q(bean.list)
                    }else if(type == 1){
                        newWallpapers.q(bean.list)
                    }else if(type == 2){
                        latestWallpapers.q(bean.list)
                    }
                }
            })
    }


}

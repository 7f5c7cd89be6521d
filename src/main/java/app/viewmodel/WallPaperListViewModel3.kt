/*
 * Loads three creation-wallpaper lists, for types 0, 1 and 2, into separate LiveData fields as
 * soon as the ViewModel is built. restoreOrLoad re-emits a list it already holds and requests one
 * only when its field is null or empty. loadWallpapers makes the request, tags each item with a
 * type, and publishes the list to the field for that type. Server messages and failures both go to
 * toastMessage.
 */
package app.viewmodel

import app.base.BaseViewModel
import app.net.ApiClient
import app.net.NetHelper
import com.torvadex.lingqiwallpaper.bean.WallPaperCreatBean
import com.torvadex.lingqiwallpaper.bean.WallPaperCreatListBean
import androidx.lifecycle.MutableLiveData

class WallPaperListViewModel3(): BaseViewModel() {

    var status = MutableLiveData<Int>()

    var page = 1
    var pageSize = 1000

    var hotWallpapers = MutableLiveData<List<WallPaperCreatListBean>>()
    var newWallpapers = MutableLiveData<List<WallPaperCreatListBean>>()
    var latestWallpapers = MutableLiveData<List<WallPaperCreatListBean>>()

    init {
        // All three fields are empty at construction, so each call here goes on to loadWallpapers.
        restoreOrLoad(0)
        restoreOrLoad(1)
        restoreOrLoad(2)
    }


    // Re-emits an already loaded list, otherwise requests it
    fun restoreOrLoad(type: Int){
        if(type==0){
            if ((hotWallpapers.getValue() != null) && (hotWallpapers.getValue()!!.isNotEmpty())){
                // Setting the same value again makes current observers receive the list once more
                // without a new request.
                hotWallpapers.setValue(hotWallpapers.getValue())
                return
            }
        }else if(type==1){
            if ((newWallpapers.getValue() != null) && (newWallpapers.getValue()!!.isNotEmpty())){
                newWallpapers.setValue(newWallpapers.getValue())
                return
            }
        }else if(type==2){
            if ((latestWallpapers.getValue() != null) && (latestWallpapers.getValue()!!.isNotEmpty())){
                latestWallpapers.setValue(latestWallpapers.getValue())
                return
            }
        }
        // Any other type value also reaches a request, but onSuccess has no field for it, so its
        // result is not stored.
        loadWallpapers(type)
    }



    fun loadWallpapers(type: Int) {
        NetHelper.enqueueForObject(ApiClient.createApi().getCreatWallpaperList( type), WallPaperCreatBean::class.java,
            object : NetHelper.ResponseCallback {
                override fun <T> onMessage(vararg t: T) {
                    toastMessage.setValue(t[0] as String)
                }

                override fun <T> onFailure(vararg t: T) {
                    toastMessage.setValue(t[0] as String)
                }

                override fun <T> onSuccess(vararg t: T) {
                    val bean = t[0] as WallPaperCreatBean
                    // Items loaded with type 2 are tagged 0, and the rest keep their type; for
                    // example, a type 1 list gets wellPaperType 1. A null list is published as
                    // null.
                    bean.list?.forEach { it.wellPaperType = if (type == 2 ) 0 else type }
                    if (type == 0){
                        hotWallpapers.setValue(bean.list)
                    }else if(type == 1){
                        newWallpapers.setValue(bean.list)
                    }else if(type == 2){
                        latestWallpapers.setValue(bean.list)
                    }
                }
            })
    }


}

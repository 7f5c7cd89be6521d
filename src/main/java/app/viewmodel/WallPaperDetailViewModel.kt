/*
 * Holds the state of one wallpaper's detail screen and publishes results through LiveData fields
 * that the screen observes. It loads the wallpaper's detail, toggles a like, and resolves a
 * download URL. wallpaperId must be set before any of these run. loadDetail fills wallpaperDetail
 * and seeds likeState, starCount and starType. download reads that loaded detail and also needs
 * wallpaperType, so it does nothing useful until a load has succeeded. Each request goes through
 * NetHelper, and each callback casts its vararg results by position.
 */
package app.viewmodel

import android.util.Log
import app.base.BaseViewModel
import app.net.ApiClient
import app.net.NetHelper
import app.support.AppUtils
import app.support.UnityWallPaper
import com.torvadex.lingqiwallpaper.App
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.ProgressMessageBean
import com.torvadex.lingqiwallpaper.bean.WallPaperDetailBean
import com.torvadex.lingqiwallpaper.bean.WallPaperVersionBean
import com.torvadex.lingqiwallpaper.bean.WellPaperDetailBeanTwo
import com.torvadex.lingqiwallpaper.viewmode.DownLoadViewMode
import com.torvadex.lingqiwallpaper.wallpaper.AbstractWallPaper
import androidx.lifecycle.MutableLiveData

class WallPaperDetailViewModel : BaseViewModel() {

    /**
     * -1 means unset: loadDetail and toggleLike stop early on it.
     */
    var wallpaperId: Int = -1

    var isFavorite = false

    var useState = AbstractWallPaper.WallPaperUseState.UN_DOWNLOAD

    /**
     * download refuses to run while this is null, and otherwise copies it onto the detail before
     * publishing it to downloadDetail.
     */
    var wallpaperType: Int? = null

    lateinit var abstractWallPaper: AbstractWallPaper

    /**
     * likeState is 1 when liked and 0 when not. It is seeded from starType in loadDetail and
     * flipped only after a successful toggleLike.
     */
    var likeState = 0
    var progressState = 0
    var currentUrl = ""

    var wallpaperDetail = MutableLiveData<WallPaperDetailBean>()
    var starCount = MutableLiveData<Int>()
    var starType = MutableLiveData<Int>()
    var likeResult = MutableLiveData<Int>()
    var errorMessage = MutableLiveData<String>()
    /**
     * Receives the same detail object as wallpaperDetail, but only once its downLoadUrl,
     * wallpaperId and wallpaperType have been filled in.
     */
    var downloadDetail = MutableLiveData<WallPaperDetailBean>()//下载使用
    /**
     * Set to true when a download URL request fails with a message about an insufficient aura (灵气)
     * balance.
     */
    var needCoins = MutableLiveData<Boolean>()
    var downloadState = MutableLiveData<DownLoadViewMode.DownloadState?>()
    var downloadingFlag = MutableLiveData<Boolean>()




    fun fetchByIds(ids: String){
        NetHelper.enqueueForMessage<WallPaperVersionBean>(ApiClient.createApi().getWallpaperVersions(ids), object : NetHelper.ResponseCallback{
            override fun <T> onMessage(vararg t: T) {
            }

            override fun <T> onFailure(vararg t: T) {
            }

            override fun <T> onSuccess(vararg t: T) {
            }
        })
    }


    fun loadDetail(){
        if(wallpaperId == -1){
            toastMessage.setValue("壁纸异常")
            return
        }
        // The spinner shown here is hidden only on success; the message and failure paths set
        // progress to 1 instead.
        loadingState.postValue(ProgressMessageBean.getShow(""))
        NetHelper.enqueueForObject(ApiClient.createApi().getWallpaperDetail(wallpaperId,0),WellPaperDetailBeanTwo::class.java,object : NetHelper.ResponseCallback{
            override fun <T> onMessage(vararg t: T) {

                Log.e("WallPaperDetailViewMode", "getWellPaperDetail" +  t[0])
                progress.setValue(1)
            }

            override fun <T> onFailure(vararg t: T) {
                Log.e("WallPaperDetailViewMode", "getWellPaperDetail" +  t[0])
                progress.setValue(1)
            }

            override fun <T> onSuccess(vararg t: T) {
                // abstractWallPaper is lateinit, so reading it before a successful load has
                // reached this line throws UninitializedPropertyAccessException.
                this@WallPaperDetailViewModel.abstractWallPaper = UnityWallPaper.INSTANCE
                abstractWallPaper.setWallpaperId(wallpaperId)
                loadingState.postValue(ProgressMessageBean.getHide())

                val wallPaperDetailBeanTwo = t[0] as WellPaperDetailBeanTwo
                // desktopWallpaper is asserted non-null. Its id is overwritten with the requested
                // id so the later download steps carry it.
                wallPaperDetailBeanTwo.desktopWallpaper!!.wallpaperId = this@WallPaperDetailViewModel.wallpaperId
                wallpaperDetail.setValue(wallPaperDetailBeanTwo.desktopWallpaper)
                // Missing star counts and types default to 0.
                this@WallPaperDetailViewModel.starCount.setValue(wallpaperDetail.getValue()!!.starNum ?: 0)
                this@WallPaperDetailViewModel.starType.setValue(wallpaperDetail.getValue()!!.starType ?: 0)
                this@WallPaperDetailViewModel.likeState = wallpaperDetail.getValue()!!.starType ?: 0
            }
        })
    }

    fun toggleLike() {

        if(!isClickAllowed(3000))
            return

        if(wallpaperId == -1)
            return

        // Sends the opposite of likeState. For example, likeState 1 sends 0 to unlike, while
        // likeState 0 sends 1 to like.
        NetHelper.enqueueSimple(ApiClient.createApi().starWallpaper(wallpaperId,if(likeState == 1)0 else 1),object : NetHelper.ResponseCallback{
            override fun <T> onMessage(vararg t: T) {

            }

            override fun <T> onFailure(vararg t: T) {

            }

            override fun <T> onSuccess(vararg t: T) {
                // The second result is the new star count as text. toInt throws if it is not
                // numeric.
                val json = t[1] as String
                starCount.setValue(json.toInt())
                // Unliking resets starType to 0, but liking only posts 1 to likeResult and leaves
                // starType as it was.
                if(likeState == 1){
                    likeState = 0
                    starType.setValue(0)
                    AppUtils.showToast(App.instance,"取消点赞")
                }else if(likeState == 0){
                    likeResult.setValue(1)
                    likeState = 1
                    AppUtils.showToast(App.instance,"点赞成功")
                }
            }
        })
    }


    fun download() {
        // Needs a detail already loaded by loadDetail.
        if(wallpaperDetail.getValue() == null)
            return

        if(!isClickAllowed(3000))
            return

        if(wallpaperType == null){
            toastMessage.setValue("壁纸类型为空")
            return
        }

        // Without a resourceDownUrl in the detail, the URL is requested from the server; otherwise
        // it is reused directly. Both paths stamp wallpaperId and wallpaperType and then publish
        // to downloadDetail.
        if(wallpaperDetail.getValue()!!.resourceDownUrl.isNullOrEmpty()){
            NetHelper.enqueueSimple(ApiClient.createApi().getDownloadUrl(wallpaperId),object : NetHelper.ResponseCallback{
                override fun <T> onMessage(vararg t: T) {
                    toastMessage.setValue(t[0] as String)
                }

                override fun <T> onFailure(vararg t: T) {
                    var message = t[0] as String
                    // Both wordings of an insufficient-aura error raise needCoins; a
                    // download-limit message maps to a localized string, and any other message is
                    // shown as is.
                    if(message.contains("灵气不足") || message.contains("用户灵气值不足")){
                        needCoins.setValue(true)
                        toastMessage.setValue("灵气值不足")
                    }else if(message.contains("下载数量已达上限")){
                        //超过限制次数
                        toastMessage.setValue( App.instance.getString(R.string.wallpaper_download_limit))
                    }else{
                        toastMessage.setValue( message)
                    }
                }

                override fun <T> onSuccess(vararg t: T) {
                    val json = t[1] as String
                    // The URL arrives as the second result and is written into the shared detail
                    // object that wallpaperDetail observers also hold.
                    wallpaperDetail.getValue()!!.downLoadUrl = json
                    wallpaperDetail.getValue()!!.wallpaperId = wallpaperId
                    wallpaperDetail.getValue()!!.wallpaperType = wallpaperType!!
                    downloadDetail.setValue(wallpaperDetail.getValue())
                }
            })
        }else{
            wallpaperDetail.getValue()!!.downLoadUrl = wallpaperDetail.getValue()!!.resourceDownUrl
            wallpaperDetail.getValue()!!.wallpaperId = wallpaperId
            wallpaperDetail.getValue()!!.wallpaperType = wallpaperType!!
            downloadDetail.setValue(wallpaperDetail.getValue())
            return
        }
    }

}

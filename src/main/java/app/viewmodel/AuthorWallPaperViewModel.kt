/*
 * Holds the state behind an author's page: the author's details, the signed-in user's info and the
 * author's wallpaper list. Each is fetched through NetHelper and published to a MutableLiveData
 * that the screen observes. Each request reads authorId, page, pageSize and listType at the moment
 * it is sent, so these must be set before loading. filterWallpaperList works only on the list
 * already held in wallpaperListLive. toggleAttention takes the new follow state from
 * authorDetailLive and writes the result back into that same bean.
 */
package app.viewmodel

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.net.ApiClient
import app.net.NetHelper
import app.support.UserSession
import app.support.gone
import app.support.visible
import com.bumptech.glide.Glide
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.AuthorInfoDetailBean
import com.torvadex.lingqiwallpaper.bean.UserInfoBean
import com.torvadex.lingqiwallpaper.bean.WallPaperListBean
import com.torvadex.lingqiwallpaper.bean.WallPaperListBeanTwo
import com.torvadex.lingqiwallpaper.wallpaper.AbstractWallPaper

class AuthorWallPaperViewModel : BaseViewModel() {

    /**
     * Empty until the caller sets it; every request sends it exactly as it stands.
     */
    var authorId = ""
    /**
     * page and pageSize go unchanged into getAuthorWallpaperList, and nothing in this class
     * advances page, so repeated loads request the same page.
     */
    var page = 1
    var pageSize = 1000
    /**
     * Sent to the server, and also chooses which wellPaperType the loaded beans are given (0 or 1,
     * see loadWallpaperList).
     */
    var listType = 0
    /**
     * Receives 1 or 0 only after a follow change succeeds on the server.
     */
    var attentionLive = MutableLiveData<Int>()
    /**
     * Output of filterWallpaperList when a label1 filter is given; the full list stays in
     * wallpaperListLive.
     */
    var filteredListLive = MutableLiveData<List<WallPaperListBean>>()
    // LiveData
    var userInfoLive = MutableLiveData<UserInfoBean>()
    var authorDetailLive = MutableLiveData<AuthorInfoDetailBean>()
    var wallpaperListLive = MutableLiveData<List<WallPaperListBean>>()




    /**
     * loadUserInfo does nothing while this is false, and every callback of that request sets it
     * back to true.
     */
    var needRefresh : Boolean = true



    /**
     * On success the first callback argument is cast to AuthorInfoDetailBean and published.
     * Failures and messages are dropped, so authorDetailLive keeps its previous value.
     */
    fun loadAuthorDetail() {
        NetHelper.enqueueForObject(
                ApiClient.createApi().getAuthorInfo(authorId),
                AuthorInfoDetailBean::class.java,
                object : NetHelper.ResponseCallback {
                    override fun <T : Any?> onFailure(vararg p0: T) = Unit
                    override fun <T : Any?> onMessage(vararg p0: T) = Unit
                    override fun <T : Any?> onSuccess(vararg p0: T) {
                        authorDetailLive.value = p0[0] as AuthorInfoDetailBean
                    }
                }
        )
    }

    /**
     * Skips the request when needRefresh is false or no user is logged in. On success the bean
     * goes into UserSession before it is published, so observers and the session hold the same
     * object.
     */
    fun loadUserInfo() {
        if (!needRefresh) return
        if (!UserSession.instance.isLogin()) return

        NetHelper.enqueueForObject(
                ApiClient.createApi().getUserInfo(),
                UserInfoBean::class.java,
                object : NetHelper.ResponseCallback {
                    override fun <T : Any?> onMessage(vararg p0: T) {
                        needRefresh = true
                    }
                    override fun <T : Any?> onFailure(vararg p0: T) {
                        needRefresh = true
                    }
                    override fun <T : Any?> onSuccess(vararg p0: T) {
                        needRefresh = true
                        val bean = p0[0] as UserInfoBean
                        UserSession.instance.setUserInfo(bean)
                        userInfoLive.value = bean
                    }
                }
        )
    }

    /**
     * flag, label and label1 are passed straight to the request; label1 together with listType
     * also decides how each returned bean is tagged.
     */
    fun loadWallpaperList(flag: Int?, label: Int?, label1: Int?) {
        NetHelper.enqueueForObject(
                ApiClient.createApi().getAuthorWallpaperList(
                        page,
                        pageSize,
                        authorId,
                        listType,
                        flag,
                        label,
                        label1
                ),
                WallPaperListBeanTwo::class.java,
                object : NetHelper.ResponseCallback {
                    override fun <T : Any?> onFailure(vararg p0: T) = Unit
                    override fun <T : Any?> onMessage(vararg p0: T) = Unit
                    override fun <T : Any?> onSuccess(vararg p0: T) {
                        val response = p0[0] as WallPaperListBeanTwo

                        // A null wallpaperListVos posts nothing, so observers keep whatever list
                        // they had.
                        response.wallpaperListVos?.let {
                            // Tagging rules: listType 0 with label1 38 or 41 gives offMode,
                            // listType 0 with label1 39 gives onMode, and listType 1 gives
                            // useIngState. Any other combination keeps the types as received. In
                            // each tagged branch a bean with a null id takes its wallpaperId. For
                            // example, listType 0 with label1 39 and a bean with id null and
                            // wallpaperId 7 leaves that bean as onMode with id 7.
                            if (listType == 0 && (label1 == 38 || label1 == 41)) {
                                it.forEach { bean ->
                                    bean.wellPaperType = AbstractWallPaper.offMode
                                    if (bean.id == null) {
                                        bean.id = bean.wallpaperId
                                    }
                                }
                            }
                            if (listType == 0 && label1 == 39) {
                                it.forEach { bean ->
                                    bean.wellPaperType = AbstractWallPaper.onMode
                                    if (bean.id == null) {
                                        bean.id = bean.wallpaperId
                                    }
                                }
                            }
                            if (listType == 1) {
                                it.forEach { bean ->
                                    bean.wellPaperType = AbstractWallPaper.useIngState
                                    if (bean.id == null) {
                                        bean.id = bean.wallpaperId
                                    }
                                }
                            }
                            // postValue hands the list over to the main thread, so observers see
                            // it after this callback returns; elsewhere this class sets .value
                            // directly.
                            wallpaperListLive.postValue(it)
                        }
                    }
                })
    }

    /**
     * With label1 null, the current list is re-emitted on wallpaperListLive. Otherwise a bean is
     * kept when its label id equals label1 and, if label2 is given, one of that label's children
     * also has id label2. For example, label1 5 with label2 8 keeps a bean whose label 5 has
     * children 7 and 8. The bean is added once per matching child, so two children with id 8 add
     * it twice.
     */
    fun filterWallpaperList(label: Int, label1: Int?, label2: Int?) {
        if (label1 == null) {
            // Re-emit the full list to its observers
            wallpaperListLive.value = wallpaperListLive.value
        } else {
            val filtered = mutableListOf<WallPaperListBean>()
            // If no list has loaded yet, an empty filtered list is published.
            wallpaperListLive.value?.forEach { bean ->
                bean.label?.let { tabBean ->
                    if (label2 == null) {
                        if (tabBean.id == label1) {
                            filtered.add(bean)
                        }
                    } else {
                        if (tabBean.id == label1) {
                            tabBean.childrenList?.forEach { childBean ->
                                if (childBean.id == label2) {
                                    filtered.add(bean)
                                }
                            }
                        }
                    }
                }
            }
            filteredListLive.value = filtered
        }
    }

    /**
     * Returns at once when isClickAllowed(2000) rejects the call, so no request is sent.
     */
    fun toggleAttention() {
        if (!isClickAllowed(2000)) {
            return
        }

        // Attention type 0 becomes 1 and 1 becomes 0; without loaded details the detail is reloaded and 0 is sent
        val newAttentionType = if (authorDetailLive.value != null) {
            // Any attentionType other than 0 or 1 also maps to 0; for example, 2 sends 0.
            when {
                authorDetailLive.value!!.attentionType == 0 -> 1
                authorDetailLive.value!!.attentionType == 1 -> 0
                else -> 0
            }
        } else {
            // loadAuthorDetail is asynchronous, so the request below goes out with 0 before the
            // detail arrives.
            loadAuthorDetail()
            0
        }

        NetHelper.enqueueSimple(
                ApiClient.createApi().changeAttention(authorId, newAttentionType),
                object : NetHelper.ResponseCallback {
                    override fun <T : Any?> onFailure(vararg p0: T) = Unit
                    override fun <T : Any?> onMessage(vararg p0: T) = Unit
                    override fun <T : Any?> onSuccess(vararg p0: T) {
                        // Changing attentionType on the held bean does not notify authorDetailLive
                        // observers; the screen learns of the change through attentionLive.
                        when (newAttentionType) {
                            1 -> {
                                toastMessage.value = "关注成功"
                                attentionLive.value = 1
                                // The !! throws if the detail is still null when the request
                                // succeeds; 1 is only sent once the detail is loaded.
                                authorDetailLive.value!!.attentionType = 1
                            }
                            0 -> {
                                toastMessage.value = "取消关注成功"
                                attentionLive.value = 0
                                authorDetailLive.value?.attentionType = 0
                            }
                        }
                    }
                })
    }



    companion object {
        /**
         * Badge codes 2 to 5 load a fixed mipmap image with Glide and make the view visible, and 0
         * hides the view. Code 1 and any unlisted code leave the ImageView exactly as it was.
         */
        fun loadBadge(context: Context, badgeType: Int, img: ImageView) {
            when (badgeType) {
                0 -> gone(img)
                1 -> {
                    // Type 1 leaves the badge as it is
                }
                2 -> {
                    Glide.with(context).load(R.mipmap.soul_office).into(img)
                    visible(img)
                }
                3 -> {
                    Glide.with(context).load(R.mipmap.soul_up).into(img)
                    visible(img)
                }
                4 -> {
                    Glide.with(context).load(R.mipmap.painter_soul).into(img)
                    visible(img)
                }
                5 ->{
                    Glide.with(context).load(R.mipmap.lingqi_anthor).into(img)
                    visible(img)
                }
            }
        }
    }
}

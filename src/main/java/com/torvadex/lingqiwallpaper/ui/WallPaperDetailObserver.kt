/*
 * Fills the wallpaper detail screen each time the observed LiveData delivers a
 * WallPaperDetailBean. onChanged first syncs the activity's view model (current url, bundle name
 * and wallpaper type), then writes the bean's fields into views it finds by id on the activity.
 * The complaint icon and the author row get listeners that keep this observer so they can reach
 * the activity. The introduction and source texts go through activity.setHtmlContent, and the
 * callbacks later set tvContent and tvSourceDetail on the UI thread.
 */
package com.torvadex.lingqiwallpaper.ui

import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.rbb.corners.RoundImageView
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.WallLabelBean
import com.torvadex.lingqiwallpaper.bean.WallPaperDetailBean
import com.torvadex.lingqiwallpaper.bean.WallPaperSourceBean
import com.torvadex.lingqiwallpaper.ui.widget.ClickConstraintLayout
import com.torvadex.lingqiwallpaper.ui.widget.ClickLinearLayout
import com.torvadex.lingqiwallpaper.ui.widget.NumFontTextView
import com.torvadex.lingqiwallpaper.wallpaper.AbstractWallPaper

import app.support.visible
import app.support.gone

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide

import java.util.ArrayList

class WallPaperDetailObserver(val activity: WallPaperDetailActivity): Observer<WallPaperDetailBean> {
    override
    fun onChanged(bean:WallPaperDetailBean) {
        if (bean==null)return
        //更改页面状态信息
        val wallPaperDetailViewMode = activity.wallPaperDetailViewMode
        // The bundle is read from the view model's wallpaperDetail value, not from bean, and both
        // !! need that value and its bundle to be non-null, or a NullPointerException stops the
        // update.
        wallPaperDetailViewMode.currentUrl= wallPaperDetailViewMode.wallpaperDetail.value!!.bundle!!
        activity.wallPaperDetailViewMode.abstractWallPaper.bundleName=activity.wallPaperDetailViewMode.wallpaperDetail.value!!.bundle!!

        activity.findViewById<ClickLinearLayout>(R.id.clDownload).isClickable = true
        // A null type only shows a message and leaves wallpaperType as it was; type 2 maps to
        // AbstractWallPaper.offMode; any other type is stored unchanged, so 1 stays 1.
        when {
            bean.type == null ->  activity.showMessage("壁纸类型为空")
            bean.type != null && bean.type!! == 2 -> wallPaperDetailViewMode.wallpaperType = AbstractWallPaper.offMode
            else-> wallPaperDetailViewMode.wallpaperType = bean.type
        }


        // setDownLoadState runs only when wallpaperType is set, so after a null type it gets the
        // earlier value, if there is one.
        wallPaperDetailViewMode?.wallpaperType?.let {
            activity.setDownLoadState(it)
        }

        activity.refreshVerisonState(bean)
        activity.findViewById<TextView>(R.id.tvTitle).text = bean.title ?: ""
        bean.sourceName?.let {
            activity.findViewById<TextView>(R.id.tvSourceName).text = it
        }
        // llReard is shown only when sourceName equals the literal "原创", hidden for any other
        // name, and left as it is when sourceName is null.
        bean.sourceName?.let { sourceName ->
            when(sourceName){
                "原创"->{
                    activity.findViewById<ClickConstraintLayout>(R.id.llReard).visible()
                }
                else->{
                    activity.findViewById<ClickConstraintLayout>(R.id.llReard).gone()
                }
            }
        }

        activity.findViewById<ImageView>(R.id.ivComplaint).visible()
        activity.findViewById<ImageView>(R.id.ivComplaint).setOnClickListener(ComplaintClickListener(bean,this,bean))

        // Labels keep this order: interaction, voice and dialogue icons for flags equal to 1, then
        // one label with no icon for each comma piece of lableName. For example, isVoice 1 with
        // lableName "a,b" gives voice, a, b.
        val mList = ArrayList<WallLabelBean>()
        if (bean.isInteraction == 1){
            mList.add(WallLabelBean(R.mipmap.icon_can_action,"互动"))
        }
        if (bean.isVoice == 1){
            mList.add(WallLabelBean(R.mipmap.icon_can_voice,"有声"))
        }
        if (bean.isDialogue == 1){
            mList.add(WallLabelBean(R.mipmap.icon_can_talk,"对话"))
        }
        if (bean.lableName != null) {
            for (item in bean.lableName!!.split(",")){
                mList.add(WallLabelBean(null,item))
            }
        }
        activity.wallPaperLabelAdapter.setList(mList)

        // The avatar only loads for a userImg that starts with "http"; otherwise ivUser keeps what
        // it already showed.
        if (bean.userImg != null&&bean.userImg!!.startsWith("http")){
            Glide.with(activity.mActivity.get()!! as FragmentActivity)
                .load(bean.userImg)
                .placeholder(R.mipmap.icon_user_default_head_portrait)
                .into(activity.findViewById<RoundImageView>(R.id.ivUser))
        }

        activity.findViewById<ClickLinearLayout>(R.id.llUser).setOnClickListener(AuthorClickListener(bean,this,bean))

        if (bean.detailsImgUrl!=null&&bean.detailsImgUrl!!.startsWith("http")){
            try {
                Log.e("Glide",""+bean.detailsImgUrl )
            }catch (e:Exception){
                Log.e("Glide",""+e.toString() )
            }
        }

        // tvUserUpdateTime shows createTime cut before the first "T1" when renewalsTime contains
        // "T1", and otherwise cut before the first space; a null createTime gives an empty string.
        if (bean.renewalsTime.orEmpty().contains("T1"))
            activity.findViewById<TextView>(R.id.tvUserUpdateTime).text = (bean.createTime?:"").split("T1")[0]
        else
            activity.findViewById<TextView>(R.id.tvUserUpdateTime).text = (bean.createTime?:"").split(" ")[0]

        activity.findViewById<TextView>(R.id.tvUserName).text = bean.name ?: ""
        // When the score text has no ".", ".0" is added, so a score printed as 4 shows "4.0" while
        // 4.5 shows as is.
        if (!bean.score.toString().contains(".")){
            activity.findViewById<NumFontTextView>(R.id.tvStarLevelNum).text = bean.score.toString()+".0"
        }else{
            activity.findViewById<NumFontTextView>(R.id.tvStarLevelNum).text = bean.score.toString()
        }
        activity.setHtmlContent(bean.introduction ?: "",ContentHtmlCallback(this,bean))
        // tvUpdateTime keeps the part of renewalsTime before "T1", or before the first space when
        // there is no "T1"; a null value shows empty.
        if (bean.renewalsTime .orEmpty().contains("T1"))
            activity.findViewById<TextView>(R.id.tvUpdateTime).text = (bean.renewalsTime?:"").split("T1")[0]
        else
            activity.findViewById<TextView>(R.id.tvUpdateTime).text = (bean.renewalsTime?:"").split(" ")[0]
        AbstractWallPaper.updateStateView( null, activity.findViewById<TextView>(R.id.tvVipState),wallPaperDetailViewMode.useState,bean)
        activity.findViewById<TextView>(R.id.tvFileSize).text = "${bean.fileSize}Mb"
        activity.findViewById<TextView>(R.id.tvDeskCode).text = bean.desktopCode ?: ""
        //来源介绍
        if (bean.framerIntroduction.isNullOrEmpty())
            activity.findViewById<LinearLayout>(R.id.llSource).gone()
        else
            activity.findViewById<LinearLayout>(R.id.llSource).visible()
        activity.setHtmlContent(bean.framerIntroduction ?: "",SourceHtmlCallback(this,bean))
        activity.findViewById<TextView>(R.id.tvDeveloper).text = bean.framerCompany ?: ""

        // The video entry (type 2) comes first when videoUrl is non-empty, then one type 1 entry
        // follows for each comma piece of framerUrl.
        val mWallPaperSourceList = ArrayList<WallPaperSourceBean>()
        if (!bean.videoUrl.isNullOrEmpty()){
            mWallPaperSourceList.add(WallPaperSourceBean(url = bean.videoUrl,type = 2))
        }
        if (bean.framerUrl != null) {
            for (item in bean.framerUrl!!.split(",")){
                mWallPaperSourceList.add(WallPaperSourceBean(url = item,type = 1))
            }
        }
        activity.wallPaperSourceAdapter.setList(mWallPaperSourceList)
        // These two rows are only hidden here; this method never makes them visible again.
        if (bean.officialWebsite.isNullOrEmpty()) {
            activity.findViewById<TextView>(R.id.tvOfficialWeb).gone()
        }
        if (bean.postBar.isNullOrEmpty()) {
            activity.findViewById<TextView>(R.id.tvPostBar).gone()
        }
    }
}

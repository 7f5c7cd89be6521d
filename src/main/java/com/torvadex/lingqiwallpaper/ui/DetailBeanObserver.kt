/*
 * Binds a WallPaperDetailBean into the views of WallPaperDetailOldActivity each time the observed
 * value changes. onChanged first stores the bundle and wallpaper type on the activity's view model
 * and refreshes the download and version state, then fills the text, images, label list and source
 * list through the activity's adapters. The observer passes itself to each click listener and HTML
 * callback it creates, and these reach the activity through its activity field. Several fields are
 * written only when non-null or non-empty, so text, images or visibility left by an earlier bean
 * can remain.
 */
package com.torvadex.lingqiwallpaper.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import app.support.gone
import app.support.visible
import com.rbb.corners.RoundConstraintLayout
import com.rbb.corners.RoundImageView
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.WallLabelBean
import com.torvadex.lingqiwallpaper.bean.WallPaperDetailBean
import com.torvadex.lingqiwallpaper.bean.WallPaperSourceBean
import com.torvadex.lingqiwallpaper.ui.widget.ClickConstraintLayout
import com.torvadex.lingqiwallpaper.ui.widget.NumFontTextView
import com.torvadex.lingqiwallpaper.wallpaper.AbstractWallPaper

class DetailBeanObserver<T>(val activity: WallPaperDetailOldActivity) : Observer<WallPaperDetailBean> {
    override fun onChanged(it: WallPaperDetailBean) {
        if(it != null){

            //设置数据
            activity.wallPaperDetailViewMode.currentUrl = activity.wallPaperDetailViewMode.wallpaperDetail.value!!.bundle!!
            activity.wallPaperDetailViewMode.abstractWallPaper.setBundleName(activity.wallPaperDetailViewMode.wallpaperDetail.value!!.bundle!!)
            activity.findViewById<RoundConstraintLayout>(R.id.clBottom).isClickable = true
            if(it.type == null){
                activity.showMessage("壁纸类型为空")
            }else{
                // Type 2 is stored as AbstractWallPaper.offMode and any other type is stored
                // unchanged; a null type only shows a message and keeps the previous
                // wallpaperType.
                if(it.type == 2){
                    activity.wallPaperDetailViewMode.wallpaperType =
                        AbstractWallPaper.offMode
                }else{
                    activity.wallPaperDetailViewMode.wallpaperType = it.type
                }
            }
            //更新下载按钮状态
            activity.wallPaperDetailViewMode.wallpaperType?.let { it1 ->  activity. setDownLoadState(it1) }
            activity.refreshVerisonState(it)
            activity.findViewById<TextView>(R.id.tvTitle).text = it.title ?: ""
                if(it.sourceName != null)
                activity.findViewById<TextView>(R.id.tvSourceName).text = it.sourceName
            if(it.sourceName != null){
                // Only the literal source name "原创" shows llReard and any other name hides it; a
                // null name leaves the text and visibility as they were.
                when(it.sourceName){
                    "原创"->{
                        activity. findViewById<ClickConstraintLayout>(R.id.llReard).visible()
                    }
                    else-> activity.findViewById<ClickConstraintLayout>(R.id.llReard).gone()
                }

            }
            activity.findViewById<View>(R.id.vComplaint).visible()
            activity.findViewById<ImageView>(R.id.ivComplaint).visible()
            activity.findViewById<View>(R.id.vComplaint).setOnClickListener(
                ComplaintDetailClickListener(it,this)
            )
            // Labels are ordered as interaction, voice and dialogue icons, each added only when
            // its flag equals 1, then one icon-less label per comma-separated lableName entry; for
            // example isVoice 1 with lableName "a,b" gives voice, a, b.
            val list  = ArrayList<WallLabelBean>()
            if(it.isInteraction  !=null)
            if(it.isInteraction == 1){
                list.add(WallLabelBean(R.mipmap.icon_can_action,"互动"))
            }
            if(it.isVoice  !=null)
            if(it.isVoice == 1){
                list.add(WallLabelBean(R.mipmap.icon_can_voice,"有声"))
            }
            if(it.isDialogue  !=null)
            if(it.isDialogue == 1){
                list.add(WallLabelBean(R.mipmap.icon_can_talk,"对话"))
            }

            if(it.lableName != null){
                val lableStrList = it.lableName!!.split(",")
                lableStrList.forEach {
                    list.add(WallLabelBean(null,it))
                }
            }
            activity. wallPaperLabelAdapter.setList(list)
            // Images load only for URLs starting with "http", so any other value leaves the
            // ImageView unchanged.
            if(it.userImg?.startsWith("http") == true){
                Glide.with(activity.mActivity.get()!!).load(it.userImg!!).placeholder(R.mipmap.icon_user_default_head_portrait).into(activity.findViewById<RoundImageView>(R.id.ivUser))
            }
            activity.findViewById<RoundImageView>(R.id.ivUser).setOnClickListener(
                AuthorDetailClickListener(it,this))
            if(it.imgUrl?.startsWith("http") == true){
                Glide.with(activity.mActivity.get()!!).load(it.imgUrl!!).placeholder( R.mipmap.bg_default_wellpaper).into(activity.findViewById<RoundImageView>(R.id.ivBg))
                Glide.with(activity.mActivity.get()!!).load(it.imgUrl!!).into( activity.findViewById<ImageView>(R.id.ivBigBg))
            }

            // The test reads renewalsTime but the shown text comes from createTime, keeping the
            // part before the first "T1" or else before the first space; for example "abc def"
            // shows "abc".
            if((it.renewalsTime ?: "").contains("T1")){
                activity.findViewById<TextView>(R.id.tvUserUpdateTime).text = (it.createTime ?: "").split("T1")[0]
            }else  activity.findViewById<TextView>(R.id.tvUserUpdateTime).text = (it.createTime ?: "").split(" ")[0]

            activity. findViewById<TextView>(R.id.tvUserName).text = it.name ?: ""
            // Two setHtmlContent calls run, the introduction here and the source text later, each
            // with its own callback.
            activity.setHtmlContent(it.introduction ?: "",ContentDetailHtmlCallback(this))
            if((it.renewalsTime ?: "").contains("T1")){
                activity. findViewById<TextView>(R.id.tvUpdateTime).text = (it.renewalsTime ?: "").split("T1")[0]
            }else  activity.findViewById<TextView>(R.id.tvUpdateTime).text = (it.renewalsTime ?: "").split(" ")[0]
            AbstractWallPaper.updateStateView(activity.findViewById<LinearLayout>(R.id.llVipState),activity.findViewById<TextView>(R.id.tvVipState),
                activity.wallPaperDetailViewMode.useState,it)
            activity.findViewById<TextView>(R.id.tvFileSize).text = "${it.fileSize}Mb"
            activity.findViewById<TextView>(R.id.tvDeskCode).text = it.desktopCode ?: ""

            // llSource is shown only when framerIntroduction is non-empty.
            if((it.framerIntroduction ?: "").isEmpty()){
                activity.findViewById<LinearLayout>(R.id.llSource).gone()
            }else{
                activity.findViewById<LinearLayout>(R.id.llSource).visible()
            }


            // A score whose string form has no decimal point gets ".0" appended, so 4 shows "4.0"
            // while 4.5 stays "4.5".
            if(!(it.score).toString().contains(".")){
                activity.findViewById<NumFontTextView>(R.id.tvStarLevelNum).text = "${it.score}.0"
            }else  activity.findViewById<NumFontTextView>(R.id.tvStarLevelNum).text = (it.score).toString()
            activity.setHtmlContent(it.framerIntroduction ?: "",SourceDetailHtmlCallback( this))
            activity.findViewById<TextView>(R.id.tvDeveloper).text = it.framerCompany ?: ""
            //自媒体来源
            val wallPaperSourceList =  ArrayList<WallPaperSourceBean>()
            if((it.videoUrl ?: "").isEmpty()){
            }else{
                wallPaperSourceList.add(WallPaperSourceBean(it.videoUrl,2))
            }
            if(it.framerUrl != null){
                val vs = (it.framerUrl)!!.split(",")
                vs.forEach {
                    wallPaperSourceList.add(WallPaperSourceBean(it,1))
                }
            }

            activity.  wallPaperSourceAdapter.setList(wallPaperSourceList)

            // The website and post bar views are only hidden here and are never made visible
            // again.
            if((it.officialWebsite ?: "").isEmpty()){
                activity.findViewById<TextView>(R.id.tvOfficialWeb).gone()
            }
            if((it.postBar  ?: "").isEmpty()){
                activity.findViewById<TextView>(R.id.tvPostBar).gone()
            }
        }
    }
}

/*
 * Shows a ComplaintPopup bound to the wallpaper bean when the complaint icon is clicked, dropped
 * down from the ivComplaint view.
 */
package com.torvadex.lingqiwallpaper.ui

import android.view.View
import android.widget.ImageView

import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.WallPaperDetailBean

import app.support.AppUtils
import app.support.AppUtils2

import popup.ComplaintPopup

class ComplaintClickListener(val bean: WallPaperDetailBean, val observer: WallPaperDetailObserver,detailBean: WallPaperDetailBean): View.OnClickListener {
    override fun onClick(v: View?) {
        // Returns early unless isCanclick(1000) allows the click, and again when no network is
        // available, so no popup is built in either case.
        if (!observer.activity.isCanclick(1000))return
        if (!AppUtils.isNetworkAvailable(observer.activity))return
        val mComplaintPopup = ComplaintPopup(observer.activity)
        mComplaintPopup.bindData(bean)
        // The x offset is -80dp and the y offset is 15dp, each converted to pixels by dpToPx
        // before use.
        mComplaintPopup.showAsDropDown(observer.activity.findViewById<ImageView>(R.id.ivComplaint), -AppUtils2.dpToPx( observer.activity,80f),  AppUtils2.dpToPx( observer.activity,15f))
    }
}

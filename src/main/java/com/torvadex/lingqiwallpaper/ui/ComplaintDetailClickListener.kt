/*
 * Click handler that opens the complaint popup for one wallpaper detail, below the screen's
 * complaint icon. It first passes a one-second tap throttle and then a login check.
 */
package com.torvadex.lingqiwallpaper.ui

import android.view.View
import android.widget.ImageView
import app.support.AppUtils
import app.support.AppUtils2
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.WallPaperDetailBean
import popup.ComplaintPopup

class ComplaintDetailClickListener(private val bean: WallPaperDetailBean,private val observer: DetailBeanObserver<*>) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Clicks within 1000 ms of the previous accepted one are dropped, so repeated taps open
        // one popup at most.
        if(!observer.activity.isCanclick(1000)){
            return
        }
        if(!AppUtils.isLogin(observer.activity)){
            return
        }
        val complaintPopup = ComplaintPopup(observer.activity)
        // The bean is handed to the popup before it is shown, so the popup works on this
        // listener's wallpaper.
        complaintPopup.bean = bean
        // Anchored to the complaint icon, shifted 80dp left and 15dp down, converted to pixels for
        // this screen.
        complaintPopup.showAsDropDown(observer.activity.findViewById<ImageView>(R.id.ivComplaint), -AppUtils2.dpToPx(observer.activity,80.0f), AppUtils2.dpToPx(observer.activity,15f))
    }
}

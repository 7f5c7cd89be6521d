/*
 * Handles the HTTP reply of a UID lookup: it reads the Location header, takes the parsed URL
 * parameter, and posts each numeric path segment to the UI thread through UidSetRunnable; request
 * failures, empty values and exceptions show one error message.
 */
package com.torvadex.lingqiwallpaper.ui

import app.support.ParamParser
import app.support.PhoneValidator
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import logging.Logger
import java.io.IOException

class UidFetchCallback(
    val activity: UserUpSettingActivity
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        activity.showMessage("UID获取失败，请到B站网页端获取您的UID")
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            val url: String? = response.header("Location")
            Logger.log("灵气壁纸", "url = $url")
            val params = ParamParser.parseParams(url)
            val uid = params["URL"] as String?

            if (!uid.isNullOrEmpty()) {
                // For "a/123/b" the parts are "a", "123", "b", and only segments
                // PhoneValidator.isDigits accepts are posted; with several, the last one set wins,
                // and with none no message appears.
                val parts = uid.split("/")
                for (part in parts) {
                    if (PhoneValidator.isDigits(part)) {
                        activity.runOnUiThread(UidSetRunnable(part, this))
                    }
                }
            } else {
                activity.showMessage("UID获取失败，请到B站网页端获取您的UID")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            activity.showMessage("UID获取失败，请到B站网页端获取您的UID")
        }
    }
}

/*
 * Runs an update check at construction. It either publishes newer UpdateInfo or, once at least
 * three seconds have passed since construction, sets countdownState to 2. statusMessage is set to
 * "show" before the request and to "hide" on every outcome.
 */
package app.viewmodel

import android.os.CountDownTimer
import app.base.BaseViewModel
import app.net.ApiClient
import app.net.NetHelper
import app.support.AppInfo
import app.support.UserSession
import com.torvadex.lingqiwallpaper.bean.UpdateInfo
import androidx.lifecycle.MutableLiveData

class UpdateViewModel : BaseViewModel() {

    val updateInfo = MutableLiveData<UpdateInfo>()
    val countdownState = MutableLiveData<Int>()
    val countdownTick = MutableLiveData<Long>()

    /**
     * Declared before the init block, so it is set before checkUpdate runs and measures the time
     * from construction.
     */
    var startTime = System.currentTimeMillis()

    init {
        checkUpdate()
    }

    fun checkUpdate() {
        statusMessage.setValue("show")
        val call = ApiClient.createApi().getUpdateInfo()
        val callback = object : NetHelper.ResponseCallback {
            override fun <T> onSuccess(vararg values: T) {
                statusMessage.setValue("hide")
                val info = values[0] as UpdateInfo
                UserSession.instance.setUpdateInfo(info)
                // Only a strictly greater server versionCode publishes updateInfo, and no
                // countdown starts then. Equal or lower versions wait out the remaining time.
                if (info.versionCode > AppInfo.getVersionCode()) {
                    updateInfo.setValue(info)
                } else if (info.versionCode >= AppInfo.getVersionCode()) {
                    waitAndFinish()
                } else {
                    waitAndFinish()
                }
            }

            override fun <T> onFailure(vararg values: T) {
                statusMessage.setValue("hide")
                waitAndFinish()
            }

            override fun <T> onMessage(vararg values: T) {
                statusMessage.setValue("hide")
                waitAndFinish()
            }
        }
        NetHelper.enqueueForObject(call, UpdateInfo::class.java, callback)
    }

    fun waitAndFinish() {
        // Example: a response after 1200 ms starts an 1800 ms countdown, while one after 3500 ms
        // sets 2 at once.
        val elapsed = System.currentTimeMillis() - startTime
        val waitTime = 3000L
        if (elapsed < waitTime) {
            startCountdown(waitTime - elapsed)
        } else {
            countdownState.setValue(2)
        }
    }

    fun startCountdown(millis: Long) {
        // Ticks every 1000 ms report the remaining milliseconds through countdownTick, and the
        // finish sets the same state 2 as the immediate path.
        object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                countdownTick.setValue(millisUntilFinished)
            }

            override fun onFinish() {
                countdownState.setValue(2)
            }
        }.start()
    }
}

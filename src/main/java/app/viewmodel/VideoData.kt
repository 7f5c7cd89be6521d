/*
 * Three LiveData holders created empty, so observers get nothing until a value is set;
 * downloadState also accepts null.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.torvadex.lingqiwallpaper.viewmode.DownLoadViewMode

/**
 * 视频壁纸详情：支付结果、支付的壁纸 id 与下载状态
 */
class VideoData : BaseViewModel() {
    var payComplete = MutableLiveData<Boolean>()
    var wallpaperIdValue = MutableLiveData<Int>()
    var downloadState = MutableLiveData<DownLoadViewMode.DownloadState?>()
}

/*
 * Rebuilds two shared lists from disk on each loadCache call: wallPaperTypes gets the local roles
 * followed by the scenes, and wallPaperList gets the local videos. Both are cleared first, so
 * repeated calls do not duplicate items.
 */
package app.viewmodel

import com.torvadex.lingqiwallpaper.viewmode.DownLoadViewMode

object TypeListCache {
    var wallPaperTypes = mutableListOf<DownLoadViewMode.DownLoadItem>()
    var wallPaperList = mutableListOf<DownLoadViewMode.DownLoadItem>()

    fun loadCache() {
        wallPaperTypes.clear()
        wallPaperList.clear()
        val repo = LocalWallPaperRepo
        val roleItems = repo.listLocalWallPapers("role")
        val sceneItems = repo.listLocalWallPapers("scene")
        for (i in roleItems) wallPaperTypes.add(i)
        for (i in sceneItems) wallPaperTypes.add(i)
        val videos = repo.listLocalVideos()
        wallPaperList.addAll(videos)
    }
}

package com.torvadex.lingqiwallpaper.bean

/** One image or video shown on a wallpaper's detail page; type 1 = image, 2 = video. */
class WallPaperSourceBean(var url: String?, var type: Int)

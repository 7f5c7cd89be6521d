/*
 * Click handler object that forwards every click to MyUnityPlayer.changePrefab(), whatever view
 * was tapped.
 */
package com.torvadex.lingqiwallpaper.ui

import android.view.View
import com.torvadex.lingqiwallpaper.MyUnityPlayer

/** 更换 Unity Prefab 资源点击监听 */
object ChangePrefabClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        MyUnityPlayer.changePrefab()
    }
}

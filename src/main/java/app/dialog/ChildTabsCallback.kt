/*
 * Handles a successful child-tab load for one parent tab: each child is set to list item type 1,
 * the list is stored on the parent and shown in the adapter, and failures and messages are
 * dropped.
 */
package app.dialog

import app.adapter.WallpaperTabAdapter
import com.torvadex.lingqiwallpaper.bean.TabBean
import app.net.NetHelper

class ChildTabsCallback(
    private val bean: TabBean,
    private val adapter: WallpaperTabAdapter
) : NetHelper.ResponseCallback {
    override fun <T> onSuccess(vararg t: T) {
        val childTabs = t[0] as MutableList<TabBean>
        for (childTab in childTabs) {
            childTab.setListItemType(1)
        }
        bean.setChildrenList(childTabs)
        adapter.setList(childTabs)
    }

    override fun <T> onFailure(vararg t: T) {
    }

    override fun <T> onMessage(vararg t: T) {
    }
}

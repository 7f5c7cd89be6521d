/*
 * Tests FoundFragment, hosted in a bare AppCompatActivity, against the class-wide backend. The
 * fragment's page adapter holds one page per desktop type. Each page has a ViewPager of tab
 * fragments that load their wallpaper lists page by page into a SmartRefreshLayout. The tests read
 * that state through the adapters' holders and fragments arrays.
 * WallPaperViewPapeNewAdapter.pageSize and TypeListCache.wallPaperList are static and shared, so
 * the tests that change them put them back in finally. A refresh is made to fail by pointing
 * ApiClient at a closed port.
 */
package com.torvadex.lingqiwallpaper.ui.fragment

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog.TabSelectDialog
import com.torvadex.lingqiwallpaper.R
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AppCompatActivity
import app.net.ApiClient
import app.adapter.WallPaperPageAdapter
import app.adapter.WallpaperTypeTabAdapter
import app.viewmodel.TypeListCache
import com.torvadex.lingqiwallpaper.viewmode.DownLoadViewMode
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torvadex.lingqiwallpaper.adapter.WallPaperViewPapeNewAdapter
import com.torvadex.lingqiwallpaper.ui.WallPaperDetailActivity
import dialog.AccountTesting
import dialog.AccountTesting.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

/**
 * The found page against the backend stand-in: the pages per desktop type, a tab's list and its
 * next pages up to the paging end, a child-tab filter with a card that opens the detail, and a
 * refresh that fails.
 */
@RunWith(RobolectricTestRunner::class)
class FoundFragmentTest {
    /**
     * One backend for the whole class; all tests here read the same wallpapers.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun start() = AccountTesting.start()

        @AfterClass @JvmStatic
        fun stop() = AccountTesting.stop()
    }

    /**
     * Reads the private mFooterNoMoreData field by reflection; it is true once the layout has been
     * told that the list has no more data.
     */
    private fun noMoreData(layout: SmartRefreshLayout): Boolean {
        val f = SmartRefreshLayout::class.java.getDeclaredField("mFooterNoMoreData")
        f.isAccessible = true
        return f.getBoolean(layout)
    }

    /**
     * Set by interactivePages and used afterwards by tests that need the fragment's binding or
     * adapter.
     */
    private lateinit var fragment: FoundFragment

    /** The interactive page (desktop type 0), shown with its inner pages bound. */
    private fun interactivePages(): WallPaperPageAdapter.PageHolder {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fragment = FoundFragment()
        // commitNow attaches the fragment synchronously, so its view exists before the waits below
        // start polling.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor("the pages per desktop type") {
            // Both pages must have their tab lists, because the inner ViewPager of a page is built
            // from them.
            fragment.pageAdapter.itemCount == 2 && fragment.pageAdapter.wallPapers.all { it.typeTabList != null }
        }
        waitFor("the first page bound") { fragment.pageAdapter.holders[0]?.viewPager?.adapter != null }
        return fragment.pageAdapter.holders[0]!!
    }

    @Test
    fun aTabListsItsWallpapersPageByPageUpToTheEnd() {
        // With a page size of 2, five wallpapers take three pages: 2, then 4, then 5.
        WallPaperViewPapeNewAdapter.pageSize = 2
        try {
            val pages = interactivePages().viewPager.adapter as WallPaperViewPapeNewAdapter
            waitFor("the recommend tab's first page") { pages.fragments[0]?.listAdapter?.data?.size == 2 }
            val page = pages.fragments[0]!!
            assertEquals("推荐", page.current!!.name)
            assertFalse(noMoreData(page.refreshLayout))
            page.onLoadMore(page.refreshLayout)
            waitFor("the second page") { page.listAdapter.data.size == 4 }
            assertFalse(noMoreData(page.refreshLayout))
            // five interactive wallpapers: the third page holds one, and the list ends
            page.onLoadMore(page.refreshLayout)
            waitFor("the last page") { page.listAdapter.data.size == 5 }
            assertTrue(noMoreData(page.refreshLayout))
            // The tab's page counter ends at 3, the page that came back short.
            assertEquals(3, page.current!!.page)
        } finally {
            // Restored so other tests get the default page size.
            WallPaperViewPapeNewAdapter.pageSize = 20
        }
    }

    @Test
    fun aPageShortenedByADownloadedVideoStillPagesOn() {
        WallPaperViewPapeNewAdapter.pageSize = 1
        // 海浪, the video page's first answer, is downloaded: the app leaves it out of the list
        TypeListCache.wallPaperList.add(DownLoadViewMode.DownLoadItem().apply { wallpaperId = 6; versionCode = 1 })
        try {
            interactivePages()
            // Switches to page 1, the video type, without animation, so its holder is bound
            // without waiting for a scroll.
            fragment.binding!!.vpPager.setCurrentItem(1, false)
            waitFor("the video page bound") { fragment.pageAdapter.holders[1]?.viewPager?.adapter != null }
            val pages = fragment.pageAdapter.holders[1]!!.viewPager.adapter as WallPaperViewPapeNewAdapter
            // the first page's answer, emptied
            waitFor("the first page") { pages.fragments[0]?.current?.wallpaperList != null }
            val page = pages.fragments[0]!!
            // Traced with a page size of 1: page 1 held only 海浪 and is now empty, yet paging must
            // go on. Page 2 brings 樱花, and page 3 comes back empty, which ends the list.
            assertEquals(0, page.listAdapter.data.size)
            assertFalse(noMoreData(page.refreshLayout))
            page.onLoadMore(page.refreshLayout)
            waitFor("the second page") { page.listAdapter.data.map { it.name } == listOf("樱花") }
            assertFalse(noMoreData(page.refreshLayout))
            page.onLoadMore(page.refreshLayout)
            waitFor("the end") { noMoreData(page.refreshLayout) }
            assertEquals(listOf("樱花"), page.listAdapter.data.map { it.name })
        } finally {
            WallPaperViewPapeNewAdapter.pageSize = 20
            TypeListCache.wallPaperList.clear()
        }
    }

    @Test
    fun aChildTabFiltersTheListAndAFailedRefreshKeepsIt() {
        val holder = interactivePages()
        val pages = holder.viewPager.adapter as WallPaperViewPapeNewAdapter
        // the role tab, tapped in the type strip: its child tabs, the first selected
        (holder.typeRecycler.adapter as WallpaperTypeTabAdapter).selectTab(1)
        waitFor("the role tab's page") { pages.fragments[1]?.current?.name == "少女" }
        val roles = pages.fragments[1]!!
        waitFor("the first child tab's list") { roles.current?.name == "少女" && roles.listAdapter.data.size == 2 }
        // Selecting the child tab "萌宠" reloads the list with that tab's only wallpaper, 月见.
        roles.childAdapter.selectByName("萌宠")
        waitFor("the second child tab's list") { roles.listAdapter.data.map { it.name } == listOf("月见") }
        // a card opens the wallpaper's detail
        shadowOf(Looper.getMainLooper()).idle()
        // Idling creates the row; the card starts the detail with id 2, read from the
        // application's shadow.
        roles.wallpaperRecycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WallPaperDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(2, opened.getIntExtra("wallpaperId", -1))

        // A free port that is closed at once, so the refresh fails to connect.
        val port = ServerSocket(0).use { it.localPort }
        ApiClient.setBaseUrl("http://localhost:$port/")
        try {
            roles.onRefresh(roles.refreshLayout)
            waitFor("the refresh's failure") { !roles.refreshLayout.isRefreshing }
            shadowOf(Looper.getMainLooper()).idle()
            // A failed refresh stops refreshing but leaves the list as it was.
            assertEquals(listOf("月见"), roles.listAdapter.data.map { it.name })
        } finally {
            ApiClient.setBaseUrl(AccountTesting.backend.baseUrl())
        }
    }


    /**
     * Idles before the click so the rows exist, and after it so work posted by the click has run.
     */
    private fun tapItem(list: RecyclerView, position: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.root).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun allLabelsPickAPageAndItsChildTab() {
        val holder = interactivePages()
        val pages = holder.viewPager.adapter as WallPaperViewPapeNewAdapter
        fragment.binding!!.ivThree.performClick()
        val dialog = ShadowDialog.getLatestDialog() as TabSelectDialog
        // the scene tab, then its child "自然"
        tapItem(dialog.findViewById(R.id.rvOneLevel), 2)
        assertEquals(listOf("城市", "自然"), dialog.twoTabAdapter.data.map { it.name })
        tapItem(dialog.findViewById(R.id.rvTwoLevel), 1)
        dialog.dismiss()
        waitFor("the scene page's second child tab") { pages.fragments[2]?.current?.name == "自然" }
        waitFor("its list") { pages.fragments[2]!!.listAdapter.data.map { it.name } == listOf("山间晨雾") }
        // Choosing a child in the dialog both moves the outer pager to page 2 and selects that
        // child tab on it.
        assertEquals(2, holder.viewPager.currentItem)
    }
}

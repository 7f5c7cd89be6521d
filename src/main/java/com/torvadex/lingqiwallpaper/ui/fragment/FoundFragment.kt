package com.torvadex.lingqiwallpaper.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapter.WallPaperPageAdapter
import app.base.BaseViewModelFragment
import app.dialog.TabSelectDialog
import app.databinding.FoundFragmentBinding
import app.viewmodel.WallPaperListViewModel2
import com.torvadex.lingqiwallpaper.R

/**
 * 发现：按壁纸类型分页的在线壁纸列表。
 */
class FoundFragment : BaseViewModelFragment<FoundFragmentBinding>() {
    lateinit var wallPaperListViewModel: WallPaperListViewModel2
    lateinit var pageAdapter: WallPaperPageAdapter

    override val layoutId: Int
        get() = R.layout.fragment_found_new

    override fun initData() {
        wallPaperListViewModel = ViewModelProvider(this).get(WallPaperListViewModel2::class.java)
        binding?.viewModel = wallPaperListViewModel
        observeViewModel(wallPaperListViewModel)
        // 按桌面类型分页，每页是一级标签条和各标签的壁纸列表
        pageAdapter = WallPaperPageAdapter(requireContext(), ArrayList())
        pageAdapter.fragmentFoundViewMode = wallPaperListViewModel
        binding!!.vpPager.adapter = pageAdapter
        wallPaperListViewModel.listLiveData.observe(this) { pageAdapter.updateData(it) }
    }

    override fun bindViews(childView: View) {
    }

    override fun initViews() {
        wallPaperListViewModel.initPages()
        binding!!.ivThree.setOnClickListener { showTabSelect() }
    }

    /**
     * 全部标签：选中的一级、二级标签在当前页切换过去
     */
    fun showTabSelect() {
        val page = binding!!.vpPager.currentItem
        if (page >= pageAdapter.itemCount) return
        val dialog = TabSelectDialog(requireActivity(), R.style.DialogStyle)
        dialog.onSelectListener = object : TabSelectDialog.OnTabSelectListener {
            override fun onTabSelected(oneLevelName: String?, twoLevelName: String?) {
                pageAdapter.selectTab(page, oneLevelName, twoLevelName)
            }
        }
        dialog.loadTabData(pageAdapter.wallPapers[page])
        dialog.show()
    }
}

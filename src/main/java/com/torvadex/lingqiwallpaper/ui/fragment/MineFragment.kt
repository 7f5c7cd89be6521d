package com.torvadex.lingqiwallpaper.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseViewModelFragment
import app.databinding.FragmentMineBinding
import com.bumptech.glide.Glide
import app.support.AppUtils2
import app.support.UserSession
import app.viewmodel.ProfileViewModel
import app.viewmodel.ShareViewModel
import app.viewmodel.WallPaperHomeModel
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.UserInfoBean
import com.torvadex.lingqiwallpaper.ui.CommonProblemActivity
import com.torvadex.lingqiwallpaper.ui.FeedbackActivity
import com.torvadex.lingqiwallpaper.ui.UserAdSettingActivity
import com.torvadex.lingqiwallpaper.ui.UserUpSettingActivity
import com.torvadex.lingqiwallpaper.ui.FollowListActivity
import com.torvadex.lingqiwallpaper.ui.BanlanceActivity
import com.torvadex.lingqiwallpaper.ui.LoginActivity
import com.torvadex.lingqiwallpaper.ui.SetingActivity
import com.torvadex.lingqiwallpaper.ui.VipActivity
import com.torvadex.lingqiwallpaper.ui.WallPaperManageNewActivity
import com.zhihu.matisse.Matisse
import dialog.ChangeNameDialog
import dialog.ChangeUserImgDialog
import com.torvadex.lingqiwallpaper.ui.example.DownLoadHistoryActivity
import event.ActionMessage
import java.io.File

/**
 * 我的：用户信息与各功能入口，需要登录的入口未登录时先去登录。
 */
class MineFragment : BaseViewModelFragment<FragmentMineBinding>() {
    lateinit var shareViewModel: ShareViewModel
    lateinit var profileViewModel: ProfileViewModel

    override val layoutId: Int
        get() = R.layout.fragment_mine

    override fun initData() {
        shareViewModel = ViewModelProvider(this).get(ShareViewModel::class.java)
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding?.viewModel = shareViewModel
        binding?.clickHandler = profileViewModel
        observeViewModel(shareViewModel)
        observeViewModel(profileViewModel)
    }

    override fun bindViews(childView: View) {
    }

    override fun initViews() {
        click(R.id.clUserInfoOne) { login {} }
        click(R.id.ivSetting) { SetingActivity.start(requireContext()) }
        click(R.id.tvNickname) { login { ChangeNameDialog(requireContext(), R.style.DialogStyle).show() } }
        click(R.id.ivRoundAvatar) { login { changeAvatar() } }
        profileViewModel.uploadSuccessLiveData.observe(viewLifecycleOwner, Observer<Boolean> { showUserInfo(UserSession.instance.userInfo) })
        click(R.id.ivVip) { login { VipActivity.start(requireContext()) } }
        click(R.id.tv_balance) { login { BanlanceActivity.start(requireContext()) } }
        click(R.id.llWallpaper) { WallPaperManageNewActivity.start(requireContext()) }
        click(R.id.llFollow) { login { FollowListActivity.Companion.launch(requireContext(), uuid(), 1, true) } }
        click(R.id.tvFans) { login { FollowListActivity.Companion.launch(requireContext(), uuid(), 2, true) } }
        click(R.id.tvDownloadHistory) { login { DownLoadHistoryActivity.start(requireContext()) } }
        click(R.id.tvFeedback) { login { FeedbackActivity.start(requireContext()) } }
        click(R.id.tvAdSetting) { login { UserAdSettingActivity.start(requireContext()) } }
        click(R.id.tvUpSetting) { login { UserUpSettingActivity.start(requireContext()) } }
        click(R.id.tvCommonProblem) { CommonProblemActivity.Companion.launch(requireContext()) }

        val homeModel = ViewModelProvider(requireActivity()).get(WallPaperHomeModel::class.java)
        homeModel.userInfo.observe(viewLifecycleOwner, Observer<UserInfoBean> { showUserInfo(it) })
    }

    override fun onResume() {
        super.onResume()
        showUserInfo(if (UserSession.instance.isLogin) UserSession.instance.userInfo else null)
    }

    fun showUserInfo(userInfo: UserInfoBean?) {
        val view = view ?: return
        view.findViewById<TextView>(R.id.tvNickname).text = userInfo?.name ?: "点击登录"
        view.findViewById<TextView>(R.id.tvFollow).text = (userInfo?.attentionCount ?: 0).toString()
        view.findViewById<TextView>(R.id.tvLikes).text = (userInfo?.praiseCount ?: 0).toString()
        view.findViewById<TextView>(R.id.tvWallpapers).text = (userInfo?.wallpaperCount ?: 0).toString()
        view.findViewById<TextView>(R.id.tvCoins).text = (userInfo?.money ?: 0).toString()
        val avatar = view.findViewById<ImageView>(R.id.ivRoundAvatar)
        if (userInfo?.img.isNullOrEmpty()) avatar.setImageDrawable(null)
        else Glide.with(this).load(userInfo!!.img).into(avatar)
    }

    private fun uuid(): String = UserSession.instance.userInfo?.uuid ?: ""

    // 头像：弹窗显示当前头像，点头像选图，压缩后上传再更新
    private fun changeAvatar() {
        val dialog = ChangeUserImgDialog(requireContext(), R.style.DialogStyle)
        dialog.setFragmentMineViewMode(profileViewModel)
        dialog.findViewById<View>(R.id.ivHead).setOnClickListener {
            dialog.dismiss()
            AppUtils2.pickImageInFragment(this, 1, AVATAR_REQUEST)
        }
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != AVATAR_REQUEST || resultCode != Activity.RESULT_OK) return
        val path = Matisse.obtainPathResult(data).firstOrNull() ?: return
        AppUtils2.compressImage(requireContext(), File(path)) { ok, file ->
            if (ok && file != null) profileViewModel.uploadImage(file, "web/img")
        }
    }

    // 需要登录的入口：未登录先去登录，登录后回到这里（AppUtils.isLogin 会另开一个不回来的登录页，这里不用它）
    private fun login(open: () -> Unit) {
        if (UserSession.instance.isLogin) open()
        else LoginActivity.startLoginNeedBack(requireContext(), true)
    }

    private fun click(id: Int, action: () -> Unit) {
        requireView().findViewById<View>(id).setOnClickListener {
            if (isCanClick()) action()
        }
    }

    override fun onMessageEvent(event: Any?) {
        if (event is ActionMessage && (event.action == "mine_reset" || event.action == "change_user_name")) {
            showUserInfo(if (UserSession.instance.isLogin) UserSession.instance.userInfo else null)
        }
    }

    companion object {
        const val AVATAR_REQUEST = 127
    }
}

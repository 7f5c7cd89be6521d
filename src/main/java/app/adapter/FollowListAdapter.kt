/*
 * Shows followed users or fans, and the button on each row flips that user's follow state. A
 * button tap goes to toggleFollow, which asks FollowViewModel to send the new state. Only from the
 * success callback does it write that state into the item and redraw the row. Until setViewModel
 * is called, button taps do nothing.
 */
package app.adapter

import android.widget.ImageView
import app.viewmodel.FollowViewModel
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.FollowListBean
import com.torvadex.lingqiwallpaper.ui.AuthorInfoDetailActivity

/**
 * 关注/粉丝列表：头像、昵称、粉丝数，关注按钮切换关注状态，点行打开其主页
 */
class FollowListAdapter(data: MutableList<FollowListBean>) :
    BaseQuickAdapter<FollowListBean, BaseViewHolder>(R.layout.adapter_follow_item, data) {
    private var viewModel: FollowViewModel? = null
    // 1 关注列表，2 粉丝列表
    var listType = 1

    init {
        // The child-click listener below fires only for view ids registered here.
        addChildClickViewIds(R.id.tvFollow)
        setOnItemChildClickListener { _, _, position -> toggleFollow(position) }
        setOnItemClickListener { _, _, position -> data[position].uuid?.let { AuthorInfoDetailActivity.start(context, it) } }
    }

    fun setViewModel(viewModel: FollowViewModel) {
        this.viewModel = viewModel
    }

    override fun convert(holder: BaseViewHolder, item: FollowListBean) {
        holder.setText(R.id.tvName, item.name ?: "")
        holder.setText(R.id.tvFans, "粉丝 ${item.fansCount ?: 0}")
        holder.setText(R.id.tvFollow, if (item.attentionType == 1) "已关注" else "关注")
        Glide.with(context).load(item.img).placeholder(R.mipmap.icon_user_default_head_portrait)
            .into(holder.getView<ImageView>(R.id.ivHead))
    }

    private fun toggleFollow(position: Int) {
        val item = data[position]
        // An attentionType of 1 becomes 0, and 0, null or any other value becomes 1.
        val status = if (item.attentionType == 1) 0 else 1
        viewModel?.followUser(item.uuid ?: return, status, object : FollowViewModel.FollowSuccessCallback {
            override fun onSuccess() {
                // The item changes only after success, so a failed request leaves the row showing
                // its old state.
                item.attentionType = status
                notifyItemChanged(position)
            }
        })
    }
}

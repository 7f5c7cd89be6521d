/*
 * Lists local wallpapers; a tap applies the picked one and moves the selection mark to it.
 * wallPaperType picks the route. At the download-finished state, pick finds the matching
 * downloaded video through LocalWallPaperRepo and switches the video source. At any other value,
 * it passes the item to UnityWallPaper with the view model from setViewModel. wallPaperType starts
 * at the undownloaded state, and setWallPaperType changes it.
 */
package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.bean.WallPaperListBean;
import com.torvadex.lingqiwallpaper.viewmode.DownLoadViewMode;
import com.torvadex.lingqiwallpaper.wallpaper.AbstractWallPaper;

import java.util.List;

import app.support.UnityWallPaper;
import app.support.VideoWallPaper;
import app.viewmodel.LocalWallPaperRepo;
import app.viewmodel.WallpaperLoader;

/**
 * 本地壁纸列表（选择本地壁纸弹窗）：点选即在壁纸上换成它，角色/场景交给 Unity，视频切换视频源；
 * 同类的选中标记随之移到它上面。
 */
public final class WallPaperAdapter extends BaseQuickAdapter<WallPaperListBean, BaseViewHolder> {
    private WallpaperLoader viewModel;
    private int wallPaperType = AbstractWallPaper.Companion.getUnDownloadState();

    public WallPaperAdapter(List<WallPaperListBean> data) {
        super(R.layout.item_local_wallpaper, data);
        setOnItemClickListener((adapter, view, position) -> pick(position));
    }

    public void setViewModel(WallpaperLoader viewModel) {
        this.viewModel = viewModel;
    }

    public void setWallPaperType(int wallPaperType) {
        this.wallPaperType = wallPaperType;
    }

    @Override
    protected void convert(BaseViewHolder holder, WallPaperListBean item) {
        holder.setText(R.id.tvName, item.getName());
        holder.setVisible(R.id.viewSelect, item.isSelect());
        Glide.with(getContext()).load(item.getImgUrl()).into((ImageView) holder.getView(R.id.ivImage));
    }

    public void pick(int position) {
        WallPaperListBean item = getData().get(position);
        // A missing id is treated as 0, both for matching local videos and for the Unity call.
        int id = item.getId() == null ? 0 : item.getId();
        if (wallPaperType == AbstractWallPaper.Companion.getDownloadFinishState()) {
            for (DownLoadViewMode.DownLoadItem local : LocalWallPaperRepo.INSTANCE.listLocalVideos()) {
                if (local.getId() != id) continue;
                // dirPath and fileName are joined with nothing between them, so dirPath must end
                // with a separator. If several local entries share the id, each one switches the
                // source in turn and the last one stays.
                VideoWallPaper.Companion.getInstance().switchVideoSource(id, local.getDirPath() + local.getFileName());
            }
        } else {
            UnityWallPaper.INSTANCE.applyByType(viewModel, item.getWellPaperType(), item.getBundleName(), id);
        }
        for (WallPaperListBean bean : getData()) {
            // Only items of the picked item's type are touched, and they are compared by
            // reference. Each type therefore keeps its own single mark.
            if (bean.getWellPaperType() == item.getWellPaperType()) bean.setSelect(bean == item);
        }
        notifyDataSetChanged();
    }
}

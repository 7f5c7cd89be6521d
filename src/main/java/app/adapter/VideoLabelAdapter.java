/*
 * Binds each label's name into a single text view. A tap on that text writes the tapped label into
 * the selected-tab value of the attached wallpaper view model, which lets other code react to the
 * choice.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.bean.TabBean;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.viewmodel.WallpaperViewModel;

public final class VideoLabelAdapter extends BaseQuickAdapter<TabBean, BaseViewHolder> {
    public VideoLabelAdapter(@Nullable List<TabBean> data) {
        super(R.layout.adapter_video_pubilsh_label, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final @NonNull TabBean item) {
        String nameStr = item.getName();
        // An item with a null name gets neither text nor a click listener during this bind.
        if(nameStr != null) {
            helper.<TextView>getView(R.id.tvLabeName).setText(nameStr);
            helper.<TextView>getView(R.id.tvLabeName)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            // The listener is read at click time, so a view model set after
                            // binding still receives taps. While none is attached, taps are
                            // ignored.
                            WallpaperViewModel listener = getLabelListener();
                            if (listener != null) {
                                listener.getSelectedTab().setValue(item);
                            }
                        }
                    });
        }
    }

    public WallpaperViewModel labelListener;

    @Nullable
    public final WallpaperViewModel getLabelListener() {
        return this.labelListener;
    }

    public final void setLabelListener(@Nullable WallpaperViewModel labelListener) {
        this.labelListener = labelListener;
    }
}

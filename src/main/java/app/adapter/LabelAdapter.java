/*
 * Binds WallLabelBean items into adapter_item_label rows that show an optional icon and an
 * optional name. Each view is hidden with gone when its value is null and made visible otherwise,
 * so a recycled row never keeps a stale icon or name.
 */
package app.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.bean.WallLabelBean;

import org.jetbrains.annotations.NotNull;

import app.support.ViewExtensionsKt;

import java.util.List;

public final class LabelAdapter extends BaseQuickAdapter<WallLabelBean, BaseViewHolder> {

    public LabelAdapter(@Nullable List<WallLabelBean> data) {
        super(R.layout.adapter_item_label, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull WallLabelBean item) {
        // getImg is treated as a drawable resource id; a null hides the icon so it takes no layout
        // space.
        if(item.getImg()==null){
            ViewExtensionsKt.gone(holder.getView(R.id.ivIcon));
        }else {
            ViewExtensionsKt.visible(holder.getView(R.id.ivIcon));
            ((android.widget.ImageView) holder.getView(R.id.ivIcon)).setImageResource(item.getImg());
        }
        // A null name is hidden the same way, so a row can show the icon alone, the name alone,
        // both, or neither.
        if(item.getName()==null){
            ViewExtensionsKt.gone(holder.getView(R.id.tvName));
        }else {
            ViewExtensionsKt.visible(holder.getView(R.id.tvName));
            ((TextView)holder.getView(R.id.tvName)).setText(item.getName());
        }
    }


}

/*
 * Binds TabBean items to the R.layout.nothing layout, and convert sets no views. Each row shows
 * that layout unchanged, so only the item count matters.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.bean.TabBean;

import java.util.List;

public final class TabAdapter extends BaseQuickAdapter<TabBean, BaseViewHolder> {

    @Override
    public void convert( BaseViewHolder holder,  TabBean item) {
    }

    public TabAdapter(List<TabBean> data) {
        super(R.layout.nothing, data);
    }
}

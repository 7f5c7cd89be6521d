/*
 * Binds TabBean items as view type 1 to the R.layout.nothing layout, and convert sets no views.
 * Each row therefore shows that layout unchanged, and only the item count matters.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.bean.TabBean;

import java.util.List;

public final class MultiTabAdapter extends BaseMultiItemQuickAdapter<TabBean, BaseViewHolder> {

    @Override
    public void convert( BaseViewHolder helper,  TabBean item) {
    }

    public MultiTabAdapter(List<TabBean> data) {
        super(data);
        this.addItemType(1, R.layout.nothing);
    }
}

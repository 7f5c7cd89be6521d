package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.bean.TabBean;

import java.util.Iterator;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.support.AppUtils;
import app.viewmodel.WallPaperListViewModel2;

public final class VideoTabAdapter extends BaseMultiItemQuickAdapter<TabBean, BaseViewHolder> {
    public VideoTabAdapter(@Nullable List<TabBean> data) {
        super(data);
        // Every item must report view type 1 to be inflated from this tab layout.
        addItemType(1, R.layout.adapter_view_tab_item);
    }

    /**
     * Draws each tab as selected or unselected from its own flag. A tap makes the tapped tab the
     * only selected one and redraws the whole list.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, final @NonNull TabBean item) {
        String nameStr = item.getName();
        if(nameStr != null) {
            helper.<TextView>getView(R.id.tvTabName).setText(nameStr);
        }
        if(item.isSelect()) {
            AppUtils.setViewBackground(getContext(), helper.getView(R.id.root), R.drawable.shape_tab_select);
            helper.<TextView>getView(R.id.tvTabName).setTextColor(Color.parseColor("#FFFFB000"));
        } else {
            AppUtils.setViewBackground(getContext(), helper.getView(R.id.root), R.drawable.shape_tab_unselect);
            helper.<TextView>getView(R.id.tvTabName).setTextColor(Color.parseColor("#99394460"));
        }
        helper.<ConstraintLayout>getView(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Deselect every tab, then select the clicked one
                List data = getData();
                // With three tabs where the second was selected, tapping the third clears all
                // three flags first. The set-true step below then leaves only the third selected.
                if (data != null) {
                    Iterator iterator = data.iterator();
                    while (iterator.hasNext()) {
                        TabBean tab = (TabBean)iterator.next();
                        tab.setSelect(false);
                    }
                }
                item.setSelect(true);
                // A full rebind is needed because the old selected row also has to switch back to
                // the unselected background and colour.
                notifyDataSetChanged();
                getTabListener();
            }
        });
        String title = item.getName();
        if (title != null) {
            helper.<TextView>getView(R.id.tvTabName).setText(title);
        }
    }

    public WallPaperListViewModel2 tabListener;

    @Nullable
    public final WallPaperListViewModel2 getTabListener() {
        return this.tabListener;
    }

    public final void setTabListener(@Nullable WallPaperListViewModel2 tabListener) {
        this.tabListener = tabListener;
    }


}

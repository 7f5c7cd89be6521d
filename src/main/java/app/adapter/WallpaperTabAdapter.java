/*
 * Draws wallpaper tabs as selected or unselected. A tap on an unselected tab makes it the only
 * selected one, reports it to the optional listener and rebinds every row. While binding, it also
 * records the name of a selected tab so callers can read it back.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.bean.TabBean;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.support.AppUtils;

public final class WallpaperTabAdapter extends BaseMultiItemQuickAdapter<TabBean, BaseViewHolder> {
    public WallpaperTabAdapter(@Nullable List<TabBean> data) {
        super(data);
        addItemType(1, R.layout.adapter_tab_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull final TabBean item) {
        String string = item.getName();
        if (string != null) {
            helper.<TextView>getView(R.id.tvTabName).setText(string);
        }
        if (item.isSelect()) {
            // This is only updated while a selected row is being bound. The value therefore lags a
            // new selection until the rebind reaches that row, and it can become null if the
            // item's name is null.
            selectedName = item.getName();
            AppUtils.setViewBackground(getContext(), helper.getView(R.id.root), R.drawable.shape_tab_select);
            helper.<TextView>getView(R.id.tvTabName).setTextColor(Color.parseColor("#FFFFB000"));
        } else {
            AppUtils.setViewBackground(getContext(), helper.getView(R.id.root), R.drawable.shape_tab_unselect);
            helper.<TextView>getView(R.id.tvTabName).setTextColor(Color.parseColor("#99394460"));
        }
        helper.<ConstraintLayout>getView(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Tapping the tab that is already selected neither notifies the listener nor
                // rebinds the list.
                if (item.isSelect()) {
                    return;
                }
                // Select only the clicked tab and report it to the listener
                int index = 0;
                for (Object obj : getData()) {
                    TabBean tab = ((TabBean) obj);
                    // The match is by position. Tapping the row at adapter position 2 selects the
                    // third item in the data list and clears all the others.
                    if (index == helper.getAdapterPosition()) {
                        tab.setSelect(true);
                        OnTabSelectListener listener = getTabSelectListener();
                        if (listener != null) {
                            // The listener sees the new selection before the list is redrawn.
                            listener.onTabSelected(tab);
                        }
                    } else {
                        tab.setSelect(false);
                    }
                    ++index;
                }
                // The rebind repaints every row and refreshes the selected name from the newly
                // selected item.
                notifyDataSetChanged();
            }
        });

    }

    public WallpaperTabAdapter.OnTabSelectListener tabSelectListener;

    @Nullable
    public final WallpaperTabAdapter.OnTabSelectListener getTabSelectListener() {
        return this.tabSelectListener;
    }

    public final void setTabSelectListener(@Nullable WallpaperTabAdapter.OnTabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    /**
     * The callback reports the tab that a tap has just selected, and it is never invoked for a tab
     * that was already selected.
     */
    public interface OnTabSelectListener {

        void onTabSelected(@NonNull TabBean tab);
    }
    @NonNull
    public final String getSelectedName() {
        return selectedName;
    }

    public final void setSelectedName(@NonNull String selectedName) {
        this.selectedName = selectedName;
    }

    /**
     * Stays empty until a selected tab is bound or the setter is called.
     */
    @NonNull
    public String selectedName = "";
}

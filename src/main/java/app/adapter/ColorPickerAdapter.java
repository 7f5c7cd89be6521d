/*
 * Shows ColorPickerDataBean entries as color circles in a multi-type grid and marks with an icon
 * the entry whose color equals selectedColor. setSelectedColor rebinds every row so the mark
 * moves, while setSelectedColorSilently only stores the value for the next bind.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.bean.ColorPickerDataBean;
import com.torvadex.lingqiwallpaper.ui.widget.colorpicker.ColorCircleView;

import java.util.List;

public final class ColorPickerAdapter extends BaseMultiItemQuickAdapter<ColorPickerDataBean, BaseViewHolder> {
    public int selectedColor;

    @Override
    public void convert( BaseViewHolder helper, ColorPickerDataBean item) {
        ColorCircleView colorCircleView=(ColorCircleView)helper.getView(R.id.color_view);
        colorCircleView.setColor(item.getColor());
        Integer item_color = item.getColor();
        // The Integer color is compared with equals against the autoboxed int, so a null color
        // never shows the icon; a stored -16777216 matches only when selectedColor is -16777216.
        helper.setVisible(R.id.icon,item_color!=null&&item_color.equals(selectedColor));
    }

    public final int getSelectedColor() {
                return this.selectedColor;
            }

    public final void setSelectedColor(int value) {
        this.selectedColor = value;
        notifyDataSetChanged();
    }

    public final void setSelectedColorSilently(int value) {
        this.selectedColor = value;
    }

    public ColorPickerAdapter(List<ColorPickerDataBean> data) {
        super(data);
        // Only view type 1 is registered here, so items must report type 1 to use the grid-item
        // layout.
        this.addItemType(1, R.layout.md_color_grid_item);
    }
}

/*
 * Adds gaps to a RecyclerView grid: the horizontal space is shared across the columns so that
 * every gap between neighbours equals spacing, and every row after the first gets topSpacing above
 * it. It logs each item's computed left and right offsets. The column comes from position modulo
 * spanCount, so each item must take exactly one span.
 */
package app.support;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import codec.StringDecoder;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final String TAG=StringDecoder.decode(new byte[]{},"");
    public int spanCount;
    public int spacing;
    public int topSpacing;//相邻行之间间隔

    /**
     * The argument order is spanCount, topSpacing, spacing, which differs from the field order.
     * spacing is the horizontal gap.
     */
    public GridSpacingDecoration(int spanCount, int topSpacing, int spacing) {
        this.spanCount = spanCount;
        this.topSpacing=topSpacing;
        this.spacing = spacing;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 获取参数
        /**获取当前 View 在 adapter 中的位置。*/
        int itemPosition = parent.getChildAdapterPosition(view);
        /**当前 View 所在的列*/
        int countX = itemPosition % spanCount;
        // 计算 左右 偏移
        outRect.left = countX * spacing / spanCount;
        // For example, spanCount 3 and spacing 30 give left/right offsets of 0/20, 10/10 and 20/0
        // for columns 0, 1 and 2. Each inner gap is then 30, and the outer edges get 0.
        outRect.right = spacing - (countX + 1) * spacing / spanCount;

        Log.e(TAG,StringDecoder.decode(new byte[]{},"")+itemPosition+StringDecoder.decode(new byte[]{},"")+countX+StringDecoder.decode(new byte[]{},"")+outRect.left+StringDecoder.decode(new byte[]{},"")+outRect.right);
        // 计算顶部偏移
        if (itemPosition >= spanCount) {
            // Positions below spanCount form the first row and get no top offset.
            outRect.top = topSpacing;
        }
    }
}

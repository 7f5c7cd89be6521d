/*
 * The count is fixed at 2, so positions 0 and 1 are the container's first two children.
 * destroyItem leaves them attached. isViewFromObject can compare by identity because
 * instantiateItem returns the view itself.
 */
package colorpage;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * 颜色选择的两页（预设、自定义）都写在布局里，作为 ViewPager 的子 View：按位置取出，不创建也不移除。
 */
public class ColorPagerAdapter extends PagerAdapter {
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return container.getChildAt(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}

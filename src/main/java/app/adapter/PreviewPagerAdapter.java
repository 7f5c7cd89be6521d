/*
 * Pager adapter with exactly two pages. It does not inflate pages; it finds existing views inside
 * the container by id, with page 0 mapped to R.id.launcher and page 1 to R.id.lock. destroyItem
 * leaves views in place, and isViewFromObject uses identity because the key returned for each page
 * is the view itself.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.torvadex.lingqiwallpaper.R;

public final class PreviewPagerAdapter extends PagerAdapter {


    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public boolean isViewFromObject( View view,  Object object) {

        // The found view itself is returned as the page key, so a plain reference comparison
        // matches a page to its view.
        return view == (View) object;
    }

    @Override
    public void destroyItem( ViewGroup container, int position,  Object arg) {
    }

    @Override
    public  Object instantiateItem(ViewGroup collection, int position) {
        int resId;
        switch (position) {
            case 0:
                resId = R.id.launcher;
                break;
            case 1:
                resId = R.id.lock;
                break;
            default:
                resId = 0;
        }

        // The view is looked up in the container passed in, so both ids must exist in that
        // container's hierarchy.
        View view = collection.findViewById(resId);
        return  view;

    }


}

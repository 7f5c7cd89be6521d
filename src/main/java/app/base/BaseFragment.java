/*
 * Plain fragment base that caches findViewById results by id against the current view. It clears
 * the cache in onDestroyView, so lookups after the view is recreated search the new hierarchy.
 */
package app.base;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public abstract class BaseFragment extends Fragment {
    // 按 id 缓存 findViewById 的结果
    public HashMap viewCache;

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * When getView() is null this returns null and leaves the map unchanged.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
             viewCache = new HashMap();
        }
        HashMap hashMap = this.viewCache;
        View view = (View) hashMap.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            hashMap.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();

    }

}

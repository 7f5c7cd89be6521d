package app.support;

import com.torvadex.lingqiwallpaper.bean.TabBean;

import java.util.List;

/**
 * getHobbyLabels passes its h() result to Gson.fromJson as the List<TabBean> type.
 */
public final class TabListTypeToken extends j8.a_2<List<TabBean>> {
}

package app.support;

import com.google.gson.reflect.TypeToken;
import com.torvadex.lingqiwallpaper.bean.TabBean;

import java.util.List;

/**
 * getHobbyLabels passes its getType() result to Gson.fromJson as the List<TabBean> type.
 */
public final class TabListTypeToken extends TypeToken<List<TabBean>> {
}

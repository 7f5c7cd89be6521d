/*
 * Provides JSON helpers. listTypeOf builds the List<T> Type that GsonHelper.parseList uses, and
 * parseWallPapers decodes a JSON array into WallPaperListBean objects. extractTexts walks a nested
 * org.json structure and concatenates one string from each element of the top-level array.
 */
package app.support;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;
import com.torvadex.lingqiwallpaper.bean.WallPaperListBean;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import codec.StringDecoder;
import com.google.gson.reflect.TypeToken;

public class WallPaperJsonParser {

    public static final WallPaperJsonParser INSTANCE = new WallPaperJsonParser();

    public static Type listTypeOf(Type type) {
        // With a null owner type, this is the plain parameterized type List<type>.
        return $Gson$Types.newParameterizedTypeWithOwner(null, List.class, type);
    }

    public static List<WallPaperListBean> parseWallPapers(String str) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass captures the full generic type List<WallPaperListBean>
        // for Gson.
        return gson.fromJson(str, new TypeToken<List<WallPaperListBean>>() {}.getType());
    }

    public static String extractTexts(String str){
        StringBuffer sb = new StringBuffer();
        try {
            JSONTokener jsonTokener = new JSONTokener(str);
            JSONObject jsonObject = new JSONObject(jsonTokener);
            JSONArray jsonArray  = jsonObject.getJSONArray(StringDecoder.decode(new byte[]{},""));
            for (int i = 0; i < jsonArray.length();i++){
                JSONArray list =jsonArray.getJSONObject(i).getJSONArray(StringDecoder.decode(new byte[]{},""));
                // Only the first object of each inner array is read, and the strings are appended
                // with no separator between them.
                JSONObject rtnObject=list.getJSONObject(0);
                sb.append(rtnObject.getString(StringDecoder.decode(new byte[]{},"")));
            }
        } catch (Exception e) {
            // A parse error or missing key stops the loop, but the text gathered so far is still
            // returned. That text is empty if the failure came before the first element.
            e.printStackTrace();
        }
        return sb.toString();
    }

}

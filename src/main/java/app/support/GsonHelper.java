/*
 * Keeps one shared Gson and parses a JSON array string into a List of a given element class. The
 * List<T> type is built with WallPaperJsonParser.listTypeOf, so Gson knows the element type
 * despite erasure.
 */
package app.support;

import com.google.gson.Gson;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class GsonHelper {

    public static final GsonHelper instance = new GsonHelper();
    @NotNull
    public static final Gson gson = new Gson();

    @NotNull
    public final Gson getGson(){
        return gson;
    }

    @NotNull
    public final <T> List<T> parseList(@NotNull String str, @NotNull Class<T> type){
        // A null str throws at once through the Kotlin intrinsic check.
        Intrinsics.checkNotNullParameter(str, "str");
        Gson gson = getGson();
        Object result = gson.fromJson(str, WallPaperJsonParser.listTypeOf(type));
        // Gson returns null for a JSON null or blank input; this check makes that case throw
        // instead of returning null.
        Intrinsics.checkNotNullExpressionValue(result, "gson.fromJson(str, JavaG…s.`$List`(T::class.java))");
        return (List)result;
    }

}

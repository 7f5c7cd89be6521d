/*
 * Reformats a message that starts with "{" or "[" as JSON indented by four spaces, keeps the raw
 * text when parsing fails, then logs the header and every line at debug level, each prefixed with
 * "║ ", between two LogPrinter.printBorder calls.
 */
package app.log2;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logutil.LogConstants;
import logutil.LogPrinter;

public class JsonLogger {
    public static void logJson(String tag, String msg, String header) {
        try {
            // 尝试将 msg 转换为 json 格式化字符串
            if (msg.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(msg);
                msg = jsonObject.toString(4);// 返回格式化的json字符串
            } else if (msg.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(msg);
                msg = jsonArray.toString(4);// 返回格式化的json字符串
            }
        } catch (JSONException e) {
            // 不是合法的 json 时按原文输出
        }
        LogPrinter.printBorder(tag, true);
        msg = header + LogConstants.LINE_SEPARATOR + msg;
        // The header is joined before splitting, so it becomes the first boxed line.
        String[] lines = msg.split(LogConstants.LINE_SEPARATOR);
        for (String line : lines) {
            Log.d(tag, "║ " + line);
        }
        LogPrinter.printBorder(tag, false);
    }
}

/*
 * Holds one log record as seven public string fields. toString renders them as one comma-separated
 * line that starts with the current time, formatted by the formatter's pattern.
 */
package app.log;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import android.text.TextUtils;

/**
 * 日志实体类
 *
 */
public final class LogEntry {
    public String category; // 数据分类
    public String module; // 所在模块
    public String action; // 用户动作
    public String detail; // 详细描述
    public String extra1; // 备用字段
    public String extra2; // 备用字段
    public String extra3; // 备用字段

    public LogEntry(String category,
                    String module,
                    String action,
                    String detail,
                    String extra1,
                    String extra2,
                    String extra3) {
        super();
        this.category = category;
        this.module = module;
        this.action = action;
        this.detail = detail;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
    }

    @Override
    public final String toString() {
        // A new formatter is built and the clock is read on each call, so the time is when
        // toString runs, not when the entry was created, and printing the same entry twice can
        // give different times.
        SimpleDateFormat format = new SimpleDateFormat("");
        StringBuffer item = new StringBuffer();
        // 日期
        item.append(format.format(Calendar.getInstance().getTime()));
        // 数据分类
        item.append("," + category);
        // 所在模块
        item.append("," + module);
        // 用户动作
        item.append("," + action);
        // 详细描述
        item.append("," + detail);
        // 备用字段（最多保留20个字符）
        item.append("," + ((!TextUtils.isEmpty(extra1) && extra1.length() >= 20) ? extra1.substring(0, 20) : extra1));
        // 备用字段
        item.append("," + ((!TextUtils.isEmpty(extra2) && extra2.length() >= 20) ? extra2.substring(0, 20) : extra2));
        // 备用字段
        item.append("," + ((!TextUtils.isEmpty(extra3) && extra3.length() >= 20) ? extra3.substring(0, 20) : extra3));
        // An extra field of 20 or more characters is cut to its first 20, and shorter ones pass
        // unchanged. A null field prints as the text null, because string concatenation converts
        // it.
        return item.toString();
    }
}

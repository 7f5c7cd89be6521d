/*
 * Appends log lines to one file whose directory, name and line prefix live in static fields set by
 * init. log and logException wrap a message or a stack trace in a one-item list and pass it to
 * write. write builds the line and appends it, but truncates the file first when the line would
 * push it past 50 KB. Every method is synchronized on the class, so lines from different threads
 * do not interleave.
 */
package app.log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import android.text.TextUtils;

/**
 * Log写入类
 *
 */
public final class LogWriter {
    public static String logDir = ""; // 日志存放目录名
    public static String fileName = ""; // 日志文件名
    public static String header = ""; // 每条日志的前缀信息

    /**
     * 写日志动作
     *
     * @param logStr 业务日志部分的内容
     */
    public synchronized static void log(String logStr) {
        List<String> logList = new ArrayList<String>();
        logList.add(logStr);
        write(logList);
    }

    /**
     * 初始化日志环境
     *
     * @param logDirPath 日志存放目录名
     * @param logName 日志文件名
     * @param logHeader 每条日志的前缀信息
     */
    public synchronized static void init(String logDirPath, String logName, String logHeader) {
        logDir = logDirPath;
        fileName = logName;
        header = logHeader;
    }

    /**
     * 记录异常信息
     *
     * @param throwable 异常信息
     */
    public synchronized static void logException(Throwable throwable) {
        List<String> logList = new ArrayList<String>();
        // A null throwable still writes a line, with an empty message after the prefix.
        String detail = "";
        if (throwable != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            throwable.printStackTrace(pw);
            detail = sw.toString();
        }
        logList.add(detail);
        write(logList);
    }

    public synchronized static void write(List<String> msgList) {
        // Nothing is written before init, or when the name or prefix is empty. The directory is
        // not checked here.
        if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(header)) {
            return; // 期间有一个为空，则此处就提前失败退出
        }

        StringBuffer bufferWriter = new StringBuffer();
        bufferWriter.append(header);
        for (String msg : msgList) {
            // Example: prefix H with messages a and b gives the line "H, a, b" followed by a
            // newline.
            bufferWriter.append(", " + msg);
        }
        bufferWriter.append("\n");
        try {
            // 如果log文件夹不存在，则创建
            File logDir = new File(LogWriter.logDir);
            if (!logDir.exists()) {
                logDir.mkdirs();
            }
            // 如果不存在当前的log文件，则创建一个
            File file = new File(LogWriter.logDir, fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            // 如果写入后log文件会超过50KB，则清空，然后再写入
            long fileLength = file.length();
            FileWriter fileWriter = null;
            // The new line's character count is added to the file's length. If the total exceeds
            // 51200, the writer opens in overwrite mode, so the file ends up holding only this
            // line. Example: a 51190-byte file plus a 20-character line gives 51210, so the file
            // is replaced.
            if ((fileLength + bufferWriter.length()) <= 50 * 1024L) {
                fileWriter = new FileWriter(file, true);
            } else {
                fileWriter = new FileWriter(file);
            }
            // Any failure in creating, opening or writing the file is caught and dropped, so a
            // logging call never throws to its caller.
            fileWriter.write(bufferWriter.toString());
            fileWriter.flush();
            fileWriter.close();
        } catch (Exception e) {
            // DO Nothing
        }
    }
}

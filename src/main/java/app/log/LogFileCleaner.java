/*
 * Uploads the newest past log file in one directory as a JSON error payload, then deletes the
 * older files. Today's file is always kept, and so is the upload target when its upload fails.
 * startCleanup hands this instance to a CleanupTask on a new thread. The static runCleanup is the
 * entry that reaches the private cleanOldLogs, which is synchronized on the instance, so cleanups
 * on the same instance do not overlap.
 */
package app.log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.support.FileUtils;
import upload.LogUploader;

/**
 * 日志文件清理类
 *
 */
public final class LogFileCleaner {
    public File logDir = null;
    public LogUploader uploader = null;

    /**
     * 基于指定的log文件夹路径构造本实例
     *
     * @param logDirPath 指定的log文件夹路径
     */
    public LogFileCleaner(String logDirPath, LogUploader uploader) {
        logDir = new File(logDirPath);
        this.uploader = uploader;
    }

    /**
     * Puts a type entry and the content under error. If building the JSON throws, an empty string
     * is returned instead of propagating.
     */
    public static String buildErrorJson(final String content) {
        JSONObject object = new JSONObject();
        try {
            object.put("type", "");
            object.put("error", content);
            return object.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static void runCleanup(LogFileCleaner cleaner) throws JSONException {
        cleaner.cleanOldLogs();
    }

    /**
     * 清理掉过期的log文件（上传失败则保留上一个log文件）
     */
    private synchronized void cleanOldLogs() throws JSONException {
        if (logDir == null) {
            return;
        }

        // 当前不存在log文件，无需清理，直接退出
        if (!logDir.exists() || !logDir.isDirectory() || logDir.list().length == 0) {
            return;
        }

        // 给log文件按文件名从小到大排序
        List<String> logFileList = new ArrayList<String>();
        String[] logFiles = logDir.list();
        for (String file : logFiles) {
            logFileList.add(file);
        }
        // After a string sort, the last name is taken as the newest file.
        Collections.sort(logFileList);
        // 获取最新（按名称排序）的log文件名称
        String lastLogFile = logFileList.get(logFileList.size() - 1);
        // 获取今天的log文件名
        int logCount = logFileList.size();
        String today = new SimpleDateFormat("").format(Calendar.getInstance().getTime()) + ".log";
        // If the newest name equals today's name (formatted time plus .log), today's file is
        // excluded. The file before it becomes the upload target, and logCount drops so the delete
        // loop stops before today's file. Example: [a.log, b.log, today] gives target b.log and
        // logCount 2.
        if (lastLogFile.equals(today)) {
            // 如果最新的log文件是今天的，则执行的清理动作时，今天的不能清理
            if (logFileList.size() < 2) {
                // With today's file as the only entry, there is nothing older to upload or delete.
                return;
            }
            lastLogFile = logFileList.get(logFileList.size() - 2);
            logCount = logCount - 1;
        }

        // 获取上一次生成的log文件内容，并上传,如正常上传的话则把该log文件也删除掉
        String content = FileUtils.readFile(logDir.getAbsolutePath(), lastLogFile);
        // A failed upload lowers logCount once more, so the target survives for a later run.
        // Example: [a.log, b.log, today] with a failed upload gives logCount 1, and only a.log is
        // deleted.
        if (!uploader.upload(LogFileCleaner.buildErrorJson(content))) {
            // 上传失败
            logCount = logCount - 1;
        }

        // 把前面旧的log文件删除掉，保留今天的log文件
        for (int index = 0; index < logCount; index++) {
            String filename = logFileList.get(index);
            File file = new File(logDir, filename);
            file.delete();
        }
    }

    /**
     * 启动清理动作，在后台线程中上传并清理之前的日志文件
     */
    public final void startCleanup() {
        // Returns at once and starts a new thread on each call.
        Thread previousWorker = new Thread(new CleanupTask(this));
        previousWorker.start();
    }
}

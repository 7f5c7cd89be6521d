/*
 * Writes app log lines and crash backups to files on external storage, sending every write through
 * one executor so appends never interleave. logToFile targets a folder under the external storage
 * root or, failing that, under an app-specific external files dir; logToBackup targets a folder in
 * the app's external files root and adds a per-day subfolder. Both first delete entries whose
 * embedded date lies outside the MAX_KEEP_DAYS window. The singleton creates the executor, and
 * ensureExecutor rebuilds it after CrashHandler shuts it down. Other helpers read the current log
 * back, prune entries older than three days or clear the log folder.
 */
package app.diagnostics;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.text.TextUtils;

import com.torvadex.lingqiwallpaper.App;

import app.support.DateUtils;

import androidx.core.content.ContextCompat;

import codec.StringDecoder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogManager {

    public static final String cacheDirName = StringDecoder.decode(new byte[]{}, "");

    public static final String fileSuffix = StringDecoder.decode(new byte[]{}, "");

    public static final String headerPrefix = StringDecoder.decode(new byte[]{}, "");

    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""));

    //存几天的日志
    public static final int MAX_KEEP_DAYS = 6;

    //设置为false，则关闭所有日志输出
    public static boolean enabled = true;

    /**
     * Replaced together with executor in initExecutor, so it is always the queue of the current
     * executor.
     */
    public BlockingQueue<Runnable> taskQueue;

    //单线程线程池，确保文件不发生读写冲突
    public ThreadPoolExecutor executor;

    public LogManager() {
        initExecutor();
    }

    public static volatile LogManager instance;

    /**
     * Double-checked locking: the volatile field makes sure a thread that skips the lock sees a
     * fully built instance.
     */
    public static LogManager getInstance() {
        if (instance == null) {
            synchronized (LogManager.class) {
                if (instance == null) {
                    instance = new LogManager();
                }
            }
        }

        return instance;
    }

    /**
     * 获取日志根目录
     */
    private File getLogDir() {
        // First choice is a folder under the primary external storage root, used only when the
        // storage state matches the expected value; an existing folder is reused, otherwise it is
        // created.
        if (Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[]{}, ""))) {
            // 默认的日志目录
            File file = new File(Environment.getExternalStorageDirectory(), StringDecoder.decode(new byte[]{}, ""));
            if (file.exists()) return file;
            if (file.mkdirs()) {
                return file;
            }
        }

        // 如果默认的外部存储目录不可用，尝试找一个可用的外部存储目录
        // 获取所有已挂载的外部存储（包括内部存储、SD卡等）
        File[] externalStorageDirs = ContextCompat.getExternalFilesDirs(App.getInstance(), null);
        // Fallback: the first app-specific external dir whose log folder exists or can be created
        // is returned.
        if (externalStorageDirs != null) {
            for (File dir : externalStorageDirs) {
                File file = new File(dir, StringDecoder.decode(new byte[]{}, ""));
                if (file.exists()) {
                    return file;
                }
                if (file.mkdirs()) {
                    return file;
                }
            }
        }

        // 如果所有外部存储都不可用，返回null
        return null;
    }

    /**
     * 获取备份目录
     */
    private File getBackupDir() {
        // The parent of the Download files dir is the app's external files root, so the backup
        // folder sits directly inside it; null is returned when the folder cannot be created.
        File file = new File(App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getParentFile()
                .getAbsolutePath(), cacheDirName);
        if (!file.exists()) {
            if (file.mkdirs()) {
                return file;
            }
            file = null;
        }
        return file;
    }

    /**
     * 确保线程池实例可用（未关闭且未终止）
     */
    private ThreadPoolExecutor ensureExecutor() {
        // 检查现有线程池状态
        if (executor == null ||
                executor.isShutdown() ||
                executor.isTerminated() ||
                executor.isTerminating()) {            // 检查是否正在终止过程中

            initExecutor();
        }

        return executor;
    }

    /**
     * 初始化/重新初始化线程池实例
     */
    private void initExecutor() {
        taskQueue = new LinkedBlockingQueue<>();
        // With one core thread and an unbounded queue, ThreadPoolExecutor never adds threads
        // beyond the core one, so tasks run one at a time in submission order and the maximum of
        // Integer.MAX_VALUE is never reached.
        executor = new ThreadPoolExecutor(
                1,                     // 核心线程数
                Integer.MAX_VALUE,     // 最大线程数
                30L,                   // 线程空闲存活时间
                TimeUnit.SECONDS,      // 时间单位
                taskQueue              // 工作队列
        );
    }

    /**
     * 手动向文件追加写入指定字符串。
     * 不会校验调用参数
     */
    public static void appendToFile(File rootDir, String filePath, String message) {
        try {
            File file = new File(rootDir, filePath);
            // 检查文件是否存在，不存在则创建
            boolean available = true;
            // createNewFile runs only when the parent folders were just made; if the file is
            // missing but its parent exists, available stays true and the append-mode FileWriter
            // creates the file.
            if (!file.exists() && file.getParentFile().mkdirs()) {
                available = file.createNewFile();
            }

            if (available) {
                // 创建FileWriter对象，指定以追加方式写入
                FileWriter fileWriter = new FileWriter(file, true);
                // 创建BufferedWriter对象
                BufferedWriter writer = new BufferedWriter(fileWriter);
                // 将字符串转换为字节数组写入文件
                writer.write(new String(message.getBytes(StringDecoder.decode(new byte[]{}, "")), StringDecoder.decode(new byte[]{}, "")));
                // Each entry ends with "\n" and then the platform line separator, so on Android
                // entries are separated by a blank line.
                writer.write("\n");
                writer.newLine();
                // 关闭写入流
                writer.close();
            }
        } catch (Exception e) {
            // Any I/O failure is printed and swallowed, so a failed write drops that entry without
            // telling the caller.
            e.printStackTrace();
        }
    }

    /**
     * 格式化调试日志
     */
    public static void logToFile(String message, String filePath) {
        if (!enabled) {
            return;
        }

        LogManager manager = LogManager.getInstance();
        File logDir = manager.getLogDir();
        if (logDir == null || !logDir.exists()) {
            return;
        }

        // 删除旧日志文件
        String nowDate = dateFormat.format(System.currentTimeMillis());
        // Pruning runs on the caller's thread before the write is queued, so deletion and the new
        // append are not ordered through the executor.
        deleteOldFiles(logDir, nowDate);

        String logFile;
        // filePath must not be null; an empty value picks the file named from
        // DateUtils.formatYearMonth of the current time.
        if (filePath.isEmpty()) {
            logFile = new StringBuilder(DateUtils.formatYearMonth(System.currentTimeMillis())).append(fileSuffix).toString();
        } else {
            logFile = filePath + fileSuffix;
        }
        String logContent = new StringBuilder()
                .append("    ")
                .append(message).toString();
        // The values captured here are fixed at call time, so the queued write uses the directory
        // and name chosen now even if it runs later.
        manager.ensureExecutor().execute(new Runnable() {
            public void run() {
                LogManager.writeLine(logDir, logFile, logContent);
            }
        });
    }

    /**
     * @param fileName 文件或者文件夹名字
     * @param message  日志或者异常信息
     */
    public static void logToBackup(String fileName, String message) {
        if (!enabled) {
            return;
        }

        LogManager manager = LogManager.getInstance();
        File backupDir = manager.getBackupDir();
        if (backupDir == null || !backupDir.exists()) {
            return;
        }

        // A null name becomes empty, and two regex removals follow; if nothing remains the entry
        // is dropped without writing.
        if (fileName == null) {
            fileName = "";
        }

        fileName = fileName.trim().replaceAll(StringDecoder.decode(new byte[]{}, ""), "");
        fileName = fileName.replaceAll(StringDecoder.decode(new byte[]{}, ""), "");
        if (TextUtils.isEmpty(fileName)) {
            return;
        }

        String nowDate = dateFormat.format(System.currentTimeMillis());
        deleteOldFiles(backupDir, nowDate);

        // The relative path is the date stamp, a separator, then the name and suffix; appendToFile
        // creates the day folder through mkdirs on the first write.
        StringBuilder prefix = new StringBuilder()
                .append(nowDate)
                .append(File.separator)
                .append(fileName)
                .append(fileSuffix);

        // Each backup entry starts with the current epoch milliseconds and four spaces, then the
        // message.
        StringBuilder content = new StringBuilder()
                .append(System.currentTimeMillis())
                .append("    ")
                .append(message);

        manager.ensureExecutor().execute(new Runnable() {
            public void run() {
                LogManager.writeLine(backupDir, prefix.toString(), content.toString());
            }
        });
    }

    //写入一行日志
    public static void writeLine(File rootDir, String fileName, String content) {
        appendToFile(rootDir, fileName, content);
    }

    //删除n天前的日志/错误文件
    public static int deleteOldFiles(File dirFile, String dateNow) {

        int summary = 0;
        if (dirFile == null) {
            return summary;
        }

        if (!dirFile.exists()) {
            return summary;
        }

        // Only names matching the pattern are considered; other files and folders in the directory
        // are never touched.
        File[] files = dirFile.listFiles(new FilenameFilter() {
            public boolean accept(File dir, String name) {
                return Pattern.matches(StringDecoder.decode(new byte[]{}, ""), name);
            }
        });
        if (files == null) {
            return summary;
        }

        int length = files.length;
        if (length <= 0) {
            return summary;
        }

        for (int i = 0; i < length; i++) {
            String date = extractDate(files[i].getName());
            // A name whose date cannot be parsed counts as outside the window, because
            // isWithinDays returns false for a null date, so it is deleted.
            if (!isWithinDays(date, dateNow, MAX_KEEP_DAYS)) {
                if (deleteRecursive(files[i])) {
                    summary++;
                }
            }
        }

        return summary;
    }

    public static boolean isWithinDays(String dateStr1, String dateStr2, int days) {
        // True for zero and positive days, choosing the window from 0 to days; a negative value
        // picks the window from days up to 0.
        boolean isNonNegative = (days == Math.abs(days));
        Date date1 = parseDate(dateStr1);
        Date date2 = parseDate(dateStr2);

        if (date1 == null || date2 == null) {
            return false;
        }

        long diff = date2.getTime() - date1.getTime();
        // Integer division drops partial days: a gap of 6 days 23 hours gives 6 and is kept when
        // days is 6, while 7 days gives 7 and is deleted, as is any date later than now.
        int diffDays = (int) (diff / (1000 * 60 * 60 * 24));
        if (isNonNegative) {
            return diffDays >= 0 && diffDays <= days;
        }
        return diffDays >= days && diffDays <= 0;
    }

    /**
     * Depth-first: children are deleted first and their results ignored; the return value is only
     * that of the final delete of this entry.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {

        if (!fileOrDirectory.exists()) {
            return false;
        }

        if (fileOrDirectory.isFile()) {
            return fileOrDirectory.delete();
        }

        File[] files = fileOrDirectory.listFiles();

        if (files == null || files.length == 0) {
            return fileOrDirectory.delete();
        }

        for (File child : files) {
            deleteRecursive(child);
        }

        return fileOrDirectory.delete();
    }

    /**
     * 删除带日期的文件夹，超过3天删除
     *
     * @param dirFile 日志目录
     */
    public static void cleanExpiredFiles(File dirFile) {

        if (dirFile == null || !dirFile.exists()) {
            System.out.println(StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        //遍历文件夹
        File[] files = dirFile.listFiles();

        for (File file : files) {          // 递归处理子目录
            String parentFileName = dirFile.getName();
            System.out.println(parentFileName);
            if (file.isDirectory()) {
                cleanExpiredFiles(file);
            } else {
                // The limit 3 * 24 * 60 * 60 * 1000 is 259,200,000 ms, which fits in an int; a
                // file is deleted once its parsed name time is at least that old.
                long modifiedTime = DateUtils.parseDateStrict(file.getName());
                if ((modifiedTime + 3 * 24 * 60 * 60 * 1000) <= System.currentTimeMillis()) {
                    file.delete();
                }
            }
        }
        // The folder itself is checked after its contents; File.delete fails on a non-empty
        // directory, so only folders emptied above are removed.
        long modifiedTime = DateUtils.parseDateStrict(dirFile.getName());
        if ((modifiedTime + 3 * 24 * 60 * 60 * 1000) <= System.currentTimeMillis()) {
            dirFile.delete(); // 删除过期文件

        }
    }

    /**
     * 删除日志目录超过 3 天的日志文件夹。
     */
    public static void cleanExpiredLogs() {
        LogManager manager = LogManager.getInstance();
        File dirFile = manager.getLogDir();
        if (dirFile != null && dirFile.exists()) {
            cleanExpiredFiles(dirFile);
        }
    }

    /**
     * Top-level files are deleted regardless of age, but subfolders are only pruned by the
     * three-day rule, so the final delete of the root succeeds only when everything inside was
     * removed; all exceptions are swallowed.
     */
    public static void clearAllLogs() {
        try {
            File dirFile = null;
            LogManager manager = LogManager.getInstance();
            dirFile = manager.getLogDir();
            if (dirFile == null || !dirFile.exists()) {
                return;
            }
            if (dirFile == null || !dirFile.exists()) {
                System.out.println(StringDecoder.decode(new byte[]{}, ""));
                return;
            }
            //遍历文件夹
            File[] files = dirFile.listFiles();

            for (File file : files) {          // 递归处理子目录
                String parentFileName = dirFile.getName();
                System.out.println(parentFileName);
                if (file.isDirectory()) {
                    cleanExpiredFiles(file);
                } else {
                    file.delete();
                }
            }
            dirFile.delete();
        } catch (Exception e) {
        }


    }

    //读取当天日志
    public static String readTodayLog() {
        // Reads on the caller's thread, not on the executor, so a queued write may not be visible
        // yet; returns "" when the folder or file is missing.
        LogManager manager = LogManager.getInstance();
        File logDir = manager.getLogDir();
        if (logDir == null || !logDir.exists()) {
            return "";
        }

        String filePath = DateUtils.formatYearMonth(System.currentTimeMillis()) + fileSuffix;
        File logFile = new File(logDir, filePath);
        if (!logFile.exists()) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        try {
            FileInputStream file = new FileInputStream(logFile);
            BufferedReader reader = new BufferedReader(new InputStreamReader(file, StringDecoder.decode(new byte[]{}, "")));
            while (true) {
                String nextLine = reader.readLine();
                if (nextLine == null) {
                    break;
                }
                // Lines are joined without separators, and reading stops once the text passes 3500
                // characters, so the result can exceed that by at most one line.
                builder.append(nextLine);
                if (builder.toString().length() > 3500) {
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    //从文件名中提取日期
    public static String extractDate(String input) {
        // Returns the first capture group of the first match, or null when the name does not
        // match.
        Matcher matcher = Pattern.compile(StringDecoder.decode(new byte[]{}, "")).matcher(input);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    //字符串转日期
    public static Date parseDate(String dateStr) {
        // A new formatter is built on every call; unparseable input is printed and yields null,
        // which callers treat as outside the keep window.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""));
        try {
            return sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
}

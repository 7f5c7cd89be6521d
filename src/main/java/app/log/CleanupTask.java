/*
 * Runs LogFileCleaner.runCleanup for the cleaner it was given. Any Exception has its stack trace
 * printed instead of escaping run.
 */
package app.log;

/**
 * 在后台线程中执行日志清理
 */
public final class CleanupTask implements Runnable {
    public final LogFileCleaner cleaner;

    public CleanupTask(LogFileCleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public void run() {
        try {
            LogFileCleaner.runCleanup(cleaner);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

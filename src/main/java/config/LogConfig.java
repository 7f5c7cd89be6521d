/*
 * Writes straight into LogManager's shared static flag, so the change reaches every later caller.
 */
package config;

import app.diagnostics.LogManager;

/**
 * 文件日志开关：关闭后 LogManager 不再写日志文件
 */
public class LogConfig {

    public static void setEnabled(boolean enabled) {
        LogManager.enabled = enabled;
    }
}

/*
 * Read once from the system property when the class loads.
 */
package logutil;

/**
 * 日志输出用到的常量
 */
public class LogConstants {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
}

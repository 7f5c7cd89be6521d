/*
 * One-method contract; an implementation decides where the text goes and reports success by its
 * return value.
 */
package upload;

/**
 * 上传一段日志内容，成功返回 true
 */
public interface LogUploader {
    boolean upload(String content);
}

/*
 * Deletes a file or a whole directory tree named by a path string and prints a message for each
 * outcome. deletePath checks that the path exists and hands it to deleteFile for a regular file or
 * to deleteDirectory otherwise. deleteDirectory calls deleteFile for each child file and itself
 * for each child directory, then removes the emptied directory. Each method returns false at the
 * first failure and true only when its own target was removed.
 */
package app.support;

import java.io.File;

import codec.StringDecoder;

public class FileUtils2 {

    /**
     * 删除文件夹或文件
     */
    public static boolean deletePath(String path) {
        File file = new File(path);
        // 判断文件路径是否存在
        if (!file.exists()) {
            // A missing path prints a message around the path and returns false without touching
            // the filesystem.
            System.out.println(StringDecoder.decode(new byte[]{
            }, "") + path + StringDecoder.decode(new byte[]{
            }, ""));
            return false;
        }

        if (file.isFile()) { // 为文件时调用删除文件方法
            return deleteFile(path);
        } else { // 为目录时调用删除目录方法
            return deleteDirectory(path);
        }
    }


    /**
     * 删除目录（文件夹）以及目录下的文件
     *
     * @return 目录删除成功返回true，否则返回false
     */
    public static boolean deleteDirectory(String path) {
        // 如果path不以文件分隔符结尾，自动添加文件分隔符
        if (!path.endsWith(File.separator)) path = path + File.separator;

        File dirFile = new File(path);
        // 判断目录是否存在
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            System.out.println(StringDecoder.decode(new byte[]{
            }, "") + path + StringDecoder.decode(new byte[]{
            }, ""));
            return false;
        }

        // Starts true so that an empty directory skips the loop and goes straight to deleting
        // itself.
        boolean flag = true;

        // 删除文件夹中的文件
        File[] files = dirFile.listFiles();
        // Children are removed first because File.delete only removes a directory once it is
        // empty.
        for (int i = 0; i < files.length; i++) {
            // 删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                // Stops at the first child that fails; children already deleted are not restored.
                if (!flag) break;
            } // 删除子目录
            else if (files[i].isDirectory()) {
                // Recursion uses the child's absolute path, and each level appends its own
                // trailing separator.
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) break;
            }
        }
        if (!flag) {
            System.out.println(StringDecoder.decode(new byte[]{
            }, ""));
            return false;
        }

        // 删除当前目录
        if (dirFile.delete()) {
            System.out.println(StringDecoder.decode(new byte[]{
            }, "") + path + StringDecoder.decode(new byte[]{
            }, ""));
            return true;
        } else {
            return false;
        }
    }

    /**
     * 删除单个文件
     *
     * @param path 被删除文件的文件名
     * @return 文件删除成功返回true，否则返回false
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        // Only an existing regular file is deleted; a directory path falls to the last branch and
        // returns false.
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                System.out.println(StringDecoder.decode(new byte[]{
                }, "") + path + StringDecoder.decode(new byte[]{
                }, ""));
                return true;
            } else {
                System.out.println(StringDecoder.decode(new byte[]{
                }, "") + path + StringDecoder.decode(new byte[]{
                }, ""));
                return false;
            }
        } else {
            System.out.println(StringDecoder.decode(new byte[]{
            }, "") + path + StringDecoder.decode(new byte[]{
            }, ""));
            return false;
        }
    }

    public static void main(String[] args) {
        // Runs deletePath once on a fixed path built in the code.
        deletePath(StringDecoder.decode(new byte[]{
        }, ""));

    }

}

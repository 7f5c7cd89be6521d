/*
 * Lists and extracts the entries of a zip archive through java.util.zip.ZipFile. Each entry name
 * is first rewritten by a decoded replace. During extraction, entries whose rewritten name
 * contains a non-empty decoded marker are logged and skipped, while the listing methods log them
 * but still keep them. The remaining entries are written under the target directory by entryUnzip,
 * which rejects names that resolve outside it. Overloads that take a path string convert it with
 * toFile, so a null or blank path gives null instead of an exception.
 */
package app.support;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import codec.StringDecoder;

/**
 * zip解压工具类
 */
public class ZipUtils {
    /**
     * Size of the copy buffer allocated for each extracted entry.
     */
    public static final int BUFFER_SIZE = 8192;

    /**
     * 创建目录，已存在时判断是否为目录
     * @param dir 目录
     */
    public static boolean createDirSmart(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.exists()) {
            // An existing plain file at the path counts as failure, since it cannot serve as a
            // directory.
            return dir.isDirectory();
        } else {
            return dir.mkdirs();
        }
    }

    /**
     * 新建文件（必要时创建父目录），已存在时判断是否为文件
     * @param file 文件路径
     */
    public static boolean createFileSmart(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            // An existing directory at the path returns false rather than being replaced.
            return file.isFile();
        } else {
            // Parent directories must exist before createNewFile. A path with no parent fails
            // here, because getParentFile returns null and createDirSmart rejects null.
            if (!createDirSmart(file.getParentFile())) {
                return false;
            }
            try {
                return file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * 获取zip项中的注释列表
     *
     * @param zipFile zip文件
     * @return 注释列表
     * @throws IOException 文件错误
     */
    public static List<String> listCommentsInZip(File zipFile) throws IOException {
        // A null file gives null, not an empty list. Entries with no comment add null to the list.
        if (zipFile == null) {
            return null;
        }
        List<String> comments = new ArrayList<String>();
        ZipFile zip = new ZipFile(zipFile);
        Enumeration<? extends ZipEntry> entries = zip.entries();
        while (entries.hasMoreElements()) {
            comments.add(entries.nextElement().getComment());
        }
        zip.close();
        return comments;
    }

    /**
     * 获取zip项中的注释列表
     *
     * @param zipFilePath zip文件路径
     * @return 注释列表
     * @throws IOException 文件错误
     */
    public static List<String> listCommentsInZip(String zipFilePath) throws IOException {
        return listCommentsInZip(toFile(zipFilePath));
    }

    public static File toFile(String filePath) {
        // Blank means null, empty or whitespace only; for example, a path of two spaces gives
        // null.
        return isBlank(filePath) ? null : new File(filePath);
    }

    /**
     * 获取zip项中的条目名称列表
     *
     * @param zipFile zip文件
     * @return 条目名称列表
     * @throws IOException 文件错误
     */
    public static List<String> listEntryNameInZip(File zipFile) throws IOException {
        if (zipFile == null) {
            return null;
        }
        List<String> entryNames = new ArrayList<String>();
        ZipFile zip = new ZipFile(zipFile);
        Enumeration<? extends ZipEntry> entries = zip.entries();
        while (entries.hasMoreElements()) {
            String name = entries.nextElement().getName();
            // The same decoded rewrite that unzip applies, so the listed names match the names
            // used for extraction.
            String zw = name.replace(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            // Names that contain the marker are logged but still added to the list.
            if (zw.contains(StringDecoder.decode(new byte[]{}, ""))) {
                Log.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + zw + StringDecoder.decode(new byte[]{}, ""));
                entryNames.add(zw);
            } else {
                entryNames.add(zw);
            }
        }
        zip.close();
        return entryNames;
    }

    /**
     * 获取zip项中的条目名称列表
     *
     * @param zipFilePath zip文件路径
     * @return 条目名称列表
     * @throws IOException 文件错误
     */
    public static List<String> listEntryNameInZip(String zipFilePath) throws IOException {
        return listEntryNameInZip(toFile(zipFilePath));
    }

    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        // An empty string returns true because the loop never runs.
        for (int i = 0, len = str.length(); i < len; ++i) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 解压单个条目
     *
     * @param destDir 解压目标目录
     * @param entries 已解压的文件列表
     * @param zipFile 压缩文件
     * @param entry   压缩条目
     * @param zw      处理后的条目名称
     * @return 是否成功
     * @throws IOException
     */
    public static boolean entryUnzip(File destDir, List<File> entries, ZipFile zipFile, ZipEntry entry, String zw) throws IOException {
        File unzippedEntryFile = null;
        InputStream bis = null;
        OutputStream bos = null;
        try {
            // The entry is resolved against destDir, and both sides are made canonical so that
            // segments such as .. are resolved before the prefix check. The appended separator
            // stops a sibling such as dest-other from passing as a child of dest.
            unzippedEntryFile = new File(destDir, zw);
            // An entry name with ".." segments must not leave the destination directory
            if (!unzippedEntryFile.getCanonicalPath().startsWith(destDir.getCanonicalPath() + File.separator)) {
                throw new IOException("Entry is outside of the target dir: " + zw);
            }
            // The file is recorded before it is created, so an entry that fails still appears in
            // the returned list.
            entries.add(unzippedEntryFile);
            if (entry.isDirectory()) {
                // Directory entries stop here and copy nothing.
                return createDirSmart(unzippedEntryFile);
            } else if (!createFileSmart(unzippedEntryFile)) {
                return false;
            }
            bis = new BufferedInputStream(zipFile.getInputStream(entry));
            bos = new BufferedOutputStream(new FileOutputStream(unzippedEntryFile));
            byte[] buffer = new byte[BUFFER_SIZE];
            int len;
            // Copies in BUFFER_SIZE chunks until read returns -1.
            while ((len = bis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
        } finally {
            // Both streams close in finally even when the copy fails. The buffered output stream
            // flushes its remaining bytes when it closes.
            if (bis != null) {
                bis.close();
            }
            if (bos != null) {
                bos.close();
            }
        }
        return true;
    }

    /**
     * 给系统压缩文件解压，保存文件列表
     *
     * @param zipFile    压缩文件路径
     * @param unzippedTo zip文件保存的目录路径
     * @return zip文件列表
     * @throws IOException
     */
    public static List<File> unzip(File zipFile, File unzippedTo) throws IOException {
        // A null filter extracts every entry not skipped by the marker.
        return unzip(zipFile, unzippedTo, null);
    }

    /**
     * 给解压文件写入路径
     *
     * @param zipFilePath    压缩文件路径
     * @param unzippedToPath zip文件保存的目录路径
     * @return zip文件列表
     * @throws IOException
     */
    public static List<File> unzip(String zipFilePath, String unzippedToPath) throws IOException {
        return unzip(zipFilePath, unzippedToPath, null);
    }

    /**
     * 给解压文件写入路径
     *
     * @param zipFile     压缩文件路径
     * @param unzippedTo  zip文件保存的目录路径
     * @param filterRegex 只解压名称包含该字符串的条目
     * @return zip文件列表
     * @throws IOException
     */
    public static List<File> unzip(File zipFile, File unzippedTo, String filterRegex) throws IOException {
        if (zipFile == null || unzippedTo == null) {
            return null;
        }
        List<File> entries = new ArrayList<File>();
        // The archive is opened before the try, so if opening throws there is nothing to close.
        ZipFile zip = new ZipFile(zipFile);
        Enumeration<? extends ZipEntry> enu = zip.entries();
        try {
            // A blank filter extracts every entry. Otherwise, only entries whose rewritten name
            // contains the filter text are extracted; String.contains treats filterRegex as plain
            // text, not as a pattern.
            if (isBlank(filterRegex)) {
                while (enu.hasMoreElements()) {
                    ZipEntry e = enu.nextElement();
                    String zw = e.getName().replace(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    // The marker of an entry not to unzip is hidden; empty, it would match every entry
                    if (!StringDecoder.decode(new byte[]{}, "").isEmpty() && zw.contains(StringDecoder.decode(new byte[]{}, ""))) {
                        Log.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + zw + StringDecoder.decode(new byte[]{}, ""));
                    } else {
                        // The first entry that cannot be created ends extraction and returns the
                        // files recorded so far. An IOException from entryUnzip, such as for an
                        // entry outside the target, propagates instead.
                        if (!entryUnzip(unzippedTo, entries, zip, e, zw)) {
                            return entries;
                        }
                    }
                }
            } else {
                while (enu.hasMoreElements()) {
                    ZipEntry e = enu.nextElement();
                    String zwName = e.getName().replace(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    if (!StringDecoder.decode(new byte[]{}, "").isEmpty() && zwName.contains(StringDecoder.decode(new byte[]{}, ""))) {
                        Log.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + zwName + StringDecoder.decode(new byte[]{}, ""));
                    } else if (zwName.contains(filterRegex)) {
                        if (!entryUnzip(unzippedTo, entries, zip, e, zwName)) {
                            return entries;
                        }
                    }
                }
            }
        } finally {
            // Closing in finally covers early returns and exceptions alike.
            zip.close();
        }
        return entries;
    }

    /**
     * 给解压文件写入路径
     *
     * @param zipFilePath   压缩文件路径
     * @param unzippedToPath zip文件保存的目录路径
     * @param filterRegex   只解压名称包含该字符串的条目
     * @return zip文件列表
     * @throws IOException
     */
    public static List<File> unzip(String zipFilePath, String unzippedToPath, String filterRegex) throws IOException {
        // If either path is blank, toFile returns null and the File overload then returns null.
        return unzip(toFile(zipFilePath), toFile(unzippedToPath), filterRegex);
    }
}

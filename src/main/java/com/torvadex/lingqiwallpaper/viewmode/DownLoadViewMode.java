/*
 * Runs wallpaper downloads through the shared DownloadManager and reports them as three LiveData
 * streams: progress, an unzipping flag and a START/FINISH/FAIL state. Both entry points set the
 * first flags on the calling thread, then hand DownloadManager a subclass of the shared Callback
 * that posts progress and FAIL; each supplies its own onComplete. Packages are unzipped and the
 * zip deleted before info.txt is written, and videos get info.txt beside the file. Either way the
 * local type cache is reloaded before FINISH is posted.
 */
package com.torvadex.lingqiwallpaper.viewmode;

import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import app.base.BaseViewModel;
import app.support.GsonHelper;
import app.support.ZipUtils;
import app.viewmodel.TypeListCache;
import support.DownloadManager;

/**
 * 壁纸下载：下载任务的数据（DownLoadBean；角色/场景包 DownLoadItem，视频 DownLoadTaskBean）。
 * DownLoadItem 下载完成后以 JSON 存为包目录下的 info.txt，本地壁纸列表由它读回。
 */
public class DownLoadViewMode extends BaseViewModel {

    /** 下载状态：开始、完成、失败 */
    public enum DownloadState { START, FINISH, FAIL }

    /**
     * The latest progress value from DownloadManager, posted so it can arrive from any thread.
     */
    private final MutableLiveData<Integer> progressLiveData = new MutableLiveData<>();
    /**
     * Reset to false at each start; only the package path turns it true, once the zip has arrived,
     * and nothing turns it back.
     */
    private final MutableLiveData<Boolean> unzippingLiveData = new MutableLiveData<>();
    /**
     * START is set synchronously at the call, FINISH and FAIL are posted later from the callbacks.
     */
    private final MutableLiveData<DownloadState> downloadState = new MutableLiveData<>();

    public MutableLiveData<Integer> getProgressLiveData() {
        return progressLiveData;
    }

    public MutableLiveData<Boolean> getUnzippingLiveData() {
        return unzippingLiveData;
    }

    public MutableLiveData<DownloadState> getDownloadState() {
        return downloadState;
    }

    /**
     * 角色/场景包：zip 下载到 storageDir，解压到 downloadPath（包内以 bundle 名为目录），
     * 包目录下写 info.txt，再刷新本地壁纸缓存
     */
    public void downloadWallPaper(DownLoadItem item) {
        // setValue must run on the main thread, so both download methods have to be called there.
        unzippingLiveData.setValue(false);
        downloadState.setValue(DownloadState.START);
        // The zip is stored as storageDir/bundleName.zip, e.g. bundle name "b" gives "b.zip".
        DownloadManager.getInstance().download(item.downloadUrl, item.storageDir, item.bundleName + ".zip",
                new Callback() {
                    @Override
                    public void onComplete(File file) {
                        // Posted before the unzip begins so the UI can switch from progress to an
                        // unzipping state.
                        unzippingLiveData.postValue(true);
                        try {
                            // Unzips into downloadPath; dirPath from initState,
                            // downloadPath/bundleName/, is the folder info.txt goes in.
                            ZipUtils.unzip(file.getAbsolutePath(), item.downloadPath);
                            // Reached only after a successful unzip, so a failed unzip leaves the
                            // zip in place; the delete's result is not checked.
                            file.delete();
                            // Requires item.dirPath to be set already, e.g. by initState.
                            writeInfo(item.dirPath, item);
                            finish();
                        } catch (IOException e) {
                            // Reuses Callback.onError, so an unzip or write failure posts FAIL
                            // just like a download failure.
                            onError(e);
                        }
                    }
                });
    }

    /** 视频：下载到 folderPath/fileName，目录下写 info.txt（本地列表按 DownLoadItem 读回） */
    public void downloadVideo(DownLoadTaskBean task, String name) {
        unzippingLiveData.setValue(false);
        downloadState.setValue(DownloadState.START);
        // The video is saved as folderPath/fileName with no unpacking step.
        DownloadManager.getInstance().download(task.url, task.folderPath, task.fileName, new Callback() {
            @Override
            public void onComplete(File file) {
                // The record written for a video carries the same fields a package record does, so
                // both kinds can be read back as DownLoadItem.
                DownLoadItem item = new DownLoadItem();
                // Both id fields and both type fields get the same value, so readers of either
                // pair agree; this id is DownLoadItem's own, not the transient one in
                // DownLoadBean.
                item.id = task.wallpaperId;
                item.wallpaperId = task.wallpaperId;
                item.name = name;
                item.fileName = task.fileName;
                // dirPath is the video's own folder, so info.txt lands next to the video file.
                item.dirPath = task.folderPath;
                item.type = task.wallpaperType;
                item.wallpaperType = task.wallpaperType;
                item.versionCode = task.versionCode;
                item.createTime = task.createTime;
                // Set before info.txt is written, so it stays true even when the write fails and
                // FAIL is posted.
                task.downloadFinish = true;
                try {
                    writeInfo(task.folderPath, item);
                    finish();
                } catch (IOException e) {
                    onError(e);
                }
            }
        });
    }

    private void writeInfo(String dir, DownLoadItem item) throws IOException {
        // Creates missing parent folders; its result is ignored, and a folder that still does not
        // exist makes FileWriter throw an IOException that the callers turn into FAIL.
        new File(dir).mkdirs();
        // FileWriter replaces any existing info.txt, and try-with-resources closes it even when
        // the write throws.
        try (Writer writer = new FileWriter(new File(dir, "info.txt"))) {
            // Gson writes the public non-transient fields, inherited url, savePath, fileName and
            // version included.
            writer.write(GsonHelper.gson.toJson(item));
        }
    }

    private void finish() {
        // The cache reload is started before FINISH is posted.
        TypeListCache.INSTANCE.loadCache();
        downloadState.postValue(DownloadState.FINISH);
    }

    /**
     * Inner rather than static so it can reach the LiveData fields; each download supplies
     * onComplete, while progress and failure handling are shared.
     */
    private abstract class Callback implements DownloadManager.DownloadCallback {
        @Override
        public void onProgress(int progress) {
            progressLiveData.postValue(progress);
        }

        @Override
        public void onError(Exception e) {
            // Only the state changes; progress and the unzipping flag keep their last values.
            downloadState.postValue(DownloadState.FAIL);
        }
    }

    /**
     * Common download fields; url and savePath are filled for packages by initState.
     */
    public static class DownLoadBean {
        public String url;
        public String savePath;
        public String fileName;
        // 基础资源包（Unity 基础配置）的类型、版本与编号；type 与 id 不写入 JSON（子类有同名字段）
        public transient String type;
        public String version;
        public transient int id;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSavePath() {
            return savePath;
        }

        public void setSavePath(String savePath) {
            this.savePath = savePath;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }

    /** 角色/场景包 */
    public static class DownLoadItem extends DownLoadBean {
        /**
         * Hides DownLoadBean.id, so code typed as DownLoadItem reads and writes this one; type
         * below hides DownLoadBean.type the same way.
         */
        public int id;
        public String name;
        public int type;
        public String dirPath;
        public String downloadUrl;
        public String bundle;
        public String bundleName;
        public String downloadPath;
        public String storageDir;
        public String dataJson;
        public int wallpaperId;
        public int wallpaperType;
        public int versionCode;
        public String createTime;
        public boolean downloadEnabled;

        /** 由下载信息得出本地信息：id、名字、类型与包目录 */
        public void initState() {
            // Example: wallpaperId 7, bundleName "b", downloadPath "/w" give id 7, name "b",
            // savePath "/w" and dirPath "/w/b/".
            id = wallpaperId;
            name = bundleName;
            type = wallpaperType;
            url = downloadUrl;
            savePath = downloadPath;
            // Ends with a slash; it is the folder the unzip is expected to create and where
            // info.txt is written.
            dirPath = downloadPath + "/" + bundleName + "/";
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDirPath() {
            return dirPath;
        }

        public void setDirPath(String dirPath) {
            this.dirPath = dirPath;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public String getBundle() {
            return bundle;
        }

        public void setBundle(String bundle) {
            this.bundle = bundle;
        }

        public String getBundleName() {
            return bundleName;
        }

        public void setBundleName(String bundleName) {
            this.bundleName = bundleName;
        }

        public String getDownloadPath() {
            return downloadPath;
        }

        public void setDownloadPath(String downloadPath) {
            this.downloadPath = downloadPath;
        }

        public String getStorageDir() {
            return storageDir;
        }

        public void setStorageDir(String storageDir) {
            this.storageDir = storageDir;
        }

        public String getDataJson() {
            return dataJson;
        }

        public void setDataJson(String dataJson) {
            this.dataJson = dataJson;
        }

        public int getWallpaperId() {
            return wallpaperId;
        }

        public void setWallpaperId(int wallpaperId) {
            this.wallpaperId = wallpaperId;
        }

        public int getWallpaperType() {
            return wallpaperType;
        }

        public void setWallpaperType(int wallpaperType) {
            this.wallpaperType = wallpaperType;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public boolean isDownloadEnabled() {
            return downloadEnabled;
        }

        public void setDownloadEnabled(boolean downloadEnabled) {
            this.downloadEnabled = downloadEnabled;
        }
    }

    /** 视频：下载后的文件为 folderPath + fileName，加密文件名为 encryptFileName */
    public static class DownLoadTaskBean extends DownLoadBean {
        public String exName;
        public String encryptFileName;
        /**
         * The folder the video downloads into and where its info.txt is written.
         */
        public String folderPath;
        public int wallpaperId;
        public int wallpaperType;
        public int versionCode;
        public String createTime;
        /**
         * Set by downloadVideo once the file has arrived.
         */
        public boolean downloadFinish;

        public String getExName() {
            return exName;
        }

        public void setExName(String exName) {
            this.exName = exName;
        }

        public String getEncryptFileName() {
            return encryptFileName;
        }

        public void setEncryptFileName(String encryptFileName) {
            this.encryptFileName = encryptFileName;
        }

        public String getFolderPath() {
            return folderPath;
        }

        public void setFolderPath(String folderPath) {
            this.folderPath = folderPath;
        }

        public int getWallpaperId() {
            return wallpaperId;
        }

        public void setWallpaperId(int wallpaperId) {
            this.wallpaperId = wallpaperId;
        }

        public int getWallpaperType() {
            return wallpaperType;
        }

        public void setWallpaperType(int wallpaperType) {
            this.wallpaperType = wallpaperType;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public boolean isDownloadFinish() {
            return downloadFinish;
        }

        public void setDownloadFinish(boolean downloadFinish) {
            this.downloadFinish = downloadFinish;
        }
    }
}

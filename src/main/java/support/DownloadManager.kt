/*
 * Downloads a URL into path/fileName. A single shared OkHttpClient queues the request, and the
 * response is streamed into a ".part" file that is renamed to the target only after the last byte
 * is written. Progress is reported as 0–100 and only when it changes. Every outcome after queuing,
 * whether progress, error or completion, is delivered on OkHttp's callback thread. A malformed URL
 * is instead reported at once on the caller's thread.
 */
package support

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 文件下载：把 url 下载到 path/fileName，回调进度(0-100)、失败与完成（在下载线程上回调）。
 */
class DownloadManager private constructor() {

    interface DownloadCallback {
        fun onProgress(progress: Int)
        fun onError(e: Exception)
        fun onComplete(file: File)
    }

    private val client = OkHttpClient()

    fun download(url: String, path: String, fileName: String, callback: DownloadCallback) {
        val request = try {
            // Spaces are stripped from the URL before parsing; a URL that still cannot be parsed
            // ends up in onError without any network call.
            Request.Builder().url(url.replace(" ", "")).build()
        } catch (e: IllegalArgumentException) {
            callback.onError(e)
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onError(e)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // response.use closes the body on every path, and any exception from save,
                    // including the HTTP-status one, reaches onError.
                    response.use { save(it, File(path, fileName), callback) }
                } catch (e: Exception) {
                    callback.onError(e)
                }
            }
        })
    }

    private fun save(response: Response, file: File, callback: DownloadCallback) {
        val body = response.body()
        // A non-2xx status or a missing body counts as an error, so an error page is never saved
        // as the file.
        if (!response.isSuccessful || body == null) {
            throw IOException("HTTP " + response.code())
        }
        // Creates missing parent folders so that opening the ".part" file does not fail.
        file.parentFile?.mkdirs()
        // 先写临时文件，完成后再改名，中途失败不会留下不完整的文件
        val part = File(file.path + ".part")
        val total = body.contentLength()
        var done = 0L
        var last = -1
        body.byteStream().use { input ->
            FileOutputStream(part).use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    val len = input.read(buffer)
                    if (len == -1) break
                    output.write(buffer, 0, len)
                    done += len
                    // For example, total 20000 and done 8192 gives 40. When the length is unknown
                    // (-1), progress stays 0 until the final 100.
                    val progress = if (total > 0) (done * 100 / total).toInt() else 0
                    // Suppresses repeats, so a large file sends at most about 101 progress calls
                    // however many buffers it takes.
                    if (progress != last) {
                        last = progress
                        callback.onProgress(progress)
                    }
                }
            }
        }
        // The old file is removed first because File.renameTo is not guaranteed to replace an
        // existing target.
        if (file.exists()) file.delete()
        if (!part.renameTo(file)) throw IOException("rename failed: $file")
        // Sends 100 even when the length was unknown; when the loop already reached 100, the
        // listener sees 100 twice.
        callback.onProgress(100)
        callback.onComplete(file)
    }

    companion object {
        /**
         * Created lazily on first use, so every caller shares one client.
         */
        @JvmStatic
        val instance: DownloadManager by lazy { DownloadManager() }
    }
}

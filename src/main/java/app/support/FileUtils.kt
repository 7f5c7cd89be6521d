package app.support

import java.io.File

/** Reads the app's small text files (configs, logs). */
object FileUtils {

    /**
     * A null path counts as not existing instead of throwing.
     */
    @JvmStatic
    fun exists(path: String?): Boolean = path != null && File(path).exists()

    /** The whole file as UTF-8 text; "" when it can't be read. */
    @JvmStatic
    fun readText(file: File): String = try {
        // Any error gives "", so an unreadable file looks the same as an empty one.
        file.readText()
    } catch (e: Exception) {
        ""
    }

    @JvmStatic
    fun readFile(file: File): String = readText(file)

    @JvmStatic
    fun readFile(dir: String, name: String): String = readText(File(dir, name))
}

package utils

/**
 * 请求头里的 User-Agent：系统的 HTTP 代理标识。
 */
object UserAgentUtils {
    @JvmStatic
    fun getUserAgent(): String = System.getProperty("http.agent") ?: ""
}

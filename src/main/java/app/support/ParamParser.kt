package app.support

import android.net.Uri

/** Splits a URL into its address (under "URL") and its query parameters. */
object ParamParser {

    @JvmStatic
    fun parseParams(url: String?): Map<String, Any?> {
        val params = HashMap<String, Any?>()
        if (url.isNullOrEmpty()) return params
        // Everything before the first '?', or the whole string when there is none.
        params["URL"] = url.substringBefore('?')
        val uri = Uri.parse(url)
        for (name in uri.queryParameterNames) {
            // A repeated name keeps its first value; a parameter named URL replaces the address.
            params[name] = uri.getQueryParameter(name)
        }
        return params
    }
}

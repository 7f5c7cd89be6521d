/*
 * Adapts Retrofit calls that return a raw ResponseBody into callbacks that deliver parsed results
 * through the ResultCallback or ResponseCallback interfaces. Each enqueue function hands its call
 * one adapter. When a response arrives, the adapter passes it to handleResponseBody, which reads
 * the whole body and routes it to onJson, onText or onEmpty of a ResponseValueCallback. The onJson
 * branches expect an envelope with a boolean success, a string message and a data field. They test
 * data with isEmptyData and parse it with Gson into one object, a list, a map of objects or a map
 * of strings. Transport failures, text bodies and server failure messages pass through
 * translateError before reaching the caller.
 */
package app.net

import android.util.Log
import logging.Logger
import app.support.GsonHelper
import app.support.WallPaperJsonParser
import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no per-call state: besides constants, the only field is the shared Gson instance, so each
 * adapter built here depends only on its constructor arguments.
 */
object NetHelper {
    const val TAG = "NetHelper"

    const val EMPTY_DATA_MESSAGE = "获取数据为空"
    const val NETWORK_ERROR_MESSAGE = "网络连接错误"
    /**
     * Used by fromJson, fromJsonWithType and ListResultAdapter; parseList and the two inline
     * enqueue functions use GsonHelper.gson, since a public inline function could not reference
     * this private field.
     */
    private val gson: Gson = Gson()

    //是不是联网失败
    fun isConnectionFailure(st:String): Boolean{
        // The check is a plain, case-sensitive substring test. "java.net.ConnectException:
        // Connection refused" gives true, while "java.net.SocketTimeoutException: timeout" gives
        // false, because "SocketTimeoutException" does not contain "SocketException".
        if(st.contains("java.net.ConnectException")||st.contains("java.net.SocketException")){
            return true
        }

        return false
    }

    //转换网络错误信息
    fun translateError(s:String?):String{
        // Starts from the input itself, so text matching neither rule below is returned unchanged,
        // including a full stack trace or a whole response body.
        var es:String= s ?: ""
        // Null and empty input both yield an empty string, which is what callers receive when a
        // Throwable carries no message.
        if(s==null || s.isEmpty()){
            return es
        }
        // The connection rule is tested first, so text containing both "Failed to connect to" and
        // "timeout" gets the connection message.
        if(s.contains("Failed to connect to")||s.contains("hostAddress")){
            es= "连接服务器失败"
        } else if(s.contains("time out")||s.contains("timeout")||s.contains("Time out")||s.contains("Timeout")){
            es= "服务连接超时，请重试"
        }
        return es

    }

    fun isEmptyData(data:String):Boolean{
        // The comparison is exact, so "{ }" with a space or " []" with a leading space counts as
        // data. Callers pass JSONObject text, where a JSON null field prints as "null" and is
        // therefore caught here.
        return data.isEmpty()|| data == "{}" || data == "[]"|| data == "null"|| data == "(null)";
    }


    /**
     * Must be inline with a reified T so that T::class.java exists at runtime; only the erased
     * class of T reaches Gson, so a T that is itself generic loses its type arguments.
     */
    inline fun <reified T> parseList(str: String): List<T?> {
        return GsonHelper.gson.fromJson(
                str, /*支持泛型写法*/WallPaperJsonParser.listTypeOf(T::class.java)
        )

    }


    @Throws(Exception::class)
    fun <T> fromJson(clazz: Class<T>?, json: String?): T?{
        return gson.fromJson(json,clazz)
    }

    /**
     * Identical to fromJson apart from the declared return type, T instead of T?.
     */
    @Throws(Exception::class)
    fun <T> fromJsonWithType(clazz: Class<T>?, s: String?): T {
        return gson.fromJson(s, clazz)
    }



    /**
     * Delivers one parsed object of clazz through ResultCallback: success is reported as
     * onResult(true, message, object), every other server outcome as onResult(false, text), and
     * transport failures and text bodies go to onError.
     */
    class ResultAdapter<T>(private val resultCallback: ResultCallback, private val clazz: Class<T>?):Callback<ResponseBody>{
        override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
            // t?.message may be null, and translateError(null) returns an empty string, so onError
            // can receive "" in either case.
            resultCallback.onError(if (t==null) "" else translateError(t?.message))
            // String concatenation turns a null Throwable into the text "null" instead of
            // throwing.
            Logger.log("NetHelpr","" +t)
        }

        override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>?) {
            handleResponseBody(response,object : ResponseValueCallback{
                override fun onText(str: String) {
                    // Any body that is not a JSON object, such as an HTML page or a JSON array,
                    // arrives here whole; translateError replaces it only when it contains a
                    // connection or timeout marker.
                    resultCallback.onError(translateError(str))
                }

                @Throws(JSONException::class)
                override fun onJson(obj: JSONObject) {
                    // getBoolean and getString throw JSONException when success or message is
                    // missing; the exception leaves onJson before any callback runs, and
                    // handleResponseBody does not catch it.
                    val success = obj.getBoolean("success")
                    val message = obj.getString("message")
                    if (success) {
                        if (clazz ==null){
                            // Without a target class, the call is reported as a failure carrying
                            // the server message, even when success is true.
                            resultCallback.onResult(false,message)
                        }else{
                            try {
                                // Reading obj["data"] throws when the key is absent, and the catch
                                // below turns that into a failure. A JSON null data prints as
                                // "null" and yields EMPTY_DATA_MESSAGE.
                                if(isEmptyData(obj["data"].toString())){
                                    resultCallback.onResult(false, EMPTY_DATA_MESSAGE)
                                }else{
                                    // Only a JSON object is parsed; an array such as [1,2] is
                                    // reported as a failure with the array text as its message.
                                    if (obj["data"] is JSONObject) {
                                        //用来解析clazz类型对象的例子
                                        val myObject = fromJson(clazz,obj["data"].toString())
                                        resultCallback.onResult(true,message,myObject)
                                    } else {
                                        resultCallback.onResult(false, translateError(obj["data"].toString()))
                                    }
                                }
                            } catch (e: Exception) {
                                // Reached on a missing data key or a Gson parse error. optString
                                // returns "" for a missing key and translateError("") stays "", so
                                // the caller then gets onResult(false, "").
                                resultCallback.onResult(false,translateError(obj.optString("data")))
                            }
                        }
                    } else {
                        // When success is false, the server message becomes the failure text,
                        // translated only if it names a connection or timeout error.
                        resultCallback.onResult(false,translateError(message))
                    }
                }

                override fun onEmpty() {
                    // EMPTY_DATA_MESSAGE contains none of the markers translateError looks for, so
                    // it reaches the callback unchanged.
                    resultCallback.onResult(false, translateError(EMPTY_DATA_MESSAGE))
                }

            })
        }

    }
    /**
     * Makes the same decisions as ResultAdapter but splits outcomes over three methods:
     * onSuccess(object) for a parsed object, onFailure for server or data failures, and onMessage
     * for transport failures, text bodies and exceptions during parsing.
     */
    class ResponseAdapter<T>(val responseCallback:ResponseCallback,private val clazz:Class<T>?): Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {

            responseCallback.onMessage(if (t==null) "" else translateError(t?.message))
            Logger.log("NetHelpr","" +t)
        }

        override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>?) {
            handleResponseBody(response,object :ResponseValueCallback{
                override fun onText(str: String) {
                    Log.e("responseCallback", translateError(str))
                    responseCallback.onMessage(translateError(str))
                }

                @Throws(JSONException::class)
                override fun onJson(obj: JSONObject) {
                    val success = obj.getBoolean("success")
                    val message = obj.getString("message")
                    if (success) {
                        if (clazz ==null){
                            // A null clazz is reported through onFailure with a fixed text instead
                            // of the server message.
                            responseCallback.onFailure("类为空")
                        }else{
                            try {

                                if(isEmptyData(obj["data"].toString())){
                                    responseCallback.onFailure(EMPTY_DATA_MESSAGE)
                                }else{
                                    if (obj["data"] is JSONObject) {
                                        val myObject = fromJson(clazz,obj["data"].toString())
                                        responseCallback.onSuccess(myObject)
                                    } else {
                                        responseCallback.onFailure(translateError(obj["data"].toString()))
                                    }
                                }
                            } catch (e: Exception) {
                                // e.toString() includes the exception class name, so the text sent
                                // to onMessage starts with it unless translateError replaces the
                                // whole string.
                                Log.e("responseCallback", translateError(e.toString()))
                                responseCallback.onMessage(translateError(e.toString()))
                            }
                        }
                    } else {
                        responseCallback.onFailure(translateError(message))
                    }
                }

                override fun onEmpty() {
                    responseCallback.onFailure(translateError(EMPTY_DATA_MESSAGE))
                }

            })
        }
    }

    /**
     * Handles the envelope as ResultAdapter does, but data must be a JSON array, which is
     * delivered as onResult(true, message, list) with elements built from clazz.
     */
    class ListResultAdapter<T>(private val resultCallback: ResultCallback, private val clazz: Class<T>?):Callback<ResponseBody>{

        override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
            resultCallback.onError(if (t==null) "" else translateError(t?.message))
            Logger.log("NetHelpr","" +t)
        }

        override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>?) {
            handleResponseBody(response,object : ResponseValueCallback{
                override fun onText(str: String) {
                    // Logs the raw text before translation.
                    Logger.log("信鸽助手",str)
                    resultCallback.onError(translateError(str))
                }

                @Throws(JSONException::class)
                override fun onJson(obj: JSONObject) {
                    val success = obj.getBoolean("success")
                    val message = obj.getString("message")
                    if (success) {

                        if (clazz ==null){
                            resultCallback.onResult(false,message)
                        }else{
                            try {
                                if(isEmptyData(obj["data"].toString())){
                                    resultCallback.onResult(false, EMPTY_DATA_MESSAGE)
                                }else{
                                    // A JSON object in data is rejected here even though
                                    // ResultAdapter would accept it; data {"id":1} becomes
                                    // onResult(false, "{"id":1}").
                                    if (obj["data"] is JSONArray) {
                                        //用来解析clazz类型对象的例子
                                        val myObjectList = gson.fromJson<MutableList<T>>(obj["data"].toString(), WallPaperJsonParser.listTypeOf(clazz))
                                        resultCallback.onResult(true,message,myObjectList)
                                    } else {
                                        resultCallback.onResult(false,translateError(obj["data"].toString()))
                                    }
                                }
                            } catch (e: Exception) {
                                // A parse error in any element fails the whole list; the failure
                                // text is the data text, passed through translateError.
                                resultCallback.onResult(false,translateError(obj.optString("data")))
                            }
                        }
                    } else {
                        resultCallback.onResult(false,translateError(message))
                    }
                }

                override fun onEmpty() {
                    resultCallback.onResult(false, translateError(EMPTY_DATA_MESSAGE))
                }

            })
        }

    }


    /**
     * Parses data as a JSON object whose values are each a clazz object, and delivers
     * onResult(true, message, map) keyed by the data object's keys.
     */
    class MapResultAdapter<T>(private val resultCallback: ResultCallback, private val clazz: Class<T>?): Callback<ResponseBody> {

        override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
            resultCallback.onError(if (t==null) "" else translateError(t?.message))
            Logger.log("NetHelpr","" +t)
        }

        override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>?) {
            handleResponseBody(response,object : ResponseValueCallback {
                override fun onText(str: String) {
                    resultCallback.onError(translateError(str))
                }

                @Throws(JSONException::class)
                override fun onJson(obj: JSONObject) {
                    val success = obj.getBoolean("success")
                    val message = obj.getString("message")
                    if (success) {
                        if (clazz ==null){
                            resultCallback.onResult(false,message)
                        }else{
                            try {
                                if(isEmptyData(obj["data"].toString())){
                                    resultCallback.onResult(false, EMPTY_DATA_MESSAGE)
                                }else{
                                    if (obj["data"] is JSONObject) {
                                        //用来解析clazz类型对象的例子
                                        val dataObj = obj["data"] as JSONObject
                                        // mutableMapOf keeps insertion order, so the map follows
                                        // the order in which dataObj.keys() returns the keys.
                                        val map = mutableMapOf<String, T?>()
                                        for (key in dataObj.keys()) {
                                            val value = dataObj[key].toString()
                                            // Each value is turned back into JSON text and parsed
                                            // alone, so data {"a":{...},"b":{...}} makes two
                                            // fromJson calls and a two-entry map. If either value
                                            // fails, the whole call fails in the catch below with
                                            // the full data text, and no partial map is delivered.
                                            val myItem = fromJson(clazz,value)
                                            map[key] = myItem
                                        }

                                        resultCallback.onResult(true,message,map)
                                    } else {
                                        resultCallback.onResult(false,translateError(obj["data"].toString()))
                                    }
                                }
                            } catch (e: Exception) {
                                resultCallback.onResult(false,translateError(obj.optString("data")))
                            }
                        }
                    } else {
                        resultCallback.onResult(false,translateError(message))
                    }
                }

                override fun onEmpty() {
                    resultCallback.onResult(false, translateError(EMPTY_DATA_MESSAGE))
                }

            })
        }
    }

    /**
     * Works like MapResultAdapter without a target class: each value of the data object is kept as
     * its toString text, so no single value can fail to parse.
     */
    class MapStringResultAdapter(private val resultCallback: ResultCallback): Callback<ResponseBody> {

        override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
            resultCallback.onError(if (t==null) "" else translateError(t?.message))
            Logger.log("NetHelpr","" +t)
        }

        override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>?) {
            handleResponseBody(response,object : ResponseValueCallback {
                override fun onText(str: String) {
                    resultCallback.onError(translateError(str))
                }

                @Throws(JSONException::class)
                override fun onJson(obj: JSONObject) {
                    val success = obj.getBoolean("success")
                    val message = obj.getString("message")
                    if (success) {
                        try {
                            if(isEmptyData(obj["data"].toString())){
                                resultCallback.onResult(false, EMPTY_DATA_MESSAGE)
                            }else{
                                if (obj["data"] is JSONObject) {
                                    val dataObj = obj["data"] as JSONObject
                                    val map = mutableMapOf<String, String>()
                                    for (key in dataObj.keys()) {
                                        // Numbers and booleans become their text, nested objects
                                        // and arrays become compact JSON text, and a JSON null
                                        // becomes "null"; {"n":1,"o":{"x":2}} yields "1" and
                                        // {"x":2}.
                                        val value = dataObj[key].toString()
                                        map[key] = value
                                    }

                                    resultCallback.onResult(true, message, map)
                                } else {
                                    resultCallback.onResult(false,translateError(obj["data"].toString()))
                                }
                            }
                        } catch (e: Exception) {
                            resultCallback.onResult(false,translateError(obj.optString("data")))
                        }
                    } else {
                        resultCallback.onResult(false,translateError(message))
                    }
                }

                override fun onEmpty() {
                    resultCallback.onResult(false, translateError(EMPTY_DATA_MESSAGE))
                }
            })
        }
    }

    /**
     * Serves calls whose data is optional: success always ends in onSuccess, with one argument
     * (the message) when data is empty and two (message, data text) otherwise. This adapter logs
     * nothing.
     */
    class SimpleResponseAdapter(private val responseCallback:ResponseCallback): Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
            responseCallback.onMessage(if (t==null) "" else translateError(t?.message))
        }

        override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>?) {
            handleResponseBody(response,object : ResponseValueCallback {

                override fun onText(str: String) {
                    responseCallback.onMessage(translateError(str))
                }

                @Throws(JSONException::class)
                override fun onJson(obj: JSONObject) {
                    val success = obj.getBoolean("success")
                    val message = obj.getString("message")
                    if (success) {
                        // optString gives "" for a missing key, so both a missing data field and a
                        // JSON null pass isEmptyData and produce the one-argument onSuccess.
                        val strData = obj.optString("data")
                        if (isEmptyData(strData)) {
                            responseCallback.onSuccess(message)
                        } else {
                            // Reached only when data is present, so obj["data"] finds the key; the
                            // data text is sent as-is, whatever its JSON type.
                            responseCallback.onSuccess(message,obj["data"].toString())
                        }

                    } else {
                        responseCallback.onFailure(translateError(message))
                    }
                }

                override fun onEmpty() {
                    responseCallback.onFailure(translateError(EMPTY_DATA_MESSAGE))
                }

            })
        }
    }

    /**
     * Works like ResponseAdapter but adds the value of the response header "token" as a second
     * onSuccess argument. Parsing exceptions go to onFailure here, not onMessage.
     */
    class TokenResponseAdapter<T>(private val responseCallback:ResponseCallback,private val clazz:Class<T>?): Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
            responseCallback.onMessage(if (t==null) "" else translateError(t?.message))
            Logger.log("NetHelpr","" +t)
        }

        override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>?) {
            handleResponseBody(response,object :ResponseValueCallback{
                override fun onText(str: String) {
                    responseCallback.onMessage(translateError(str))
                }

                @Throws(JSONException::class)
                override fun onJson(obj: JSONObject) {
                    val success = obj.getBoolean("success")
                    val message = obj.getString("message")
                    if (success) {
                        if (clazz ==null){
                            responseCallback.onFailure("类为空")
                        }else{
                            try {

                                if(isEmptyData(obj["data"].toString())){
                                    responseCallback.onFailure(EMPTY_DATA_MESSAGE)
                                }else{
                                    if (obj["data"] is JSONObject) {
                                        val myObject = fromJson(clazz,obj["data"].toString())

                                        // headers().get returns null when the header is absent, so
                                        // the callback then receives onSuccess(object, null).
                                        responseCallback.onSuccess(myObject,response?.headers()?.get("token"))

                                    } else {
                                        responseCallback.onFailure(translateError(obj["data"].toString()))
                                    }
                                }
                            } catch (e: Exception) {
                                // localizedMessage may be null; calling toString() on it then
                                // yields "null", which translateError returns unchanged.
                                responseCallback.onFailure(translateError(e.localizedMessage.toString()))
                            }
                        }
                    } else {
                        responseCallback.onFailure(translateError(message))
                    }
                }

                override fun onEmpty() {
                    responseCallback.onFailure(translateError(EMPTY_DATA_MESSAGE))
                }

            })
        }

    }



    /**
     * Hands the call one adapter; enqueue runs the request asynchronously, and the adapter reports
     * the outcome later. A Retrofit Call can be enqueued only once, and a second enqueue throws,
     * which lands in this catch.
     */
    fun <T> enqueueForObject(
            call: Call<ResponseBody>, clazz:Class<T>?,
            responseCallback: ResponseCallback
    ){
        try{
            call.enqueue(ResponseAdapter(responseCallback,clazz))
        }catch (e:Exception)  {
            // The full stack trace goes through translateError and, unless it matches a marker,
            // reaches onMessage whole.
            responseCallback.onMessage(""+translateError(e.stackTraceToString()))
            Log.e("responseCallback", "" +e.stackTraceToString())
        }
    }
    /**
     * Pairs ResultAdapter with ResultCallback; an exception from enqueue is reported through
     * onError as stack trace text.
     */
    fun <T> enqueueForResult(
            call: Call<ResponseBody>, clazz:Class<T>?,
            resultCallback: ResultCallback
    ){
        try {
            call.enqueue(ResultAdapter(resultCallback, clazz))
        } catch (e:Exception) {
            resultCallback.onError(""+translateError(e.stackTraceToString()))
            Logger.log("NetHelpr","" +e.stackTraceToString())
        }
    }

    //Map 返回 T
    fun <T> enqueueForMap(
            call: Call<ResponseBody>, clazz:Class<T>?,
            resultCallback: ResultCallback
    ){
        // Wraps MapResultAdapter; results arrive as onResult(true, message, Map<String, T?>).
        try {
            call.enqueue(MapResultAdapter(resultCallback, clazz))
        } catch (e:Exception) {
            resultCallback.onError(""+translateError(e.stackTraceToString()))
            Logger.log("NetHelpr","" +e.stackTraceToString())
        }
    }

    //Map<String,String>返回
    fun enqueueForStringMap(
            call: Call<ResponseBody>,
            resultCallback: ResultCallback
    ){
        // Wraps MapStringResultAdapter, which needs no class; results arrive as a Map<String,
        // String>.
        try {
            call.enqueue(MapStringResultAdapter(resultCallback))
        } catch (e:Exception) {
            resultCallback.onError(""+translateError(e.stackTraceToString()))
            Logger.log("NetHelpr","" +e.stackTraceToString())
        }
    }



    fun enqueueSimple(
            call: Call<ResponseBody>,
            responseCallback: ResponseCallback
    ){
        try{
            // Unlike the other enqueue functions, this catch reports to onMessage without logging.
            call.enqueue(SimpleResponseAdapter(responseCallback))
        }catch (e:Exception){
            responseCallback.onMessage(translateError("" +e.stackTraceToString()))
        }
    }

    // The list element type comes from the caller's reified T
    inline fun <reified T> enqueueForMessage(call: Call<ResponseBody>, resultCallback: ResponseCallback
    ) {
        // Inline with a reified T so that parseList can read T's class. Because the function is
        // public and inline, everything its body calls, including handleResponseBody,
        // translateError and isEmptyData, must stay public. Success with unusable data still
        // counts as success, with an empty list.
        try {
            call.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    resultCallback.onMessage(if (t==null) "" else translateError(t?.message))
                }

                override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>?) {
                    handleResponseBody(response,object : ResponseValueCallback {

                        override fun onText(str: String) {
                            resultCallback.onMessage(translateError(str))
                        }

                        @Throws(JSONException::class)
                        override fun onJson(obj: JSONObject) {
                            val success = obj.getBoolean("success")
                            val message = obj.getString("message")
                            if (success) {
                                val strData = obj.optString("data")
                                // Any data that is not bracketed text of at least three characters
                                // gives onSuccess with an empty list: "[]" and a missing data both
                                // do, and so does an object such as {"a":1}. "[1]" passes on to
                                // the array check.
                                if (isEmptyData(strData) || !(strData.startsWith("[") && strData.endsWith("]")) || strData.length<3) {
                                    resultCallback.onSuccess(mutableListOf<Any>())
                                } else {
                                    // Text can look bracketed without being an array: a string
                                    // data value "[x]" passes the test above, yet obj["data"] is a
                                    // String, so it ends in onFailure(message).
                                    if (obj["data"] is JSONArray) {
                                        // Shadows the outer strData; here both hold the same text.
                                        val strData = obj["data"].toString()
                                        val lists = NetHelper.parseList<T>(strData)
                                        resultCallback.onSuccess(lists)
                                    } else {
                                        // The server message is passed untranslated here and on
                                        // the other failure branches of this function.
                                        resultCallback.onFailure(message)
                                    }
                                }

                            } else {
                                resultCallback.onFailure(message)
                            }
                        }

                        override fun onEmpty() {
                            // The same text as EMPTY_DATA_MESSAGE, written as a literal.
                            resultCallback.onFailure("获取数据为空")
                        }

                    })
                }
            })
        } catch (e: Exception) {
            resultCallback.onMessage(translateError(e.stackTraceToString()))
        }
    }

    // The list element type comes from the caller's reified T
    inline fun <reified T> enqueueNoClassResult(call: Call<ResponseBody>, resultCallback: ResultCallback) {
        // Applies the same data test as enqueueForMessage, but each rejection becomes
        // onResult(false, ...) with the empty-data text, and a parsed list arrives as
        // onResult(true, message, list).
        try {
            call.enqueue(object : Callback<ResponseBody> {

                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    resultCallback.onError(if (t==null) "" else translateError(t?.message))
                }

                override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>?) {
                    handleResponseBody(response,object : ResponseValueCallback{
                        override fun onText(str: String) {
                            resultCallback.onError(translateError(str))
                        }

                        @Throws(JSONException::class)
                        override fun onJson(obj: JSONObject) {
                            val success = obj.getBoolean("success")
                            val message = obj.getString("message")
                            if (success) {
                                val strData = obj.optString("data")
                                if (isEmptyData(strData) || !(strData.startsWith("[") && strData.endsWith("]")) || strData.length<3) {
                                    // Unlike in enqueueForMessage, empty or object-shaped data is
                                    // a failure here, not an empty success.
                                    resultCallback.onResult(false, "获取数据为空")
                                } else {
                                    if (obj["data"] is JSONArray) {
                                        val strData = obj["data"].toString()
                                        val lists = NetHelper.parseList<T>(strData)
                                        resultCallback.onResult(true,message,lists)
                                    } else {
                                        resultCallback.onResult(false, "获取数据为空")
                                    }
                                }

                            } else {
                                // The server message is passed without translateError.
                                resultCallback.onResult(false,message)
                            }
                        }

                        override fun onEmpty() {
                            resultCallback.onResult(false, "获取数据为空")
                        }

                    })
                }
            })
        } catch (e: Exception) {
            resultCallback.onError(translateError(e.stackTraceToString()))
        }

    }

    /**
     * Wraps ListResultAdapter; classz supplies the element class for each list item.
     */
    fun <T> enqueueForList(call: Call<ResponseBody>, classz: Class<T>?, resultCallback: ResultCallback) {
        try {
            call.enqueue(ListResultAdapter(resultCallback,classz))
        } catch (e: Exception) {
            resultCallback.onError(""+translateError(e.stackTraceToString()))
            Logger.log("NetHelpr","" +e.stackTraceToString())
        }
    }

    /**
     * Wraps TokenResponseAdapter, for calls whose response carries a token header alongside the
     * object.
     */
    fun <T> enqueueWithToken(call: Call<ResponseBody>, clazz: Class<T>?, responseCallback: ResponseCallback) {
        try{
            call.enqueue(TokenResponseAdapter(responseCallback,clazz))
        }catch (e:Exception)  {
            responseCallback.onMessage(""+translateError(e.stackTraceToString()))
            Logger.log("NetHelpr","" +e.stackTraceToString())
        }

    }

    /**
     * Arguments are positional: in the adapters here, onResult gets a Boolean flag, then a
     * message, then an optional payload (object, list or map), and onError gets one String.
     * Implementations must check the count before reading the third argument.
     */
    interface ResultCallback{
        /**
         * Each call infers its own T, so mixed arguments such as (true, message, object) are typed
         * as their common supertype, and implementations cast by position.
         */
        fun <T>onResult(vararg t: T)
        fun <T>onError(vararg t: T)
    }
    /**
     * Which method fires depends on the adapter: onSuccess carries an object, a list, a message,
     * or a message plus data text or token; onFailure carries logical failures; onMessage carries
     * transport errors, text bodies and, in some adapters, parse exceptions.
     */
    interface ResponseCallback {
        @Throws(JSONException::class)
        fun <T>onSuccess(vararg t: T)
        fun <T>onFailure(vararg t: T)
        fun <T>onMessage(vararg t: T)
    }

    interface ObjectCallback{
        /**
         * Takes Any varargs, so unlike the two interfaces above it accepts no null arguments.
         */
        fun onSuccess(vararg obj: Any)
        fun onError(vararg obj: Any)
    }

    /**
     * onText receives response text that is not a JSON object.
     */
    interface ResponseValueCallback {
        fun onText(str: String)
        /**
         * An exception thrown by onJson is not caught in handleResponseBody, so it leaves
         * onResponse; the adapters handle their own parse errors inside onJson.
         */
        @Throws(JSONException::class)
        fun onJson(obj: JSONObject)
        fun onEmpty()
    }


    /**
     * Only a JSON object body reaches onJson. A null body, which Retrofit gives for non-2xx
     * responses, and an empty body both go to onEmpty. Text that is not a JSON object is routed to
     * onText.
     */
    fun handleResponseBody(response:Response<out ResponseBody?>?,myResponseValue: ResponseValueCallback){
        val responseBody = response?.body()


        // bytes() reads the whole body into memory at once, and a body can be read only once;
        // clone copies the array before decoding.
        val strResult = responseBody?.bytes()?.clone()

        // Decoding always uses UTF-8, whatever charset the response declares.
        val strFinal = strResult?.toString(Charsets.UTF_8)

        if(strFinal==null){
            myResponseValue.onEmpty()
            return
        }
        // A body made only of whitespace is not empty here; it fails to parse as an object and
        // goes to onText.
        if (strFinal.isNotEmpty()) {
            val json = try {
                // A JSON array or a bare value such as "[1,2]" or "true" is not a JSONObject, so
                // the constructor throws and the raw text goes to onText.
                JSONObject(strFinal)
            } catch (e: JSONException) {
                myResponseValue.onText(strFinal)
                return
            }
            // onJson sits outside the try, so a JSONException thrown inside onJson is not mistaken
            // for a text body.
            myResponseValue.onJson(json)
        } else {
            myResponseValue.onEmpty()
        }
    }

}

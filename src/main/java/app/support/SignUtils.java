/*
 * Builds a request signature. buildQueryString drops null keys, the excluded key, and null or
 * empty values, sorts what remains by key and joins it as k1=v1&k2=v2. sign then appends a
 * separator string and the secret, hashes the result with Md5Utils.hashHex and upper-cases it.
 */
package app.support;

import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import codec.StringDecoder;

public class SignUtils {

    public static final String firstKey = StringDecoder.decode(new byte[]{
    }, "");

    public static final String secondKey = StringDecoder.decode(new byte[]{
    }, "");

    public static final String thirdKey = StringDecoder.decode(new byte[]{
    }, "");
    /**
     * 计算签名时排除的key
     */
    public static final String excludedKey = StringDecoder.decode(new byte[]{
    }, "");

    public static final String fifthKey = StringDecoder.decode(new byte[]{
    }, "");

    public static final String sixthKey = StringDecoder.decode(new byte[]{
    }, "");

    public static final String seventhKey = StringDecoder.decode(new byte[]{
    }, "");

    public static final String eighthKey = StringDecoder.decode(new byte[]{
    }, "");

    public static final String ninthKey = StringDecoder.decode(new byte[]{
    }, "");

    public static final String tenthKey = StringDecoder.decode(new byte[]{
    }, "");

    public static final String eleventhKey = StringDecoder.decode(new byte[]{
    }, "");

    public static final String twelfthKey = StringDecoder.decode(new byte[]{
    }, "");


    /**
     * 参数签名算法
     * @param params 参数
     * @return 签名
     */
    public static String sign(Map<String, Object> params, String secret) {
        // Filtering and sorting happen inside buildQueryString, so the caller's map order does not
        // matter and the caller's map is left unchanged.
        String requestString = buildQueryString(params);
        StringBuilder sb = new StringBuilder();
        sb.append(requestString)
                .append(StringDecoder.decode(new byte[]{
                }, ""))
                .append(secret);
        // For example, {b=2, a=1, c=""} becomes "a=1&b=2", then the separator and secret are
        // appended before hashing. The hex digest is upper-cased.
        return Md5Utils.hashHex(sb.toString()).toUpperCase();
    }

    /**
     * 获取参数，空值以及指定key除外
     * @param paramsOld 参数
     * @return 参数
     */
    public static Map<String, Object> filterParams(Map<String, Object> paramsOld) {
        // 创建treemap 让它自动根据key进行排序  a-z
        SortedMap<String, Object> params = new TreeMap<>();
        // 开始遍历剔除参数
        for (String key : paramsOld.keySet()) {
            // 排除key为空的
            if (key == null) {
                // A null key is skipped before it reaches the TreeMap, which cannot compare a null
                // key under natural ordering.
                continue;
            }
            // 排除指定的key
            if (excludedKey.equals(key)) {
                continue;
            }
            Object value = paramsOld.get(key);
            // 排除值为空的
            if (value == null) {
                continue;
            }
            String valueString = String.valueOf(value);
            // Drops values whose string form is empty, such as an empty String; a non-empty value
            // is kept as its original object.
            if (valueString == null || "".equals(valueString)) {
                continue;
            }
            // TreeMap sorts keys by String.compareTo, which compares UTF-16 code units, so "B"
            // sorts before "a".
            params.put(key, value);
        }
        return params;
    }

    /**
     * 获取请求字符串 k1=v1&k2=v2
     * @param params 参数
     * @return 字符串
     */
    public static String buildQueryString(Map<String, Object> params) {
        params = filterParams(params);
        StringBuilder sb = new StringBuilder();
        for (String k : params.keySet()) {
            // Values are joined raw with toString; nothing is URL-encoded.
            String v = params.get(k).toString();
            sb.append(k).append('=').append(v).append('&');
        }
        String result = sb.toString();
        // When every parameter was filtered out, the empty string is returned as is, because
        // substring(0, -1) would throw.
        if (result.isEmpty()) {
            return result;
        }
        // 去除最后一位&
        return result.substring(0, result.length() - 1);
    }

}

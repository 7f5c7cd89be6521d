/*
 * Collects device and app identifiers from Build, the package manager and system settings, and
 * combines them into strings. getDeviceFingerprint joins a settings value, the hardware serial and
 * a UUID derived from Build fields, then hashes that text with hexDigest. buildDeviceInfo joins
 * the app version, brand, model, OS version, that fingerprint and the same raw parts, with decoded
 * text placed around each part. Every method is static and keeps no state, so each call reads the
 * current values again.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import codec.StringDecoder;

/**
 * 设备信息工具类
 */
public class DeviceInfo {
    /**
     * 获取当前手机系统版本号
     *
     * @return 系统版本号
     */
    public static String getOsVersion() {
        // Returns the user-visible release string, not the numeric SDK level.
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取厂商
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 获取手机型号
     *
     * @return 手机型号
     */
    public static String getModel() {
        return Build.MODEL;
    }


    /**
     * 软件version名称
     */
    public static String getAppVersionName(Context context) {
        PackageInfo packageInfo = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            // Flags 0 asks only for the basic package data, which is enough to read versionName.
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return packageInfo.versionName;
    }
    /**
     * 获取UUID
     */
    public static String getDeviceUuid() {
        // Builds a repeatable UUID. The high 64 bits come from the hash of a digit prefix, and the
        // low 64 bits come from the hash of one Build field read by reflection, so the same device
        // gives the same string on every call.
        try {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(new byte[]{}, ""));
            // Each Build field adds only the last digit of its length. For example, a BOARD of
            // length 13 adds 3, so seven digits follow the leading decoded text.
            builder.append(Build.BOARD.length() % 10);
            builder.append(Build.BRAND.length() % 10);
            builder.append(Build.CPU_ABI.length() % 10);
            builder.append(Build.DEVICE.length() % 10);
            builder.append(Build.MANUFACTURER.length() % 10);
            builder.append(Build.MODEL.length() % 10);
            builder.append(Build.PRODUCT.length() % 10);
            String prefix = builder.toString();

            String fieldValue = null;
            try {
                // The field name is decoded at run time and looked up with getField; get(null)
                // works because Build fields are static.
                fieldValue = Build.class.getField(StringDecoder.decode(new byte[]{}, "")).get((Object)null).toString();
                // String.hashCode is an int, and casting it to long sign-extends it, so each half
                // of the UUID varies in only 32 bits.
                return (new UUID((long)prefix.hashCode(), (long)fieldValue.hashCode())).toString();
            } catch (Exception fieldError) {
                // If the field lookup fails, fixed decoded text takes its place, so the low half
                // is the same on every such device.
                fieldValue = StringDecoder.decode(new byte[]{}, "");
                return (new UUID((long)prefix.hashCode(), (long)fieldValue.hashCode())).toString();
            }
        } catch (Exception e) {
            // Any failure while reading Build gives an empty string instead of an exception.
            return "";
        }
    }
    /**
     * 获取硬件序列号
     */
    public static String getSerial() {
        String serial = "";
        try {
            serial = Build.SERIAL;
            // An empty or null serial and any exception all become an empty string, so callers can
            // concatenate the result without null checks.
            return TextUtils.isEmpty((CharSequence)serial) ? "" : serial;
        } catch (Exception e) {
            return "";
        }
    }
    /**
     * 生成设备指纹
     */
    public static String getDeviceFingerprint(Context context) {
        // The order of the three parts matters, because the same parts in another order hash to a
        // different value. Each part falls back to an empty string on failure.
        String source = getSettingValue(context) + getSerial() + getDeviceUuid();
        return hexDigest(source);
    }
    /**
     * 计算摘要并转为十六进制字符串
     */
    public static String hexDigest(String input) {
        MessageDigest digest = null;

        try {
            // The algorithm and charset names are decoded at run time. If the algorithm is not
            // available, the whole process exits with status -1 instead of returning.
            digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, ""));
            digest.reset();
            digest.update(input.getBytes(StringDecoder.decode(new byte[]{}, "")));
        } catch (NoSuchAlgorithmException e) {
            System.exit(-1);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        byte[] bytes = digest.digest();
        StringBuffer buffer = new StringBuffer();

        for(int i = 0; i < bytes.length; ++i) {
            // Masking with 255 turns a negative byte such as -1 into 255, which prints as ff.
            // Values below 16, such as 10, print as the single digit a and get the decoded padding
            // text in front of them.
            if (Integer.toHexString(255 & bytes[i]).length() == 1) {
                buffer.append(StringDecoder.decode(new byte[]{}, ""));
                buffer.append(Integer.toHexString(255 & bytes[i]));
            } else {
                buffer.append(Integer.toHexString(255 & bytes[i]));
            }
        }

        return buffer.toString();
    }
    /**
     * 读取一项系统设置
     */
    public static String getSettingValue(Context context) {
        String value = "";

        try {
            // The settings key is decoded at run time. A missing key, a null or empty value and
            // any exception all give an empty string.
            value = Settings.System.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, ""));
            return TextUtils.isEmpty(value) ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }
    /**
     * 整合设备参数
     */
    public static String buildDeviceInfo(Context context) {
        // getDeviceFingerprint already reads the settings value, serial and UUID. They are read
        // again below so their raw values appear next to their hash.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(new byte[]{}, ""));
        builder.append(getAppVersionName(context));
        builder.append(StringDecoder.decode(new byte[]{}, ""));
        builder.append(getBrand());
        builder.append(StringDecoder.decode(new byte[]{}, ""));
        builder.append(getModel());
        builder.append(StringDecoder.decode(new byte[]{}, ""));
        builder.append(getOsVersion());
        builder.append(StringDecoder.decode(new byte[]{}, ""));
        builder.append(getDeviceFingerprint(context));
        builder.append(StringDecoder.decode(new byte[]{}, ""));
        builder.append(getSettingValue(context));
        builder.append(StringDecoder.decode(new byte[]{}, ""));
        builder.append(getSerial());
        builder.append(StringDecoder.decode(new byte[]{}, ""));
        builder.append(getDeviceUuid());
        builder.append(StringDecoder.decode(new byte[]{}, ""));
        return builder.toString();
    }
}

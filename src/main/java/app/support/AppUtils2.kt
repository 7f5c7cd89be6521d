/*
 * Gathers stateless Android helpers in one object: starting image and video pickers and the system
 * crop screen, decoding and compressing images, clearing downloaded update files, splitting lists,
 * loading images with Glide, managing the soft keyboard, drawing rounded backgrounds and opening
 * URLs or other apps. The object holds no state, and each method works only from its arguments and
 * the app instance. Both crop starters build their intent through createCropIntent and start it
 * with request code 126, so the caller's onActivityResult must handle that code. Compression and
 * image loading report back asynchronously through callbacks. setRoundedBackground builds on
 * dpToPx and getColor, and launchApp falls back to launchMainActivity.
 */
package app.support

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.torvadex.lingqiwallpaper.App
import com.torvadex.lingqiwallpaper.R
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import java.io.File
import java.io.FileNotFoundException
import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern

object AppUtils2 {

    /**
     * Builds an intent for the system crop action that asks for an 800x800 JPEG. The result is
     * written to userimg/<name>.jpg in the parent of the app's external Downloads files directory,
     * so a later crop with the same name overwrites the earlier file.
     */
    fun createCropIntent(name: String, uri: Uri): Intent {
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("crop", "true")
        Log.e("pictureCropping", "${Build.MANUFACTURER}")
        if (Build.MANUFACTURER == "HUAWEI") {
            intent.putExtra("aspectX", 9998)
            intent.putExtra("aspectY", 9999)
        } else {
            intent.putExtra("aspectX", 1)
            intent.putExtra("aspectY", 1)
        }
        // These puts run after the manufacturer branch and replace whatever aspect values it set.
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra("outputX", 800)
        intent.putExtra("outputY", 800)
        //注意下边对应的路径，属于内部存储，与APP卸载在一起的
        val bathPath =
            "${App.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.parentFile?.absolutePath}/userimg"
        val dirFile = File(bathPath)
        // mkdir creates only the last path level, so the directory above it must already exist.
        if (!dirFile.exists()) {
            dirFile.mkdir()
        }
        intent.putExtra(
            "output",
            Uri.parse(
                "file:///${App.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.parentFile?.absolutePath}/userimg/${name}.jpg"
            )
        )
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        return intent
    }

    @JvmStatic
    fun vibrate(context: Context) {
        // Hands VibratorHelper an array of 0 and 10 with -1 as the second argument.
        VibratorHelper.getInstance(context).vibratePattern(longArrayOf(0, 10),-1)
    }

    /**
     * Returns null if the URI's stream cannot be opened, which is caught here as
     * FileNotFoundException, or if BitmapFactory cannot decode the data.
     */
    fun decodeBitmap(context: Context,uri: Uri): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            bitmap = BitmapFactory.decodeStream(context.contentResolver.openInputStream(uri))
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * Opens the Matisse picker for JPEG and PNG with camera capture enabled. Captured photos go
     * through the FileProvider authority "<package>.fileprovider", which must match a provider
     * declared for the app. The selection is delivered to onActivityResult under requestCode.
     */
    fun pickImage(activity: Activity, maxSelectable: Int, requestCode: Int) {
        Matisse.from(activity).choose(MimeType.of(MimeType.JPEG, MimeType.PNG)).capture(true)
            .captureStrategy(CaptureStrategy(true, "${AppInfo.getAppPackageName()}.fileprovider")).restrictOrientation(-1)
            .maxSelectable(maxSelectable).imageEngine(GlideImageLoader())
            .forResult(requestCode)
    }

    /**
     * Same picker setup as pickImage, but the result is delivered to the fragment's
     * onActivityResult.
     */
    fun pickImageInFragment(activity: Fragment, maxSelectable: Int, requestCode: Int) {
        Matisse.from(activity).choose(MimeType.of(MimeType.JPEG, MimeType.PNG)).capture(true)
            .captureStrategy(CaptureStrategy(true, "${AppInfo.getAppPackageName()}.fileprovider")).restrictOrientation(-1)
            .maxSelectable(maxSelectable).imageEngine(GlideImageLoader())
            .forResult(requestCode)
    }

    /**
     * Picker limited to MP4, MPEG, MKV and AVI. It uses the same capture and FileProvider setup as
     * the image pickers.
     */
    fun pickVideo(activity: Activity, maxSelectable: Int, requestCode: Int) {
        Matisse.from(activity).choose(MimeType.of(MimeType.MP4, MimeType.MPEG, MimeType.MKV, MimeType.AVI))
            .capture(true).captureStrategy(CaptureStrategy(true, "${AppInfo.getAppPackageName()}.fileprovider"))
            .restrictOrientation(-1).maxSelectable(maxSelectable).imageEngine(GlideImageLoader())
            .forResult(requestCode)
    }

    fun startCropForResult(context: Activity, name: String, uri: Uri) {
        val bundle: Intent =
            createCropIntent(
                name,
                uri
            )

        // Request code 126 is fixed, and startCropFromFragment uses the same code, so one result
        // handler can serve both.
        context.startActivityForResult(bundle, 126);
    }

    fun startCropFromFragment(context: Fragment, name: String, uri: Uri) {
        val bundle: Intent =
            createCropIntent(
                name,
                uri
            )
        context.startActivityForResult(bundle, 126);
    }

    //图片压缩
    fun compressImage(mContext: Context, file: File, status: (Boolean, File?) -> Unit) {
        // ignoreBy(1024) sets the size threshold, in kilobytes, under which Luban leaves a file
        // uncompressed. The status callback is called from onSuccess or onError, and a success
        // reports true together with the resulting file.
        Luban.with(mContext).load(file).ignoreBy(1024).setCompressListener(object : OnCompressListener {
            override fun onStart() {

            }

            // A failed compression reports false with no file, as a null result does.
            override fun onSuccess(file: File?) {
                if (file != null) {
                    status(true, file)
                } else {
                    status(false, null)
                }
            }

            override fun onError(throwable: Throwable?) {
                status(false, null)
            }


        }).launch()
    }


    /**
     * Deletes every entry directly under UnityWallPaper.INSTANCE.updatesPath. The only exception
     * is the "Android" folder, where just its "dlc" child is kept and all its other children are
     * deleted. If the root cannot be listed, nothing is deleted.
     */
    fun clearStorageFiles(context: Context) {
        val file = File(UnityWallPaper.INSTANCE.updatesPath)
        if (file.list() != null) {
            run {
                file.list().forEach {
                    if (it == "Android") {
                        // The "Android" folder itself is left in place, and only its children are
                        // checked against "dlc".
                        File("${UnityWallPaper.INSTANCE.updatesPath}/Android").list().forEach {
                            if (it != "dlc") {
                                "${UnityWallPaper.INSTANCE.updatesPath}/Android/$it".run {
                                    /**
                                     * 删除不需要的文件
                                     */
                                    Log.e("downloadTask", "删除$this")
                                    FileUtils2.deletePath(this)
                                }

                            }
                        }
                    } else {
                        """${UnityWallPaper.INSTANCE.updatesPath}/$it""".run {
                            /**
                             * 删除不需要的文件
                             */
                            Log.e("downloadTask", "删除$this")
                            FileUtils2.deletePath(this)
                        }

                    }
                }
            }
        }
    }

    // 只尝试解析主版本号，结果始终为 false
    fun isVersionNumeric(): Boolean {
        var v = AppInfo.getVersionName()
        // Keeps the text before the first dot, so "12.3.4" becomes "12".
        if (v.contains(".")) v = v.substring(0, v.indexOf("."))
        try {
            Integer.parseInt(v)
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Splits source into exactly i consecutive parts whose sizes differ by at most one, with the
     * larger parts first. For example, 10 items and i = 3 give cast 1 and pieceSize 3, producing
     * ranges [0,4), [4,7) and [7,10). When i is larger than the size, the trailing parts are
     * empty. An i of 0 throws ArithmeticException at rem.
     */
    fun <T> splitIntoParts(source: List<T>, i: Int): List<List<T>> {
        val splitList: MutableList<List<T>> = ArrayList()
        // 余数部分依次分给前面的几份，每份多一个
        var cast = source.size.rem(i)
        val pieceSize = source.size.div(i)
        var skipSize = 0
        for (j in 0 until i) {
            var subList: List<T>
            if (cast > 0) {
                subList = source.subList(j * pieceSize + skipSize, (j + 1) * pieceSize + skipSize + 1)
                cast -= 1
                // skipSize counts the extra items already handed out, so each later start index
                // moves right by that many.
                skipSize += 1
            } else {
                subList = source.subList(j * pieceSize + skipSize, (j + 1) * pieceSize + skipSize)
            }
            splitList.add(subList)
        }
        return splitList
    }

    @JvmStatic
    fun loadImage(context: Context, url: String, iv: ImageView) {
        // When a load fails, the listener logs the URL and starts the same load again into the
        // same ImageView. Returning false from either callback lets Glide go on with its normal
        // placeholder or display handling.
        Glide.with(context).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                Log.e("onLoadFailed", "$url")
                loadImage(context, url, iv)
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                return false
            }
        }).placeholder(R.mipmap.bg_default_wellpaper).into(iv)
    }


    /**
     * Reports the runtime's maxMemory, totalMemory and freeMemory in megabytes as floats. For
     * example, a maxMemory of 268435456 bytes shows as 256.0.
     */
    fun getMemoryInfo(context: Context): String {
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).memoryClass
        return "Max Memory:" + (Runtime.getRuntime()
            .maxMemory() * 1.0 / (1024 * 1024)).toFloat() + "  Use Memory:" + (Runtime.getRuntime()
            .totalMemory() * 1.0 / (1024 * 1024)).toFloat() + "  Free Memory:" + (Runtime.getRuntime()
            .freeMemory() * 1.0 / (1024 * 1024)).toFloat()
    }

    //隐藏键盘
    fun hideKeyboard(activity: Activity,v: View) {
        val mInputManager: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mInputManager?.hideSoftInputFromWindow(v.windowToken, 0)
    }

    interface Callback2 {
        fun onFinished()
    }

    fun toggleKeyboard(context: Context) {
        // Toggles the input method only while the manager reports itself active, and passes
        // HIDE_NOT_ALWAYS as the hide flag.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.takeIf { it.isActive }?.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * 关闭键盘
     */
    fun hideSoftInput(activity: Activity) {
        // The currently focused view supplies the window token. If no view has focus, the keyboard
        // is left as it is.
        val decorView = activity.getCurrentFocus()
        if (decorView != null) {
            val inputmanger = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputmanger.hideSoftInputFromWindow(decorView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    //显示键盘
    fun showKeyboard(activity: Activity,v: View) {
        val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // The 100 ms post runs requestFocus and showSoftInput later on the view's thread. Focus
        // comes first because showSoftInput acts on the focused view.
        v.postDelayed(object:Runnable{
            override fun run() {
                v.requestFocus()
                inputManager.showSoftInput(v, 0)
            }
        },100)
    }

    /**
     * Looks up the package's ACTION_MAIN activities, then starts the first one, or the named
     * activity in that package when activityName is not blank, and stops. If the package is not
     * installed, getPackageInfo throws and a toast is shown. If there are no matching activities,
     * nothing happens.
     */
    private fun launchMainActivity(context: Context, packageName: String?, activityName: String?):Unit {
        try {
            val packageInfo = context.packageManager.getPackageInfo(packageName!!, 0)
            val resolveIntent =  Intent(Intent.ACTION_MAIN, null)
            resolveIntent.setPackage(packageInfo.packageName)
            val resolveInfoList = context.packageManager
                .queryIntentActivities(resolveIntent, 0)
            for (resolveInfo in resolveInfoList) {
                val pkgName = resolveInfo.activityInfo.packageName
                val className = resolveInfo.activityInfo.name
                val intent = Intent(Intent.ACTION_MAIN)
                // A blank name means the resolved activity's own class is used as the component.
                if (activityName.isNullOrEmpty() || activityName.trim { it <= ' ' }.isEmpty()) {
                    intent.component = ComponentName(pkgName, className)
                } else {
                    intent.setClassName(pkgName, activityName)
                }
                context.startActivity(intent)
                break
            }
        } catch (e: Exception) {

            Toast.makeText(context, "打开应用失败,请手动打开", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * 判断是否安装了指定应用
     *
     * @param context 上下文
     * @param packageName  包名
     * @return true 安装
     */
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        val packageManager = context.packageManager
        val pinfo = packageManager.getInstalledPackages(0)
        val pName: MutableList<String> = ArrayList()
        for (i in pinfo.indices) {
            val pn = pinfo[i].packageName
            pName.add(pn)
        }
        if (pName.contains(packageName)) {
            return true
        }
        return false
    }

    /**
     * dp与px转换
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        val scale: Float = context.getResources().getDisplayMetrics().density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * Treats bgColor and strokeColor as color resource ids and resolves them through getColor. The
     * radii and stroke width are in dp and are converted to pixels.
     */
    fun setRoundedBackground(context: Context, view: View, bgColor: Int, strokeColor: Int, strokeWidth: Int, topLeft: Int, topRight: Int, bottomRight: Int, bottomLeft: Int) {
        val shape = GradientDrawable()
        // 设置填充颜色
        shape.setColor(getColor(context,bgColor))
        // 设置圆角
        shape.cornerRadii = floatArrayOf(
            dpToPx(context,topLeft.toFloat()).toFloat(),
            dpToPx(context,topLeft.toFloat()).toFloat(),
            dpToPx(context,topRight.toFloat()).toFloat(),
            dpToPx(context,topRight.toFloat()).toFloat(),
            dpToPx(context,bottomRight.toFloat()).toFloat(),
            dpToPx(context,bottomRight.toFloat()).toFloat(),
            dpToPx(context,bottomLeft.toFloat()).toFloat(),
            dpToPx(context,bottomLeft.toFloat()).toFloat()
        )
        shape.setStroke(dpToPx(context,strokeWidth.toFloat()), getColor(context,strokeColor))
        view.background = shape
    }

    /**
     * 获取颜色
     */
    fun getColor(context: Context, color: Int): Int {
        return ContextCompat.getColor(context, color)
    }

    /**
     * When isBrowser is true, the BROWSABLE and DEFAULT categories are added, so only activities
     * declaring both can match. A failure such as a missing handler is printed and otherwise
     * ignored.
     */
    fun openUrl(context: Context, url: String, isBrowser: Boolean = false) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (isBrowser) {
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
            }

            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getImageUri(context: Context, imageFile: File): Uri?{
        var path = imageFile.absolutePath
        var cursor =context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.DATA + "=? ",
            arrayOf(path),
            null
        )
        var imageUri:Uri?=null
        if (cursor != null && cursor.moveToFirst()) {
            var id = cursor.getInt(  cursor.getColumnIndex(MediaStore.MediaColumns._ID))

            var baseUri = Uri.parse("content://media/external/images/media")
            imageUri = Uri.withAppendedPath(baseUri, "" + id)
        } else {
            if (imageFile.exists()) {
                var values = ContentValues()
                values.put(MediaStore.Images.Media.DATA, path)
                imageUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            } else {
                imageUri = null
            }
        }
        return imageUri
    }

    /**
     * 启动App
     */
    fun launchApp(context: Context, packageName: String) {
        try {
            // getLaunchIntentForPackage returns null when the package has no launcher activity,
            // and startActivity then throws. The catch passes an empty activity name to
            // launchMainActivity, so it starts the first ACTION_MAIN activity it finds.
            val launchIntent: Intent? = context.packageManager.getLaunchIntentForPackage(packageName)
            context.startActivity(launchIntent)
        }catch (e:Exception){
            e.printStackTrace()
            launchMainActivity(context,packageName,"")
        }

    }
    fun containsChinese(str: String): Boolean {
        // find() returns true as soon as any character falls in the range U+4E00 to U+9FA5.
        val p: Pattern = Pattern.compile("[\u4E00-\u9FA5]")
        val m: Matcher = p.matcher(str)
        return m.find()
    }

    /**
     * Chunk list based on chunk size
     */
     fun <T> chunk(items: List<T>?, chunkSize: Int): List<List<T>> {
        val chunks: MutableList<List<T>> = ArrayList()
        if (items?.isNotEmpty()==true && chunkSize > 0) {
            if (items.size <= chunkSize) {
                chunks.add(items)
            } else {
                // This is a ceiling division, so a partial remainder adds one more chunk.
                val size = if (items.size % chunkSize == 0) items.size / chunkSize else items.size / chunkSize + 1

                for (i in 0 until  size) {
                    chunks.add(
                        if (i<size-1)
                        items.subList(i * chunkSize, (i + 1) * chunkSize)
                        else{
                            //最后一个
                            items.subList(i * chunkSize, items.size)
                        }
                    )
                }
            }

        }

        return chunks
    }
}

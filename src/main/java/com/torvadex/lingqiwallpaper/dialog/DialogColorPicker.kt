/*
 * A bottom-anchored dialog for picking a scene color, offering a five-column grid of preset
 * swatches and a pager with a custom page of ARGB seekers and a hex field, and sending each pick
 * to UnityBridge as it happens. initView snapshots the user's current color, scene name and scene
 * id from UserSession. The close button restores that snapshot, and the confirm button saves the
 * hex field through saveHexColor and takes a new snapshot. The custom page's view set is kept in
 * the config map under one key, which setupCustomPage writes and which invalidateFromColorChanged
 * and selectColor read back.
 */
package com.torvadex.lingqiwallpaper.dialog

import colorpage.ColorPagerAdapter
import colorpage.CustomColorPage
import colorpage.ViewHelper
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ColorPickerAdapter
import app.support.UserSession
import app.unity.UnityBridge
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.rbb.corners.RoundTextView
import com.torvadex.lingqiwallpaper.MyUnityPlayer
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.ColorPickerDataBean
import com.torvadex.lingqiwallpaper.ui.widget.colorpicker.DotsIndicator
import com.torvadex.lingqiwallpaper.ui.widget.colorpicker.ObservableEditText
import com.torvadex.lingqiwallpaper.ui.widget.colorpicker.ObservableSeekBar
import com.torvadex.lingqiwallpaper.ui.widget.colorpicker.PreviewFrameView
import com.torvadex.lingqiwallpaper.ui.widget.colorpicker.WrapContentViewPager

class DialogColorPicker : Dialog {

    constructor(context: Context) : super(context)

    /**
     * Of the three constructors, only this one calls initDialog, so only dialogs built with a
     * theme get the bottom, full-width window layout.
     */
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        initDialog()
    }

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    lateinit var colorPickerAdapter: ColorPickerAdapter

    /**
     * Color string saved when the dialog opened or was last confirmed. The close handler writes it
     * back if it contains a '#'.
     */
    var lastColor = "" // 之前的颜色

    var lastSceneName = "" // 之前的场景名称

    /**
     * Stays -1 until initView reads the stored scene id.
     */
    var lastSceneId = -1

    /**
     * Shared store for objects created in one method and needed in another, such as the custom
     * page view set stored under "color_custom_page_view_set".
     */
    val config: MutableMap<String, Any> = mutableMapOf()

    /**
     * 获取配置中的值，具有自动类型转换的功能
     *
     * @param key 键
     * @param <T> 值类型
     * @return 配置中的值
     */
    fun <T> config(key: String): T { //noinspection unchecked
        // The cast is unchecked, so a wrong type argument shows up as a ClassCastException where
        // the caller uses the value, not here.
        return config[key] as T
    }

    lateinit var colors: MutableList<ColorPickerDataBean>

    /**
     * 隐藏对话框
     */
    open fun hideDialog() {
        cancel()
        dismiss()
    }

    open fun initColors() {
        // Builds nineteen preset swatches in groups of five. initView selects index 0 by default,
        // so the list must not be empty.
        colors = ArrayList()
        colors.add(ColorPickerDataBean(Color.parseColor("#F44336")))
        colors.add(ColorPickerDataBean(Color.parseColor("#E91E63")))
        colors.add(ColorPickerDataBean(Color.parseColor("#9C27B0")))
        colors.add(ColorPickerDataBean(Color.parseColor("#673AB7")))
        colors.add(ColorPickerDataBean(Color.parseColor("#3F51B5")))

        colors.add(ColorPickerDataBean(Color.parseColor("#2196F3")))
        colors.add(ColorPickerDataBean(Color.parseColor("#03A9F4")))
        colors.add(ColorPickerDataBean(Color.parseColor("#00BCD4")))
        colors.add(ColorPickerDataBean(Color.parseColor("#009688")))
        colors.add(ColorPickerDataBean(Color.parseColor("#4CAF50")))

        colors.add(ColorPickerDataBean(Color.parseColor("#8BC34A")))
        colors.add(ColorPickerDataBean(Color.parseColor("#CDDC39")))
        colors.add(ColorPickerDataBean(Color.parseColor("#FFEB3B")))
        colors.add(ColorPickerDataBean(Color.parseColor("#FFC107")))
        colors.add(ColorPickerDataBean(Color.parseColor("#FF9800")))

        colors.add(ColorPickerDataBean(Color.parseColor("#FF5722")))
        colors.add(ColorPickerDataBean(Color.parseColor("#795548")))
        colors.add(ColorPickerDataBean(Color.parseColor("#9E9E9E")))
        colors.add(ColorPickerDataBean(Color.parseColor("#607D8B")))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setContentView must come first so the findViewById calls in initView find their views,
        // and initColors must run before initView, which reads colors[0].
        super.onCreate(savedInstanceState)
        setContentView(R.layout.md_color_chooser_base_pager)
        initColors()
        initView()
    }

    open fun initView() {
        // Snapshot of the state the close button reverts to. The confirm button refreshes it after
        // saving.
        lastColor = UserSession.instance.getCurrentUseSceneNameColor()
        lastSceneName = UserSession.instance.getCurrentUseSceneName()
        lastSceneId = UserSession.instance.getCurrentUseSceneId()
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Log.e("DialogColorPicker",lastColor)

                // In scene-color mode the saved color is reapplied. A value without '#' falls back
                // to UnityBridge.getDefaultScene().
                if (UserSession.instance.isCurrentUseSceneColor()) {
                    if (lastColor.contains("#")){
                        UnityBridge.setSceneColor(lastColor)
                        UserSession.instance.setCurrentUseSceneNameColor(lastColor)
                    }else{
                        UnityBridge.setSceneColor(UnityBridge.getDefaultScene())
                    }

                }else{
                    // With no saved scene name, or a scene id of 0, there is no scene to restore,
                    // so only a color is reapplied, using the fixed fallback "#2196F3".
                    if (lastSceneName.isNullOrEmpty() || lastSceneId==0){
                        if (lastColor.contains("#")){
                            UnityBridge.setSceneColor(lastColor)
                            UserSession.instance.setCurrentUseSceneNameColor(lastColor)
                        }else{
                            UnityBridge.setSceneColor("#2196F3")
                        }

                    }else{
                        // The saved scene is written back to the settings before changeScene,
                        // which takes the current scene name from them.
                        UserSession.instance.currentUseSceneName = lastSceneName
                        UserSession.instance.currentUseSceneId = lastSceneId
                        UserSession.instance
                            .setCurrentUseWallpaperType(0)
                        // Writes back the id just set above and resets the wallpaper type to 0
                        // before the scene is switched.
                        UserSession.instance.setCurrentUseSceneId(UserSession.instance.currentUseSceneId)
                        MyUnityPlayer.changeScene(
                            UserSession.instance.currentUseSceneName,
                        )
                    }

                }
                this@DialogColorPicker.dismiss()
            }
        })

        findViewById<RoundTextView>(R.id.tvSure).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Saving first makes the snapshot below capture the newly confirmed color, so a
                // later close keeps it instead of reverting.
                saveHexColor()
                lastColor = UserSession.instance.getCurrentUseSceneNameColor()
                lastSceneName = UserSession.instance.getCurrentUseSceneName()
                lastSceneId = UserSession.instance.getCurrentUseSceneId()
                this@DialogColorPicker.dismiss()
            }
        })
        // The adapter must exist before setupCustomPage, whose closing invalidateFromColorChanged
        // call marks the adapter's selected color.
        colorPickerAdapter = ColorPickerAdapter(colors)
        colors[0].getColor()?.toInt()?.let { colorPickerAdapter.setSelectedColor(it) }
        colorPickerAdapter.setOnItemClickListener(object :
            OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Picking a swatch moves the seekers and preview through setArgbColor before the
                // hex field is read below, so the color sent to Unity is built from that field.
                var selectColor = colors.get(position).getColor()?.toInt()
                if (selectColor != null) {
                    colorPickerAdapter.setSelectedColor(selectColor)
                    setArgbColor(selectColor)
                }
                var readHex =
                    (findViewById<ObservableEditText>(R.id.hexValueView)).text.toString()
                if (readHex != null){
                    // An 8-character hex carries a leading alpha pair, which is dropped. For
                    // example, "FF2196F3" becomes "2196F3" and is sent as "#2196F3". Text of any
                    // other length is sent unchanged after a '#'.
                    if (readHex.length ==8) {
                        readHex =  readHex.substring(2, 8);
                    }
                }
                val builder = StringBuilder()
                builder.append("#")
                builder.append(readHex)
                UnityBridge.setSceneColor(builder.toString())
            }

        })
        // Set up page chooser.
        val chooser: WrapContentViewPager = findViewById(R.id.colorChooserPager)
        chooser.setAdapter(ColorPagerAdapter())
        val indicator: DotsIndicator? = findViewById(R.id.colorChooserPagerDots)
        // The dots are tied to the same pager and are skipped when the layout has no indicator
        // view.
        indicator?.setViewPager(findViewById(R.id.colorChooserPager))

        // Set up preset grid.
        findViewById<RecyclerView>(R.id.colorPresetGrid).setLayoutManager(
            GridLayoutManager(context, 5)
        )
        findViewById<RecyclerView>(R.id.colorPresetGrid).setAdapter(colorPickerAdapter)

        // Set up custom page.
        setupCustomPage(false,colors[0].getColor())
    }

    private fun setupCustomPage(allowCustomColor: Boolean = false, @ColorInt selectedColor: Int?) {
        // The view set goes into config before any listener below can fire, because every listener
        // reads it back from there.
        val customPageViewSet = CustomColorPage(this).setup()
        config["color_custom_page_view_set"] = customPageViewSet

        // noinspection ConstantConditions
        if (selectedColor!= null) {
            // A null preset color leaves the RGB values alone and only forces the alpha to fully
            // opaque.
            customPageViewSet.setColor(selectedColor)
        } else {
            customPageViewSet.setAlpha(0xFF)
        }
        val isDark = ViewHelper.isNightMode(context)

        // With custom color turned off, the alpha label, seeker and value are changed through
        // ViewHelper.setVisibility, and the hex panel gets a background only in light mode.
        if (!allowCustomColor) {
            ViewHelper.setVisibility(customPageViewSet.alphaLabel(),0)
            ViewHelper.setVisibility(customPageViewSet.alphaSeeker(), 0)
            ViewHelper.setVisibility(customPageViewSet.alphaValue(), 0)
            if (!isDark) ViewHelper.setBackgroundRes(customPageViewSet.hexPanel(), 2131296913)
        }

        if (isDark) {
            if (!allowCustomColor) ViewHelper.highlight(customPageViewSet.hexPanel())
            else ViewHelper.highlight(customPageViewSet.alphaLabel())
        }
        // The callback returns whether the hex changed anything. If the text matches the color
        // selectColor(true) reports, nothing is applied and it returns false.
        customPageViewSet.hexView().setOnHexChanged { hex ->
            var wasChanged = true
            val old = selectColor(true)
            if (old != null && hex == old) {
                wasChanged = false
            } else {
                customPageViewSet.setColor(hex)
                invalidateFromColorChanged()
            }
            wasChanged
        }
        customPageViewSet.alphaSeeker().observe {
            invalidateFromColorChanged()
        }
        customPageViewSet.redSeeker().observe {
            invalidateFromColorChanged()
        }
        customPageViewSet.greenSeeker().observe {
            invalidateFromColorChanged()
        }
        customPageViewSet.blueSeeker().observe {
            invalidateFromColorChanged()
        }
        // Runs once at the end so the hex field, preview and swatch selection match the starting
        // seeker values.
        invalidateFromColorChanged()
    }

    private fun invalidateFromColorChanged() {
        val customPageViewSet: CustomColorPage = config("color_custom_page_view_set")

        // Alpha is always forced to 0xFF, so this path never yields a translucent color. For
        // example, seekers at red 33, green 150 and blue 243 give 0xFF2196F3.
        val newColor = Color.argb(
            0xFF,
            customPageViewSet.redSeeker().progress,
            customPageViewSet.greenSeeker().progress,
            customPageViewSet.blueSeeker().progress
        )

        // Custom alpha is turned off before setColor, matching the opaque color built above.
        customPageViewSet.hexView().setSupportCustomAlpha(false)
        customPageViewSet.hexView().setColor(newColor)
        customPageViewSet.setColor(newColor)
        // Marks the matching swatch in the grid, if any, so the grid and the custom page agree.
        colorPickerAdapter.setSelectedColor(newColor)
    }

    fun initDialog() {
        // Throws if the dialog has no window yet, which can happen because this runs inside the
        // constructor.
        val window = window!!

        val decorView = window.decorView
        decorView.setPadding(0, 0, 0, 0)

        window.setGravity(Gravity.BOTTOM or Gravity.RELATIVE_LAYOUT_DIRECTION)

        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp

        // Only the close or confirm buttons, or code, end the dialog, because outside taps are
        // ignored.
        setCanceledOnTouchOutside(false)
    }

    private fun selectColor(fromCustomPageColor: Boolean): Int? {
        if (fromCustomPageColor) {
            val chooser: WrapContentViewPager = findViewById(R.id.colorChooserPager)
            // Page index 1 is the custom page. There the hex view's color is read. On any other
            // page, or when fromCustomPageColor is false, the grid adapter's selected color is
            // returned.
            if (chooser.getCurrentItem() == 1) {
                return config<CustomColorPage>("color_custom_page_view_set").hexView().getColor()
            }
        }
        return colorPickerAdapter.selectedColor
    }

    /** 设置预览框的 ARGB 值  */
    fun setArgbColor(@ColorInt color: Int) {
        // Updates the preview and moves all four seekers, including alpha, to the channels of the
        // given color. For example, 0xFF2196F3 sets alpha 255, red 33, green 150 and blue 243.
        findViewById<PreviewFrameView>(R.id.preview_frame).setColor(color)
        findViewById<ObservableSeekBar>(R.id.alpha_seeker)
            .setProgress(Color.alpha(color))
        findViewById<ObservableSeekBar>(R.id.red_seeker)
            .setProgress(Color.red(color))
        findViewById<ObservableSeekBar>(R.id.green_seeker)
            .setProgress(Color.green(color))
        findViewById<ObservableSeekBar>(R.id.blue_seeker)
            .setProgress(Color.blue(color))
    }


    internal fun setPage(@IntRange(from = 0, to = 1) page: Int) {
        // Switches pages with animation. Only 0 (presets) and 1 (custom) are allowed.
        findViewById<WrapContentViewPager>(R.id.colorChooserPager).setCurrentItem(page, true)
    }

    // 选中的颜色
    fun setSelectedColor(@ColorInt color: Int) {
        colorPickerAdapter.setSelectedColor(color)
    }

    fun saveHexColor() {
        // Uses the same alpha-stripping rule as the swatch click handler, so what is saved matches
        // what was previewed in Unity.
        var readHex =
            (findViewById<ObservableEditText>(R.id.hexValueView)).text.toString()
        if (readHex != null){
            if (readHex.length ==8) {
                readHex =  readHex.substring(2, 8);
            }
        }
        val builder = StringBuilder()
        builder.append("#")
        builder.append(readHex)
        UnityBridge.setSceneColor(builder.toString())
        UserSession.instance.setCurrentUseSceneNameColor(builder.toString())
        // Marks scene-color mode, so the close button's first branch later restores this color
        // instead of a scene.
        UserSession.instance.setCurrentUseSceneColor(true)
    }

    // 重新读取保存的颜色与场景并应用到选择器
    fun updata() {
        lastColor = UserSession.instance.getCurrentUseSceneNameColor()
        lastSceneName = UserSession.instance.getCurrentUseSceneName()
        lastSceneId = UserSession.instance.getCurrentUseSceneId()
        // A stored value counts as a color only if it contains '#'. Color.parseColor throws
        // IllegalArgumentException on malformed text, so a value like "#xyz" fails here.
        if (lastColor.contains("#")) {
            setArgbColor(Color.parseColor(lastColor))
            setSelectedColor(Color.parseColor(lastColor))
            UnityBridge.setSceneColor(lastColor)
        } else {
            // Without a stored color, UnityBridge.getDefaultScene() is parsed as a color, so it must
            // hold a parseable color string.
            setArgbColor(Color.parseColor(UnityBridge.getDefaultScene()))
            setSelectedColor(Color.parseColor(UnityBridge.getDefaultScene()))
            // The default is both shown in the picker and sent to Unity, keeping the two in step.
            UnityBridge.setSceneColor(UnityBridge.getDefaultScene())
        }
    }
}

/*
 * Top-anchored, full-width picker that lists image categories in a three-column grid. onCreate
 * sets the layout and attaches an empty VideoTabAdapter, and loadTabs later fills it with five
 * fixed tabs, the first one preselected. show adds the window without focus and then restores
 * focus. The theme constructor is the only one that configures the window.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.VideoTabAdapter;

import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.bean.TabBean;

import java.util.ArrayList;
import java.util.List;

public final class SelectImageTypeDialog extends Dialog {
    public VideoTabAdapter viewTabAdapter;

    public SelectImageTypeDialog(Context context) {
        super(context);
    }

    private final void hideSystemUi(View view) {
        // These flags exist only from KITKAT on, so older versions skip them. FLAG_FULLSCREEN
        // hides the status bar, the LAYOUT flags let content draw beneath the bars, and sticky
        // immersive mode hides the bars again after a swipe.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Immersive sticky full screen
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }

    }

    public final void loadTabs() {
        // Needs viewTabAdapter from initViews, so call it after onCreate or the adapter is null.
        // Example: the five tabs fill the three-column grid as one row of three and one row of
        // two.
        List tabs = new ArrayList();
        tabs.add(new TabBean("全部", true));
        tabs.add(new TabBean("初音未来", false));
        tabs.add(new TabBean("蕾姆", false));
        tabs.add(new TabBean("碧蓝航线", false));
        tabs.add(new TabBean("明日方舟", false));
        VideoTabAdapter adapter = this.viewTabAdapter;
        adapter.setList(tabs);
    }

    public final VideoTabAdapter getViewTabAdapter() {
        return this.viewTabAdapter;
    }

    public final void dismissDialog() {
        this.cancel();
        this.dismiss();
    }

    public final void setupWindow() {
        Window window = this.getWindow();
        View decor = window.getDecorView();
        decor.setPadding(0, 0, 0, 0);
        // Unlike the other dialogs, an outside touch dismisses this one.
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        this.setCanceledOnTouchOutside(true);
    }

    public final void initViews() {
        ArrayList tabs = new ArrayList();
        // The adapter starts empty; tabs arrive only through loadTabs or the adapter's own
        // setList.
        this.viewTabAdapter = new VideoTabAdapter(tabs);
        RecyclerView rvViewTabList = (RecyclerView) this.findViewById(R.id.rvViewTabList);
        // Three columns per row, so n tabs take (n + 2) / 3 rows.
        rvViewTabList.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
        rvViewTabList = (RecyclerView) this.findViewById(R.id.rvViewTabList);
        VideoTabAdapter adapter = this.viewTabAdapter;

        rvViewTabList.setAdapter(adapter);
    }

    public final void setViewTabAdapter(VideoTabAdapter adapter) {
        this.viewTabAdapter = adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.view_select_image_type);
        this.initViews();
    }

    @Override
    public void show() {
        // Not focusable while the window is being shown
        Window window = this.getWindow();
        // FLAG_NOT_FOCUSABLE stops the window from taking focus as it is added; clearing it after
        // super.show() lets the dialog receive input again.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public SelectImageTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Only this constructor sets up the window; the other two keep the default gravity and
        // outside-touch behavior.
        this.setupWindow();
    }

    public SelectImageTypeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}

/*
 * Bottom-anchored, full-width picker that lists TabBean entries in a vertical RecyclerView through
 * a BottomLabelAdapter. initView sizes the window with setupWindow, makes the close icon dismiss
 * the dialog, then creates the adapter with an empty list and attaches it. setTabs fills the
 * adapter afterwards. typeAdapter is only created in initView, so getTypeAdapter and setTabs throw
 * the uninitialized-property exception if they are called before initView.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.bean.TabBean;

import app.adapter.BottomLabelAdapter;

import base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BottomTypeDialog extends BaseDialog {
   /**
    * Callers reach the adapter through this field to read selections or add listeners. Despite the
    * NotNull mark it is null until initView assigns it.
    */
   @NotNull
   public BottomLabelAdapter typeAdapter;

   public BottomTypeDialog(@NotNull Context context) {
      super(context);
   }

   public BottomTypeDialog(@NotNull Context context, int themeResId) {
      super(context, themeResId);
   }

   public BottomTypeDialog(@NotNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener listener) {
      super(context, cancelable, listener);
   }

   @Override
   public void initView() {
      this.setupWindow();
      ((ImageView)this.findViewById(R.id.ivClose)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            BottomTypeDialog.this.dismiss();
         }
      });
      this.typeAdapter = new BottomLabelAdapter(new ArrayList<>());
      RecyclerView recyclerView = (RecyclerView)this.findViewById(R.id.recyclerview);
      Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerview");
      // Orientation 1 is vertical, and the list is not reversed.
      recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
      recyclerView = (RecyclerView)this.findViewById(R.id.recyclerview);
      Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerview");
      BottomLabelAdapter adapter = this.typeAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dialogBottomTypeLabeAdapter");
      }

      recyclerView.setAdapter(adapter);
   }

   @Override
   public int getLayoutId() {
      return R.layout.dialog_bottom_type_select;
   }

   @NotNull
   public final BottomLabelAdapter getTypeAdapter() {
      BottomLabelAdapter adapter = this.typeAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dialogBottomTypeLabeAdapter");
      }

      return adapter;
   }

   public final void setupWindow() {
      Window window = this.getWindow();
      Intrinsics.checkNotNull(window);
      View decorView = window.getDecorView();
      // Clearing the decor view's padding lets the MATCH_PARENT width set below reach the screen
      // edges instead of stopping at that padding.
      decorView.setPadding(0, 0, 0, 0);
      window.setGravity(Gravity.BOTTOM | Gravity.RELATIVE_LAYOUT_DIRECTION);
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
      layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(layoutParams);
      // Touches outside the window do not close it, so the close icon is the exit wired here.
      this.setCanceledOnTouchOutside(false);
   }

   public final void setTabs(@NotNull List<TabBean> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      // Prepends a "全部" entry only when the first item is not already one, so calling this again
      // with the same list adds it at most once. The entry goes into the caller's own list. An
      // empty list gets no entry and leaves the adapter empty.
      if (list.size() > 0 && !list.get(0).getName().equals("全部")) {
         list.add(0, new TabBean("全部"));
      }

      BaseQuickAdapter adapter = this.typeAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dialogBottomTypeLabeAdapter");
      }

      adapter.setList(list);
   }

   public final void setTypeAdapter(@NotNull BottomLabelAdapter typeAdapter) {
      Intrinsics.checkNotNullParameter(typeAdapter, "<set-?>");
      this.typeAdapter = typeAdapter;
   }
}

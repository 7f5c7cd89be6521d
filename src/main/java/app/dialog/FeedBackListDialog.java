/*
 * Pages through feedback entries in a ViewPager2 inside a bottom-anchored window, with an
 * "n/total" counter and an empty-record view. initViewModel takes the activity-scoped
 * FeedBackListViewModel and exposes it to data binding. initData builds the FeedbackAdapter, hands
 * it the same view model, attaches it to the pager and subscribes to the view model's feedback
 * LiveData. Each emission replaces the pages, resets the counter and switches between the pager
 * and the empty view.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.bean.FeedBackListBean;

import app.adapter.FeedbackAdapter;

import base.BaseDialog2;

import app.databinding.DialogFeedbackListBinding;

import app.support.ViewExtensionsKt;

import app.viewmodel.FeedBackListViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedBackListDialog extends BaseDialog2<DialogFeedbackListBinding> {
   /**
    * Null until initViewModel runs. initData and observeFeedBacks assert it non-null, so
    * initViewModel has to run before them.
    */
   @Nullable
   public FeedBackListViewModel viewModel;
   /**
    * Created in initData with an empty list. getPagerAdapter throws before that.
    */
   @NotNull
   public FeedbackAdapter pagerAdapter;

   public FeedBackListDialog(@NotNull Context context, int themeResId) {
      super(context, themeResId);
   }

   @Override
   public int getLayoutId() {
      return R.layout.dialog_feedback_list;
   }

   @Override
   public void initViewModel() {
      AppCompatActivity activity = this.getActivity();
      Intrinsics.checkNotNull(activity);
      // Scoping the provider to the activity means this dialog observes the same view-model
      // instance, and so the same feedback data, that the activity holds.
      this.viewModel = new ViewModelProvider(activity).get(FeedBackListViewModel.class);
      DialogFeedbackListBinding binding = this.getBinding();
      // Without a binding the view model is still kept for the observer; it is just not exposed to
      // the layout.
      if (binding != null) {
         binding.setViewModel(this.viewModel);
      }

   }

   @Override
   public void initData() {
      this.adjustWindow();
      // Over-scroll mode 2 is OVER_SCROLL_NEVER. It is applied to the pager's first child, the
      // view that actually scrolls, to remove the edge effect.
      View viewChild = ((ViewPager2)this.findViewById(R.id.viewPape)).getChildAt(0);
      Intrinsics.checkNotNullExpressionValue(viewChild, "viewPape.getChildAt(0)");
      viewChild.setOverScrollMode(2);
      AppCompatActivity ac = this.getActivity();
      Intrinsics.checkNotNull(ac);
      ArrayList<FeedBackListBean> arrayList = new ArrayList<>();
      this.pagerAdapter = new FeedbackAdapter(ac, arrayList);
      FeedbackAdapter adapter = this.pagerAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("feedBackViewPapeAdapter");
      }

      FeedBackListViewModel model = this.viewModel;
      Intrinsics.checkNotNull(model);
      // The adapter and the dialog work with one shared view-model instance.
      adapter.setViewModel(model);
      ViewPager2 viewChild2 = (ViewPager2)this.findViewById(R.id.viewPape);
      Intrinsics.checkNotNullExpressionValue(viewChild2, "viewPape");
      FeedbackAdapter currentAdapter = this.pagerAdapter;
      if (currentAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("feedBackViewPapeAdapter");
      }

      viewChild2.setAdapter(currentAdapter);
      ((ViewPager2)this.findViewById(R.id.viewPape)).registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
         @Override
         public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
         }

         @Override
         public void onPageSelected(int position) {
            super.onPageSelected(position);
         }

         // Rebuilds the counter on every scroll frame from the leftmost visible page. While
         // dragging from the first to the second of 5 pages, position stays 0 and the text reads
         // "1/5" until the second page settles, which gives "2/5".
         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            ((TextView)FeedBackListDialog.this.findViewById(R.id.tvCurrent)).setText(position + 1 + "/" + FeedBackListDialog.this.getPagerAdapter().getData().size());
         }
      });
      ((ImageView)this.findViewById(R.id.ivClose)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            FeedBackListDialog.this.dismiss();
         }
      });
      // Subscribed last, once the adapter exists. LiveData can deliver a stored value as soon as
      // observe is called, and the observer calls getPagerAdapter(), which would throw earlier.
      this.observeFeedBacks();
   }

   @Override
   public void adjustWindow() {
      // Attributes change only when a window exists. Width stays wrap-content, so the dialog is
      // only as wide as its content, sitting at the bottom.
      Window window = this.getWindow();
      if (window != null) {
         WindowManager.LayoutParams attributes = window.getAttributes();
         attributes.gravity = Gravity.BOTTOM;
         attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
         attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
         window.setAttributes(attributes);
      }

   }

   @Nullable
   public final FeedBackListViewModel getViewModel() {
      return this.viewModel;
   }

   @NotNull
   public final FeedbackAdapter getPagerAdapter() {
      // Throws the uninitialized-property exception until initData has created the adapter.
      FeedbackAdapter adapter = this.pagerAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("feedBackViewPapeAdapter");
      }

      return adapter;
   }

   public final void observeFeedBacks() {
      FeedBackListViewModel model = this.viewModel;
      Intrinsics.checkNotNull(model);
      LiveData feedBacks = model.getFeedBacks();
      AppCompatActivity activity = this.getActivity();
      Intrinsics.checkNotNull(activity);
      // Bound to the activity's lifecycle, so updates arrive while the activity is started,
      // whether or not the dialog is showing.
      feedBacks.observe(activity, new Observer<List<FeedBackListBean>>() {
         @Override
         public final void onChanged(List<FeedBackListBean> it) {
            FeedbackAdapter adapter = FeedBackListDialog.this.getPagerAdapter();
            Intrinsics.checkNotNullExpressionValue(it, "it");
            adapter.setData(it);
            ((TextView)FeedBackListDialog.this.findViewById(R.id.tvCurrent)).setText("1/" + FeedBackListDialog.this.getPagerAdapter().getData().size());
            // A non-empty list shows the pager and hides the empty-record view; an empty list does
            // the reverse.
            if (it.size() > 0) {
               View emptyView = FeedBackListDialog.this.findViewById(R.id.includeNotRecord);
               Intrinsics.checkNotNullExpressionValue(emptyView, "includeNotRecord");
               ViewExtensionsKt.invisible(emptyView);
               ViewPager2 pager = (ViewPager2)FeedBackListDialog.this.findViewById(R.id.viewPape);
               Intrinsics.checkNotNullExpressionValue(pager, "viewPape");
               ViewExtensionsKt.visible(pager);
            } else {
               View emptyView = FeedBackListDialog.this.findViewById(R.id.includeNotRecord);
               Intrinsics.checkNotNullExpressionValue(emptyView, "includeNotRecord");
               ViewExtensionsKt.visible(emptyView);
               ViewPager2 pager = (ViewPager2)FeedBackListDialog.this.findViewById(R.id.viewPape);
               Intrinsics.checkNotNullExpressionValue(pager, "viewPape");
               ViewExtensionsKt.invisible(pager);
            }

         }
      });
   }

   public final void setViewModel(@Nullable FeedBackListViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public final void setPagerAdapter(@NotNull FeedbackAdapter pagerAdapter) {
      Intrinsics.checkNotNullParameter(pagerAdapter, "<set-?>");
      this.pagerAdapter = pagerAdapter;
   }


}

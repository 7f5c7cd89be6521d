/*
 * Lists feedback entries, each showing a time, the user's message and the admin reply, and lets
 * the user delete one through a confirmation dialog. The delete goes through the
 * FeedBackListViewModel passed to setViewModel. Its callback removes the entry from the shared
 * data list and refreshes the list only when the delete succeeded. setViewModel must be called
 * before any delete is confirmed, because getViewModel throws when the field is unset. One click
 * throttle, shared by all rows, limits how often a dialog can open.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.bean.FeedBackListBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.dialog.SureCancelDialog;
import app.support.AppUtils;
import app.support.GridSpacingDecoration;
import app.viewmodel.FeedBackListViewModel;

import java.util.Date;
import java.util.List;

public final class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.FeedbackHolder> {
    @NonNull
    public final Context context;
    @NonNull
    public final LayoutInflater inflater;
    @NonNull
    public FeedBackListViewModel viewModel;
    @NonNull
    public List<FeedBackListBean> data;
    public GridSpacingDecoration loader;
    /**
     * Epoch milliseconds of the last click accepted by isIntervalElapsed; it starts at 0, so the
     * first click always passes.
     */
    public long lastClickTime;

    @NotNull
    public final FeedBackListViewModel getViewModel() {
        // A null viewModel raises Kotlin's UninitializedPropertyAccessException, so this method
        // never hands back null; the return after the throw call is not reached.
        FeedBackListViewModel model = this.viewModel;
        if (model != null) {
            return model;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("feedBackListViewMode");
            return null;
        }
    }

    @NotNull
    public final List<FeedBackListBean> getData() {
        return this.data;
    }

    // True when more than the given number of milliseconds passed since the last accepted call.
    public final boolean isIntervalElapsed(int interval) {
        // The comparison is strict: with interval 2000 and lastClickTime 10000, a call at 12000 is
        // rejected, while one at 12001 is accepted and becomes the new start time.
        if (new Date().getTime() - this.lastClickTime > interval) {
            this.lastClickTime = new Date().getTime();
            return true;
        }
        return false;
    }

    @Override
    public void onBindViewHolder( FeedbackHolder holder, int position) {
        // List.get throws for a position outside data; getItemCount returns data.size(), so
        // positions from the RecyclerView stay in range.
        final FeedBackListBean item = this.data.get(position);
        TextView tvTime = holder.getTimeView();
        tvTime.setText(item.getCreatedTime());
        TextView userView = holder.getUserView();
        userView.setText(item.getBackMsg());
        TextView replyView = holder.getReplyView();
        replyView.setText(item.getAdminBack());
        // The listener is replaced on every bind, so a recycled holder's delete button always
        // refers to the item now bound to it.
        holder.getDeleteView().setOnClickListener(new View.OnClickListener() {
            public final void onClick( View v) {
                // lastClickTime is shared by the whole adapter, so a tap on any row within 2000 ms
                // of an accepted tap on another row is ignored too.
                if (!FeedbackAdapter.this.isIntervalElapsed(2000)) {
                    return;
                }
                final SureCancelDialog sureCancelDialog = new SureCancelDialog(FeedbackAdapter.this.context);
                sureCancelDialog.show();
                // Prompt text asking whether to delete this feedback.
                sureCancelDialog.getContentTv().setText("是否删除该反馈？");
                sureCancelDialog.getSureTv().setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        // Disabling the confirm button before dismissing keeps a quick second tap
                        // from sending a second delete request.
                        sureCancelDialog.getSureTv().setEnabled(false);
                        sureCancelDialog.dismiss();
                        FeedBackListViewModel viewModel = FeedbackAdapter.this.getViewModel();
                        Integer id = item.getId();
                        viewModel.deleteFeedBack(id, new FeedBackListViewModel.DeleteResultCallback() {
                            @Override
                            public void onResult(boolean deleted) {
                                if (deleted) {
                                    // Success toast; the entry is removed only in this branch, and
                                    // the failure branch leaves the list unchanged.
                                    AppUtils.showToast(FeedbackAdapter.this.context, "删除成功");
                                    // getData returns the same list object given to the
                                    // constructor or to setData, so the caller's list loses this
                                    // entry too; the full refresh follows because no position is
                                    // tracked.
                                    FeedbackAdapter.this.getData().remove(item);
                                    FeedbackAdapter.this.notifyDataSetChanged();
                                } else {
                                    AppUtils.showToast(FeedbackAdapter.this.context, "删除失败");
                                }

                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    @NotNull
    public FeedbackHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.viewpape_feed_back_item, parent, false);
        return new FeedbackHolder(view);
    }

    /**
     * Unlike setItems, this notifies the RecyclerView; after setItems the caller must trigger the
     * refresh itself.
     */
    public final void setData(@NotNull List<FeedBackListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public final void setViewModel(@NotNull FeedBackListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void setItems(@NonNull List<FeedBackListBean> items) {
        this.data = items;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    /**
     * The view model is not set here, so setViewModel has to follow before any delete is
     * confirmed.
     */
    public FeedbackAdapter(@NotNull Context context, @NotNull List<FeedBackListBean> items) {
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        this.inflater = layoutInflater;
        this.data = items;
    }

    /**
     * Finds the four TextViews by id once, when the holder is created, so binding does no view
     * lookups.
     */
    public final class FeedbackHolder extends RecyclerView.ViewHolder {

        @NonNull
        public TextView timeView;
        @NonNull
        public TextView userView;
        @NonNull
        public TextView replyView;
        @NonNull
        public TextView deleteView;


        @NonNull
        public final TextView getDeleteView() {
            return this.deleteView;
        }

        @NonNull
        public final TextView getReplyView() {
            return this.replyView;
        }

        @NonNull
        public final TextView getTimeView() {
            return this.timeView;
        }

        @NonNull
        public final TextView getUserView() {
            return this.userView;
        }

        public final void setDeleteView(@NotNull TextView view) {

            this.deleteView = view;
        }

        public final void setReplyView(@NotNull TextView view) {

            this.replyView = view;
        }

        public final void setTimeView(@NotNull TextView view) {

            this.timeView = view;
        }

        public final void setUserView(@NotNull TextView view) {

            this.userView = view;
        }

        public FeedbackHolder(@NotNull View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.tvTime);
            this.timeView = (TextView) view;
            view = itemView.findViewById(R.id.tvUser);
            this.userView = (TextView) view;
            view = itemView.findViewById(R.id.tvReply);
            this.replyView = (TextView) view;
            view = itemView.findViewById(R.id.tvDelete);
            this.deleteView = (TextView) view;
        }
    }
}

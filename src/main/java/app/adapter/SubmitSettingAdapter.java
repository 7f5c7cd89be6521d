/*
 * Shows each SumitUserSettingFileBean's URL as text in an adapter_sumit_usersetting_file_item row.
 * It also stores an optional FeedbackViewModel, under the name listener, through a getter and a
 * setter.
 */
package app.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.bean.SumitUserSettingFileBean;

import app.viewmodel.FeedbackViewModel;

import java.util.List;

public final class SubmitSettingAdapter extends BaseQuickAdapter<SumitUserSettingFileBean, BaseViewHolder> {
    @Nullable
    public FeedbackViewModel listener;

    @Override
    public void convert( BaseViewHolder holder,  SumitUserSettingFileBean item) {
            String tvUrl=item.getUrl();
        // A null URL skips setText, so the TextView keeps whatever text it last held.
        if (tvUrl!=null){
            ((TextView)holder.getView(R.id.tvUrl)).setText(tvUrl);
        }
    }

    @Nullable
    public final FeedbackViewModel getListener() {
        return this.listener;
    }

    public final void setListener(@Nullable FeedbackViewModel listener) {
        this.listener = listener;
    }

    public SubmitSettingAdapter(@Nullable List<SumitUserSettingFileBean> data) {
        super(R.layout.adapter_sumit_usersetting_file_item, data);
    }
}

/*
 * Shows feedback images in adapter_feedback rows. Each URL is loaded with Glide, with a default
 * placeholder while loading. Tapping a row's delete icon removes that image from the adapter's
 * list and refreshes the whole list.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.bean.FeedBackImgBean;

import com.bumptech.glide.Glide;

import java.util.List;

public final class FeedbackImageAdapter extends BaseQuickAdapter<FeedBackImgBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, FeedBackImgBean item) {
        String url = item.getUrl();
        // A null URL skips the Glide load, so the ImageView keeps whatever image it last showed.
        if (url != null) {
            Glide.with(this.getContext()).load(url).placeholder(R.mipmap.icon_default_head).into((ImageView) holder.getView(R.id.ivIcon));
        }

        ((ImageView) holder.getView(R.id.ivDelete)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Removes the bound item from the adapter's own data list; notifyDataSetChanged
                // then rebinds every row, since no position is tracked.
                FeedbackImageAdapter.this.getData().remove(item);
                FeedbackImageAdapter.this.notifyDataSetChanged();
            }
        });
    }

    public FeedbackImageAdapter( List<FeedBackImgBean> data) {
        super(R.layout.adapter_feedback, data);
    }
}

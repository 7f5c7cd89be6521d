/*
 * Binds VIP offers into one card layout per item (view type 1). The item id picks the card's
 * colour scheme. The value, coupon name and price fill the text views, and the image path is
 * loaded into the picture view with Glide. Fields that are null leave their views untouched.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rbb.corners.RoundLinearLayout;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.bean.VipItemBean;

import java.math.BigDecimal;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import app.viewmodel.PayViewModel;

public final class VipItemAdapter extends BaseMultiItemQuickAdapter<VipItemBean, BaseViewHolder> {
    public VipItemAdapter(@Nullable List<VipItemBean> data) {
        super(data);
        addItemType(1, R.layout.adapter_vip_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull final VipItemBean item) {
        Integer type = item.getId();
        // Ids 4, 5 and 6 each set the text colours, the name's alpha and the bottom bar
        // background. A null or any other id changes none of them, so those views keep whatever
        // the layout or an earlier bind set.
        if(type != null && 4 == type) {
            helper.<TextView>getView(R.id.tvVipNum).setTextColor(Color.parseColor("#FFFFFFFF"));
            helper.<TextView>getView(R.id.tvVipNum).setAlpha(1f);
            helper.<TextView>getView(R.id.tvPrice).setTextColor(Color.parseColor("#FFFFFFFF"));
            helper.<RoundLinearLayout>getView(R.id.llButtom).setBackgroundColor(Color.parseColor("#BF7263"));
        } else if(type != null && 5 == type) {
            helper.<TextView>getView(R.id.tvVipNum).setTextColor(Color.parseColor("#7F9CB6"));
            helper.<TextView>getView(R.id.tvVipNum).setAlpha(0.6f);
            helper.<TextView>getView(R.id.tvPrice).setTextColor(Color.parseColor("#FFFFFFFF"));
            helper.<RoundLinearLayout>getView(R.id.llButtom).setBackgroundColor(Color.parseColor("#7F9CB6"));
        } else if(type != null && 6 == type) {
            helper.<TextView>getView(R.id.tvVipNum).setTextColor(Color.parseColor("#783B04"));
            helper.<TextView>getView(R.id.tvVipNum).setAlpha(0.6f);
            helper.<TextView>getView(R.id.tvPrice).setTextColor(Color.parseColor("#FFB000"));
            helper.<RoundLinearLayout>getView(R.id.llButtom).setBackgroundColor(Color.parseColor("#FFFFFF"));

        }
        Number day = item.getValue();
        if(day != null) {
            // Only the integer part is shown, so a value of 30.9 appears as "30".
            helper.<TextView>getView(R.id.tvDay).setText(String.valueOf(day.intValue()));
        }
        String name = item.getCouponName();
        if(name != null) {
            helper.<TextView>getView(R.id.tvVipNum).setText(String.valueOf(name));
        }
        BigDecimal price = item.getPrice();
        if(price != null) {
            // The price's plain string form gets a fixed suffix, so 18.80 is shown as "18.80"
            // followed by that suffix and keeps its trailing zero.
            helper.<TextView>getView(R.id.tvPrice).setText(String.valueOf(price) + "元购买");
        }
        String image = item.getImg();
        if(image != null) {
            // The load is tied to the adapter's context, so it follows that context's lifecycle.
            Glide.with(getContext()).load(image).into(helper.<ImageView>getView(R.id.iv_pic));
        }
    }

    public PayViewModel vipListener;

    @Nullable
    public final PayViewModel getVipListener() {
        return this.vipListener;
    }

    public final void setVipListener(@Nullable PayViewModel vipListener) {
        this.vipListener = vipListener;
    }
}

/*
 * Binds TabBean items into rows of adapter_bottom_type_labe_item and shows each item's name. A tap
 * on a row's root is passed to an optional TabClickListener, which is looked up only when the tap
 * happens.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.bean.TabBean;

import java.util.List;

public final class BottomLabelAdapter extends BaseQuickAdapter<TabBean, BaseViewHolder> {
    @Nullable
    public TabClickListener listener;

    public BottomLabelAdapter( List<TabBean> data) {
        super(R.layout.adapter_bottom_type_labe_item, data);
    }

    @Override
    public void convert( BaseViewHolder holder,  TabBean item) {


        ((ConstraintLayout) holder.getView(R.id.root)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The listener is fetched when the tap happens, not captured at bind time, so a
                // listener set or cleared after binding still applies to rows already on screen;
                // with none set the tap does nothing.
                TabClickListener localListenerR = getListener();
                if (localListenerR != null) {
                    localListenerR.onItemClick(item);
                }
   
            }
        });

        String item_name = item.getName();
        // A null name skips setText, so the TextView keeps whatever text it last held.
        if (item_name != null) {
            ((TextView) holder.getView(R.id.tvName)).setText(item_name);
        }

    }

    @Nullable
    public final TabClickListener getListener() {
        return this.listener;
    }

    public final void setListener(@Nullable TabClickListener listener) {

        this.listener = listener;
    }


    /**
     * Receives the exact TabBean bound to the tapped row.
     */
    public interface TabClickListener {

        void onItemClick(@NonNull TabBean item);
    }
}

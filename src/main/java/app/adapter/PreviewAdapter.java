/*
 * Shows wallpaper preview pages from a layout holding a launcher view and a lock view. Position 0
 * shows only the launcher view and position 1 only the lock view. Binding depends on the position
 * alone; the data list sets only the item count. A tap on either view goes to one optional
 * ActionListener, which is looked up when the tap happens.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.bean.WallPaperPapeData;

import org.jetbrains.annotations.NotNull;

import app.support.ViewExtensionsKt;

import java.util.List;

public final class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.PreviewHolder> {
    @NonNull
    public final Context context;
    @NonNull
    public final LayoutInflater inflater;
    /**
     * Looked up through getActionListener at click time, so it can be set or cleared after rows
     * are bound.
     */
    @Nullable
    public ActionListener actionListener;
    @NonNull
    public List<WallPaperPapeData> data;


    @NotNull
    public final List<WallPaperPapeData> getData() {
        return this.data;
    }

    @Override
    public void onBindViewHolder( @NonNull PreviewHolder holder, int position) {
        // Positions other than 0 and 1 change no visibility, so such a row keeps what the layout
        // or an earlier bind left; a holder recycled from position 0 into position 2 still shows
        // the launcher view.
        if (position != 0) {
            if (position == 1) {
                ViewExtensionsKt.gone(holder.getLauncherView());
                ViewExtensionsKt.visible(holder.getLockView());
            }
        } else {
            ViewExtensionsKt.visible(holder.getLauncherView());
            ViewExtensionsKt.gone(holder.getLockView());
        }




        // Both views call the same onAction with no argument, so the listener cannot tell which
        // view or position was tapped.
        holder.getLauncherView().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ActionListener a=PreviewAdapter.this.getActionListener();
                if (a!=null){
                    a.onAction();
                }
            }
        });
        holder.getLockView().setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActionListener a=PreviewAdapter.this.getActionListener();
                if (a!=null){
                    a.onAction();
                }
            }
        });
    }



    @Override
    public  PreviewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.viewpape_preview_wallpaper, parent, false);
        return new PreviewHolder(view);
    }

    /**
     * Unlike setData, this also refreshes the RecyclerView; after setData the caller must notify
     * it.
     */
    public final void setItems( List<WallPaperPapeData> items) {
        this.data = items;
        notifyDataSetChanged();
    }

    @Nullable
    public final ActionListener getActionListener() {
        return this.actionListener;
    }

    public final void setActionListener(@Nullable ActionListener listener) {

        this.actionListener = listener;
    }

    public final void setData(@NonNull List<WallPaperPapeData> data) {

        this.data = data;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    public PreviewAdapter( Context context,  List<WallPaperPapeData> data) {
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);

        this.inflater = layoutInflater;
        this.data = data;
    }

    /**
     * Callback for a tap on either preview view; it carries no data.
     */
    public interface ActionListener {

        void onAction();
    }

    public final class PreviewHolder extends RecyclerView.ViewHolder{

        @NonNull
        public  RelativeLayout launcherView;
        @NonNull
        public  RelativeLayout lockView;

        @NonNull
        public final RelativeLayout getLauncherView() {
            return this.launcherView;
        }

        @NonNull
        public final RelativeLayout getLockView() {
            return this.lockView;
        }

        public final void setLauncherView(@NonNull RelativeLayout view) {

            this.launcherView = view;
        }

        public final void setLockView(@NonNull RelativeLayout view) {

            this.lockView = view;
        }

        /**
         * Finds both RelativeLayouts by id once, when the holder is created, so binding does no
         * lookups.
         */
        public PreviewHolder(@NonNull View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.launcher);
            this.launcherView = (RelativeLayout) view;
            view = itemView.findViewById(R.id.lock);
            this.lockView = (RelativeLayout) view;
        }
    }
}

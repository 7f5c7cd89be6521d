/*
 * Lists WallPaperPapeData items, each row inflating a layout that contains a nested RecyclerView,
 * which RecyclerHolder finds once. Binding fetches the item at the position but sets nothing on
 * the holder, so each row's content comes from the layout. A WallPaperListViewModel2 must be
 * supplied through setViewModel before getViewModel is called, or that call throws. The selectable
 * flag starts true.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.bean.WallPaperPapeData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.support.GridSpacingDecoration;
import app.viewmodel.WallPaperListViewModel2;

import java.util.List;

public final class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.RecyclerHolder> {
    @NonNull
    public final Context context;
    public boolean selectable;
    @NonNull
    public final LayoutInflater inflater;
    @NonNull
    public WallPaperListViewModel2 viewModel;
    @NonNull
    public List<WallPaperPapeData> data;
    public GridSpacingDecoration imageLoader;

    @NotNull
    public final WallPaperListViewModel2 getViewModel() {
        // A null viewModel raises Kotlin's UninitializedPropertyAccessException, so this method
        // never hands back null; the return after the throw call is not reached.
        WallPaperListViewModel2 model = this.viewModel;
        if (model != null) {
            return model;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentFoundViewMode");
            return null;
        }
    }

    @NotNull
    public final List<WallPaperPapeData> getData() {
        return this.data;
    }

    public final boolean isSelectable() {
        return this.selectable;
    }

    @Override
    public void onBindViewHolder( RecyclerHolder holder, int position) {
        // List.get throws for a position outside data; getItemCount returns data.size(), so
        // RecyclerView positions stay in range.
        final WallPaperPapeData item = this.data.get(position);
    }

    @Override
    public @NotNull
    RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.viewpape_wallpaper_new_manage, parent, false);
        return new RecyclerHolder(view);

    }

    /**
     * Replaces the list and refreshes every row; setItems swaps the list without notifying.
     */
    public final void setData( List<WallPaperPapeData> data) {

        this.data = data;
        notifyDataSetChanged();
    }

    public final void setViewModel(@NonNull WallPaperListViewModel2 viewModel) {

        this.viewModel = viewModel;
    }

    /**
     * Only swaps the reference, so the caller must notify the RecyclerView before the new contents
     * appear.
     */
    public final void setItems(@NonNull List<WallPaperPapeData> items) {

        this.data = items;
    }

    public final void setSelectable(boolean isSelectable) {
        this.selectable = isSelectable;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    public final class RecyclerHolder extends RecyclerView.ViewHolder {

        @NonNull
        public RecyclerView recyclerView;

        @NonNull
        public final RecyclerView getRecyclerView() {
            return this.recyclerView;
        }

        public final void setRecyclerView(@NonNull RecyclerView recyclerView) {

            this.recyclerView = recyclerView;
        }

        /**
         * Finds the nested RecyclerView by id once, when the holder is created, so binding does no
         * lookup.
         */
        public RecyclerHolder(@NonNull View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.recyclerView);
            this.recyclerView = (RecyclerView) view;
        }

    }

    public WallpaperAdapter( Context context, @NonNull List<WallPaperPapeData> items) {
        this.context = context;
        // selectable starts true and changes only through setSelectable; the view model stays
        // unset until setViewModel is called.
        this.selectable = true;
        this.inflater = LayoutInflater.from(context);
        this.data = items;
    }
}

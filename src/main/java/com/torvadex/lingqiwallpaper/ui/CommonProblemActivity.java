package com.torvadex.lingqiwallpaper.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CommonProblemAdapter;
import app.databinding.ActivityCommonProblemBinding;
import app.support.AppUtils2;
import app.viewmodel.CommonProblemViewModel;

import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.base.BaseVActivity;
import com.torvadex.lingqiwallpaper.bean.CommonProblemDataBean;

import kotlin.Metadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 常见问题
 */
@Metadata(bv = {1, 0, 3}, d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\u0006\u0018\0 \u001b2\u00020\u0001:\u0001\u001bB\u0007\u00a2\u0006\u0004\b\u001a\u0010\u0004J\u000f\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0005\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0004J\r\u0010\u0006\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0004J\u000f\u0010\u0007\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0007\u0010\u0004R\"\u0010\t\u001a\u00020\b8\u0006@\u0006X\u0086.\u00a2\u0006\u0012\n\u0004\b\t\u0010\n\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\"\u0010\u0010\u001a\u00020\u000f8\u0006@\u0006X\u0086.\u00a2\u0006\u0012\n\u0004\b\u0010\u0010\u0011\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R\u0016\u0010\u0019\u001a\u00020\u00168T@\u0014X\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0017\u0010\u0018\u00a8\u0006\u001c"}, d2 = {"Lcom/torvadex/lingqiwallpaper/ui/CommonProblemActivity;", "Lcom/torvadex/lingqiwallpaper/base/BaseVActivity;", "", "initData", "()V", "listener", "obsList", "setupViewModel", "Lcom/torvadex/lingqiwallpaper/adapter/CommonProblemAdapter;", "commonProblemAdapter", "Lcom/torvadex/lingqiwallpaper/adapter/CommonProblemAdapter;", "getCommonProblemAdapter", "()Lcom/torvadex/lingqiwallpaper/adapter/CommonProblemAdapter;", "setCommonProblemAdapter", "(Lcom/torvadex/lingqiwallpaper/adapter/CommonProblemAdapter;)V", "Lcom/torvadex/lingqiwallpaper/viewmode/CommonProblemViewMode;", "commonProblemViewMode", "Lcom/torvadex/lingqiwallpaper/viewmode/CommonProblemViewMode;", "getCommonProblemViewMode", "()Lcom/torvadex/lingqiwallpaper/viewmode/CommonProblemViewMode;", "setCommonProblemViewMode", "(Lcom/torvadex/lingqiwallpaper/viewmode/CommonProblemViewMode;)V", "", "getLayoutResID", "()I", "layoutResID", "<init>", "Companion", "app_xiaomiRelease"}, k = 1, mv = {1, 1, 15})
public final class CommonProblemActivity extends BaseVActivity<ActivityCommonProblemBinding> {
    public static final CommonProblemCompanion Companion = new CommonProblemCompanion(null);
    public HashMap _$_findViewCache;
    @NotNull
    public CommonProblemAdapter commonProblemAdapter;
    @NotNull
    public CommonProblemViewModel commonProblemViewMode;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override // com.torvadex.lingqiwallpaper.base.BaseVActivity
    public void setupViewModel() {
        ViewModel viewModelBase = new ViewModelProvider(this).get(CommonProblemViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelBase, "ViewModelProvider(this).…blemViewMode::class.java)");
        this.commonProblemViewMode = (CommonProblemViewModel) viewModelBase;
        ActivityCommonProblemBinding vdBinding = getVdBinding();
        if (vdBinding != null) {
            CommonProblemViewModel commonProblemViewModel = this.commonProblemViewMode;
            if (commonProblemViewModel != null) {
                vdBinding.setModel(commonProblemViewModel);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("commonProblemViewMode");
                throw null;
            }
        }
        CommonProblemViewModel commonProblemViewModel2 = this.commonProblemViewMode;
        if (commonProblemViewModel2 != null) {
            initViewModeData(commonProblemViewModel2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commonProblemViewMode");
            throw null;
        }
    }

    @NotNull
    public final CommonProblemAdapter getCommonProblemAdapter() {
        CommonProblemAdapter commonProblemAdapter2 = this.commonProblemAdapter;
        if (commonProblemAdapter2 != null) {
            return commonProblemAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("commonProblemAdapter");
        throw null;
    }

    @NotNull
    public final CommonProblemViewModel getCommonProblemViewMode() {
        CommonProblemViewModel commonProblemViewModel = this.commonProblemViewMode;
        if (commonProblemViewModel != null) {
            return commonProblemViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("commonProblemViewMode");
        throw null;
    }

    @Override // com.torvadex.lingqiwallpaper.base.BaseVActivity
    public int getLayoutResID() {
        return R.layout.activity_common_problem;
    }

    @Override // com.torvadex.lingqiwallpaper.base.BaseVActivity
    public void initData() {
        ((TextView) _$_findCachedViewById(R.id.tvTitle)).setText("常见问题");
        this.commonProblemAdapter = new CommonProblemAdapter(new ArrayList());
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
        CommonProblemAdapter commonProblemAdapter2 = this.commonProblemAdapter;
        if (commonProblemAdapter2 != null) {
            recyclerView2.setAdapter(commonProblemAdapter2);
            _$_findCachedViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {

                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    AppUtils2.vibrate(CommonProblemActivity.this);
                    CommonProblemActivity.this.finish();
                }
            });
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("commonProblemAdapter");
        throw null;
    }

    @Override // com.torvadex.lingqiwallpaper.base.BaseVActivity
    public void listener() {
        obsList();
    }

    public final void obsList() {
        CommonProblemViewModel commonProblemViewModel = this.commonProblemViewMode;
        if (commonProblemViewModel != null) {
            commonProblemViewModel.getCommonProblems().observe(this, new Observer<List<CommonProblemDataBean>>() {

                @Override // androidx.lifecycle.Observer
                public final void onChanged(List<CommonProblemDataBean> list) {
                    CommonProblemActivity.this.getCommonProblemAdapter().setList(list);
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commonProblemViewMode");
            throw null;
        }
    }

    public final void setCommonProblemAdapter(@NotNull CommonProblemAdapter commonProblemAdapter2) {
        Intrinsics.checkNotNullParameter(commonProblemAdapter2, "<set-?>");
        this.commonProblemAdapter = commonProblemAdapter2;
    }

    public final void setCommonProblemViewMode(@NotNull CommonProblemViewModel commonProblemViewModel) {
        Intrinsics.checkNotNullParameter(commonProblemViewModel, "<set-?>");
        this.commonProblemViewMode = commonProblemViewModel;
    }

    public static final class CommonProblemCompanion {
        public CommonProblemCompanion() {
        }

        public /* synthetic */ CommonProblemCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final void launch(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            AppUtils2.vibrate(context);
            context.startActivity(new Intent(context, CommonProblemActivity.class));
        }
    }
}

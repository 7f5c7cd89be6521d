package com.torvadex.lingqiwallpaper.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FollowListAdapter;
import app.databinding.ActivityFollowListBinding;
import app.support.ViewExtensionsKt;
import app.viewmodel.FollowViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.base.BaseVActivity;
import com.torvadex.lingqiwallpaper.bean.FollowListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 关注/粉丝列表
 */
public final class FollowListActivity extends BaseVActivity<ActivityFollowListBinding> implements OnRefreshLoadMoreListener {
    public static final FollowListCompanion Companion = new FollowListCompanion(null);
    public static int lastListType = 1;
    public HashMap _$_findViewCache;
    @NotNull
    public FollowListAdapter followListAdapter;
    @NotNull
    public FollowViewModel followListViewMode;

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
        ViewModel viewModelBase = new ViewModelProvider(this).get(FollowViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelBase, "ViewModelProvider(this).…ListViewMode::class.java)");
        this.followListViewMode = (FollowViewModel) viewModelBase;
        ActivityFollowListBinding vdBinding = getVdBinding();
        if (vdBinding != null) {
            FollowViewModel followViewModel = this.followListViewMode;
            if (followViewModel != null) {
                vdBinding.setVm(followViewModel);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("followListViewMode");
                throw null;
            }
        }
        FollowViewModel followViewModel2 = this.followListViewMode;
        if (followViewModel2 != null) {
            initViewModeData(followViewModel2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("followListViewMode");
            throw null;
        }
    }

    @NotNull
    public final FollowListAdapter getFollowListAdapter() {
        FollowListAdapter followListAdapter2 = this.followListAdapter;
        if (followListAdapter2 != null) {
            return followListAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("followListAdapter");
        throw null;
    }

    @NotNull
    public final FollowViewModel getFollowListViewMode() {
        FollowViewModel followViewModel = this.followListViewMode;
        if (followViewModel != null) {
            return followViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("followListViewMode");
        throw null;
    }

    @Override // com.torvadex.lingqiwallpaper.base.BaseVActivity
    public int getLayoutResID() {
        return R.layout.activity_follow_list;
    }

    @Override // com.torvadex.lingqiwallpaper.base.BaseVActivity
    public void initData() {
        this.followListAdapter = new FollowListAdapter(new ArrayList());
        FollowListAdapter followListAdapter2 = this.followListAdapter;
        if (followListAdapter2 != null) {
            FollowViewModel followViewModel = this.followListViewMode;
            if (followViewModel != null) {
                followListAdapter2.setViewModel(followViewModel);
                if (getIntent().hasExtra("targetUuid") && getIntent().hasExtra("listType")) {
                    int listType = getIntent().getIntExtra("listType", 1);
                    lastListType = listType;
                    boolean isMine = getIntent().getBooleanExtra("isMine", false);
                    if (listType == 1) {
                        if (isMine) {
                            ((TextView) _$_findCachedViewById(R.id.tvTitle)).setText("我的关注");
                        } else {
                            ((TextView) _$_findCachedViewById(R.id.tvTitle)).setText("他的关注");
                        }
                    } else if (listType == 2) {
                        if (isMine) {
                            ((TextView) _$_findCachedViewById(R.id.tvTitle)).setText("我的粉丝");
                        } else {
                            ((TextView) _$_findCachedViewById(R.id.tvTitle)).setText("他的粉丝");
                        }
                    }
                    FollowListAdapter followListAdapter3 = this.followListAdapter;
                    if (followListAdapter3 != null) {
                        followListAdapter3.setListType(listType);
                        FollowViewModel followViewModel2 = this.followListViewMode;
                        if (followViewModel2 != null) {
                            String targetUuid = getIntent().getStringExtra("targetUuid");
                            Intrinsics.checkNotNull(targetUuid);
                            followViewModel2.setUuid(targetUuid);
                            FollowViewModel followViewModel3 = this.followListViewMode;
                            if (followViewModel3 != null) {
                                String uuid = followViewModel3.getUuid();
                                FollowViewModel followViewModel4 = this.followListViewMode;
                                if (followViewModel4 != null) {
                                    followViewModel3.loadFollowList(uuid, listType);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("followListViewMode");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("followListViewMode");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("followListViewMode");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("followListAdapter");
                        throw null;
                    }
                }
                RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerview);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerview");
                recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
                RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.recyclerview);
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerview");
                FollowListAdapter followListAdapter4 = this.followListAdapter;
                if (followListAdapter4 != null) {
                    recyclerView2.setAdapter(followListAdapter4);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("followListAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("followListViewMode");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("followListAdapter");
            throw null;
        }
    }

    @Override // com.torvadex.lingqiwallpaper.base.BaseVActivity
    public void listener() {
        _$_findCachedViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {

            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                FollowListActivity.this.finish();
            }
        });
        ((SmartRefreshLayout) _$_findCachedViewById(R.id.smartRefreshLayout)).setOnRefreshLoadMoreListener(this);
        ((SmartRefreshLayout) _$_findCachedViewById(R.id.smartRefreshLayout)).setEnableLoadMore(false);
        obsList();
    }

    public final void obsList() {
        FollowViewModel followViewModel = this.followListViewMode;
        if (followViewModel != null) {
            followViewModel.getFollowList().observe(this, new Observer<List<FollowListBean>>() {

                @Override // androidx.lifecycle.Observer
                public final void onChanged(List<FollowListBean> list) {
                    FollowListActivity.this.getFollowListAdapter().setList(list);
                    if (list == null || list.isEmpty()) {
                        RecyclerView recyclerView = (RecyclerView) FollowListActivity.this._$_findCachedViewById(R.id.recyclerview);
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerview");
                        ViewExtensionsKt.gone(recyclerView);
                        View access$_$_findCachedViewById = FollowListActivity.this._$_findCachedViewById(R.id.includePublish);
                        Intrinsics.checkNotNullExpressionValue(access$_$_findCachedViewById, "includePublish");
                        ViewExtensionsKt.visible(access$_$_findCachedViewById);
                    } else {
                        RecyclerView recyclerView2 = (RecyclerView) FollowListActivity.this._$_findCachedViewById(R.id.recyclerview);
                        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerview");
                        ViewExtensionsKt.visible(recyclerView2);
                        View access$_$_findCachedViewById2 = FollowListActivity.this._$_findCachedViewById(R.id.includePublish);
                        Intrinsics.checkNotNullExpressionValue(access$_$_findCachedViewById2, "includePublish");
                        ViewExtensionsKt.gone(access$_$_findCachedViewById2);
                    }
                    ((SmartRefreshLayout) FollowListActivity.this._$_findCachedViewById(R.id.smartRefreshLayout)).finishRefresh(true);
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("followListViewMode");
            throw null;
        }
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        FollowViewModel followViewModel = this.followListViewMode;
        if (followViewModel != null) {
            FollowViewModel followViewModel2 = this.followListViewMode;
            if (followViewModel2 != null) {
                String uuid = followViewModel2.getUuid();
                FollowViewModel followViewModel3 = this.followListViewMode;
                if (followViewModel3 != null) {
                    followViewModel.loadFollowList(uuid, getIntent().getIntExtra("listType", lastListType));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("followListViewMode");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("followListViewMode");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("followListViewMode");
            throw null;
        }
    }

    public final void setFollowListAdapter(@NotNull FollowListAdapter followListAdapter2) {
        Intrinsics.checkNotNullParameter(followListAdapter2, "<set-?>");
        this.followListAdapter = followListAdapter2;
    }

    public final void setFollowListViewMode(@NotNull FollowViewModel followViewModel) {
        Intrinsics.checkNotNullParameter(followViewModel, "<set-?>");
        this.followListViewMode = followViewModel;
    }

    public static final class FollowListCompanion {
        public FollowListCompanion() {
        }

        public /* synthetic */ FollowListCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final int getLastListType() {
            return FollowListActivity.lastListType;
        }

        public final void setLastListType(int listType) {
            FollowListActivity.lastListType = listType;
        }

        public static /* synthetic */ void launch$default(FollowListCompanion followListCompanion, Context context, String targetUuid, int listType, boolean isMine, int i2, Object obj) {
            if ((i2 & 8) != 0) {
                isMine = false;
            }
            followListCompanion.launch(context, targetUuid, listType, isMine);
        }

        public final void launch(@NotNull Context context, @NotNull String targetUuid, int listType, boolean isMine) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(targetUuid, "targetUuid");
            Intent intent = new Intent(context, FollowListActivity.class);
            intent.putExtra("targetUuid", targetUuid);
            intent.putExtra("listType", listType);
            intent.putExtra("isMine", isMine);
            context.startActivity(intent);
        }
    }
}

/*
 * Holds the activity_follow_list views that a concrete binding passes into this constructor, plus
 * the FollowViewModel variable. The subclass stores that variable through setVm, and getVm reads
 * it back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.FollowViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_follow_list: the title bar, the empty-list view, the list and its refresh layout.
 */
public abstract class ActivityFollowListBinding extends ViewDataBinding {
  public final View includePublish;

  public final View includeTitle;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public FollowViewModel mVm;

  public ActivityFollowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View includePublish, View includeTitle, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.includePublish = includePublish;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable FollowViewModel vm);

  @Nullable
  public FollowViewModel getVm() {
    // Returns null until setVm has stored a model.
    return mVm;
  }
}

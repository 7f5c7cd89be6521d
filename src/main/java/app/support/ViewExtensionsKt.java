/*
 * Kotlin-style static helpers for views: Glide image loading, a press-scale touch effect,
 * visibility shortcuts, turning off RecyclerView change animations, and throttled click listeners.
 * Throttling keeps each view's last accepted click time in a view tag under one fixed key.
 * SingleClickListener and setThrottledClickListener both read and write that key, so two listeners
 * on the same view share one time. The $default variants fill in omitted arguments from a bit mask
 * and then do the same work as their full forms.
 */
package app.support;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import androidx.recyclerview.widget.SimpleItemAnimator;
import org.jetbrains.annotations.NotNull;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * View相关的扩展方法
 */
public final class ViewExtensionsKt {

    /**
     * 加载图片
     * @param url String 图片地址
     */
    public static final void loadImg(@NotNull ImageView $this$loadImg, @NotNull String url) {
        Intrinsics.checkNotNullParameter($this$loadImg, "$this$loadImg");
        Intrinsics.checkNotNullParameter(url, "url");
        // into() on an ImageView replaces any earlier Glide request for that view, so fast
        // repeated calls show only the latest URL.
        Glide.with($this$loadImg).load(url).into($this$loadImg);
    }

    /**
     * 加载图片
     * @param url String 图片地址
     * @param width Int
     */
    public static final void loadImgWithOption(@NotNull ImageView $this$loadImg, @NotNull String url, int width) {
        Intrinsics.checkNotNullParameter($this$loadImg, "$this$loadImg");
        Intrinsics.checkNotNullParameter(url, "url");
        // override(int) sets both width and height to this one size; a width of 300 decodes the
        // image to fit 300 x 300.
        Glide.with($this$loadImg).load(url).apply(new RequestOptions().override(width)).into($this$loadImg);
    }

    /**
     * 点击缩放，按下时固定放大到1.1倍，scale不参与计算
     * @receiver View
     * @param scale Float
     * @param duration Long
     */
    @SuppressLint("ClickableViewAccessibility")
    public static final void addClickScale(@NotNull final View $this$addClickScale, float scale, final long duration) {
        Intrinsics.checkNotNullParameter($this$addClickScale, "$this$addClickScale");
        $this$addClickScale.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                Intrinsics.checkNotNullExpressionValue(event, "event");
                // DOWN animates the view to 1.1x; UP and CANCEL animate it back to 1.0x, both over
                // duration, and a duration of 0 makes the change instant.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        $this$addClickScale.animate().scaleX(1.0f).scaleY(1.0f).setDuration(duration).start();
                        break;
                    case MotionEvent.ACTION_DOWN:
                        $this$addClickScale.animate().scaleX(1.1f).scaleY(1.1f).setDuration(duration).start();
                        break;
                }
                // Passing the event on to onTouchEvent keeps normal click handling working;
                // returning true here without that call would swallow clicks.
                return $this$addClickScale.onTouchEvent(event);
            }
        });
    }

    public static /* synthetic */ void addClickScale$default(View $this$addClickScale, float scale, long duration, int mask, Object o) {
        float tmpScale = scale;
        long tmpDuration = duration;
        // Bit 1 of mask supplies the default scale 0.9 and bit 2 the default duration 0.
        if ((mask & 1) != 0) {
            tmpScale = 0.9f;
        }
        if ((mask & 2) != 0) {
            tmpDuration = 0;
        }

        addClickScale($this$addClickScale, tmpScale, tmpDuration);
    }

    /**
     * 设置view可见
     * @receiver View
     */
    public static final void visible(@NotNull View $this$visible) {
        Intrinsics.checkNotNullParameter($this$visible, "$this$visible");
        $this$visible.setVisibility(View.VISIBLE);
    }

    /**
     * 设置view不可见
     * @receiver View
     */
    public static final void invisible(@NotNull View $this$inVisible) {
        Intrinsics.checkNotNullParameter($this$inVisible, "$this$inVisible");
        $this$inVisible.setVisibility(View.INVISIBLE);
    }

    /**
     * 设置view隐藏
     * @receiver View
     */
    public static final void gone(@NotNull View $this$gone) {
        Intrinsics.checkNotNullParameter($this$gone, "$this$gone");
        $this$gone.setVisibility(View.GONE);
    }

    /**
     * 关闭RecyclerView的item变更动画
     * @receiver RecyclerView
     */
    public static final void closeSimpleItemAnimator(@NotNull RecyclerView $this$closeSimpleItemAnimator) {
        Intrinsics.checkNotNullParameter($this$closeSimpleItemAnimator, "$this$closeSimpleItemAnimator");
        // Precondition: the RecyclerView must have an item animator that is a SimpleItemAnimator.
        // Another type throws ClassCastException, and a null animator fails the checkNotNull
        // below.
        SimpleItemAnimator $this$apply = (SimpleItemAnimator)$this$closeSimpleItemAnimator.getItemAnimator();
        Intrinsics.checkNotNull($this$apply);
        // This turns off the cross-fade that notifyItemChanged otherwise plays on the changed
        // items.
        $this$apply.setSupportsChangeAnimations(false);
    }

    /**
     * 获取最后一次点击的时间
     * @receiver View
     * @return Long
     */
    public static final <T extends View> long getLastClickTime(@NotNull T $this$lastClickTime) {
        Intrinsics.checkNotNullParameter($this$lastClickTime, "$this$lastClickTime");
        // The same tag key is used in setLastClickTime, so all throttling on one view reads and
        // writes one stored time.
        Object tag = $this$lastClickTime.getTag(1766613352);
        // A missing tag or a tag of any other type counts as 0, so the first click on a view
        // passes the throttle.
        if (!(tag instanceof Long)) tag = null;
        Long it = (Long)tag;
        return it != null ? it.longValue() : 0L;
    }

    /**
     * 设置最后一次点击的时间
     * @receiver View
     * @param value Long
     */
    public static final <T extends View> void setLastClickTime(@NotNull T $this$lastClickTime, long value) {
        Intrinsics.checkNotNullParameter($this$lastClickTime, "$this$lastClickTime");
        // The long is boxed to Long, which is the type getLastClickTime accepts.
        $this$lastClickTime.setTag(1766613352, value);
    }

    /**
     * Throttle click
     * @receiver View
     * @param delayMillis Long 时间间隔
     * @param block () -> Unit 回调
     */
    public static final <T extends View> void setSingleClick(@NotNull T $this$singleClick, long delayMillis, @NotNull Function1<? super T, Unit> block) {
        Intrinsics.checkNotNullParameter($this$singleClick, "$this$singleClick");
        Intrinsics.checkNotNullParameter(block, "block");
        // setOnClickListener replaces any click listener already set on the view.
        $this$singleClick.setOnClickListener(new SingleClickListener($this$singleClick, delayMillis, block));
    }

    /**
     * Throttle click
     * @receiver View
     * @param delayMillis Long 时间间隔
     * @param block () -> Unit 回调
     */
    public static /* synthetic */ void setSingleClick$default(View $this$singleClick$iv, long delayMillis, Function1 block, int mask, Object marker) {
        if ((mask & 1) != 0) {
            // Bit 1 of mask selects the default interval of 800 ms.
            delayMillis = 800L;
        }
        Intrinsics.checkNotNullParameter($this$singleClick$iv, "$this$singleClick");
        Intrinsics.checkNotNullParameter(block, "block");
        $this$singleClick$iv.setOnClickListener(new SingleClickListener($this$singleClick$iv, delayMillis, block));
    }

    /**
     * 节流
     * 连续点击时，只会执行第一次的点击事件
     */
    public static final <T extends View> void setThrottledClickListener(@NotNull T target, @NotNull View.OnClickListener onClickListener, long delayMillis) {
        Intrinsics.checkNotNullParameter(target, "$this$singleClick");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        target.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                // Dropped clicks do not update the stored time, so the interval runs from the last
                // accepted click. Checkable views bypass the check but still record the time.
                if (currentTimeMillis - getLastClickTime(target) > delayMillis || target instanceof Checkable) {
                    setLastClickTime(target, currentTimeMillis);
                    onClickListener.onClick(target);
                }
            }
        });
    }
    /**
     * 节流
     * 连续点击时，只会执行第一次的点击事件
     */
    public static /* synthetic */ void setThrottledClickListener$default(View view, View.OnClickListener onClickListener, long delayMillis, int mask, Object marker) {
        // Bit 2 of mask stands for the delayMillis argument and selects 800 ms.
        if ((mask & 2) != 0) {
            delayMillis = 800L;
        }

        setThrottledClickListener(view, onClickListener, delayMillis);
    }

}

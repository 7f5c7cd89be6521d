/*
 * A bottom panel that the user drags up and down between a closed and an open position. It moves
 * by scrolling its own content, fading a head view and changing a blur radius as it goes, then
 * settling at one end when the finger lifts. onInterceptTouchEvent decides when a gesture belongs
 * to the panel instead of its children. onTouchEvent scrolls with scrollBy and adds up the travel
 * in currentUpYMove or currentDownYMove, and on release smoothScroll starts a 250 ms Scroller
 * animation that computeScroll applies frame by frame. Before touches arrive, the caller must set
 * maxUpYDistance, headView, realtimeBlurView and topView through the setters, since onTouchEvent
 * and smoothScroll use them directly.
 */
package com.torvadex.lingqiwallpaper.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Scroller;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mmin18.widget.RealtimeBlurView;
import com.torvadex.lingqiwallpaper.App;
import com.torvadex.lingqiwallpaper.R;

import app.support.AppInfo;
import app.support.AppUtils2;

import java.util.HashMap;

public final class ViewWallpaperDetailOldBottom extends ConstraintLayout {
    public Scroller mScroller;
    public int mTouchSlop;
    public boolean isACTION_DOWN;
    /**
     * Sums of raw displacement from the down point, added on each move in dispatchTouchEvent; only
     * the setters reset them.
     */
    public int allMoveX;
    public int allMoveY;
    /**
     * Raw screen position of the last down; dispatchTouchEvent sets it only on ACTION_DOWN, so
     * each move delta is measured from there.
     */
    public int lastRawX;
    public int lastRawY;
    public int mDistanceFromTop;
    /**
     * Drag travel from the closed position, kept in [-maxUpYDistance, 0] because upward moves have
     * negative dy; currentDownYMove is the travel from open, kept in [0, maxUpYDistance].
     */
    public float currentUpYMove;
    public float currentDownYMove;
    public boolean isStartScroll;
    public MoveCallBack moveCallBack;
    public RealtimeBlurView realtimeBlurView;
    public ConstraintLayout topView;
    /**
     * Y of the previous event inside this view, used to turn each move into a step dy.
     */
    public int mLastTouchY;
    /**
     * Full travel in pixels between closed and open. It stays 0 until setMaxUpYDistance, and while
     * it is 0 the bounds in onTouchEvent reject every nonzero step.
     */
    public float maxUpYDistance;
    public float currentUpAlpha;
    public float currentDownAlpha;
    public ImageView targetImg;
    public View headView;
    public int setHeight;
    
    /**
     * Chooses which drag direction onTouchEvent accepts and which release rule applies; only a
     * release or setOpen changes it.
     */
    public boolean isOpen;
    public final int INVALID_POINTER = -1;
    /**
     * Positions used by onInterceptTouchEvent: X comes from the down, Y from the last down or
     * move.
     */
    public float mLastXIntercept;
    public float mLastYIntercept;
    public float currentBlurRadius;
    /**
     * Whole-pixel part of the last radius sent to realtimeBlurView, so the blur view is only
     * updated when that value changes.
     */
    public int lastBlurRadius;
    public boolean isFirstOpen = true;
    
    public ViewWallpaperDetailBottomNew.VideoVisble videoVisble;
    public int spareInt;
    
    /**
     * Not final and never assigned here, so it holds 0, the state set at construction and on each
     * down.
     */
    public int SCROLL_STATE_IDLE;
    
    public final int SCROLL_STATE_DRAGGING = 1;
    
    public final int SCROLL_STATE_SETTLING = 2;
    
    /**
     * True from smoothScroll until computeScroll sees the Scroller finish; while set, moves do not
     * scroll and releases do not settle.
     */
    public boolean isSmoothScroll;
    
    public int mScrollState;
    
    /**
     * Release threshold, set to a third of maxUpYDistance on the first touch while it is 0; a drag
     * longer than this completes the open or close.
     */
    public float limitDistance;
    
    public int topDistance;
    
    /**
     * Pointer whose Y drives moves in onTouchEvent; starts as INVALID_POINTER, and a move event
     * without it is dropped.
     */
    public int mScrollPointerId;
    
    // Views already looked up by id
    public HashMap viewCache;
    
    /**
     * Only deltaY is used; a positive value raises scrollY, which moves the content up.
     */
    private final void scrollByOffset(final float deltaX, int deltaY) {
        Log.e("onToucht-go-scrollBy", "" + deltaY);
        scrollBy(0, deltaY);
    }
    
    private final void initView(Context context) {
        // Inflated with attachToRoot true, so the layout's views join this view and
        // findCachedViewById can reach scrollView and recyclerview.
        LayoutInflater.from(context).inflate(R.layout.view_wallpaper_detail_bottom_old, this, true);
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mTouchSlop = configuration.getScaledTouchSlop();
        mScroller = new Scroller(context);
        // Every scroll of the inner scroll view checks again whether the list is on screen.
        findCachedViewById(R.id.scrollView).setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                ViewWallpaperDetailOldBottom.this.VideoScrol();
            }
        });
    }
    
    // Reports whether the list is currently inside the visible area of the screen
    public final void VideoScrol() {
        int[] location = new int[2];
        ((RecyclerView) findCachedViewById(R.id.recyclerview)).getLocationOnScreen(location);
        Log.e("scrollView", AppInfo.getScreenHeight(App.getInstance()) + "  " + location[0] + "  " + location[1]);
        // Visible means the list's top edge lies above the bottom of the screen and below 90dp; at
        // density 3 that is 270 px, so on a 2000 px screen a top at 1500 reports true, while 200
        // or 2100 reports false.
        if (location[1] < AppInfo.getScreenHeight(App.getInstance())
                && location[1] > AppUtils2.dpToPx(getContext(), 90.0F)) {
            ViewWallpaperDetailBottomNew.VideoVisble visible = videoVisble;
            if (visible != null) {
                visible.videoVisibleChanged(true);
            }
        } else {
            ViewWallpaperDetailBottomNew.VideoVisble visible = videoVisble;
            if (visible != null) {
                visible.videoVisibleChanged(false);
            }
        }
    }
    
    public final boolean isFirstOpen() {
        return isFirstOpen;
    }
    
    public final boolean isOpen() {
        return isOpen;
    }
    
    public final int getSetHeight() {
        return setHeight;
    }
    
    public final boolean isSmoothScroll() {
        return isSmoothScroll;
    }
    
    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each frame applies the next position of the animation that smoothScroll started and
        // invalidates to ask for another frame; once it ends, isSmoothScroll is cleared so drags
        // and releases are handled again.
        if (mScroller.computeScrollOffset()) {
            Log.e("onToucht-computeScroll", "" + mScroller.getCurrY());
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        } else {
            isSmoothScroll = false;
        }
    }
    
    public final boolean isStartScroll() {
        return isStartScroll;
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        // Runs before interception, so these values are recorded for every gesture, even one a
        // child handles.
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked == MotionEvent.ACTION_MOVE) {
                // lastRawX/Y do not change on moves, so dx and dy are the displacement from the
                // down, and each move adds that whole displacement again; moves 10 px and then 20
                // px below the down add 30 to allMoveY.
                int dx = (int) event.getRawX() - lastRawX;
                int dy = (int) event.getRawY() - lastRawY;
                allMoveX += dx;
                allMoveY += dy;
            }
        } else {
            isACTION_DOWN = false;
            mScrollState = SCROLL_STATE_IDLE;
            // onTouchEvent reads moves from this pointer and starts its first step from this Y.
            mScrollPointerId = event.getPointerId(0);
            mLastTouchY = (int) event.getY();
            lastRawX = (int) event.getRawX();
            lastRawY = (int) event.getRawY();
        }
        return super.dispatchTouchEvent(event);
    }
    
    /**
     * 距离位移
     */
    public final void smoothScroll(int destX, int destY) {
        // Head alpha and blur jump at once to the end values for the state isOpen already holds:
        // alpha 0 and no blur when open, alpha 1 and an 8dp blur when closed.
        if (isOpen) {
            headView.setAlpha(0.0F);
            realtimeBlurView.setBlurRadius(0.0F);
        } else {
            headView.setAlpha(1.0F);
            Resources resources = getContext().getResources();
            realtimeBlurView.setBlurRadius(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F, resources.getDisplayMetrics()));
        }
        isSmoothScroll = true;
        // destY is a distance from the current scrollY, not a target, because startScroll takes a
        // delta; destX is not used.
        mScroller.startScroll(0, getScrollY(), 0, destY, 250);
        invalidate();
    }
    
    public final int getAllMoveX() {
        return allMoveX;
    }
    
    public final int getAllMoveY() {
        return allMoveY;
    }
    
    public final float getCurrentBlurRadius() {
        return currentBlurRadius;
    }
    
    public final float getCurrentDownAlpha() {
        return currentDownAlpha;
    }
    
    public final float getCurrentUpAlpha() {
        return currentUpAlpha;
    }
    
    public final View getHeadView() {
        return headView;
    }
    
    public final int getLastBlurRadius() {
        return lastBlurRadius;
    }
    
    public final float getLimitDistance() {
        return limitDistance;
    }
    
    public final int getMDistanceFromTop() {
        return mDistanceFromTop;
    }
    
    public final float getMLastXIntercept() {
        return mLastXIntercept;
    }
    
    public final float getMLastYIntercept() {
        return mLastYIntercept;
    }
    
    public final Scroller getMScroller() {
        return mScroller;
    }
    
    public final float getMaxUpYDistance() {
        return maxUpYDistance;
    }
    
    public final MoveCallBack getMoveCallBack() {
        return moveCallBack;
    }
    
    public final RealtimeBlurView getRealtimeBlurView() {
        return realtimeBlurView;
    }
    
    public final int getSCROLL_STATE_DRAGGING() {
        return SCROLL_STATE_DRAGGING;
    }
    
    public final int getSCROLL_STATE_IDLE() {
        return SCROLL_STATE_IDLE;
    }
    
    public final int getSCROLL_STATE_SETTLING() {
        return SCROLL_STATE_SETTLING;
    }
    
    public final ImageView getTargetImg() {
        return targetImg;
    }
    
    public final int getTopDistance() {
        return topDistance;
    }
    
    public final ConstraintLayout getTopView() {
        return topView;
    }
    
    public final ViewWallpaperDetailBottomNew.VideoVisble getVideoVisble() {
        return videoVisble;
    }
    
    /**
     * A down is always left to the children and only records its position. While closed, every
     * move is intercepted. While open, only a downward step of more than 10 px is taken, and only
     * with the inner scroll view at its top. A release is intercepted when it lies 5 px or more
     * from the recorded position on either axis; otherwise it reaches the children as a click.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // getAction is not masked, so pointer actions from a second finger fall through to the
        // final false.
        int action = ev.getAction();
        boolean intercept = true;
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    Log.e("Intercept", "onInterceptTouchEvent-MOVE");
                    if (isOpen) {
                        // dy is the step since the previous move, not since the down: a 12 px step
                        // down is taken, an 8 px step is not.
                        float dy = ev.getY() - mLastYIntercept;
                        Log.e("Intercept", "onInterceptTouchEvent-MOVE-dy" + dy);
                        if (dy < 0) {
                            Log.e("Intercept", "onInterceptTouchEvent-MOVE-UP");
                            intercept = false;
                        } else if (dy > 10) {
                            Log.e("Intercept", "onInterceptTouchEvent-MOVE-DOWN");
                            View scrollView = findCachedViewById(R.id.scrollView);
                            // Only take over the drag while the inner scroll view is at its top
                            if (scrollView.getScrollY() != 0) {
                                intercept = false;
                            }
                        } else {
                            intercept = false;
                        }
                    }
                    // Updated in both states, so the next step and the release distance start from
                    // here.
                    mLastYIntercept = ev.getY();
                    return intercept;
                }
            } else {
                // The Y distance is measured from the last move sample, the X distance from the
                // down.
                float distanceY = Math.abs(ev.getY() - mLastYIntercept);
                float clickSlop = 5;
                // A release that moved further than the slop is not a click
                if (!(distanceY < clickSlop) || !(Math.abs(ev.getX() - mLastXIntercept) < clickSlop)) {
                    return intercept;
                }
            }
        } else {
            mLastYIntercept = ev.getY();
            mLastXIntercept = ev.getX();
        }
        return false;
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This class never assigns setHeight, so unless setSetHeight gives it a nonzero value,
        // every event resets the layout height to the screen height.
        if (setHeight == 0) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = AppInfo.getScreenHeight(getContext());
            setLayoutParams(layoutParams);
        }
        // Computed on the first event after maxUpYDistance is known: 900 gives a limitDistance of
        // 300. While maxUpYDistance is 0 the result stays 0 and is computed again next time.
        if (limitDistance == 0.0F) {
            limitDistance = maxUpYDistance / 3;
            topDistance = getTop();
        }
        Log.e("onToucht-\u5411\u4e0b-ani", " scrollY" + getScrollY());
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                if (action == MotionEvent.ACTION_MOVE) {
                    // If the tracked pointer is not in this event, the move is dropped and
                    // mLastTouchY keeps its old value.
                    int pointerIndex = event.findPointerIndex(mScrollPointerId);
                    if (pointerIndex < 0) {
                        return false;
                    }
                    int y = (int) event.getY(pointerIndex);
                    int dy = y - mLastTouchY;
                    if (mScrollState != SCROLL_STATE_DRAGGING) {
                        mScrollState = SCROLL_STATE_DRAGGING;
                    }
                    // mLastTouchY moves on even when the step below is rejected or an animation is
                    // running, so a dropped step is lost, not carried into the next one.
                    mLastTouchY = y;
                    if (!isStartScroll && !isSmoothScroll) {
                        if (isOpen) {
                            Log.e("onToucht-o", " currentDownYMove" + currentDownYMove + " \u5269\u4f59\u6536\u7f29\u8ddd\u79bb"
                                    + (-(float) topDistance + topView.getHeight() + currentDownYMove)
                                    + " +scrollY" + getScrollY());
                            // Open: only downward drags are accepted. A step that would take the
                            // total outside [0, maxUpYDistance] is dropped whole, not clamped.
                            float move = dy;
                            if (currentDownYMove + move < 0 || Math.abs(currentDownYMove + move) > maxUpYDistance) {
                                return true;
                            }
                            Log.e("onToucht-o", " \u4e0b\u6ed1");
                            // -dy lowers scrollY as the finger moves down, pulling the content
                            // back toward the closed position.
                            scrollByOffset(0.0F, -dy);
                            Log.e("onToucht-o", " currentDownYMove\u589e\u52a0" + dy);
                            currentDownYMove += move;
                            // Head alpha rises with the drag: 450 of 900 gives 0.5.
                            currentDownAlpha = Math.abs(currentDownYMove / maxUpYDistance);
                            headView.setAlpha(currentDownAlpha);
                            float blurDp = 8 * (1 - Math.abs(currentUpYMove / maxUpYDistance));
                            Resources resources = getContext().getResources();
                            float blurRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, blurDp,
                                    resources.getDisplayMetrics());
                            currentBlurRadius = blurRadius;
                            // Only a change in whole pixels reaches realtimeBlurView, which limits
                            // updates during a drag.
                            if (lastBlurRadius != (int) blurRadius) {
                                lastBlurRadius = (int) blurRadius;
                                realtimeBlurView.setBlurRadius(currentBlurRadius);
                            }
                            Log.e("currentBlurRadius", " " + currentBlurRadius + " R.dimen.dp_8  "
                                    + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F,
                                    resources.getDisplayMetrics()));
                        } else {
                            Log.e("onToucht-clo", " currentUpYMove" + currentUpYMove + " maxUpYDistance" + maxUpYDistance);
                            // Closed: only upward drags are accepted, keeping currentUpYMove in
                            // [-maxUpYDistance, 0]; a step that crosses either bound is dropped
                            // whole.
                            float move = dy;
                            if (Math.abs(currentUpYMove + move) > maxUpYDistance || currentUpYMove + move > 0) {
                                return true;
                            }
                            Log.e("onToucht-clo", " \u4e0a\u62c9");
                            scrollByOffset(0.0F, -dy);
                            currentUpYMove += move;
                            MoveCallBack callBack = moveCallBack;
                            if (callBack != null) {
                                // Progress runs from 0 at closed to -1 at full travel, because
                                // upward drags carry negative dy.
                                callBack.onUpProgress(currentUpYMove / maxUpYDistance);
                            }
                            // Blur grows with travel: at density 3, 8dp is 24 px, so half travel
                            // gives 12 px. The head alpha below falls by the same ratio.
                            float blurDp = 8 * Math.abs(currentUpYMove / maxUpYDistance);
                            Resources resources = getContext().getResources();
                            float blurRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, blurDp,
                                    resources.getDisplayMetrics());
                            currentBlurRadius = blurRadius;
                            if (lastBlurRadius != (int) blurRadius) {
                                lastBlurRadius = (int) blurRadius;
                                realtimeBlurView.setBlurRadius(currentBlurRadius);
                            }
                            Log.e("currentBlurRadius", " " + currentBlurRadius + " R.dimen.dp_8  "
                                    + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F,
                                    resources.getDisplayMetrics()));
                            currentUpAlpha = 1 - Math.abs(currentUpYMove / maxUpYDistance);
                            headView.setAlpha(currentUpAlpha);
                        }
                    }
                    // Runs after every move, scrolled or not, because scrolling this view moves
                    // the list on screen without firing the inner scroll view's listener.
                    VideoScrol();
                }
            } else if (isOpen && !isSmoothScroll && !isStartScroll) {
                Log.e("onToucht-u", " isOpen" + isOpen + " currentDownYMove" + currentDownYMove + " limitDistance"
                        + limitDistance + " scrollY" + getScrollY());
                if (Math.abs(currentDownYMove) > limitDistance) {
                    isStartScroll = true;
                    Log.e("onToucht-u", "\u6536\u8d77");
                    isOpen = false;
                    // Closing covers the travel that is left: with maxUpYDistance 900 and a drag
                    // of 400 down, past the limit of 300, it scrolls a further -500.
                    smoothScroll(0, -(int) (maxUpYDistance - Math.abs(currentDownYMove)));
                    // Both totals are reset so the next drag starts from zero in the new state.
                    currentDownYMove = 0.0F;
                    currentUpYMove = 0.0F;
                    isStartScroll = false;
                    ViewWallpaperDetailBottomNew.VideoVisble visible = videoVisble;
                    if (visible != null) {
                        visible.videoVisibleChanged(false);
                    }
                } else {
                    isOpen = true;
                    // Springs back by the distance dragged: a drag of 200 down scrolls +200 to the
                    // open position.
                    smoothScroll(0, (int) currentDownYMove);
                    currentDownYMove = 0.0F;
                    currentUpYMove = 0.0F;
                    isStartScroll = false;
                    Log.e("onToucht-u", "\u5c55\u5f00");
                }
            } else if (!isOpen && !isSmoothScroll && !isStartScroll) {
                Log.e("onToucht-u", " isOpen" + isOpen + " currentUpYMove" + currentUpYMove + " limitDistance"
                        + limitDistance + " scrollY" + getScrollY());
                // With maxUpYDistance 900, an upward drag of 400, over the limit of 300, scrolls
                // the remaining 500 up and opens; a drag of 200 scrolls back down 200 and stays
                // closed.
                if (Math.abs(currentUpYMove) > limitDistance) {
                    isStartScroll = true;
                    isOpen = true;
                    smoothScroll(0, (int) (maxUpYDistance - Math.abs(currentUpYMove)));
                    isStartScroll = false;
                    currentDownYMove = 0.0F;
                    currentUpYMove = 0.0F;
                    Log.e("onToucht-u", "\u5c55\u5f00");
                } else {
                    Log.e("onToucht-u", "\u6536\u8d77");
                    isOpen = false;
                    smoothScroll(0, -(int) Math.abs(currentUpYMove));
                    currentDownYMove = 0.0F;
                    currentUpYMove = 0.0F;
                    isStartScroll = false;
                    // On settling closed, the listener is told the video is hidden.
                    ViewWallpaperDetailBottomNew.VideoVisble visible = videoVisble;
                    if (visible != null) {
                        visible.videoVisibleChanged(false);
                    }
                }
            }
        } else {
            // A down only records the start Y for the step deltas that follow.
            mLastTouchY = (int) event.getY();
            Log.e("onToucht-d", "");
        }
        // Most paths end here with false; only a rejected drag step returns true.
        return false;
    }
    
    public final void setAllMoveX(int allMoveX) {
        this.allMoveX = allMoveX;
    }
    
    public final void setAllMoveY(int allMoveY) {
        this.allMoveY = allMoveY;
    }
    
    public final void setCurrentBlurRadius(float currentBlurRadius) {
        this.currentBlurRadius = currentBlurRadius;
    }
    
    public final void setCurrentDownAlpha(float currentDownAlpha) {
        this.currentDownAlpha = currentDownAlpha;
    }
    
    public final void setCurrentUpAlpha(float currentUpAlpha) {
        this.currentUpAlpha = currentUpAlpha;
    }
    
    public final void setFirstOpen(boolean firstOpen) {
        isFirstOpen = firstOpen;
    }
    
    public final void setHeadView(View headView) {
        this.headView = headView;
    }
    
    public final void setLastBlurRadius(int lastBlurRadius) {
        this.lastBlurRadius = lastBlurRadius;
    }
    
    public final void setLimitDistance(float limitDistance) {
        this.limitDistance = limitDistance;
    }
    
    public final void setMDistanceFromTop(int mDistanceFromTop) {
        this.mDistanceFromTop = mDistanceFromTop;
    }
    
    public final void setMLastXIntercept(float mLastXIntercept) {
        this.mLastXIntercept = mLastXIntercept;
    }
    
    public final void setMLastYIntercept(float mLastYIntercept) {
        this.mLastYIntercept = mLastYIntercept;
    }
    
    public final void setMScroller(Scroller scroller) {
        mScroller = scroller;
    }
    
    public final void setMaxUpYDistance(float maxUpYDistance) {
        this.maxUpYDistance = maxUpYDistance;
    }
    
    public final void setMoveCallBack(MoveCallBack moveCallBack) {
        this.moveCallBack = moveCallBack;
    }
    
    public final void setOpen(boolean open) {
        isOpen = open;
    }
    
    public final void setRealtimeBlurView(RealtimeBlurView realtimeBlurView) {
        this.realtimeBlurView = realtimeBlurView;
    }
    
    public final void setSetHeight(int setHeight) {
        this.setHeight = setHeight;
    }
    
    public final void setSmoothScroll(boolean smoothScroll) {
        isSmoothScroll = smoothScroll;
    }
    
    public final void setStartScroll(boolean startScroll) {
        isStartScroll = startScroll;
    }
    
    public final void setTargetImg(ImageView targetImg) {
        this.targetImg = targetImg;
    }
    
    public final void setTopDistance(int topDistance) {
        this.topDistance = topDistance;
    }
    
    public final void setTopView(ConstraintLayout topView) {
        this.topView = topView;
    }
    
    public final void setVideoVisble(ViewWallpaperDetailBottomNew.VideoVisble videoVisble) {
        this.videoVisble = videoVisble;
    }
    
    /**
     * Each constructor resets the scroll state and pointer id before initView inflates the layout.
     */
    public ViewWallpaperDetailOldBottom(Context context) {
        super(context);
        mScrollState = SCROLL_STATE_IDLE;
        mScrollPointerId = INVALID_POINTER;
        initView(context);
    }
    
    public ViewWallpaperDetailOldBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScrollState = SCROLL_STATE_IDLE;
        mScrollPointerId = INVALID_POINTER;
        initView(context);
    }
    
    public ViewWallpaperDetailOldBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScrollState = SCROLL_STATE_IDLE;
        mScrollPointerId = INVALID_POINTER;
        initView(context);
    }
    
    /**
     * After clearing, the next lookups go back to findViewById.
     */
    public void clearFindViewByIdCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    /**
     * Creates the cache on first use and stores each result under its boxed id. A null result is
     * stored as null, which get cannot tell apart from a missing entry, so that id is looked up
     * again on the next call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
    
    /**
     * Receives drag progress; onUpProgress gets currentUpYMove / maxUpYDistance on each accepted
     * upward step while the panel is closed.
     */
    public static abstract interface MoveCallBack {
        
        public abstract void onDownProgress(float progress);
        
        public abstract void onUpProgress(float progress);
    }
    
    public static abstract interface VideoVisble {
        
        public abstract void videoVisibleChanged(boolean isVisble);
    }
}

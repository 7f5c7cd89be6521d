/*
 * Answers whether a view can scroll up or down. It forwards to the delegate filter when one is
 * set, and otherwise to ScrollHelper with the stored origin point. allowPartial, true by default,
 * affects only the downward check.
 */
package app.scroll;

import android.graphics.PointF;
import android.view.View;

import app.api.ScrollFilter;
import app.util.ScrollHelper;

public class NestedScrollChecker implements ScrollFilter
{

    public ScrollFilter delegate;
    public PointF origin;
    public boolean allowPartial = true;

    public NestedScrollChecker()
    {
    }

    @Override
    public boolean canScrollDown(View view)
    {
        if (delegate != null)
        {
            return delegate.canScrollDown(view);
        }
        else
        {
            return ScrollHelper.canScrollDown(view, origin, allowPartial);
        }
    }

    @Override
    public boolean canScrollUp(View view)
    {
        if (delegate != null)
        {
            return delegate.canScrollUp(view);
        }
        else
        {
            return ScrollHelper.canScrollUp(view, origin);
        }
    }

}

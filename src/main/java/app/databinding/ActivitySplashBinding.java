/*
 * Gives typed access to the activity_splash layout, which exposes one SurfaceView and one
 * UpdateViewModel variable. The static inflate overloads pass R.layout.activity_splash to
 * ViewDataBinding.inflateInternal, and the bind overloads hand an existing view to
 * ViewDataBinding.bind. In each case the library creates the concrete subclass, whose constructor
 * call supplies splashSurface. The variable is held in mSplashState: the getter reads it, and
 * whichever subclass implements setSplashState writes it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.UpdateViewModel;

import com.torvadex.lingqiwallpaper.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final SurfaceView splashSurface;
    @Bindable
    public UpdateViewModel mSplashState;

    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, SurfaceView splashSurface) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashSurface = splashSurface;
    }

    public abstract void setSplashState(@Nullable UpdateViewModel splashState);

    @Nullable
    public UpdateViewModel getSplashState() {
        return mSplashState;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Defaults the component and ends in inflateInternal with no parent and attachToRoot
        // false. The caller must therefore add the returned root to a window or parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null parent and attachToRoot false, the parent only supplies layout params
        // for the root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        // Binds an existing view tree inflated from activity_splash, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySplashBinding) ViewDataBinding.bind(component, view, R.layout.activity_splash);
    }
}

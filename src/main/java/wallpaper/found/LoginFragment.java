/*
 * Fragment that shows the example layout bound to a LoginViewModel. initData obtains the view
 * model from a ViewModelProvider scoped to this fragment, sets it on the data binding when one
 * exists, and passes it to observeViewModel. It also keeps a lazily created id-to-view cache,
 * which findCachedView fills from the fragment's root view and onDestroyView clears, so cached
 * views do not outlive their hierarchy.
 */
package wallpaper.found;

import android.view.View;

import com.torvadex.lingqiwallpaper.R;

import java.util.HashMap;

import app.base.BaseViewModelFragment;

import app.viewmodel.LoginViewModel;

import app.databinding.ExampleBinding;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("SpellCheckingInspection")
public final class LoginFragment extends BaseViewModelFragment<ExampleBinding>{
    //---------------------------------------------------   static region   ---------------------------------------------------
    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final LoginFragment create() {
            return new LoginFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);

    //---------------------------------------------------   properties region   ---------------------------------------------------

    @NotNull
    public LoginViewModel loginViewModel;

    @NotNull
    public final LoginViewModel getLoginViewModel() {
        return loginViewModel;
    }

    public final void setLoginViewModel( @NotNull LoginViewModel value) {
        // Throws if value is null, before the field is changed.
        Intrinsics.checkNotNullParameter(value, "" + "<set-?>");
        this.loginViewModel = value;
    }

    //---------------------------------------------------   override region   ---------------------------------------------------

    @Override
    public void initViews() {
    }

    // 对象初始化
    @Override
    public void initData() {
        // viewModel初始化
        ViewModel viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Throws if the provider returned null, before the cast.
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).…oginViewMode::class.java)");
        this.loginViewModel = (LoginViewModel)viewModel;
        ExampleBinding binding = this.getBinding();
        // When there is no binding the item is not set, but the view model is still observed.
        if (binding != null) {
            binding.setItem(this.loginViewModel);
        }
        // viewModel观察
        observeViewModel( this.loginViewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.example;
    }

    @Override
    public void bindViews( @NotNull View v) {
        Intrinsics.checkNotNullParameter(v, "" + "v");
    }
    /**
     * Maps view id to view; it is null until the first lookup creates it.
     */
    public HashMap viewCache;

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A stored null counts as a miss, so an id absent from the layout is searched again on
        // every call.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // Before the view is created or after it is destroyed there is no root, so null is
            // returned and nothing is cached.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the super call drops references to views of the destroyed hierarchy.
        this.clearViewCache();
    }
}

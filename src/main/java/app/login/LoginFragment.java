/*
 * A fragment that inflates the example layout and, in initData, gets a LoginViewModel from a
 * ViewModelProvider built on itself. It binds that model as the binding's item, then passes it to
 * observeViewModel. A lazily created map caches views looked up by id, and onDestroyView clears
 * it. Reads of loginViewModel go through getLoginViewModel, which calls
 * Intrinsics.throwUninitializedPropertyAccessException while the field is unset, so initData or
 * the setter must run first.
 */
package app.login;

import android.view.View;

import com.torvadex.lingqiwallpaper.R;

import java.util.HashMap;

import app.base.BaseViewModelFragment;

import app.viewmodel.LoginViewModel;

import app.databinding.ExampleBinding;

import lifecycle.ViewModelBase;
import lifecycle.ViewModelProvider;

import nullability.NonNull;

import runtime.Intrinsics;

public final class LoginFragment extends BaseViewModelFragment<ExampleBinding>
{

    /**
     * Maps a boxed view id to the View found for it; it stays null until the first findCachedView
     * call.
     */
    public HashMap _$_findViewCache;
    @NonNull
    public LoginViewModel loginViewModel;

    public LoginFragment()
    {
    }

    @Override
    public void clearViewCache()
    {
        if (_$_findViewCache != null)
        {
            _$_findViewCache.clear();
        }
    }

    @Override
    public View findCachedView(int i)
    {
        if (_$_findViewCache == null)
        {
            // Created on first lookup, which is why clearViewCache must tolerate a null map.
            _$_findViewCache = new HashMap();
        }
        View view = (View)_$_findViewCache.get(Integer.valueOf(i));
        if (view != null)
        {
            return view;
        }
        // With no root view there is nothing to search, and the miss is not stored, so a later
        // call made after the view exists searches again.
        if (getView() == null)
        {
            return null;
        }
        else
        {
            View view1 = getView().findViewById(i);
            // A null result is stored too, but get then returns null again, so later calls fall
            // through and repeat the search.
            _$_findViewCache.put(Integer.valueOf(i), view1);
            return view1;
        }
    }

    @NonNull
    public final LoginViewModel getLoginViewModel()
    {
        if (loginViewModel != null)
        {
            return loginViewModel;
        }
        else
        {
            Intrinsics.throwUninitializedPropertyAccessException("loginViewMode");
            return null;
        }
    }

    @Override
    public void initData()
    {
        ViewModelBase obj = (new ViewModelProvider(this)).get(LoginViewModel.class);
        // The null check runs on the ViewModelBase result before the cast to LoginViewModel.
        Intrinsics.checkNotNullExpressionValue(obj, "ViewModelProvider(this).\u2026oginViewMode::class.java)");
        loginViewModel = (LoginViewModel)obj;
        ExampleBinding binding = getBinding();
        // When the binding is null, only observeViewModel runs and the item is never set.
        if (binding != null)
        {
            LoginViewModel loginviewmodel = loginViewModel;
            if (loginviewmodel == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("loginViewMode");
            }
            binding.setItem(loginviewmodel);
        }
        LoginViewModel viewModel = loginViewModel;
        if (viewModel == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("loginViewMode");
        }
        observeViewModel(viewModel);
    }

    @Override
    public void initViews()
    {
    }

    @Override
    public int layoutId()
    {
        return R.layout.example;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Runs after the superclass teardown so views from the destroyed hierarchy are not
        // returned once a new view is created.
        clearViewCache();
    }

    @Override
    public void onViewCreated(@NonNull View view)
    {
        // Only checks the argument for null; no view setup is done here.
        Intrinsics.checkNotNullParameter(view, "v");
    }

    public final void setLoginViewModel(@NonNull LoginViewModel loginviewmodel)
    {
        Intrinsics.checkNotNullParameter(loginviewmodel, "<set-?>");
        loginViewModel = loginviewmodel;
    }
}

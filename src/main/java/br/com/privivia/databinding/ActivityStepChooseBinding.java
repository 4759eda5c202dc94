/*
 * Declares the typed holder for the activity_step_choose layout, exposing a RecyclerView, the
 * SwipeRefreshLayout around it and a DocumentsViewModel variable. The static inflate and bind
 * overloads resolve R.layout.activity_step_choose and delegate to ViewDataBinding, which returns
 * an instance of this type. The concrete subclass implements setViewModel, while getViewModel here
 * only reads the stored field. Overloads without a component use DataBindingUtil's default
 * component.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.privivia.R;
import br.com.privivia.viewmodel.DocumentsViewModel;

public abstract class ActivityStepChooseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Read by getViewModel, and null until the concrete binding's setViewModel stores a value.
     */
    @Bindable
    protected DocumentsViewModel mViewModel;

    protected ActivityStepChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView list, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * The concrete binding implements this by writing the given model into mViewModel.
     */
    public abstract void setViewModel(@Nullable DocumentsViewModel viewModel);

    @Nullable
    public DocumentsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityStepChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStepChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both component-taking overloads inflate activity_step_choose; only the root, the attach
        // flag and the component differ.
        return ViewDataBinding.<ActivityStepChooseBinding>inflateInternal(inflater, R.layout.activity_step_choose, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStepChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStepChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityStepChooseBinding>inflateInternal(inflater, R.layout.activity_step_choose, null, false, component);
    }

    public static ActivityStepChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStepChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_step_choose layout.
        return (ActivityStepChooseBinding)bind(component, view, R.layout.activity_step_choose);
    }
}

/*
 * Lifecycle base for dialog fragments. onCreate fills the FragmentArgs fields from the arguments
 * before any view exists. onCreateView inflates the subclass's layout and binds its views into the
 * fragment. onDestroyView releases those bindings, so the fragment holds no stale views while it
 * has no view.
 */
package com.zenvilor.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.fragmentargs.FragmentArgs;

/**
 * A dialog fragment whose content is the layout getLayoutRes names, with FragmentArgs arguments
 * injected in onCreate and ButterKnife bindings living as long as the view.
 */
public abstract class BaseDialogFragment extends AppCompatDialogFragment {
    private Unbinder unbinder;

    @LayoutRes
    protected abstract int getLayoutRes();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentArgs.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a destroy without a bound view, and clearing the field stops a
        // second unbind, which ButterKnife rejects.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}

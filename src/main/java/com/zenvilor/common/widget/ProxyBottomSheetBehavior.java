/*
 * BottomSheetBehavior subclass; from() fetches it from a sheet view's CoordinatorLayout params,
 * typed as this class.
 */
package com.zenvilor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The bottom sheet behaviour of the app's sheets (set with app:layout_behavior), taken from a
 * sheet view with from().
 */
public class ProxyBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    public ProxyBottomSheetBehavior() {
        super();
    }

    /**
     * The constructor CoordinatorLayout uses when the behaviour is named in a layout attribute.
     */
    public ProxyBottomSheetBehavior(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> ProxyBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Fails when the view's parent is not a CoordinatorLayout.
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        // A plain BottomSheetBehavior on the view is rejected as well.
        if (!(behavior instanceof ProxyBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with ProxyBottomSheetBehavior");
        }
        // Unchecked because V is erased; the caller's type decides V.
        return (ProxyBottomSheetBehavior<V>) behavior;
    }
}

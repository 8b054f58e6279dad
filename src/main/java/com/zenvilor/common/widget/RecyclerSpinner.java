/*
 * Vertical layout with a prompt area above an error text. The adapter supplies the prompt view
 * and, when the prompt is clicked, a dropdown adapter shown in a popup list; picking an item
 * dismisses the popup and goes through setSelection, which rebinds the prompt, clears the error
 * and notifies the listener. While selection is -1, bindPrompt shows the hint.
 */
package com.zenvilor.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvilor.happifyinc.R;
import com.zenvilor.util.AttrUtil;

/**
 * A spinner whose dropdown is a list in a popup. Until an item is picked its prompt shows the hint
 * (android:hint); an error text can be shown under it.
 */
public class RecyclerSpinner extends LinearLayout {
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    private final FrameLayout promptContainer;
    private final TextView errorView;
    private CharSequence hint;
    private RecyclerSpinnerAdapter<?> adapter;
    private View promptView;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * -1 means nothing selected.
     */
    private int selection = -1;
    private Drawable dropdownBackground;
    private PopupWindow popup;

    public RecyclerSpinner(Context context) {
        this(context, null);
    }

    public RecyclerSpinner(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerSpinner(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Reads android:hint; the TypedArray is recycled right after, as the platform requires.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        hint = a.getText(0);
        a.recycle();
        promptContainer = new FrameLayout(context);
        promptContainer.setOnClickListener(v -> showDropdown());
        addView(promptContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        errorView = new TextView(context);
        // The error text uses the theme's colorError.
        errorView.setTextColor(AttrUtil.resolveColorAttribute(context, androidx.appcompat.R.attr.colorError));
        errorView.setVisibility(GONE);
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // White until setDropdownBackgroundResource replaces it.
        dropdownBackground = ContextCompat.getDrawable(context, R.color.white);
    }

    public RecyclerSpinnerAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerSpinnerAdapter<?> adapter) {
        // The selection is kept when the same adapter is set again and dropped for another one.
        if (adapter != this.adapter) {
            selection = -1;
        }
        this.adapter = adapter;
        adapter.attach(this);
        // Replaces the previous prompt view with the one from the new adapter.
        promptContainer.removeAllViews();
        promptView = adapter.getPromptView(promptContainer);
        promptContainer.addView(promptView);
        bindPrompt();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public int getSelection() {
        return selection;
    }

    /**
     * Shows the item at the position and tells the listener when it is another item than shown.
     */
    public void setSelection(int position) {
        // setSelection(2) while 2 is selected rebinds and clears the error but does not call the
        // listener; setSelection(-1) notifies with -1 and shows the hint.
        boolean changed = position != selection;
        selection = position;
        bindPrompt();
        setError(null);
        if (changed && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(position);
        }
    }

    public CharSequence getError() {
        return errorView.getVisibility() == VISIBLE ? errorView.getText() : null;
    }

    public void setError(CharSequence error) {
        errorView.setText(error);
        errorView.setVisibility(error == null || error.length() == 0 ? GONE : VISIBLE);
    }

    public void setDropdownBackgroundResource(@DrawableRes int resId) {
        dropdownBackground = ContextCompat.getDrawable(getContext(), resId);
    }

    void onItemsChanged() {
        // A selection past the new end is dropped: selection 5 with 3 items becomes -1, so the
        // hint shows.
        if (adapter != null && selection >= adapter.getItemCount()) {
            selection = -1;
        }
        bindPrompt();
    }

    private void bindPrompt() {
        if (adapter == null || promptView == null) {
            return;
        }
        if (selection >= 0 && selection < adapter.getItemCount()) {
            adapter.bindPromptView(promptView, selection);
        } else {
            // A missing hint binds as empty text.
            adapter.bindPromptView(promptView, hint == null ? "" : hint);
        }
    }

    private void showDropdown() {
        // No popup when there is nothing to pick.
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter.dropdownAdapter(position -> {
            // Dismissed before setSelection so the listener runs with the popup closed.
            if (popup != null) {
                popup.dismiss();
            }
            setSelection(position);
        }));
        // As wide as the spinner; focusable, so it takes focus while shown.
        popup = new PopupWindow(list, getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(dropdownBackground);
        popup.showAsDropDown(promptContainer);
    }
}

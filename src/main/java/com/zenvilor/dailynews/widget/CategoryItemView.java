/*
 * Renders one category row with a name, an arrow and a spoken description, in one of two modes
 * chosen on each setItem call: the spinner prompt, with a visible arrow and expand or collapse
 * accessibility actions, or a dropdown entry without the arrow. setItem fills the text and content
 * description from string resources formatted with Phrase, and setActivated rotates the arrow.
 * Both methods install an accessibility delegate, so whichever ran last decides the actions
 * offered, and only the one from setActivated also removes the click action.
 */
package com.zenvilor.dailynews.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.happifyinc.R;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.AttrUtil;
import com.squareup.phrase.Phrase;

/**
 * Category Item view that used as list and as action bar spinner
 */
public class CategoryItemView extends FrameLayout {
    @BindView(R.id.daily_news_category_item_name)
    TextView nameTextView;
    @BindView(R.id.daily_news_category_item_arrow)
    ImageView arrowImageView;


    public CategoryItemView(@NonNull Context context) {
        this(context, null);
    }

    public CategoryItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategoryItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before ButterKnife.bind, because the bound fields are found among
        // the children this inflate adds to the view.
        LayoutInflater.from(context).inflate(R.layout.daily_news_category_item, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this);
        // Resolves the theme's selectableItemBackground attribute to a drawable so the whole row
        // shows touch feedback drawn over its content.
        setForeground(ContextCompat.getDrawable(getContext(), AttrUtil.resolveResourceAttribute(getContext(), R.attr.selectableItemBackground)));
    }


    public void setItem(CategoryItem item, int position, int size, boolean isActionSpinner) {
        nameTextView.setText(item.getName());

        // Position is zero-based, so it is shifted by one for speech: position 2 in a list of 5
        // gives number 3 and count 5.
        String categoryCount = Phrase.from(getContext(), R.string.all_number_of_count)
                .put("number", position + 1)
                .put("count", size)
                .format().toString();

        if (isActionSpinner) {
            arrowImageView.setVisibility(VISIBLE);
            nameTextView.setText(Phrase.from(this, R.string.daily_news_articles)
                    .put("article", item.getName())
                    .format());

            // This description is announced right after binding and is replaced by the delayed
            // task below.
            String chosedCategoryAccessibilityText =
                    Phrase.from(getContext(), R.string.a11y_selected)
                            .put("name", item.getName())
                            .format() + ", " + "Button";

            setContentDescription(chosedCategoryAccessibilityText);

            // After 400 ms the description becomes the displayed text, the position string and the
            // role word, joined by commas. The name view is excluded from accessibility while the
            // description changes, then set back to auto.
            postDelayed(() -> {
                nameTextView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
                setContentDescription(nameTextView.getText() + ", " + categoryCount + ", " + "Button");
                nameTextView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_AUTO);
            }, 400);
            A11YUtil.requestAccessibilityFocus(nameTextView);

            // Reads isActivated() each time the node is built, so the offered action follows the
            // current state: EXPAND while closed, COLLAPSE while open.
            ViewCompat.setAccessibilityDelegate(this, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    if (!isActivated()) {
                        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_EXPAND);
                    } else {
                        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_COLLAPSE);
                    }
                }
            });
        } else {
            arrowImageView.setVisibility(GONE);
            // Dropdown rows speak the formatted category phrase, then the position string, then
            // the word Button, joined by commas; this branch leaves the accessibility delegate
            // unchanged.
            String contentDescription = Phrase.from(this, R.string.daily_news_category)
                    .put("category", item.getName()).format() + ", " +
                    categoryCount + ", " + "Button";
            setContentDescription(contentDescription);
        }
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        // The arrow turns to 180 degrees when activated and back to 0 otherwise, animated over 200
        // ms.
        if (!activated) {
            arrowImageView.animate().rotation(0).setDuration(200).start();

        } else {
            arrowImageView.animate().rotation(180).setDuration(200).start();
        }
        // This delegate captures the activated argument instead of reading the state later, and it
        // drops ACTION_CLICK so only expand or collapse is offered. It replaces any delegate set
        // by setItem until the next setItem call in spinner mode.
        ViewCompat.setAccessibilityDelegate(this, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);

                if (!activated) {
                    info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_EXPAND);
                } else {
                    info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_COLLAPSE);
                }
            }
        });
    }
}

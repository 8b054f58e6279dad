/*
 * Shows long text cut to a fixed number of lines, followed by a clickable "more" label, and
 * switches to the full text with a "less" label. setText stores the text and, once layout has run,
 * collapses it if it spans more lines than collapsedLineCount. expand and collapse rebuild the
 * shown text from originalText and call each other through the label spans. Both write through
 * super.setText, so the stored original is never replaced by the shortened or labelled version.
 */
package com.zenvilor.common.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AlignmentSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvilor.happifyinc.R;
import com.zenvilor.span.ClickableSpanNoUnderline;

public class ExpandableTextView extends AppCompatTextView {

    /**
     * Appended after the trimmed collapsed text, before the line break and the "more" label.
     */
    private static final String ELLIPSIZE = "… ";

    @Nullable
    CharSequence originalText;
    @Nullable
    CharSequence moreText;
    @Nullable
    CharSequence lessText;
    /**
     * Lines shown while collapsed; getEndPosition reads the line at index collapsedLineCount - 1,
     * so this must be at least 1.
     */
    int collapsedLineCount = 3;
    int expandedLineCount;

    @Nullable
    OnExpandListener expandListener;
    @Nullable
    OnCollapseListener collapseListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyle, 0);

        String lessTextAttr = a.getString(R.styleable.ExpandableTextView_lessText);
        // Falls back to a string resource when the attribute is missing.
        setLessText(lessTextAttr != null ? lessTextAttr : getContext().getString(R.string.all_less));

        String moreTextAttr = a.getString(R.styleable.ExpandableTextView_moreText);
        setMoreText(moreTextAttr != null ? moreTextAttr : getContext().getString(R.string.all_more));

        a.recycle();

        setClickable(true);
        // LinkMovementMethod routes taps to the clickable spans on the labels.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        originalText = text;
        super.setText(text, type);

        // Posted because the line count is only known after the new text has been laid out;
        // calling getLineCount right away could reflect the previous text.
        post(() -> {
            expandedLineCount = getLineCount();
            if (expandedLineCount > collapsedLineCount) {
                collapse(false);
            }
        });
    }

    public void setLessText(CharSequence lessText) {
        this.lessText = lessText;
    }

    public void setMoreText(CharSequence moreText) {
        this.moreText = moreText;
    }

    public void expand(boolean user) {
        // The label goes on its own line, and both spans cover its last lessText.length()
        // characters; for example, a 4-character "Less" covers the final 4 characters.
        SpannableStringBuilder spannedText = new SpannableStringBuilder(originalText + "\n" + lessText);
        spannedText.setSpan(new ClickableSpanNoUnderline() {
            @Override
            public void onClick(View view) {
                collapse(true);
            }
        }, spannedText.length() - lessText.length(), spannedText.length(), 0);
        // ALIGN_OPPOSITE places the label at the trailing edge of its line.
        spannedText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE), spannedText.length() - lessText.length(), spannedText.length(), 0);
        super.setText(spannedText, BufferType.SPANNABLE);

        // user is true when the change comes from a label tap and false when setText triggers the
        // collapse.
        if (expandListener != null) expandListener.onExpand(user);
    }

    public void collapse(boolean user) {
        int endPosition = getEndPosition();
        // Trimmed so that trailing whitespace does not leave a gap before the ellipsis.
        CharSequence text = originalText.subSequence(0, endPosition).toString().trim() + ELLIPSIZE + "\n" + moreText;
        SpannableStringBuilder spannableText = new SpannableStringBuilder(text);
        spannableText.setSpan(new ClickableSpanNoUnderline() {
            @Override
            public void onClick(View view) {
                expand(true);
            }
        }, text.length() - moreText.length(), text.length(), 0);
        spannableText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE), spannableText.length() - moreText.length(), spannableText.length(), 0);

        super.setText(spannableText, BufferType.SPANNABLE);

        if (collapseListener != null) collapseListener.onCollapse(user);
    }

    void setCollapsedLineCount(int collapsedLineCount) {
        this.collapsedLineCount = collapsedLineCount;
    }

    public void setOnExpandListener(@Nullable OnExpandListener listener) {
        this.expandListener = listener;
    }

    public void setOnCollapseListener(@Nullable OnCollapseListener collapseListener) {
        this.collapseListener = collapseListener;
    }

    private int getEndPosition() {
        Layout layout = getLayout();
        // Starts at the end of the last collapsed line (line index 2 when collapsedLineCount is
        // 3). It then steps back one character at a time while an offset 2 + moreText.length()
        // past pos would fall on a later line. This leaves room for that many characters within
        // the collapsed lines, and it needs a laid-out text.
        int pos = layout.getLineEnd(collapsedLineCount - 1);
        while (layout.getLineForOffset(pos + 2 + moreText.length()) > collapsedLineCount - 1) {
            pos--;
        }
        return pos;
    }

    public interface OnExpandListener {
        void onExpand(boolean user);
    }

    public interface OnCollapseListener {
        void onCollapse(boolean user);
    }
}

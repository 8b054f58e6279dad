package com.zenvilor.assessment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One page of an assessment's question pager. The pager adapter hands each page the listener
 * that hears of its answers and of moves between questions.
 */
public abstract class QuestionPage extends FrameLayout {

    @Nullable
    protected QuestionPagerAdapter.OnQuestionListener onQuestionListener;

    public QuestionPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnQuestionListener(@Nullable QuestionPagerAdapter.OnQuestionListener listener) {
        onQuestionListener = listener;
    }
}

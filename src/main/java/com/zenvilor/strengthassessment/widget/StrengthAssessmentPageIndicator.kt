package com.zenvilor.strengthassessment.widget

import android.content.Context
import android.util.AttributeSet
import com.zenvilor.happinessassessment.widget.HappinessAssessmentPageIndicator

/** One dot per strengths question, those up to the current one filled. */
class StrengthAssessmentPageIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HappinessAssessmentPageIndicator(context, attrs, defStyleAttr)

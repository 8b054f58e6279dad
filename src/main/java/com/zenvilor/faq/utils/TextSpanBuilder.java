/*
 * Builds one styled Spanny by chaining appends of plain, bold, and bold orange text, plus a
 * shrunken line break. Each method returns this, and null text is skipped without error. build()
 * hands out the same Spanny rather than a copy, so calls made after it keep changing the returned
 * text.
 */
package com.zenvilor.faq.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.binaryfork.spanny.Spanny;
import com.zenvilor.happifyinc.R;

public class TextSpanBuilder {

    private Spanny spanny;
    /**
     * Relative size for the newline span: 0.4 draws the break at 40% of the surrounding text size,
     * which narrows the gap between lines.
     */
    private float newlineSize = 0.4f;
    private int orangeColor;

    public TextSpanBuilder(Context context) {
        spanny = new Spanny();
        orangeColor = ContextCompat.getColor(context, R.color.orange);
    }

    public Spanny build(){
        return spanny;
    }

    public TextSpanBuilder body(String text){
        if(text!=null){
            spanny.append(text);
        }
        return this;
    }

    public TextSpanBuilder bodyBold(String text){
        if(text!=null){
            spanny.append(text, new StyleSpan(Typeface.BOLD));
        }
        return this;
    }

    public TextSpanBuilder bodyOrangeBold(String text){
        if(text!=null){
            spanny.append(text, new ForegroundColorSpan(orangeColor), new StyleSpan(Typeface.BOLD));
        }
        return this;
    }

    public TextSpanBuilder newLine(){
        spanny.append(" \n", new RelativeSizeSpan(newlineSize));
        return this;
    }

}

/*
 * Supplies a one-element InputFilter array for a text field's filters, which rejects any insertion
 * that holds a character outside letters, digits and a fixed set of punctuation. Each read of the
 * getter builds a new array and a new filter.
 */
package com.zenvilor.posts.activities.compass.widget

import android.text.InputFilter
import android.text.Spanned

object InputUtil {
    val alphanumFilter: Array<InputFilter?>
        get() = arrayOf(InputFilter { source: CharSequence, start: Int, end: Int, _: Spanned?, _: Int, _: Int ->
            for (i in start until end) {
                // Checks only the inserted range from start to end; Character.isLetterOrDigit
                // accepts Unicode letters and digits too, and space is not in the allowed symbols.
                if (!Character.isLetterOrDigit(source[i])
                        && Character.toString(source[i]) != "_"
                        && Character.toString(source[i]) != "-"
                        && Character.toString(source[i]) != ","
                        && Character.toString(source[i]) != "."
                        && Character.toString(source[i]) != "+"
                        && Character.toString(source[i]) != "="
                        && Character.toString(source[i]) != "%"
                        && Character.toString(source[i]) != "!"
                        && Character.toString(source[i]) != "@"
                        && Character.toString(source[i]) != "$"
                        && Character.toString(source[i]) != "&"
                        && Character.toString(source[i]) != "("
                        && Character.toString(source[i]) != ")"
                        && Character.toString(source[i]) != "'"
                        && Character.toString(source[i]) != ":"
                        && Character.toString(source[i]) != "\""
                        && Character.toString(source[i]) != ";"
                        && Character.toString(source[i]) != "?"
                ) {
                    // Returning an empty string discards the whole insertion, not just the bad
                    // character: pasting "ab c" inserts nothing.
                    return@InputFilter ""
                }
            }
            // Null tells the framework to keep the source text unchanged.
            null
        })
}

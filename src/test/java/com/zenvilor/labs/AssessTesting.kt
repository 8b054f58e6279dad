package com.zenvilor.labs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zenvilor.testing.AppHost
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Lets the main looper's delayed work (a screen's short pauses) run, then settles. */
fun AppHost.after(millis: Long): AppHost {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    return settle()
}

/** Taps answer [index] of the question the pager shows (each answer a row of its RecyclerView). */
fun AppHost.answer(pagerId: Int, index: Int): AppHost {
    after(50)
    val pager = view(pagerId) as ViewPager
    val page = pager.findViewWithTag<View>(pager.currentItem)
    val answers = find(page, RecyclerView::class.java)!!
    answers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    answers.layout(0, 0, 1080, 4000)
    answers.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    return after(300)
}

/** Taps the view that shows [text] (an answer's radio button, check box, chat button or list row). */
fun AppHost.choose(text: String): AppHost = tap(text)

private fun <T : View> find(view: View, type: Class<T>): T? {
    if (type.isInstance(view)) return type.cast(view)
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            find(view.getChildAt(i), type)?.let { return it }
        }
    }
    return null
}

/*
 * Composite view that inflates the bar layout into itself and turns the bound inner graph into its
 * bar style.
 */
package com.zenvilor.happinessassessment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvilor.happifyinc.R

class TemperatureGraphBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.temperature_graph_bar)
    lateinit var graph: TemperatureGraph

    init {
        LayoutInflater.from(context).inflate(
            R.layout.temperature_graph_bar,
            this
        )
        // Binding must follow inflation and precede makeBar, because the lateinit graph field is
        // only set here.
        ButterKnife.bind(this)
        graph.makeBar()
    }

}

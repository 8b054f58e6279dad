/*
 * A four-option smiley picker: a RecyclerView whose SmileAdapter holds the fixed list of smiles
 * and the current selection. Tapping a row sets the state property. That pushes the id into the
 * adapter, notifies the listener for ids 1 to 4 and clears any error display.
 * checkingForSelectedState validates the choice; when nothing is chosen it shows the error and
 * moves accessibility focus to it.
 */
package com.zenvilor.posts.activities.reporter.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.PosterViewSmilesBinding
import com.zenvilor.recyclerview.OnItemClickListener
import com.zenvilor.util.A11YUtil

class SmilesPosterView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
  private val binding = PosterViewSmilesBinding.inflate(LayoutInflater.from(context), this, true)
  private val adapter: SmileAdapter = SmileAdapter()

  lateinit var errorView: TextView
  lateinit var smileList: RecyclerView
  lateinit var smilesContainer: ViewGroup

  private var onChangeStateListener: OnChangeStateListener? = null

  init {
    errorView = binding.posterSmilesError
    smileList = binding.posterSmilesList
    smilesContainer = binding.posterSmilesContainer

    smileList.adapter = adapter
    // The list is set once here. Ids 1 to 4 are the only values the state setter passes on to the
    // listener.
    adapter.submitList(
      listOf(
        SmileItem(1, R.string.poster_smile_1, R.drawable.icon_smile6_vector),
        SmileItem(2, R.string.poster_smile_2, R.drawable.icon_smile4_vector),
        SmileItem(3, R.string.poster_smile_3, R.drawable.icon_smile3_vector),
        SmileItem(4, R.string.poster_smile_4, R.drawable.icon_smile1_vector)
      )
    )
    adapter.onItemClickListener = object : OnItemClickListener<SmileItem> { override fun onItemClick(position: Int, item: SmileItem) {
      // Tapping the row that is already selected only adds a spoken "deselected" announcement. The
      // id is still assigned below, and the adapter decides what setSelection does with a repeated
      // id.
      if (state.toLong() == item.id) {
        announceForAccessibility(context.getString(R.string.a11y_deselected))
      }
      state = item.id.toInt()
    } }

    val itemAnimator = smileList.itemAnimator as SimpleItemAnimator
    // Turning off change animations stops RecyclerView from cross-fading rows whose selection
    // changed.
    itemAnimator.supportsChangeAnimations = false
  }

  fun interface OnChangeStateListener {
    fun onChange(state: Int)
  }

  var state: Int
    /**
     * Id of the selected smile (1 to 4); below 1 when none is selected.
     */
    get() = adapter.selectedId
    set(value) {
      adapter.setSelection(value.toLong())

      // Values outside 1 to 4 still reach the adapter and still clear the error below, but the
      // listener is not called.
      if (value in 1..4) {
        onChangeStateListener?.onChange(value)
      }

      // Every assignment hides the error and undoes the container styling that
      // checkingForSelectedState applies; INVISIBLE keeps the error's space in the layout.
      errorView.visibility = View.INVISIBLE
      smilesContainer.background = null
      smilesContainer.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

  fun checkingForSelectedState(): Boolean {
    // The error styling is applied only when nothing is selected. The error text is copied into
    // contentDescription so a screen reader reads it once focus moves to the container.
    if (adapter.selectedId < 1) {
      errorView.visibility = View.VISIBLE
      smilesContainer.contentDescription = errorView.text
      smilesContainer.setBackgroundResource(R.drawable.person_picker_error)
      smilesContainer.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
      A11YUtil.requestAccessibilityFocus(smilesContainer)
    }
    return adapter.selectedId > 0
  }

  fun setOnChangeStateListener(onChangeStateListener: OnChangeStateListener?) {
    this.onChangeStateListener = onChangeStateListener
  }
}

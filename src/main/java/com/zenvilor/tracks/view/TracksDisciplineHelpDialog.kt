/*
 * Shows a dialog without a title that lists disciplines above a button that dismisses it. The
 * adapter is created with the dialog, so setItems can be called before the view exists. The list
 * appears once onViewCreated attaches that adapter.
 */
package com.zenvilor.tracks.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.R

import com.zenvilor.core.CoreDialogFragment
import com.zenvilor.happifyinc.databinding.TracksDetailDisciplineDialogBinding
import com.zenvilor.tracks.model.Discipline
import com.zenvilor.tracks.widget.DisciplineAdapter
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.lifecycleLazy

class TracksDisciplineHelpDialog : CoreDialogFragment() {
    private val adapter = DisciplineAdapter()
    /**
     * Inflated on first access, which happens in onCreateView when it returns the root.
     */
    private val binding by lifecycleLazy {
        TracksDetailDisciplineDialogBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.ThemeOverlay_AppCompat_Dialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tracksDetailDisciplineDialogList.adapter = adapter
        binding.tracksDetailDisciplineDialogButton.setOnClickListener {
            dismiss()
        }
        A11YUtil.markAsHeading(binding.tracksDetailDisciplineDialogTitle)
    }

    /**
     * Items given here before the view exists are shown once onViewCreated attaches the adapter to
     * the list.
     */
    fun setItems(items: List<Discipline>) {
        adapter.submitList(items)
    }

}

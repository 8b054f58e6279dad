package com.zenvilor.triage.view

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Triage after sign-up: the user picks the kind of care that suits the evaluation of their
 * answers (self-guided tracks, a specialist online, or one nearby).
 */
@AndroidEntryPoint
class TriageActivity : Hilt_TriageActivity(), ToolbarProvider, ProgressIndicatorProvider {

    override lateinit var toolbar: Toolbar
    override lateinit var progressIndicator: ProgressIndicator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.triage_activity)
        toolbar = findViewById(R.id.toolbar)
        progressIndicator = findViewById(R.id.triage_progress_indicator)
        // A re-created activity gets its fragments back from the FragmentManager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.triage_fragment_container, TriageSelectFragment())
                .commit()
        }
    }
}

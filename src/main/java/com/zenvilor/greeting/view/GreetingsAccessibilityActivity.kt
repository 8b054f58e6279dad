/*
 * Hosts GreetingAccessibilityFragment and gives it the toolbar and progress indicator from its own
 * inflated layout through the provider interfaces. Because it implements GreetingsActivityView,
 * the fragment finishes this activity when it leaves.
 */
package com.zenvilor.greeting.view

import android.os.Bundle
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ZenvilorToolbar
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.GreetingsAccessibilityActivityBinding
import com.zenvilor.util.lifecycleLazy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GreetingsAccessibilityActivity : Hilt_GreetingsAccessibilityActivity(), ToolbarProvider, ProgressIndicatorProvider,
    GreetingsActivityView {
    private val binding by lifecycleLazy {
        GreetingsAccessibilityActivityBinding.inflate(layoutInflater)
    }
    override val progressIndicator: ProgressIndicator by lifecycleLazy {
        binding.greetingProgressIndicator
    }
    override val toolbar: ZenvilorToolbar by lifecycleLazy {
        binding.greetingHeader.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.greeting_fragment_container, GreetingAccessibilityFragment()).commit()
        }
    }
}

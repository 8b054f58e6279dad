package com.zenvilor.greeting.view

import android.os.Bundle
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.common.widget.ZenvilorToolbar
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.GreetingsAccessibilityActivityBinding
import com.zenvilor.util.lifecycleLazy
import dagger.hilt.android.AndroidEntryPoint

/**
 * The greeting a new member sees after tapping Join: it leads to the onboarding assessment and
 * then to sign-up. The accessibility settings open above the greeting, in the same container.
 */
@AndroidEntryPoint
class GreetingActivity : Hilt_GreetingActivity(), ToolbarProvider, ProgressIndicatorProvider {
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
        // A re-created activity gets its fragments back from the FragmentManager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.greeting_fragment_container, GreetingStartFragment())
                .commit()
        }
    }
}

/*
 * Hosts the profile screen: a toolbar tied to the navigation drawer, a progress indicator, and a
 * fragment container. The container is filled once the presenter reports the loaded user. The
 * optional user id in the launching intent decides which fragment appears. No id, or the loaded
 * user's own id, gives the personal fragment, and any other id gives the fragment for another
 * user.
 */
package com.zenvilor.profile.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import butterknife.BindView
import com.zenvilor.common.DrawerProvider
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.drawer.NavigationDrawer
import com.zenvilor.happifyinc.R
import com.zenvilor.profile.presenter.ProfilePresenter
import com.zenvilor.user.model.User
import com.zenvilor.util.IntentUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity<ProfileView, ProfilePresenter>(), ProfileView, ToolbarProvider, ProgressIndicatorProvider, DrawerProvider {

    companion object {
        @JvmField
        val REQUEST_CODE = IntentUtil.generateRequestCode()
        const val EXTRA_USER_ID = "extra_user_id"

        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, userId: Int? = null): Intent {
            return Intent(context, ProfileActivity::class.java).apply {
                // A missing id is stored as 0, which onUserLoaded treats as a request for the
                // current user's own profile.
                putExtra(EXTRA_USER_ID, userId ?: 0)
            }
        }
    }

    @BindView(R.id.profile_progress_indicator)
    override lateinit var progressIndicator: ProgressIndicator

    @BindView(R.id.toolbar)
    override lateinit var toolbar: Toolbar

    @Inject
    override lateinit var drawer: NavigationDrawer

    override fun getLayoutRes(): Int = R.layout.profile_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
        drawer.attach(this, toolbar)
        drawer.setSelection(70)
        drawer.setOnDrawerNavigationListener {
            // Drawer navigation acts as back: it pops one fragment while the back stack has
            // entries and finishes the activity only when the stack is empty.
            if (supportFragmentManager.backStackEntryCount == 0) {
                finish()
            } else {
                supportFragmentManager.popBackStack()
            }
        }
    }

    override fun onUserLoaded(user: User) {
        // For example, newIntent(context) stores 0 and builds the personal fragment with false,
        // and newIntent(context, user.id()) builds it with true. An id such as 42 that belongs to
        // someone else gets the other-user fragment. The 0 branch is checked first, so it wins
        // even if user.id() were 0.
        val fragment: Fragment = when (intent.getIntExtra(EXTRA_USER_ID, 0)) {
            0 -> ProfilePersonalFragmentBuilder(false).build()
            user.id() -> ProfilePersonalFragmentBuilder(true).build()
            else -> ProfileOtherFragmentBuilder(intent.getIntExtra(EXTRA_USER_ID, 0)).build()
        }

        // replace removes any fragment already in the container, so a repeated onUserLoaded still
        // leaves one profile fragment. The transaction is not added to the back stack, so back
        // navigation does not undo it.
        supportFragmentManager.beginTransaction().replace(R.id.profile_fragment_container, fragment).commit()
    }

    override fun onProgress() {}

    override fun onError(error: Throwable) {}
}

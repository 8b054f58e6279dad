package com.zenvilor.theming

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.annotation.StyleRes

import com.zenvilor.common.SimpleActivityLifecycleCallbacks
import com.zenvilor.util.A11YUtil

/**
 * Chooses each app activity's theme at creation, based on the app and system high-contrast
 * settings.
 */
object ThemeManager {

    /**
     * Assigned by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var config: Config

    /**
     * Must run before the first activity is created, since only activities created afterwards get
     * a theme.
     */
    @JvmStatic
    fun init(application: Application, config: Config) {
        this.config = config
        application.registerActivityLifecycleCallbacks(object : SimpleActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                super.onActivityCreated(activity, savedInstanceState)

                if (!isApplicationActivity(activity)) {
                    // ignore activities that are not part of the application.
                    return
                }

                // Either the app's own high-contrast option or the system high-contrast text
                // setting selects the accessibility theme.
                if (A11YUtil.isAppHighContrastModeEnabled(activity) || A11YUtil.isSystemHighContrastTextEnabled(
                        activity
                    )
                ) {
                    // Applies only to views inflated after this point, so an activity should call
                    // super.onCreate before setContentView.
                    activity.setTheme(config.accessibilityThemeRes)
                } else {
                    activity.setTheme(config.defaultThemeRes)
                }
            }
        })
    }

    // root package of the application's activities, without the ".happifyinc" suffix
    private val rootPackageName = "com.zenvilor.happifyinc".removeSuffix(".happifyinc")

    private fun isApplicationActivity(activity: Activity): Boolean {
        // For example, rootPackageName is "com.zenvilor", so classes under it match. Anonymous or
        // local classes have a null qualifiedName and are treated as outside the app.
        return activity::class.qualifiedName?.startsWith(rootPackageName) == true
    }

    data class Config(@StyleRes val defaultThemeRes: Int, @StyleRes val accessibilityThemeRes: Int)
}

/*
 * Accessibility helpers for Android views and for reading device and app accessibility settings.
 * View helpers either post work to the view's message queue or install an
 * AccessibilityDelegateCompat that edits the node info after the default fill. One shared
 * focusRunnable drives a delayed, retrying accessibility-focus loop, and requestAccessibilityFocus
 * decides whether a new request replaces the pending one. The setting queries read the "zenvilor"
 * preferences file, the system font scale, or the AccessibilityManager's installed and enabled
 * service lists.
 */
package com.zenvilor.util

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.zenvilor.logging.LogUtil
import kotlin.math.min

object A11YUtil {
    /**
     * Service ids use the component form package/.ClassName and must equal
     * AccessibilityServiceInfo.id exactly to match.
     */
    private const val VOICE_ASSISTANT_SERVICE_NAME =
        "com.samsung.android.app.talkback/.TalkBackService"
    private const val TALKBACK_SERVICE_NAME = "com.google.android.marvin.talkback/.TalkBackService"

    /**
     * Each run sends TYPE_VIEW_FOCUSED and re-posts itself until the view reports accessibility
     * focus or counter reaches 0. With counter starting at 5, that is at most 5 sends and 6 runs,
     * about 6 × 512 ms after the first post.
     */
    private class FocusRunnable(var view: View?) : Runnable {
        private var counter = 5
        /**
         * Clearing the shared focusRunnable lets the next requestAccessibilityFocus start a fresh
         * loop instead of returning early.
         */
        fun cancel() {
            view?.let { view -> view.removeCallbacks(this) }
            view = null
            focusRunnable = null
        }

        override fun run() {
            if (view == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return
            }
            // Retry until the view holds accessibility focus or the attempts run out
            val requestFocus = !view!!.isAccessibilityFocused && counter != 0
            if (requestFocus) {
                counter--
                view!!.postDelayed(this, POST_DELAY_MS.toLong())
                view!!.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                view!!.requestRectangleOnScreen(Rect(0, 0, view!!.width, view!!.height))
            } else {
                cancel()
            }
        }

    }

    /**
     * Holds the only pending focus loop, which is shared by every caller of
     * requestAccessibilityFocus.
     */
    private var focusRunnable: FocusRunnable? = null
    /**
     * Used both for the first delay and for the gap between retries.
     */
    private const val POST_DELAY_MS = 512

    @JvmStatic
    fun adjustTouchArea(view: View) {
        // Posting defers the work until after layout, so getHitRect reports the real bounds.
        view.post {
            val delegateArea = Rect()
            view.getHitRect(delegateArea)
            val context = view.context
            val minTouchPx = ConvertUtil.convertDpToPx(context, 48f)
            // A negative inset grows the rect. For a 30×20 px hit rect and 48 px minimum, the
            // insets are -18 and -28, inset(-9, -14) yields 48×48, and a side already over 48 is
            // clamped to 0 and left unchanged.
            var horizontalInset = delegateArea.width() - minTouchPx
            var verticalInset = delegateArea.height() - minTouchPx
            horizontalInset = min(horizontalInset, 0)
            verticalInset = min(verticalInset, 0)
            delegateArea.inset(horizontalInset / 2, verticalInset / 2)
            val parent = view.parent as ViewGroup
            // A parent holds a single TouchDelegate, so the last call made for any child of this
            // parent is the one that applies.
            parent.touchDelegate = TouchDelegate(delegateArea, view)
        }
    }

    @JvmStatic
    fun markAsButton(view: View) {
        // Setting a delegate replaces any delegate set earlier on the view. Calling markAsButton
        // and then another delegate helper on the same view keeps only the last change.
        ViewCompat.setAccessibilityDelegate(
            view,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat,
                ) {
                    // The super call fills the default node info first, so only the class name is
                    // overridden.
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.className = "android.widget.Button"
                }
            },
        )
    }

    @JvmStatic
    fun markAsHeading(view: View) {
        ViewCompat.setAccessibilityHeading(view, true)
    }

    @JvmStatic
    fun markViewAsVisible(view: View) {
        ViewCompat.setAccessibilityDelegate(
            view,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat,
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.isVisibleToUser = true
                }
            },
        )
    }

    @JvmStatic
    fun setMaxTextLength(view: View) {
        ViewCompat.setAccessibilityDelegate(
            view,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat,
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // The node reports Int.MAX_VALUE as its maximum text length.
                    info.maxTextLength = Int.MAX_VALUE
                }
            },
        )
    }

    @JvmStatic
    fun setAccessibilityRole(view: View, role: CharSequence) {
        ViewCompat.setAccessibilityDelegate(
            view,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat,
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.roleDescription = role
                }
            },
        )
    }

    @JvmStatic
    @JvmOverloads
    fun requestAccessibilityFocus(view: View?, isForce: Boolean = true) {
        if (focusRunnable != null) {
            // A pending loop keeps running if it already targets this view or the caller does not
            // force. Otherwise it is cancelled and replaced.
            if (view == focusRunnable?.view || !isForce) {
                return
            }
            focusRunnable?.cancel()
        }
        // A forced call with null only cancels the pending loop and starts nothing.
        if (view == null) {
            return
        }
        val runnable = FocusRunnable(view)
        focusRunnable = runnable
        view?.postDelayed(runnable, POST_DELAY_MS.toLong())
    }

    @JvmStatic
    fun setSiblingsImportantForAccessibilityMode(
        view: View,
        importantForAccessibility: Int,
    ) {
        val parent = view.parent as ViewGroup
        for (index in 0 until parent.childCount) {
            parent.getChildAt(index)
        }
        for (index in 0 until parent.childCount) {
            val siblingView = parent.getChildAt(index)
            // Siblings already set to IMPORTANT_FOR_ACCESSIBILITY_NO keep that value. Passing
            // NO_HIDE_DESCENDANTS and later AUTO therefore restores only the others.
            val isHiddenFromAccessibility = siblingView.importantForAccessibility == View.IMPORTANT_FOR_ACCESSIBILITY_NO
            if (siblingView != view && !isHiddenFromAccessibility) {
                siblingView.importantForAccessibility = importantForAccessibility
            }
        }
    }

    @JvmStatic
    fun isFontScalingEnabled(context: Context): Boolean {
        // Only scales above 1.0 count, so the default scale and smaller scales return false.
        return context.resources.configuration.fontScale > 1.0f
    }

    @JvmStatic
    fun getFontScale(context: Context): Float {
        return context.resources.configuration.fontScale
    }

    @JvmStatic
    fun isAppHighContrastModeEnabled(context: Context): Boolean {
        // Returns false when the key has never been written.
        return context.getSharedPreferences(
            "zenvilor",
            Context.MODE_PRIVATE,
        ).getBoolean("high_contrast_mode", false)
    }

    @JvmStatic
    fun isSystemHighContrastTextEnabled(context: Context): Boolean {
        // The method is hidden, so it is looked up by reflection
        val accessManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        val classOfAccessManager = accessManager.javaClass
        try {
            // getMethod finds only public methods. If the method is absent, the thrown
            // ReflectiveOperationException is logged and the result falls through to false.
            val isHighTextContrastEnabled = classOfAccessManager.getMethod("isHighTextContrastEnabled")
            val returnValue = isHighTextContrastEnabled.invoke(accessManager)
            // A non-Boolean result also ends in false.
            if (returnValue is Boolean) {
                return returnValue
            }
        } catch (e: ReflectiveOperationException) {
            LogUtil.e("isHighTextContrastEnabled not found in AccessibilityManager")
        }
        return false
    }

    @JvmStatic
    fun isTouchExplorationEnabled(context: Context): Boolean {
        val accessManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        return accessManager.isTouchExplorationEnabled
    }

    @JvmStatic
    fun isAccessibilityModeEnabled(context: Context): Boolean {
        return context.getSharedPreferences(
            "zenvilor",
            Context.MODE_PRIVATE,
        ).getBoolean("accessibility_mode", false)
    }

    @JvmStatic
    fun isAnimationsModeEnabled(context: Context): Boolean {
        // Returns true when the stored flag is set or touch exploration is on, even if the flag is
        // false.
        return context.getSharedPreferences(
            "zenvilor",
            Context.MODE_PRIVATE,
        ).getBoolean("animations_mode", false) || isTouchExplorationEnabled(context)
    }

    fun isTalkBackInstalled(context: Context): Boolean {
        return isAccessibilityServiceInstalled(context, TALKBACK_SERVICE_NAME)
    }

    @JvmStatic
    fun isVoiceAssistantEnabled(context: Context): Boolean {
        return isAccessibilityServiceEnabled(context, VOICE_ASSISTANT_SERVICE_NAME)
    }

    fun isAccessibilityServiceEnabled(context: Context, service: String): Boolean {
        // FEEDBACK_ALL_MASK asks for the enabled services of every feedback type, so the match
        // does not depend on how the service gives feedback.
        val feedbackTypeAllMask = AccessibilityServiceInfo.FEEDBACK_ALL_MASK
        val enabledServices = getEnabledServicesFor(context, feedbackTypeAllMask)
        for (enabledService in enabledServices) {
            if (service == enabledService.id) {
                return true
            }
        }
        return false
    }

    /**
     * Checks installed rather than enabled services, so this can be true while the service is
     * switched off.
     */
    fun isAccessibilityServiceInstalled(context: Context, service: String): Boolean {
        val accessManager = context.getSystemService(
            Context.ACCESSIBILITY_SERVICE,
        ) as AccessibilityManager
        val installedServices = accessManager.installedAccessibilityServiceList
        for (installedService in installedServices) {
            if (service == installedService.id) {
                return true
            }
        }
        return false
    }

    private fun getEnabledServicesFor(
        context: Context,
        feedbackType: Int,
    ): List<AccessibilityServiceInfo> {
        val accessManager = context.getSystemService(
            Context.ACCESSIBILITY_SERVICE,
        ) as AccessibilityManager
        return accessManager.getEnabledAccessibilityServiceList(feedbackType)
    }
}

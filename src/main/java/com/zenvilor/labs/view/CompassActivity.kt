/*
 * A chat-style assessment screen. It reads the dialog name, mode, track id and the study and
 * mandatory flags from the launching Intent, asks the presenter to start the dialog, and turns
 * presenter callbacks into items in a reversed RecyclerView. Answers come back from the input view
 * through onAnswerAction, which sends them to the presenter, appends outgoing items and manages
 * the registered ExoPlayers, including pausing them and showing one fullscreen. The isStudyFlow
 * and isMandatory flags decide how back, dismiss and close behave. onUserLoaded must run before
 * any media message or answer arrives, because those paths read the lateinit user.
 */
package com.zenvilor.labs.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.alapshin.genericrecyclerview.DefaultItemProvider
import com.alapshin.genericrecyclerview.ViewHolderDelegateManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.zenvilor.common.entities.SkillId
import com.zenvilor.common.media.widget.ExoPlayerControl
import com.zenvilor.common.media.widget.VideoPlayer
import com.zenvilor.common.widget.ZenvilorToolbar
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.labs.model.DialogData
import com.zenvilor.labs.model.DialogMode
import com.zenvilor.labs.model.DialogStudy
import com.zenvilor.labs.presenter.CompassAssessmentPresenter
import com.zenvilor.logging.LogUtil
import com.zenvilor.posts.activities.compass.adapter.CompassAdapter
import com.zenvilor.posts.activities.compass.adapter.CompassListItem
import com.zenvilor.posts.activities.compass.adapter.audio.AudioDelegate
import com.zenvilor.posts.activities.compass.adapter.empty.EmptyDelegate
import com.zenvilor.posts.activities.compass.adapter.empty.EmptyItem
import com.zenvilor.posts.activities.compass.adapter.incoming.IncomingDelegate
import com.zenvilor.posts.activities.compass.adapter.incoming.IncomingItem
import com.zenvilor.posts.activities.compass.adapter.outcoming.OutcomingDelegate
import com.zenvilor.posts.activities.compass.adapter.photo.PhotoDelegate
import com.zenvilor.posts.activities.compass.adapter.smiley.SmileyDelegate
import com.zenvilor.posts.activities.compass.adapter.smiley.SmileyItem
import com.zenvilor.posts.activities.compass.adapter.summary.SummaryDelegate
import com.zenvilor.posts.activities.compass.adapter.video.MediaItem
import com.zenvilor.posts.activities.compass.adapter.video.VideoDelegate
import com.zenvilor.posts.activities.compass.model.PlayerItem
import com.zenvilor.posts.activities.compass.widget.CompassUtil
import com.zenvilor.posts.activities.compass.widget.animation.AnimationMessageView
import com.zenvilor.posts.activities.compass.widget.animation.CompassScrollListener
import com.zenvilor.posts.activities.compass.widget.input.model.AnswerAction
import com.zenvilor.posts.activities.compass.widget.input.utils.InputTransformer
import com.zenvilor.posts.activities.compass.widget.input.utils.OnAnswerAction
import com.zenvilor.posts.activities.compass.widget.input.view.CompassInputView
import com.zenvilor.posts.utils.VideoPlayerControlPoster
import com.zenvilor.user.model.User
import com.zenvilor.util.DateTimeUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * Acts as its presenter's view and also receives answer and input-size callbacks from
 * CompassInputView, which are wired up in onCreate.
 */
@AndroidEntryPoint
class CompassActivity : Hilt_CompassActivity<CompassAssessmentView, CompassAssessmentPresenter>(),
    CompassAssessmentView,
    OnAnswerAction,
    CompassInputView.OnSizeChanged {

    // ---- CUSTOM VIEWS ----------------------------------------------------------------------------------------------

    @BindView(R.id.toolbar)
    lateinit var toolbar: ZenvilorToolbar

    @BindView(R.id.compass_assessment_root)
    lateinit var rootView: View

    @BindView(R.id.compass_assessment_recycler_view)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.compass_assessment_animation_message_view)
    lateinit var animationView: AnimationMessageView

    @BindView(R.id.compass_assessment_input)
    lateinit var inputView: CompassInputView

    /**
     * Holds the fullscreen video player. Its VISIBLE state is what hideFullscreenVideo checks to
     * tell whether fullscreen mode is active.
     */
    @BindView(R.id.compass_assessment_video_container)
    lateinit var videoContainer: FrameLayout

    // ---- PROPERTIES ------------------------------------------------------------------------------------------------

    private val layoutManager: LinearLayoutManager = LinearLayoutManager(this)

    private val adapter: CompassAdapter = CompassAdapter()
    /**
     * Backing list for the adapter. Index 0 is always a spacer EmptyItem whose height follows the
     * input view, and onInputSizeChanged replaces it in place.
     */
    private val itemProvider: DefaultItemProvider<CompassListItem> = DefaultItemProvider()
    private val delegateManager: ViewHolderDelegateManager<CompassListItem, CompassAdapter.ViewHolder> =
        ViewHolderDelegateManager()
    /**
     * Every player reported through AnswerAction.Player is appended here and none is ever removed.
     * close and startDialogAssessment release all of them.
     */
    private val playersList: MutableList<PlayerItem> = ArrayList()

    private lateinit var user: User
    /**
     * Not reassigned anywhere in this class, so every colour, item and delegate is set up for
     * SkillId.OT.
     */
    private var skillId = SkillId.OT

    private var keyboardVisible: Boolean = false
    /**
     * Baseline height difference between the window and rootView, taken from the first non-zero
     * reading of layoutListener. A larger difference later is treated as the keyboard being open.
     */
    private var layoutSize: Int = 0
    private var isStudyFlow: Boolean = false
    private var isMandatory: Boolean = false

    // ======================================================================
    // LIFECYCLE METHODS
    // ======================================================================

    // ---- ACTIVITY METHODS ------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // rootView and the other bound views are used right after this call, so the base class
        // must have set the layout and bound the views by the time it returns.
        super.onCreate(savedInstanceState)

        // ---- FLAGS -------------------------------------------------------------------------------------------------

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // ---- UI METHODS --------------------------------------------------------------------------------------------

        rootView.setBackgroundColor(CompassUtil.colorBySkillId(this, skillId))
        itemProvider.setAdapter(adapter)

        // ---- RECYCLER ----------------------------------------------------------------------------------------------

        adapter.delegateManager = delegateManager
        adapter.itemProvider = itemProvider
        adapter.skillId = skillId
        recyclerView.adapter = adapter

        // The scroll listener reports a boolean state change, and the input view animates to match
        // it while the list scrolls.
        recyclerView.addOnScrollListener(object : CompassScrollListener() {
            override fun onChangeState(state: Boolean) {
                inputView.animate(state)
            }
        })

        // Reverse layout with stack-from-end draws position 0 at the bottom. That is why the code
        // scrolls to 0 to show the newest area, and why the spacer at index 0 sits just above the
        // input.
        layoutManager.setReverseLayout(true)
        layoutManager.setStackFromEnd(true)
        recyclerView.layoutManager = layoutManager

        delegateManager.addDelegate(EmptyDelegate())
        delegateManager.addDelegate(IncomingDelegate())
        delegateManager.addDelegate(OutcomingDelegate())
        delegateManager.addDelegate(SmileyDelegate())
        delegateManager.addDelegate(VideoDelegate())
        delegateManager.addDelegate(AudioDelegate())
        delegateManager.addDelegate(PhotoDelegate())
        delegateManager.addDelegate(SummaryDelegate())

        // Bottom spacer at index 0. onInputSizeChanged later resizes it to the input's height so
        // that messages are not hidden behind the input.
        itemProvider.addItem(0, EmptyItem())

        // The toolbar has no measured height until it has been laid out, so the top spacer is
        // added in a posted task. It is appended at the end of the list, which the reversed layout
        // draws at the top, under the toolbar.
        toolbar.post {
            itemProvider.addItem(EmptyItem(height = toolbar.measuredHeight))
        }

        // ---- LISTENERS ---------------------------------------------------------------------------------------------

        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // These navigation settings are overwritten right away by setMandatory, which runs a few
        // lines below.
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
        toolbar.setNavigationOnClickListener { dismissAssessment() }
        inputView.setSizeChanged(this)
        inputView.setAnswerAction(this)

        // ---- COMPONENT METHODS -------------------------------------------------------------------------------------

        animationView.skillId = skillId

        // ---- LOGIC -------------------------------------------------------------------------------------------------

        val dialogName = intent.getStringExtra(DIALOG_NAME)
        // An unknown or missing mode string falls back to TRACK_BRANCHING.
        val dialogMode = DialogMode.getValue(intent.getStringExtra(DIALOG_MODE)) ?: DialogMode.TRACK_BRANCHING
        val trackId = intent.getStringExtra(TRACK_ID)
        isStudyFlow = intent.getBooleanExtra(IS_STUDY_FLOW, false)

        setMandatory(intent.getBooleanExtra(IS_MANDATORY, false))

        // The dialog starts only with a name plus either the study flag or a track id. For
        // example, annaFromStudy starts with alternateId null, and annaTrackOnboarding starts with
        // the track id. Any other intent closes the screen as cancelled.
        if (dialogName != null && (isStudyFlow || trackId != null)) {
            presenter.startDialog(dialogName, dialogMode.value, alternateId = trackId)
        } else {
            close(false)
        }
    }

    // ======================================================================
    // CUSTOM METHODS
    // ======================================================================

    // ---- PRIVATE METHODS -------------------------------------------------------------------------------------------

    private fun dismissAssessment() {
        // Only an optional study assessment is dismissed through the presenter. In every other
        // case the screen closes uncompleted, and for a mandatory one close then calls
        // finishAffinity.
        if (isStudyFlow && !isMandatory) {
            presenter.dismissAssessment()
        } else {
            close(false)
        }
    }

    /**
     * Called from both exit paths, close and startDialogAssessment, before the activity finishes.
     */
    private fun removeLayoutListener() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    /**
     * "intro" and "interim" steps need no user input, so they are answered at once with their own
     * type string. Every other type asks the input view for input.
     */
    private fun reactToNonInputType(dialogData: DialogData) {
        when (dialogData.type) {
            "intro", "interim" -> {
                presenter.answer(answer = dialogData.type)
            }
            else -> {
                inputView.needInput(true)
            }
        }
    }

    /**
     * Switches to landscape and fullscreen and records the media id on the adapter. It then
     * replaces the container's contents with a new VideoPlayer that shares the existing ExoPlayer.
     * The player must be a SimpleExoPlayer, or the cast below throws.
     */
    private fun showFullscreenVideo(id: Int, player: ExoPlayer) {
        // ---- LANDSCAPE ---------------------------------------------------------------------------------------------

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)

        // ---- SHOW --------------------------------------------------------------------------------------------------

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        adapter.currentMediaId = id

        videoContainer.visibility = View.VISIBLE
        videoContainer.removeAllViews()

        val video = VideoPlayer(this)
        videoContainer.addView(video)

        val videoControlPoster = VideoPlayerControlPoster(this)
        val mediaPlayerControl = ExoPlayerControl(player)

        videoControlPoster.setMediaPlayerControl(mediaPlayerControl)
        videoControlPoster.showControls()

        // Pressing close on the controls leaves fullscreen first. The resume is posted so that it
        // runs after the container has been hidden and cleared.
        videoControlPoster.setExpandCloseListener(false) {
            hideFullscreenVideo()
            videoContainer.post { adapter.resumeMedia(layoutManager) }
        }

        video.setPlayer(player as SimpleExoPlayer)
        video.setControlView(videoControlPoster)
    }

    private fun hideFullscreenVideo() {
        // The visibility check makes repeated calls harmless. AnswerAction.Media calls this even
        // when no fullscreen video is shown, and without the check it would force portrait and
        // change the window flags each time.
        if (videoContainer.visibility == View.VISIBLE) {
            // ---- PORTRAIT ------------------------------------------------------------------------------------------

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

            // ---- HIDE ----------------------------------------------------------------------------------------------

            window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

            videoContainer.visibility = View.GONE
            videoContainer.removeAllViews()
        }
    }

    // Tracks keyboard visibility from the difference between the window and root view heights
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            // The window's root height minus this screen's root height grows when the soft
            // keyboard shrinks the content. Example: with a baseline of 120, a reading of 900 sets
            // keyboardVisible and scrolls to the bottom, and a later reading of 120 clears it.
            // Readings of 0 are ignored.
            val size: Int = rootView.rootView.height - rootView.height

            if (layoutSize == 0) {
                layoutSize = size
            }

            if (!keyboardVisible && size != 0 && size > layoutSize) {
                recyclerView.scrollToPosition(0)
                keyboardVisible = true
            } else if (keyboardVisible && size != 0 && size <= layoutSize) {
                keyboardVisible = false
            }
        }

    // ======================================================================
    // LIFECYCLE OVERRIDES
    // ======================================================================

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.compass_activity

    // ======================================================================
    // PRESENTER OVERRIDES
    // ======================================================================

    override fun onProgress() {
        // After the configured delay, adds an incoming item with showTyping set and scrolls to the
        // bottom so the indicator can be seen.
        recyclerView.postDelayed(
            {
                adapter.add(IncomingItem(skillId = skillId, showTyping = true))
                recyclerView.scrollToPosition(0)
            }, resources.getInteger(R.integer.compass_duration_progress_before_adding_delay).toLong()
        )
    }

    override fun setTitle(title: String?) {
        // A null or empty title falls back to the default assessment title string.
        toolbar.title = title.takeUnless { it.isNullOrEmpty() } ?: getString(R.string.labs_assessment_title)
        // Disable accessibility focus on the toolbar temporarily
        toolbar.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        toolbar.isFocusable = false
        toolbar.isFocusableInTouchMode = false
        // Re-enable accessibility after 3 seconds
        Handler(mainLooper).postDelayed({
            toolbar.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            toolbar.isFocusable = true
            toolbar.isFocusableInTouchMode = true
        }, 3000)
    }

    /**
     * Any text is added first, then a media item for "video" or "audio" types. A missing media URL
     * throws IllegalStateException, and the user must already be loaded. The completed flag is
     * passed on as lastRecord.
     */
    override fun addIncomingMessageToList(data: DialogData, completed: Boolean) {
        val text = data.text

        if (text != null) {
            adapter.add(IncomingItem(text, skillId))
        }

        when (data.type) {
            "video" -> {
                val url = data.media?.media
                    ?: error("Required value was null.")
                val avatarUrl = user.avatarUrl()
                val cover: String? = data.media!!.cover

                adapter.add(MediaItem(url, avatarUrl, this, 4, cover, lastRecord = completed))
            }

            "audio" -> {
                val url = data.media?.media
                    ?: error("Required value was null.")
                val avatarUrl = user.avatarUrl()

                adapter.add(MediaItem(url, avatarUrl, this, 5, null, lastRecord = completed))
            }
        }

        recyclerView.scrollToPosition(0)
    }

    override fun setInputView(data: DialogData) {
        inputView.setType(InputTransformer.dialogToType(data, skillId))
        reactToNonInputType(data)
    }

    /**
     * Rebuilds the same two spacers that onCreate adds. Here the toolbar height is read directly,
     * since the toolbar has already been laid out by this point.
     */
    override fun clearMessages() {
        itemProvider.removeItems()
        itemProvider.addItem(0, EmptyItem())

        itemProvider.addItem(EmptyItem(height = toolbar.measuredHeight))
        inputView.animate(false)
    }

    /**
     * Releases every player and unhooks the layout listener before handing off to DialogActivity.
     * No result is set here, unlike in close.
     */
    override fun startDialogAssessment(dialogStudy: DialogStudy) {
        removeLayoutListener()

        for (player in playersList) {
            player.exoPlayer.release()
        }

        finish()
        startActivity(DialogActivity.dialogFromStudy(this, dialogStudy.dialogName, dialogStudy.mandatory))
    }

    override fun endDialog(completed: Boolean) {
        // In the study flow, the presenter decides what comes next. Otherwise the screen closes
        // with the given completion state.
        if (isStudyFlow) {
            presenter.nextAssessment(completed)
        } else {
            close(completed)
        }
    }

    /**
     * Mandatory mode hides the back arrow and turns its click into a no-op. The system back button
     * still reaches dismissAssessment, which closes without completion and, being mandatory, calls
     * finishAffinity.
     */
    override fun setMandatory(mandatory: Boolean) {
        isMandatory = mandatory

        if (!isMandatory) {
            toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
            toolbar.setNavigationOnClickListener { dismissAssessment() }
        } else {
            toolbar.setNavigationIcon(null)
            toolbar.setNavigationOnClickListener { }
        }
    }

    override fun onUserLoaded(user: User) {
        this.user = user
    }

    /**
     * Logs the error, then closes as cancelled from the error message's callback.
     */
    override fun onError(error: Throwable) {
        LogUtil.e(error)

        HYMessageHandler().showErrorSomethingWentWrong(this) { close(false) }
    }

    override fun restoreConnection() {
        adapter.restoreConnection(layoutManager)
    }

    /**
     * Releases the players and reports RESULT_OK only when completed. A mandatory assessment that
     * was not completed uses finishAffinity, which also finishes the activities below this one in
     * the task and plays no slide animation.
     */
    override fun close(completed: Boolean) {
        removeLayoutListener()

        for (player in playersList) {
            player.exoPlayer.release()
        }

        setResult(if (completed) Activity.RESULT_OK else Activity.RESULT_CANCELED)

        if (isMandatory && !completed) {
            finishAffinity()
        } else {
            finish()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    /**
     * The base implementation is not called, so back always goes through dismissAssessment.
     */
    override fun onBackPressed() {
        dismissAssessment()
    }

    // ======================================================================
    // INTERFACE OVERRIDES
    // ======================================================================

    override fun onAnswerAction(answer: AnswerAction) {
        // Both values are taken before the new item is added. The view at position 0 is normally
        // the bottom spacer, and it serves as the anchor for the answer animation.
        val behaviorView = layoutManager.findViewByPosition(0)
        val canScrollAfter = recyclerView.canScrollVertically(-1)
                || recyclerView.canScrollVertically(1)

        when (answer) {
            is AnswerAction.Simple -> {
                // While the keyboard is open, the text animation is delayed by 100 ms instead of
                // running the message animation straight away.
                if (!keyboardVisible) {
                    animationView.message(answer.input, answer.view, behaviorView, canScrollAfter)
                } else {
                    animationView.postDelayed(
                        {
                            animationView.text(
                                answer.input,
                                answer.view,
                                behaviorView,
                                canScrollAfter
                            )
                        },
                        100
                    )
                }

                inputView.animate(false)
                presenter.answer(answer.input, answer.id)
                adapter.addOutcomingItem(answer.input, user)
                recyclerView.scrollToPosition(0)
            }
            is AnswerAction.Multi -> {
                inputView.animate(false)
                presenter.answer(answer.inputs, answer.ids)
                adapter.addOutcomingItem(answer.inputs, user)
                animationView.message(answer.inputs, answer.button, behaviorView, canScrollAfter)
                recyclerView.scrollToPosition(0)
            }
            is AnswerAction.Smiley -> {
                inputView.animate(false)
                // The presenter receives the smiley id as a string.
                presenter.answer(answer.smileyId.toString())
                adapter.add(SmileyItem(answer.smileyId, skillId, user))
                animationView.smiley(answer.smileyId, answer.button, behaviorView, canScrollAfter)
                recyclerView.scrollToPosition(0)
            }
            is AnswerAction.Media -> {
                // Only the first completion of a media item resizes it and is reported. Fullscreen
                // is left in every case.
                if (!answer.completed) {
                    adapter.completeMediaItem(answer.id, answer.height)
                    presenter.answer(answer.id.toString())
                }

                hideFullscreenVideo()
            }
            is AnswerAction.Error -> {
                adapter.error(answer.error)
                recyclerView.scrollToPosition(0)
            }
            is AnswerAction.PausePlayers ->
                playersList.filter { it.id != answer.id }.forEach {
                    it.exoPlayer.playWhenReady = false
                }
            is AnswerAction.Player -> playersList.add(PlayerItem(answer.id, answer.exoPlayer))
            is AnswerAction.Video -> showFullscreenVideo(answer.id, answer.exoPlayer)
            is AnswerAction.Close -> onBackPressed()
            is AnswerAction.LostConnection -> {
                // Stores which media was playing so that restoreConnection, which the presenter
                // calls, can resume it through the adapter.
                adapter.currentMediaId = answer.id
                presenter.monitorNetworkConnection()
            }
            is AnswerAction.Time -> {
                // The "none" option keeps its string as it is. Any other value is localized only
                // for display. Example: "18:30" is sent to the presenter unchanged, while the list
                // shows the localized form.
                val time = if (answer.time24hour != getString(R.string.compass_time_none)) {
                    DateTimeUtil.formatLocalizedTime(answer.time24hour)
                } else answer.time24hour
                inputView.animate(false)
                presenter.answer(answer = answer.time24hour)
                adapter.addOutcomingItem(time, user)
                recyclerView.scrollToPosition(0)
            }
            is AnswerAction.End -> endDialog(true)
        }
    }

    /**
     * Replaces the index-0 spacer with one as tall as the input, then scrolls smoothly to it so
     * the latest messages stay above the input.
     */
    override fun onInputSizeChanged(height: Int) {
        itemProvider.setItem(0, EmptyItem(height = height))
        recyclerView.smoothScrollToPosition(0)
    }

    // ======================================================================
    // COMPANION
    // ======================================================================

    companion object {

        /**
         * Intent extra keys read in onCreate. TRACK_ID is stored as a string because onCreate
         * reads it with getStringExtra.
         */
        private const val DIALOG_NAME = "dialog_name"
        private const val DIALOG_MODE = "dialog_mode"
        private const val IS_STUDY_FLOW = "is_study_flow"
        private const val TRACK_ID = "track_id"
        private const val IS_MANDATORY = "is_mandatory"

        @JvmStatic
        fun annaFromStudy(context: Context, dialogName: String, isMandatory: Boolean): Intent {
            return with(Intent(context, CompassActivity::class.java)) {
                putExtra(DIALOG_NAME, dialogName)
                putExtra(IS_MANDATORY, isMandatory)
                putExtra(IS_STUDY_FLOW, true)
                putExtra(DIALOG_MODE, DialogMode.SCHEDULED_ASSESSMENT.value)
            }
        }

        @JvmStatic
        fun annaTrackOnboarding(context: Context, dialogName: String, trackId: Int): Intent {
            return with(Intent(context, CompassActivity::class.java)) {
                putExtra(DIALOG_NAME, dialogName)
                putExtra(TRACK_ID, trackId.toString())
                putExtra(DIALOG_MODE, DialogMode.TRACK_BRANCHING.value)
            }
        }
    }
}

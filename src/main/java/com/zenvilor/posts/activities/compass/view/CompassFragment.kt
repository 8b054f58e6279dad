/*
 * Drives the compass chat screen. onViewCreated sets up a reversed RecyclerView fed by item
 * delegates, then asks the presenter for either the activity or a named dialog. The presenter
 * calls back through CompassView methods that add guide messages, restore past answers and choose
 * the next input. The user's answers arrive in onAnswerAction, which echoes them in the list and
 * forwards them to the presenter; pictures come through camera or gallery results and an upload.
 * Fields such as activityModel, smileyId, selectedTip and imageUrl gather state that onEnd and
 * addSummary later fold into the post, and every exit goes through close.
 */
package com.zenvilor.posts.activities.compass.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.alapshin.genericrecyclerview.DefaultItemProvider
import com.alapshin.genericrecyclerview.ViewHolderDelegateManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.ActivityStatusResponse
import com.zenvilor.common.entities.ActivityTip
import com.zenvilor.common.entities.SkillId
import com.zenvilor.common.media.widget.ExoPlayerControl
import com.zenvilor.common.media.widget.VideoPlayer
import com.zenvilor.congrats.HYCongratsModalSmall
import com.zenvilor.congrats.HYFloater
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.happifyinc.utils.Skill
import com.zenvilor.labs.model.Dialog
import com.zenvilor.labs.model.DialogData
import com.zenvilor.labs.model.DialogMode
import com.zenvilor.labs.view.DialogActivity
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
import com.zenvilor.posts.activities.compass.adapter.photo.PhotoItem
import com.zenvilor.posts.activities.compass.adapter.smiley.SmileyDelegate
import com.zenvilor.posts.activities.compass.adapter.smiley.SmileyItem
import com.zenvilor.posts.activities.compass.adapter.summary.SummaryDelegate
import com.zenvilor.posts.activities.compass.adapter.summary.SummaryItem
import com.zenvilor.posts.activities.compass.adapter.video.MediaItem
import com.zenvilor.posts.activities.compass.adapter.video.VideoDelegate
import com.zenvilor.posts.activities.compass.model.CompassData
import com.zenvilor.posts.activities.compass.model.PlayerItem
import com.zenvilor.posts.activities.compass.presenter.CompassPresenter
import com.zenvilor.posts.activities.compass.widget.CompassUtil
import com.zenvilor.posts.activities.compass.widget.animation.AnimationMessageView
import com.zenvilor.posts.activities.compass.widget.animation.CompassScrollListener
import com.zenvilor.posts.activities.compass.widget.input.model.AnswerAction
import com.zenvilor.posts.activities.compass.widget.input.utils.InputTransformer
import com.zenvilor.posts.activities.compass.widget.input.utils.OnAnswerAction
import com.zenvilor.posts.activities.compass.widget.input.view.CompassInputView
import com.zenvilor.posts.activities.compass.widget.input.view.photo.PhotoType
import com.zenvilor.posts.activities.compass.widget.toolbar.CompassToolbar
import com.zenvilor.posts.activities.compass.widget.toolbar.OnChangeState
import com.zenvilor.posts.utils.VideoPlayerControlPoster
import com.zenvilor.posts.view.WhyItWorksPosterActivity
import com.zenvilor.user.model.ScoreResponse
import com.zenvilor.user.model.User
import com.zenvilor.util.CameraUtil
import com.zenvilor.util.DateTimeUtil
import com.zenvilor.util.IntentUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream

/**
 * A compass activity: a guided chat with the activity's dialog. The guide's messages come from
 * the server step by step; the user answers with the input each step asks for, may add a picture,
 * and the last step saves, completes or drops the activity.
 */
@FragmentWithArgs
@AndroidEntryPoint
class CompassFragment : Hilt_CompassFragment<CompassView, CompassPresenter>(),
    CompassView,
    OnAnswerAction,
    CompassInputView.OnSizeChanged {

    /**
     * Comes from the fragment args. Its skillId string is matched by name against SkillId, and its
     * dialogName decides which startup path runs.
     */
    @Arg
    lateinit var compassData: CompassData

    @BindView(R.id.compass_root)
    lateinit var rootView: View

    @BindView(R.id.compass_toolbar)
    lateinit var toolbar: CompassToolbar

    @BindView(R.id.compass_recycler_view)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.compass_animation_message_view)
    lateinit var animationView: AnimationMessageView

    @BindView(R.id.compass_input)
    lateinit var inputView: CompassInputView

    @BindView(R.id.compass_video_container)
    lateinit var videoContainer: FrameLayout

    @BindView(R.id.compass_floater)
    lateinit var floater: HYFloater

    @BindView(R.id.compass_modal)
    lateinit var modal: HYCongratsModalSmall

    /**
     * With reverseLayout, position 0 is the row drawn at the bottom, so scrollToPosition(0)
     * throughout brings the newest row into view.
     */
    private lateinit var layoutManager: LinearLayoutManager
    private val adapter = CompassAdapter()
    private val itemProvider = DefaultItemProvider<CompassListItem>()
    private val delegateManager = ViewHolderDelegateManager<CompassListItem, CompassAdapter.ViewHolder>()
    /**
     * Filled by AnswerAction.Player. PausePlayers pauses every player but the named one, and close
     * releases each one.
     */
    private val playersList: MutableList<PlayerItem> = ArrayList()

    /**
     * OT is the fallback whenever compassData.skillId names no SkillId constant.
     */
    private var skillId = SkillId.OT
    private var user: User? = null
    private var activityModel: ActivityStatus? = null
    private var selectedTip: ActivityTip? = null
    /**
     * 0 means no smiley has been picked; onEnd then keeps the activity's existing happyFace.
     */
    private var smileyId = 0
    /**
     * Set only by imageFromGallery and read by addSummary, so a summary shows a picture only after
     * an upload or gallery pick has come back.
     */
    private var imageUrl: String? = null
    private var imageDescription: String? = null
    /**
     * The RC_TAKE_PICTURE result reads this uri rather than the result intent, so it must survive
     * until onActivityResult.
     */
    private var cameraUri: Uri? = null

    override fun getLayoutRes(): Int = R.layout.poster_compass_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, a skillId of "XYZ" with no matching constant yields SkillId.OT instead of
        // throwing as valueOf would.
        skillId = SkillId.values().firstOrNull { it.name == compassData.skillId } ?: SkillId.OT

        rootView.setBackgroundColor(CompassUtil.colorBySkillId(requireContext(), skillId))
        toolbar.setSkill(skillId)
        toolbar.setOnBackPressedListener { close(Activity.RESULT_CANCELED) }
        toolbar.onChangeState = object : OnChangeState {
            override fun onChange(state: Boolean) {
                // While the description is open the input steps aside.
                inputView.animate(state)
            }
        }
        toolbar.setWhyItWorksListener { openWhyItWorks() }

        layoutManager = LinearLayoutManager(requireContext())
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        itemProvider.setAdapter(adapter)
        adapter.delegateManager = delegateManager
        adapter.itemProvider = itemProvider
        adapter.skillId = skillId
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : CompassScrollListener() {
            override fun onChangeState(state: Boolean) {
                inputView.animate(state)
            }
        })
        // Registered before any row is added, so every item added later finds its delegate.
        delegateManager.addDelegate(EmptyDelegate())
        delegateManager.addDelegate(IncomingDelegate())
        delegateManager.addDelegate(OutcomingDelegate())
        delegateManager.addDelegate(SmileyDelegate())
        delegateManager.addDelegate(VideoDelegate())
        delegateManager.addDelegate(AudioDelegate())
        delegateManager.addDelegate(PhotoDelegate())
        delegateManager.addDelegate(SummaryDelegate())

        // Spacers: the bottom one (index 0) keeps the newest message above the input, the top one
        // keeps the oldest below the toolbar.
        itemProvider.addItem(0, EmptyItem())
        // Posted so it runs after the toolbar's layout pass, when its height is known; read
        // immediately, the height could still be 0.
        toolbar.post { itemProvider.addItem(EmptyItem(height = toolbar.currentHeight())) }

        inputView.setSizeChanged(this)
        inputView.setAnswerAction(this)
        animationView.skillId = skillId

        val dialogName = compassData.dialogName
        // A non-null dialog name skips getActivityModel's loading and assessment path and starts
        // that dialog directly.
        if (dialogName != null) {
            presenter.getDialogByName(compassData.statusId, dialogName)
        } else {
            presenter.getActivityModel(compassData.statusId)
        }
    }

    override fun onResume() {
        super.onResume()
        inputView.onResume()
    }

    // ---- PRESENTER -------------------------------------------------------------------------------------------------

    override fun onProgress() {
        // The typing row appears after a delay taken from resources. isAdded guards against the
        // fragment having been removed during the wait.
        recyclerView.postDelayed({
            if (isAdded) {
                adapter.add(IncomingItem(skillId = skillId, showTyping = true))
                recyclerView.scrollToPosition(0)
            }
        }, resources.getInteger(R.integer.compass_duration_progress_before_adding_delay).toLong())
    }

    override fun onActivityLoaded(user: User, activityModel: ActivityStatus, scores: ScoreResponse) {
        this.user = user
        this.activityModel = activityModel
        // If skills() is null, the toolbar's skills are left unset.
        scores.skills()?.let { toolbar.setSkills(it) }
        // A tip chosen earlier on this status is restored, so the toolbar and onEnd both start
        // from it.
        val tip = activityModel.selectedTip()
        if (tip != null) {
            selectedTip = tip
            toolbar.setSelectedTip(activityModel, tip)
        }
    }

    override fun activityAvailable(available: Boolean) {
        // The server says the activity can't be done now: the screen closes.
        if (!available) close(Activity.RESULT_CANCELED)
    }

    /**
     * available means a pre-activity assessment runs first. Its result returns under
     * RC_DIALOG_ASSESSMENT, and only RESULT_OK then starts the dialog.
     */
    override fun startPreAssessment(activityModel: ActivityStatus, available: Boolean) {
        this.activityModel = activityModel
        if (available) {
            startActivityForResult(
                DialogActivity.dialog(
                    requireActivity(), activityModel.detail().preActivityAssessment()!!.name,
                    DialogMode.PRE_ACTIVITY_ASSESSMENT
                ), RC_DIALOG_ASSESSMENT
            )
        } else {
            presenter.startDialog(activityModel)
        }
    }

    /**
     * The screen closes with RESULT_OK either way. The post assessment is launched as its own
     * activity just before finishing, and its result is not awaited.
     */
    override fun startPostAssessment(available: Boolean) {
        val activity = activityModel
        if (available && activity != null) {
            startActivity(
                DialogActivity.dialog(
                    requireActivity(), activity.detail().postActivityAssessment()!!.name,
                    DialogMode.POST_ACTIVITY_ASSESSMENT
                )
            )
        }
        close(Activity.RESULT_OK)
    }

    override fun addIncomingMessageToList(data: DialogData, completed: Boolean) {
        val text = data.text
        // Any text is shown as its own guide bubble, ahead of a media or summary row from the same
        // step.
        if (!text.isNullOrEmpty()) {
            adapter.add(IncomingItem(text, skillId))
        }
        when (data.type) {
            DialogData.VIDEO -> {
                val media = data.media ?: error("Required value was null.")
                // 4 and 5 are the MediaItem types for video and audio; audio gets no cover.
                adapter.add(MediaItem(media.media!!, user?.avatarUrl(), this, 4, media.cover, lastRecord = completed))
            }
            DialogData.AUDIO -> {
                val media = data.media ?: error("Required value was null.")
                adapter.add(MediaItem(media.media!!, user?.avatarUrl(), this, 5, null, lastRecord = completed))
            }
            DialogData.SUMMARY, DialogData.POST_PREVIEW -> addSummary()
        }
        recyclerView.scrollToPosition(0)
    }

    override fun restoreOutcomingMessage(dialog: Dialog) {
        // A step with no stored input has no answer to show, so nothing is added.
        val input = dialog.input ?: return
        when (dialog.data.type) {
            DialogData.SMILEYS_SINGLE, DialogData.SMILEYS_SINGLE_OBJ -> {
                // Input that is not a number leaves smileyId at 0, which onEnd reads as no smiley.
                smileyId = input.toIntOrNull() ?: 0
                adapter.add(SmileyItem(smileyId, skillId, user))
            }
            else -> adapter.addOutcomingItem(input, user)
        }
    }

    override fun setInputView(data: DialogData) {
        inputView.setType(InputTransformer.dialogToType(data, skillId))
        // Intro and interim steps send their own type string as the answer, which moves the dialog
        // on with no tap from the user.
        when (data.type) {
            // Steps without an answer of the user's go on by themselves.
            DialogData.INTRO_TYPE, DialogData.INTERIM_TYPE -> presenter.answer(data.type)
            // Media steps go on when played to the end, summaries when tapped.
            DialogData.VIDEO, DialogData.AUDIO, DialogData.SUMMARY, DialogData.POST_PREVIEW -> inputView.needInput(false)
            else -> inputView.needInput(true)
        }
    }

    override fun onActivityCompleted(
        complete: Boolean,
        activityModel: ActivityStatus,
        statusResponse: ActivityStatusResponse?
    ) {
        // Stored on both paths, so the field matches what the server returned.
        this.activityModel = activityModel
        if (!complete) {
            close(Activity.RESULT_OK)
            return
        }
        val skill = Skill.getSkillByID(activityModel.detail().skillId().name)
        modal.setTitle(getString(R.string.poster_activity_quiz_great_job)).setActivityStatus(activityModel)
            .setCashRewardsEarned(statusResponse?.isEarned).setListener {
                if (activityModel.detail().postActivityAssessment() != null) {
                    presenter.startPostAssessment(activityModel)
                } else {
                    close(Activity.RESULT_OK)
                }
            }
        // The order of calls is: the floater runs first, its end callback starts the modal, and
        // the modal's listener then starts the post assessment or closes.
        floater.init(skill, activityModel.detail().points()) { modal.start() }
        floater.start()
    }

    override fun imageFromGallery(id: String, url: String, description: String?, uploaded: Boolean) {
        imageUrl = url
        imageDescription = description
        // The picture's id, not its url, is what the dialog receives, and it is written into
        // activityModel as imageId so onEnd's post carries it. If activityModel is still null, it
        // stays null.
        activityModel = activityModel?.toBuilder()?.imageId(id)?.build()
        adapter.add(PhotoItem(this, url = url, description = description, user = user))
        recyclerView.scrollToPosition(0)
        presenter.answer(id)
    }

    override fun restoreConnection() {
        // The presenter calls this once monitorNetworkConnection sees the network return; the
        // adapter works from the currentMediaId set on LostConnection.
        adapter.restoreConnection(layoutManager)
    }

    override fun onError(error: Throwable) {
        LogUtil.e(error)
        // Any presenter error ends the screen with RESULT_CANCELED through the message's callback.
        HYMessageHandler().showErrorSomethingWentWrong(activity) { close(Activity.RESULT_CANCELED) }
    }

    // ---- ANSWERS ---------------------------------------------------------------------------------------------------

    override fun onAnswerAction(answer: AnswerAction) {
        // Read before a row is added, so this is the bottom view as the user saw it when
        // answering.
        val behaviorView = layoutManager.findViewByPosition(0)
        // True when the list overflows the screen in either direction.
        val canScroll = recyclerView.canScrollVertically(-1) || recyclerView.canScrollVertically(1)
        when (answer) {
            is AnswerAction.Simple -> {
                // An id that matches none of the activity's tips changes nothing (see selectTip).
                if (answer.tip) selectTip(answer.id)
                animationView.message(answer.input, answer.view, behaviorView, canScroll)
                inputView.animate(false)
                presenter.answer(answer.input, answer.id)
                adapter.addOutcomingItem(answer.input, user)
                recyclerView.scrollToPosition(0)
            }
            is AnswerAction.Multi -> {
                inputView.animate(false)
                presenter.answer(answer.inputs, answer.ids)
                adapter.addOutcomingItem(answer.inputs, user)
                animationView.message(answer.inputs, answer.button, behaviorView, canScroll)
                recyclerView.scrollToPosition(0)
            }
            is AnswerAction.Smiley -> {
                smileyId = answer.smileyId
                inputView.animate(false)
                presenter.answer(answer.smileyId.toString())
                adapter.add(SmileyItem(answer.smileyId, skillId, user))
                animationView.smiley(answer.smileyId, answer.button, behaviorView, canScroll)
                recyclerView.scrollToPosition(0)
            }
            is AnswerAction.Time -> {
                // The list shows the localized time, while the presenter receives the raw 24-hour
                // string. The "none" choice is shown as is, since it is not a time.
                val time = if (answer.time24hour != getString(R.string.compass_time_none)) {
                    DateTimeUtil.formatLocalizedTime(answer.time24hour)
                } else answer.time24hour
                inputView.animate(false)
                presenter.answer(answer.time24hour)
                adapter.addOutcomingItem(time, user)
                recyclerView.scrollToPosition(0)
            }
            is AnswerAction.Photo -> onPhotoChoice(answer.type)
            is AnswerAction.Media -> {
                // A record already marked completed, such as one replayed from history, sends no
                // answer again, so each record advances the dialog only once.
                if (!answer.completed) {
                    adapter.completeMediaItem(answer.id, answer.height)
                    presenter.answer(answer.id.toString())
                }
                hideFullscreenVideo()
            }
            is AnswerAction.Post -> presenter.answer(DialogData.POST_PREVIEW)
            is AnswerAction.End -> onEnd(answer)
            is AnswerAction.Error -> {
                adapter.error(answer.error)
                recyclerView.scrollToPosition(0)
            }
            is AnswerAction.PausePlayers ->
                playersList.filter { it.id != answer.id }.forEach { it.exoPlayer.playWhenReady = false }
            is AnswerAction.Player -> playersList.add(PlayerItem(answer.id, answer.exoPlayer))
            is AnswerAction.Video -> showFullscreenVideo(answer.id, answer.exoPlayer)
            is AnswerAction.LostConnection -> {
                // Remembered so restoreConnection can resume this media once the network is back.
                adapter.currentMediaId = answer.id
                presenter.monitorNetworkConnection()
            }
            is AnswerAction.Close -> close(Activity.RESULT_CANCELED)
            is AnswerAction.PhotoLoaded -> recyclerView.scrollToPosition(0)
        }
    }

    override fun onInputSizeChanged(height: Int) {
        // The bottom spacer at index 0 follows the input's height, so the newest message stays
        // just above the input whenever the input grows or shrinks.
        itemProvider.setItem(0, EmptyItem(height = height))
        recyclerView.smoothScrollToPosition(0)
    }

    /**
     * The last step: the conversation is saved or dropped on the server, and the activity is
     * completed (with the answers kept for the post), kept for later, or reset.
     */
    private fun onEnd(end: AnswerAction.End) {
        inputView.animate(false)
        // With no activity loaded there is nothing to save, so the screen simply closes.
        val activity = activityModel ?: return close(Activity.RESULT_CANCELED)
        // Example: smileyId 3 replaces happyFace, while smileyId 0 keeps activity.happyFace(). The
        // stored texts are copied into a new ArrayList.
        val withPost = activity.toBuilder()
            .savedPostData(ArrayList(presenter.getStoredPostTextList()))
            .happyFace(if (smileyId > 0) smileyId else activity.happyFace())
            .selectedTipId(selectedTip?.id() ?: activity.selectedTipId())
            // The saved conversation's post and the completion are sent side by side: both carry
            // the completion, so neither undoes the other whichever arrives last.
            .apply { if (end.complete) doing(true).completed(true) }
            .build()
        activityModel = withPost
        // saveDialog always runs first, with end.save telling it to keep or drop the conversation.
        // Exactly one follow-up comes next, in priority order: complete, then delete (reset), then
        // save (store), otherwise close.
        presenter.saveDialog(end.save, withPost)
        when {
            end.complete -> presenter.completeActivity(withPost)
            end.delete -> presenter.resetActivity(withPost)
            end.save -> presenter.storeActivity(withPost)
            else -> close(Activity.RESULT_CANCELED)
        }
    }

    private fun selectTip(tipId: String?) {
        val activity = activityModel ?: return
        // An activity without tips, or an id no tip has, leaves the current selection unchanged.
        val tip = activity.tips()?.firstOrNull { it.id() == tipId } ?: return
        selectedTip = tip
        toolbar.setSelectedTip(activity, tip)
    }

    private fun addSummary() {
        // Without a loaded activity no summary row is added, even if the step asks for one.
        val activity = activityModel ?: return
        adapter.add(
            SummaryItem(
                this, skillId, activity.detail().name(), activity.detail().displayDescription() ?: "",
                user?.username(), user?.avatarUrl(), imageUrl, imageDescription, smileyId,
                presenter.getStoredPostTextList()
            )
        )
    }

    private fun onPhotoChoice(type: PhotoType) {
        inputView.animate(false)
        when (type) {
            // The returned uri is where the camera writes the full-size picture; onActivityResult
            // reads it back.
            PhotoType.TAKE_PHOTO -> cameraUri = CameraUtil.takeFullSizePicture(this, RC_TAKE_PICTURE)
            PhotoType.GALLERY -> CameraUtil.selectPicture(this, RC_SELECT_PICTURE)
            PhotoType.ZENVILOR_GALLERY -> presenter.chooseRandomPicture()
            // CONTINUE skips the picture and sends its own name as the answer.
            PhotoType.CONTINUE -> presenter.answer(type.name)
        }
    }

    private fun uploadPicture(uri: Uri?) {
        // A null uri, a null stream or data BitmapFactory cannot decode all end as a null bitmap.
        val bitmap = uri?.let {
            requireContext().contentResolver.openInputStream(it)?.use { stream ->
                android.graphics.BitmapFactory.decodeStream(stream)
            }
        }
        if (bitmap == null) {
            // Nothing usable came back: the choice is offered again.
            inputView.needInput(true)
            return
        }
        val bytes = ByteArrayOutputStream()
        // The whole picture is compressed into memory as JPEG bytes before the presenter uploads
        // it.
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, bytes)
        presenter.uploadImage(bytes.toByteArray())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only a finished pre-assessment goes on to the dialog; backing out of it closes the
            // screen.
            RC_DIALOG_ASSESSMENT -> {
                val activity = activityModel
                if (resultCode == Activity.RESULT_OK && activity != null) {
                    presenter.startDialog(activity)
                } else {
                    close(Activity.RESULT_CANCELED)
                }
            }
            // A cancelled or failed pick offers the photo input again.
            RC_SELECT_PICTURE ->
                if (resultCode == Activity.RESULT_OK) uploadPicture(data?.data) else inputView.needInput(true)
            RC_TAKE_PICTURE ->
                if (resultCode == Activity.RESULT_OK) uploadPicture(cameraUri) else inputView.needInput(true)
        }
    }

    private fun openWhyItWorks() {
        val activity = activityModel ?: return
        startActivity(Intent(requireContext(), WhyItWorksPosterActivity::class.java).apply {
            putExtra(WhyItWorksPosterActivity.ACTIVITY_NAME, activity.detail().name())
            putExtra(WhyItWorksPosterActivity.SKILL_ID, activity.detail().skillId().name)
            // The selected tip's text takes precedence over the activity's general one.
            putExtra(WhyItWorksPosterActivity.WHY_IT_WORKS, selectedTip?.htmlHowItWorks() ?: activity.detail().htmlHowItWorks())
        })
    }

    private fun showFullscreenVideo(id: Int, player: ExoPlayer) {
        // Remembered so resumeMedia can find the row again after the fullscreen view closes.
        adapter.currentMediaId = id
        videoContainer.visibility = View.VISIBLE
        videoContainer.removeAllViews()
        val video = VideoPlayer(requireContext())
        videoContainer.addView(video)
        val controls = VideoPlayerControlPoster(requireContext())
        controls.setMediaPlayerControl(ExoPlayerControl(player))
        controls.showControls()
        controls.setExpandCloseListener(false) {
            hideFullscreenVideo()
            // Posted so resuming happens after the container has gone from the layout.
            videoContainer.post { adapter.resumeMedia(layoutManager) }
        }
        // Any player shown here must be a SimpleExoPlayer, or this cast throws.
        video.setPlayer(player as SimpleExoPlayer)
        video.setControlView(controls)
    }

    private fun hideFullscreenVideo() {
        // When nothing is shown this does nothing, which lets Media answers call it
        // unconditionally.
        if (videoContainer.visibility == View.VISIBLE) {
            videoContainer.visibility = View.GONE
            videoContainer.removeAllViews()
        }
    }

    private fun close(resultCode: Int) {
        // Without a host activity nothing happens, and that includes the players.
        val host = activity ?: return
        // Each player is released before the host finishes, and the list is emptied so none is
        // released twice.
        for (player in playersList) {
            player.exoPlayer.release()
        }
        playersList.clear()
        host.setResult(resultCode)
        host.finish()
        host.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }

    companion object {
        private val RC_DIALOG_ASSESSMENT = IntentUtil.generateRequestCode()
        private val RC_SELECT_PICTURE = IntentUtil.generateRequestCode()
        private val RC_TAKE_PICTURE = IntentUtil.generateRequestCode()
        /**
         * Quality on the 0 to 100 JPEG scale that uploadPicture uses.
         */
        private const val JPEG_QUALITY = 90
    }
}

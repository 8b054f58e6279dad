/*
 * Hosts the launch of a single activity status. It reads the status, id, dialog name and skill id
 * from the intent extras and hands them to the presenter, which calls back one of the start
 * methods. Quiz, poll, compass and reporter screens replace the fragment in the container. Game
 * and kindness-chain screens are started as separate launches, and then this activity finishes.
 * Finishing and pausing also stop or pause the bound media service.
 */
package com.zenvilor.posts.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.SkillId
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.common.widget.media.MediaService
import com.zenvilor.controls.HYActivityLauncher
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.logging.LogUtil
import com.zenvilor.posts.activities.compass.model.CompassData
import com.zenvilor.posts.activities.compass.view.CompassFragmentBuilder
import com.zenvilor.posts.activities.poll.view.PollFragmentBuilder
import com.zenvilor.posts.activities.quiz.view.QuizMultiFragmentBuilder
import com.zenvilor.posts.activities.quiz.view.QuizSingleFragmentBuilder
import com.zenvilor.posts.activities.reporter.view.ReporterFragmentBuilder
import com.zenvilor.posts.presenter.PosterLauncherPresenter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PosterLauncherActivity :
    Hilt_PosterLauncherActivity<PosterLauncherView, PosterLauncherPresenter>(), PosterMediaActivity,
    PosterLauncherView {

    override fun getLayoutRes(): Int = R.layout.poster_launcher_activity
    /**
     * Read from the intent and forwarded only to the uplift launch; every other game passes false.
     */
    private var isSingleGameMode = false

    companion object {
        /**
         * Intent key for the serializable ActivityStatus extra, exposed as a plain static field to
         * Java callers.
         */
        @JvmField
        var ACTIVITY_STATUS = "activityStatus"
        private const val ACTIVITY_STATUS_ID = "activityStatusId"

        private const val DIALOG_NAME = "dialogName"

        private const val ACTIVITY_SKILL_ID = "activitySkillId"

        /**
         * Puts both the status and its id in the intent, so the presenter can route directly
         * without a network load.
         */
        @JvmStatic
        fun openByStatus(context: Context, activityStatus: ActivityStatus): Intent {
            return Intent(context, PosterLauncherActivity::class.java).apply {
                putExtra(ACTIVITY_STATUS, activityStatus)
                putExtra(ACTIVITY_STATUS_ID, activityStatus.id())
            }
        }

        /**
         * Carries no status. The non-empty dialog name plus a randomly chosen skill make the
         * presenter take the compass branch.
         */
        @JvmStatic
        fun testCompass(context: Context, statusId: Int, dialog: String): Intent {
            return Intent(context, PosterLauncherActivity::class.java).apply {
                putExtra(ACTIVITY_STATUS_ID, statusId)
                putExtra(DIALOG_NAME, dialog)
                putExtra(ACTIVITY_SKILL_ID, SkillId.random().name)
            }
        }

        /**
         * Passing only the id leaves the status null, so the presenter fetches it before routing.
         */
        @JvmStatic
        fun openById(context: Context, statusId: Int): Intent {
            return Intent(context, PosterLauncherActivity::class.java).apply {
                putExtra(ACTIVITY_STATUS_ID, statusId)
            }
        }
    }

    @BindView(R.id.poster_launcher_progress)
    lateinit var progressIndicator: ProgressIndicator

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    /**
     * Pause and stop act only when this flag is true and a connection is also set.
     */
    override var mediaServiceBind: Boolean = false
    override var mediaServiceConnection: ServiceConnection? = null

    override fun onProgress() {
        toolbar.visibility = View.VISIBLE
        toolbar.title = getString(R.string.poster_loading)
        progressIndicator.start()
    }

    override fun stopProgress() {
        toolbar.visibility = View.GONE
        progressIndicator.stop()
        progressIndicator.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag defaults to false when the intent has no extras.
        if (intent.extras != null) {
            isSingleGameMode = intent.getBooleanExtra("isSingleGameMode", false)
        }
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
        // Hides the toolbar and indicator at start; they are shown only while the presenter
        // fetches by id.
        stopProgress()

        // A missing id defaults to 0. With no status present, the presenter treats that as nothing
        // to open and closes.
        val activityStatusId = intent.getIntExtra(ACTIVITY_STATUS_ID, 0)
        val activitySkillId = intent.getStringExtra(ACTIVITY_SKILL_ID)
        val dialogName = intent.getStringExtra(DIALOG_NAME)

        // The cast is nullable, so intents from openById or testCompass yield null here.
        val status = intent.getSerializableExtra(ACTIVITY_STATUS) as ActivityStatus?
        presenter.startActivityItem(activityStatusId, status, dialogName, activitySkillId)
    }

    override fun startCompass(statusId: Int, skillId: String, dialogName: String?) {
        supportFragmentManager.beginTransaction().replace(
            R.id.poster_launcher_container,
            CompassFragmentBuilder(
                CompassData(
                    statusId,
                    skillId,
                    dialogName
                )
            ).build()
        ).commit()
    }

    override fun startMultiQuiz(statusId: Int) {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.poster_launcher_container,
                QuizMultiFragmentBuilder(statusId)
                    .build()
            ).commit()
    }

    override fun startSingleQuiz(statusId: Int) {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.poster_launcher_container,
                QuizSingleFragmentBuilder(statusId)
                    .build()
            ).commit()
    }

    override fun startPoll(statusId: Int) {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.poster_launcher_container,
                PollFragmentBuilder(statusId).build()
            )
            .commit()
    }

    override fun startBreather(statusId: Int) {
        // The launched screen takes over, so this host finishes right after the launch, which also
        // stops media through finish.
        HYActivityLauncher.launchGames(this, null, statusId, "BREATHER", null, 2, false)
        closeActivity()
    }

    override fun startKindnessChain(statusId: Int) {
        HYActivityLauncher.launchKindnessChain(this, statusId)
        closeActivity()
    }

    override fun startNegativeKnockout(statusId: Int) {
        HYActivityLauncher.launchGames(this, null, statusId, "NEGATIVE_KNOCKOUT", null, 2, false)
        closeActivity()
    }

    override fun startUplift(statusId: Int) {
        // This is the only game launch that forwards the single-game flag.
        HYActivityLauncher.launchGames(this, null, statusId, "UPLIFT", null, 2, isSingleGameMode)
        closeActivity()
    }

    override fun startSavorQuest(statusId: Int) {
        HYActivityLauncher.launchGames(this, null, statusId, "SAVOR_QUEST", null, 2, false)
        closeActivity()
    }

    override fun startSerenityScene(statusId: Int) {
        HYActivityLauncher.launchGames(this, null, statusId, "SERENITY_SCENE", null, 2, false)
        closeActivity()
    }

    override fun startReporter(activityStatus: ActivityStatus) {
        supportFragmentManager.beginTransaction().replace(
            R.id.poster_launcher_container,
            ReporterFragmentBuilder(activityStatus).build()
        ).commit()
    }

    override fun closeActivity() {
        finish()
    }

    /**
     * The dialog cannot be cancelled, so the only way out is OK, which finishes the activity.
     */
    override fun onError(error: Throwable) {
        LogUtil.e(error)
        stopProgress()
        HYMessageHandler.Builder(this)
            .setTitle(getString(R.string.all_common_error_title))
            .setMessage(getString(R.string.all_common_error_message))
            .setPositiveButtonText(R.string.all_ok)
            .setCancelable(false)
            .setPositiveButtonClickListener {
                closeActivity()
            }
            .create()
            .show()
    }

    /**
     * Back first pops the current fragment's child back stack. The activity reports
     * RESULT_CANCELED and leaves only when there is no fragment or nothing left to pop.
     */
    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.poster_launcher_container)
        if (fragment == null || fragment.childFragmentManager.popBackStackImmediate().not()) {
            setResult(Activity.RESULT_CANCELED)
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    /**
     * Every close route, including closeActivity and back, passes through here, so media is
     * stopped before the activity goes away.
     */
    override fun finish() {
        stopMediaService()
        super.finish()
    }

    override fun onPause() {
        pauseMediaService()
        super.onPause()
    }

    /**
     * Uses startForegroundService on Android O and later, and startService on earlier versions.
     */
    private fun startServiceSafely(intent: Intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }

    /**
     * Sends the pause action to the media service without unbinding, so playback can be resumed
     * later.
     */
    override fun pauseMediaService() {
        if (mediaServiceConnection != null && mediaServiceBind) {
            val intent = Intent(this, MediaService::class.java).apply {
                putExtra("play_pause_action", 10)
            }
            startServiceSafely(intent)
        }
    }

    override fun stopMediaService() {
        if (mediaServiceConnection != null && mediaServiceBind) {
            // The flag is cleared before unbinding, so a second stop call skips the send and
            // unbind.
            mediaServiceBind = false
            val intent = Intent(this, MediaService::class.java).apply {
                putExtra("play_pause_action", 0)
            }
            startServiceSafely(intent)
            unbindService(mediaServiceConnection!!)
        }
    }
}

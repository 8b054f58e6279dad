/*
 * Connects the uplift game to the app's subscription screen and its activity tracking. purchase
 * opens the subscription screen for a result. complete merges the stored activity status, the
 * played level, its statistics and the shared UpliftScore values into an updated status, posts it
 * through ActivityModel, and then on the main thread shows a floater followed by a congrats modal.
 * Dismissing the modal finishes the game activity with an OK result.
 */
package com.zenvilor.games.uplift.model

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.ActivityStatusResponse
import com.zenvilor.common.entities.GameState
import com.zenvilor.common.model.ActivityModel
import com.zenvilor.congrats.CongratsData
import com.zenvilor.congrats.HYCongratsModalBig
import com.zenvilor.congrats.HYFloater
import com.zenvilor.games.ActivityStatusStorage
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.Skill
import com.zenvilor.logging.LogUtil
import com.zenvilor.subscription.view.SubscriptionActivity
import com.zenvilor.subscription.view.SubscriptionSource
import com.zenvilor.uplift.UpliftMediator
import com.zenvilor.uplift.model.UpliftConfig
import com.zenvilor.uplift.model.UpliftScore
import com.zenvilor.uplift.model.UpliftStatistics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class UpliftZenvilorMediator @Inject constructor(
    private val mapper: ObjectMapper,
    private val activityModel: ActivityModel,
) : UpliftMediator {

    companion object {
        /**
         * Request code for the subscription launch, so that its result can be told apart when it
         * returns to the activity.
         */
        private const val REQUEST_CODE_PLAN = 0x00FBB0
    }

    override fun purchase(activity: Activity) {
        activity.startActivityForResult(
            SubscriptionActivity.newIntent(
                activity,
                "uplift",
                SubscriptionSource.GAMES
            ),
            REQUEST_CODE_PLAN
        )
    }

    override fun complete(activity: Activity, config: UpliftConfig, statistics: UpliftStatistics) {
        val status = getCurrentActivityStatus(config, statistics)
        // The posted status is paired with the server response because the dialog needs both.
        // Views are added on the main thread, and a failure is only logged, leaving the activity
        // open.
        activityModel.postActivityStatusById(status).map { Pair(status, it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showCongratsDialog(activity, it.first, it.second) }, { LogUtil.e(it) })
    }

    private fun getCurrentActivityStatus(
        config: UpliftConfig,
        statistics: UpliftStatistics
    ): ActivityStatus {
        // Parses the text form of ActivityStatusStorage.status as JSON; a parse error throws out
        // of complete before anything is posted.
        val status = mapper.readValue<ActivityStatus>(
            ActivityStatusStorage.status.toString()
        )
        // Levels are stored zero-based: level 1 becomes key "0" and game index 0.
        val key = (config.level - 1).toString()
        val gameState = status.gameState()
        // The high score of the current level is merged into the scores already stored in the game state
        val scores =
            if (gameState.isNullOrEmpty()) {
                // With a null or empty stored game state, only the current level's high score is
                // kept.
                mapOf(key to UpliftScore.highScore)
            } else {
                (mapper.readValue<GameState>(gameState).scores ?: emptyMap())
                    .plus(mapOf(key to UpliftScore.highScore))
            }
        // The game record holds the zero-based level, the main score, click, miss and average
        // statistics, each split into positive and negative values, and the power-up results.
        val game = GameState.Game(
            config.level - 1,
            UpliftScore.mainScore,
            GameState.Data(
                null,
                statistics.positiveClicks,
                statistics.negativeClicks
            ),
            GameState.Data(
                null,
                statistics.positiveMisses,
                statistics.negativeMisses
            ),
            GameState.Data(
                statistics.averageCommon,
                statistics.averagePositive,
                statistics.averageNegative
            ),
            GameState.PowerUp(
                statistics.chillOut(),
                statistics.bestCaseBeacon(),
                statistics.rockOfResilience(),
                statistics.silverLining(),
                statistics.friendlyFlock()
            )
        )
        // Builds a copy of the stored status marked as doing and completed, with only the game
        // state replaced by the serialized scores and game.
        return status.toBuilder()
            .doing(true)
            .completed(true)
            .gameState(mapper.writeValueAsString(GameState(game, scores)))
            .build()
    }

    private fun showCongratsDialog(
        activity: Activity,
        status: ActivityStatus,
        response: ActivityStatusResponse
    ) {
        // The activity's layout must contain a ViewGroup with this id, since both overlays are
        // added to it.
        val parent = activity.findViewById<ViewGroup>(R.id.uplift_ui)
        val floater = HYFloater(activity)
        val modal = HYCongratsModalBig(activity)
        parent.addView(floater, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The modal is added after the floater, so it is drawn on top of it.
        parent.addView(modal, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The modal is filled and started only inside this callback, so it stays idle until the
        // floater calls it.
        floater.init(Skill.ASPIRE, status.detail().points()) {
            modal
                .setModalData(
                    CongratsData.create(
                        status,
                        response,
                        status.detail().name(),
                        UpliftScore.mainScore,
                        UpliftScore.highScore
                    )
                )
                .setListener {
                    // A null showMandatoryModal is sent as false.
                    val data =
                        Intent().putExtra(
                            "show_mandatory_modal",
                            response.showMandatoryModal == true
                        )
                    activity.setResult(Activity.RESULT_OK, data)
                    activity.finish()
                }
                .start()
        }
        // The floater is started last, after its callback has been wired.
        floater
            .start()
    }
}

/*
 * Lets the user pick an Uplift level and launches the game for it. onCreate runs init, which reads
 * a vocabulary object from ActivityStatusStorage and sends a Load event to the view model. render
 * receives the resulting state: it stores the user, rebuilds the level list, drives the loader and
 * resolves both word lists. A click on a level builds an UpliftConfig and starts
 * UpliftGameActivity for a result. An OK result from that activity closes this one with OK as
 * well.
 */
package com.zenvilor.games.uplift.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenvilor.util.ExpansionManager
import com.zenvilor.games.ActivityStatusStorage
import com.zenvilor.games.uplift.presentation.UpliftSelectLevelMvi
import com.zenvilor.games.uplift.presentation.UpliftSelectLevelMvi.Event
import com.zenvilor.games.uplift.presentation.UpliftSelectLevelMvi.State
import com.zenvilor.games.uplift.presentation.UpliftSelectLevelViewModel
import com.zenvilor.games.uplift.widget.UpliftLevelItem
import com.zenvilor.games.uplift.widget.UpliftSelectLevelAdapter
import com.zenvilor.games.utils.HYGameConsts
import com.zenvilor.happifyinc.HYConsts
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.UpliftSelectLevelActivityBinding
import com.zenvilor.i18n.I18NResources
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvi.core.MviView
import com.zenvilor.mvi.core.bind
import com.zenvilor.recyclerview.SpaceItemDecoration
import com.zenvilor.uplift.UpliftMediator
import com.zenvilor.uplift.di.UpliftEntryPoint
import com.zenvilor.uplift.model.UpliftConfig
import com.zenvilor.uplift.model.UpliftLevel
import com.zenvilor.uplift.view.UpliftGameActivity
import com.zenvilor.user.model.Membership
import com.zenvilor.user.model.User
import com.zenvilor.util.JsonUtil
import com.zenvilor.util.lifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
class UpliftSelectLevelActivity : Hilt_UpliftSelectLevelActivity(), MviView<UpliftSelectLevelMvi.State>, HYConsts {

    // --------------------------------------------------------------------------------------------
    // Members

    private val binding by lifecycleLazy { UpliftSelectLevelActivityBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<UpliftSelectLevelViewModel>()

    /**
     * Set by render from the state; startLevel reads its membership.
     */
    var user: User? = null
    /**
     * Per-level scores keyed by level number minus one as a string, parsed in onCreate; stays null
     * if parsing fails.
     */
    var gameState: JSONObject? = null

    @Inject
    lateinit var mediator: UpliftMediator

    @Inject
    lateinit var expansionManager: ExpansionManager

    /**
     * Resolved display strings set by render; startLevel needs both non-null, so render must have
     * delivered word lists before a level is clicked.
     */
    var positiveWords: List<String>? = null
    var negativeWords: List<String>? = null
    private val adapter = UpliftSelectLevelAdapter()

    // --------------------------------------------------------------------------------------------
    // Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must follow super.onCreate, since Hilt injects the lateinit mediator and
        // expansionManager there and init reads them.
        init()
        bind(this, this, viewModel)

        setContentView(binding.root)
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)

        // Setup App Bar
        with(binding.appbar.toolbar) {
            title = getString(R.string.freeplay_uplift)
            setNavigationIcon(R.drawable.icon_arrow_back_vector)
            setNavigationOnClickListener {
                // Backing out through the toolbar reports a cancelled result to the caller.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }

        adapter.setOnItemClickListener { _, item -> startLevel(item.level) }
        binding.upliftSelectLevelList.adapter = adapter
        binding.upliftSelectLevelList.addItemDecoration(SpaceItemDecoration(1, 1))

        // A missing "game_state" key falls back to "{}", giving an empty object. Malformed JSON
        // leaves gameState null, so every level shows a score of 0.
        try {
            gameState = JSONObject(
                JsonUtil.getJsonString(
                    ActivityStatusStorage.status,
                    "game_state",
                    "{}"
                )
            )
        } catch (e: JSONException) {
            LogUtil.e(e)
        }
    }

    private fun init() {
        // Publishes the injected instances through UpliftEntryPoint's static fields for code that
        // has no injection of its own.
        UpliftEntryPoint.mediator = mediator
        UpliftEntryPoint.expansionManager = expansionManager

        // Without a vocabulary, no Load event is sent at all.
        val vocabulary = getVocabulary() ?: return
        // The isNull check matters because optString turns a JSON null into the text "null" rather
        // than the fallback.
        val negative = if (vocabulary.isNull("negative")) "" else vocabulary.optString("negative", "")
        val positive = if (vocabulary.isNull("positive")) "" else vocabulary.optString("positive", "")

        viewModel.process(Event.Load(negative, positive))
    }

    override fun render(state: State) {
        state.user?.let { user ->
            this.user = user
            setupLevelList(user)
        }

        if (state.progress) binding.upliftSelectLevelLoader.start() else binding.upliftSelectLevelLoader.stop()

        // Keys that I18NResources cannot resolve are dropped rather than kept as nulls.
        negativeWords = state.negativeWords?.mapNotNull { I18NResources.getString(this, it) }
        positiveWords = state.positiveWords?.mapNotNull { I18NResources.getString(this, it) }
    }

    // --------------------------------------------------------------------------------------------
    // Accessors

    private fun getVocabulary(): JSONObject? {
        var tip: JSONObject? = null

        try {
            // "tips" is read first, so if it is missing, the JSONException yields null even when
            // "selected_tip" exists.
            val tips = ActivityStatusStorage.status.getJSONArray("tips")
            val selectedTip = if (ActivityStatusStorage.status.has("selected_tip"))
                ActivityStatusStorage.status.getJSONObject("selected_tip")
            else
                null

            // The selected tip's vocabulary wins; otherwise the first tip's is used. An empty
            // array or a missing "vocabulary" throws, and null is returned.
            tip = selectedTip?.getJSONObject("vocabulary") ?: tips.getJSONObject(0).getJSONObject("vocabulary")
        } catch (e: JSONException) {
            LogUtil.e(e)
        }

        return tip
    }

    // --------------------------------------------------------------------------------------------
    // Game Flow

    private fun setupLevelList(user: User) {
        val items = ArrayList<UpliftLevelItem>()
        // Levels numbered above activeLevel are shown locked. For example, activeLevel 2 unlocks
        // levels 1 and 2, and a missing sequence (0) locks every level numbered above zero.
        val activeLevel = user.levels()?.aspire()?.sequence() ?: 0

        for (level in UpliftLevel.values()) {
            items.add(
                UpliftLevelItem(
                    getString(level.nameRes),
                    level.number,
                    expansionManager.getBitmap("uplift/${level.background}")!!,
                    level.number > activeLevel,
                    gameState?.let { JsonUtil.getJsonInt(it, "${level.number - 1}", 0) } ?: 0
                )
            )
        }
        // Replaces the whole list on every render that carries a user.
        adapter.submitList(items)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the game launched by startLevel uses this request code. Its OK result is forwarded
        // so the caller also sees success.
        if (requestCode == HYGameConsts.LUNCH_UPLIFT_CONGRATS_MODAL_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun startLevel(level: Int) {
        // The score key is one below the level, so level 3 reads key "2"; an absent key gives 0.
        val levelScore = JsonUtil.getJsonInt(gameState, "${level - 1}", 0)
        val casualMode = intent.getBooleanExtra("is_casual_mode", false)
        // Any membership other than GUEST counts as premium, including a null user, because null
        // is not equal to GUEST.
        val isPremium = user?.membership() != Membership.GUEST

        val config = UpliftConfig(
            level, levelScore, casualMode, isPremium, false,
            negativeWords!!, positiveWords!!
        )
        Intent(this, UpliftGameActivity::class.java)
            .putExtra("extra_config", config)
            .also {
                // Records the level and the raw game state in Crashlytics before launching, so a
                // crash inside the game carries this context.
                FirebaseCrashlytics.getInstance().setCustomKey("v.getTag()", level)
                FirebaseCrashlytics.getInstance().setCustomKey("gameState", gameState?.toString() ?: "null")
                startActivityForResult(it, HYGameConsts.LUNCH_UPLIFT_CONGRATS_MODAL_CODE)
            }
    }
}

package com.zenvilor.uplift.view

import android.os.Bundle
import com.zenvilor.controls.HYDataHolder
import com.zenvilor.games.uplift.views.HYUpliftActivity
import com.zenvilor.uplift.model.UpliftConfig
import org.json.JSONArray

/**
 * Plays the level of the UpliftConfig it is started with ("extra_config") on the Uplift game: the
 * level, its best score, the mode and the words go to the game as it reads them, and the game
 * ends with RESULT_OK once the level is completed and posted.
 */
class UpliftGameActivity : HYUpliftActivity() {

    override fun onCreate(pSavedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        val config = intent.getSerializableExtra(EXTRA_CONFIG) as UpliftConfig?
        val holder = HYDataHolder.get_Instance()
        holder.removeData(HYUpliftActivity::class.java)
        if (config != null) {
            holder.ADDData(HYUpliftActivity::class.java, "level", config.level.toString())
            holder.ADDData(HYUpliftActivity::class.java, "highscore", config.levelScore.toString())
            holder.ADDData(HYUpliftActivity::class.java, "is_casual_mode", config.casualMode)
            holder.ADDData(HYUpliftActivity::class.java, "pos-words", JSONArray(config.positiveWords).toString())
            holder.ADDData(HYUpliftActivity::class.java, "neg-words", JSONArray(config.negativeWords).toString())
        }
        super.onCreate(pSavedInstanceState)
    }

    companion object {
        const val EXTRA_CONFIG = "extra_config"
    }
}

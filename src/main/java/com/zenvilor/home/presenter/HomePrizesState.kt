/*
 * Holds one emission of the home prizes stream. The prizes presenter builds error states and
 * three-argument success states, handles the error first, and then shows data whenever user is
 * set.
 */
package com.zenvilor.home.presenter

import com.zenvilor.rewards.model.RewardPage
import com.zenvilor.rewards.model.RewardSession
import com.zenvilor.user.model.User

/**
 * Each factory sets only its own fields and leaves the rest at their defaults, so a built state
 * carries an error, a progress flag or data.
 */
data class HomePrizesState(
    val error: Throwable? = null,
    val progress: Boolean = false,
    val user: User? = null,
    val rewardPage: RewardPage? = null,
    val rewardSession: RewardSession? = null
) {

    companion object {
        fun error(throwable: Throwable): HomePrizesState {
            return HomePrizesState(error = throwable)
        }

        fun progress(): HomePrizesState {
            return HomePrizesState(progress = true)
        }

        fun success(user: User): HomePrizesState {
            return HomePrizesState(user = user)
        }

        /**
         * rewardPage and rewardSession may be null but user may not, so a non-null user is what
         * marks a state as data.
         */
        fun success(
            user: User,
            rewardPage: RewardPage?,
            rewardSession: RewardSession?
        ): HomePrizesState {
            return HomePrizesState(
                user = user,
                rewardPage = rewardPage,
                rewardSession = rewardSession
            )
        }
    }
}

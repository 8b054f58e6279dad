/*
 * Carries one emission of the skills stream. The skills presenter checks error, then progress,
 * then user, so each factory fills only one of those slots.
 */
package com.zenvilor.home.presenter

import com.zenvilor.user.model.ScoreIndex
import com.zenvilor.user.model.Skills
import com.zenvilor.user.model.User

data class HomeSkillsState(
    val user: User? = null,
    val skills: Skills? = null,
    val index: ScoreIndex? = null,
    val error: Throwable? = null,
    val progress: Boolean = false
) {

    companion object {
        fun error(throwable: Throwable): HomeSkillsState {
            return HomeSkillsState(error = throwable)
        }

        fun progress(): HomeSkillsState {
            return HomeSkillsState(progress = true)
        }

        /**
         * skills and index may be null, and a non-null user alone sends the state to
         * onUserSkillsLoaded.
         */
        fun success(user: User, skills: Skills?, index: ScoreIndex?): HomeSkillsState {
            return HomeSkillsState(user = user, skills = skills, index = index)
        }
    }
}

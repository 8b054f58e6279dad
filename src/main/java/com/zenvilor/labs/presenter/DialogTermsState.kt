/*
 * Follows the same pattern as DialogState: every field defaults to null or false, and each factory
 * turns on one flag along with its data. For example, assign(model) sets assign = true and
 * assignedModel = model, while terms and decline stay false.
 */
package com.zenvilor.labs.presenter

import com.zenvilor.labs.model.DialogAssignedModel
import com.zenvilor.labs.model.DialogTerms

/** One result for the study terms screen; each factory sets one kind. */
data class DialogTermsState(
    val error: Throwable? = null,
    val progress: Boolean = false,
    val terms: Boolean = false,
    val dialogTerms: DialogTerms? = null,
    val assign: Boolean = false,
    val assignedModel: DialogAssignedModel? = null,
    val decline: Boolean = false
) {
    companion object {
        fun error(error: Throwable) = DialogTermsState(error = error)
        fun progress() = DialogTermsState(progress = true)
        fun terms(terms: DialogTerms) = DialogTermsState(terms = true, dialogTerms = terms)
        fun assign(model: DialogAssignedModel) = DialogTermsState(assign = true, assignedModel = model)
        /**
         * A decline carries no data; the flag alone reports it.
         */
        fun decline() = DialogTermsState(decline = true)
    }
}

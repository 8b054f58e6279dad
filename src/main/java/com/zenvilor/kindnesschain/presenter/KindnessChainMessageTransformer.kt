/*
 * Only transformTo does work. It reads the templates the model last fetched and pulls the blank
 * names out of the chosen template. It pairs those names with the user's placeholder entries and
 * adds names and image paths looked up by compliment and design index.
 */
package com.zenvilor.kindnesschain.presenter

import android.content.Context
import com.zenvilor.common.transform.Transformer
import com.zenvilor.happifyinc.R
import com.zenvilor.kindnesschain.model.KindnessChainData
import com.zenvilor.kindnesschain.model.KindnessChainMessageEntity
import com.zenvilor.kindnesschain.model.KindnessChainModel
import com.zenvilor.kindnesschain.view.KindnessChainMessage
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Makes the card to post from the send screen's message: the compliment's name and template, the
 * images of the chosen design, and what the user wrote in each blank of the template.
 */
class KindnessChainMessageTransformer @Inject constructor(
    @ApplicationContext private val context: Context,
    private val kindnessChainData: KindnessChainData,
    private val kindnessChainModel: KindnessChainModel
) : Transformer<KindnessChainMessageEntity, KindnessChainMessage> {

    override fun transformFrom(value: KindnessChainMessageEntity): KindnessChainMessage {
        TODO("not implemented")
    }

    override fun transformTo(value: KindnessChainMessage): KindnessChainMessageEntity {
        val compliment = value.complimentType()
        val design = value.designType()
        val templates = kindnessChainModel.templates
        // The compliment index picks the template; if no templates are loaded or the index is past
        // the end, this is null, giving template id 0 and no fields.
        val template = templates?.templates?.getOrNull(compliment)
        // Template fields are sent only when the user neither skipped the message nor wrote their
        // own.
        val useTemplate = !value.noMessage() && !value.useCustomMessage()
        // The blanks' names come from the template text, "(their name)" giving "their name".
        val fieldNames = template?.let { BLANK.findAll(it.text).map { m -> m.groupValues[1] }.toList() }
            ?: emptyList()
        val placeholders = value.complimentPlaceholders() ?: emptyList()
        val fields = if (useTemplate) {
            // Pairs blanks with entries in order, stopping at the shorter list. Blanks ["their
            // name", "quality"] with entries ["Ann"] give {"their name": "Ann"}, and a repeated
            // blank name keeps its last value.
            fieldNames.zip(placeholders.map { it.toString() }).toMap()
        } else {
            emptyMap()
        }
        // The compliment index must lie within the compliment names array, or that lookup throws.
        return KindnessChainMessageEntity.builder()
            .sender(value.sender())
            .recipient(value.recipient())
            .activityStatusId(0)
            .designType(design)
            .complimentName(context.resources.getStringArray(R.array.kindness_chain_compliment_names)[compliment])
            .complimentTemplateId(template?.id ?: 0)
            .freestyleMessage(if (value.useCustomMessage()) value.complimentMessage() else null)
            .text(if (value.noMessage()) "" else value.complimentMessage() ?: "")
            .showOnMap(value.showOnMap())
            .noMessage(value.noMessage())
            .useTemplate(useTemplate)
            .coverImageUrl(kindnessChainData.getCoverImagePath(compliment, design))
            .frontImageUrl(kindnessChainData.getFrontImagePath(compliment, design))
            .messageBackgroundUrl(kindnessChainData.getBackImagePath(compliment, design))
            .templateFields(fields)
            .version(templates?.version ?: "1")
            .build()
    }

    private companion object {
        /**
         * Captures the text between a "(" and the next ")": "(a (b) c)" yields "a (b", and "()"
         * yields an empty name.
         */
        val BLANK = Regex("\\(([^)]*)\\)")
    }
}

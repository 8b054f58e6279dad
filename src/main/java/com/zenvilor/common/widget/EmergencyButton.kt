/*
 * View that stays hidden until setData receives a PartnerSpace with the panic button enabled, and
 * that builds the text of an emergency dialog from that partner's panic button. Each get method
 * needs setData to have been called with a non-null panicButton, or the !! checks throw. The phone
 * number inside the description is a clickable span that passes the trimmed number to
 * openDialAppListener.
 */
package com.zenvilor.common.widget

import android.content.Context
import android.graphics.Typeface
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.webkit.URLUtil
import android.widget.FrameLayout
import com.binaryfork.spanny.Spanny
import com.zenvilor.happifyinc.R
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.util.resolveColorAttribute
import com.squareup.phrase.Phrase

/**
 * Button which is shown when data bound to it via [setData] enables it
 *
 */
class EmergencyButton @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
	
	
	private var partnerSpace: PartnerSpace? = null
	var openDialAppListener: OpenDialAppListener? = null
	
	init {
		FrameLayout.inflate(context, R.layout.emergency_button, this)
		visibility = View.GONE
	}
	
	/**
	 * Initialize this view with relevant data
	 */
	fun setData(partnerSpace: PartnerSpace) {
		this.partnerSpace = partnerSpace
		visibility = if (partnerSpace.isPanicButtonEnabled) {
			View.VISIBLE
		} else {
			View.GONE
		}
		
	}
	
	/**
	 * Generate description for dialog
	 */
	fun getModalDescription(): CharSequence? {
		val panicButton = partnerSpace!!.panicButton!!
		
		var description: CharSequence? = panicButton.description
		
		// With a phone, the number is styled accent-colored, 1.4 times larger and bold, and placed
		// into the emergency_call_phone template. That result then joins the description in the
		// emergency_modal_description_blank1 template.
		if (!panicButton.phone.isNullOrEmpty()) {
			description = Phrase.from(context, R.string.emergency_call_phone)
				.put("number", Spanny()
					.append(panicButton.phone!!.trim(),
						ForegroundColorSpan(context.resolveColorAttribute(R.attr.textColorAccent)),
						RelativeSizeSpan(1.4f),
						StyleSpan(Typeface.BOLD),
						object : ClickableSpan() {
							override fun onClick(widget: View) {
								openDialAppListener?.openDialApp(panicButton.phone!!.trim())
							}
						}))
				.format()
			
			description = Phrase.from(context, R.string.emergency_modal_description_blank1)
				.put("description", panicButton.description)
				.put("phone", description)
				.format()
		}
		
		// The "or" wrapper is added only when both a valid chat link and a phone exist. A chat
		// link alone leaves the plain description.
		if (!getChatLink().isNullOrEmpty() && !panicButton.phone.isNullOrEmpty()) {
			description = Phrase.from(context, R.string.emergency_modal_description_blank2)
				.put("description", description)
				.put("or", context.getString(R.string.emergency_modal_or))
				.format()
		}
		return description
	}
	
	fun getModalHeader(): CharSequence? {
		val panicButton = partnerSpace!!.panicButton!!
		return panicButton.headline
	}
	
	fun getModalButtonText(): String? =
		if (!getChatLink().isNullOrEmpty()) context.getString(R.string.emergency_modal_chat)
		else null
	
	fun getPhoneNumber(): String? {
		val panicButton = partnerSpace!!.panicButton!!
		return panicButton.phone
	}
	
	fun getChatLink(): String? {
		val panicButton = partnerSpace!!.panicButton!!
		// Returns only a link that URLUtil accepts as valid, otherwise null, which also makes
		// getModalButtonText return null.
		return if (URLUtil.isValidUrl(panicButton.chatLink)) partnerSpace!!.panicButton!!.chatLink else null
	}
	
	
	interface OpenDialAppListener {
		fun openDialApp(phone: String)
	}
}

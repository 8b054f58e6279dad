/*
 * Supplies the views for a dropdown of CharSequence items. One prompt view shows either a hint in
 * the theme's hint color or the selected item in its secondary text color, and each item gets its
 * own row view. The text shown also becomes the prompt's content description for accessibility
 * services.
 */
package com.zenvilor.common.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenvilor.happifyinc.R
import com.zenvilor.util.resolveColorAttribute

class DropdownAdapter : RecyclerSpinnerAdapter<CharSequence>() {
	
	override fun getPromptView(parent: ViewGroup): View =
		LayoutInflater.from(parent.context).inflate(R.layout.dropdown_prompt_view, null)
	
	// sets the hint on the prompt view
	override fun bindPromptView(view: View, hint: CharSequence) {
		val prompt = view.findViewById<TextView>(R.id.dropdown_prompt_textview)
		prompt.text = hint
		view.contentDescription = hint
		prompt.setTextColor(view.context.resolveColorAttribute(android.R.attr.textColorHint))
	}
	
	// sets the selected item on the prompt view
	override fun bindPromptView(view: View, position: Int) {
		val prompt = view.findViewById<TextView>(R.id.dropdown_prompt_textview)
		prompt.text = getItem(position)
		view.contentDescription = getItem(position)
		prompt.setTextColor(view.context.resolveColorAttribute(android.R.attr.textColorSecondary))
	}
	
	override fun getDropdownView(parent: ViewGroup, viewType: Int): View {
		val dropdownItem = LayoutInflater.from(parent.context).inflate(R.layout.dropdown_item_view, null)
		// Inflating with a null parent drops the layout's root size attributes, so full width and
		// wrapped height are set here.
		dropdownItem.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		return dropdownItem
	}
	
	override fun bindDropdownView(view: View, position: Int) {
		view.findViewById<TextView>(R.id.dropdown_item_textview).text = getItem(position)
	}
}

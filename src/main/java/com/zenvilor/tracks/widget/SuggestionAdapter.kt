/*
 * Feeds search suggestions to a list widget through a CursorAdapter backed by an in-memory
 * MatrixCursor. setSuggestions stores the query and rebuilds the cursor from a SearchCompletion:
 * one track row and one creator row when present, then one row per history entry, each tagged with
 * a type name. bindView bolds the stored query inside each row's text, and getSuggestionItem turns
 * a row back into a typed item. For that reason, the type strings written in createCursor must
 * match the enum names.
 */
package com.zenvilor.tracks.widget

import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.view.View
import android.view.ViewGroup

import androidx.cursoradapter.widget.CursorAdapter

import com.zenvilor.tracks.model.SearchCompletion

class SuggestionAdapter(context: Context, c: Cursor, flags: Int) : CursorAdapter(context, c, flags) {
    var currentQuery: String? = null

    fun getSuggestionItem(position: Int): SuggestionItem {
        val cursor = super.getItem(position) as Cursor
        val id = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID))
        val text = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TEXT))
        // valueOf throws IllegalArgumentException if the stored type string is not an enum
        // constant name.
        val type = SuggestionType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TYPE)))
        return SuggestionItem(id, text, type)
    }

    fun setSuggestions(query: String?, suggestions: SearchCompletion) {
        currentQuery = query
        // changeCursor closes the previous cursor before swapping in the new one.
        changeCursor(createCursor(suggestions))
    }

    override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View {
        return SuggestionItemView(context)
    }

    override fun bindView(view: View, context: Context, cursor: Cursor) {
        val suggestionItemView = view as SuggestionItemView
        val query = currentQuery
        val text = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TEXT))
        suggestionItemView.setSuggestion(query, text)
    }

    data class SuggestionItem(val id: Int, val text: String, val type: SuggestionType)

    enum class SuggestionType {
        TRACK,
        CREATOR,
        HISTORY
    }

    companion object {
        /**
         * CursorAdapter requires a column named "_id".
         */
        private const val COLUMN_ID = "_id"
        private const val COLUMN_TEXT = "text"
        private const val COLUMN_TYPE = "type"
        private val columnNames = arrayOf(COLUMN_ID, COLUMN_TEXT, COLUMN_TYPE)

        fun create(context: Context): SuggestionAdapter {
            // Starts with an empty cursor that already has the columns, so the adapter is usable
            // before any suggestions arrive.
            return SuggestionAdapter(context, createCursor(null), 0)
        }

        private fun createCursor(suggestions: SearchCompletion?): Cursor {
            val cursor = MatrixCursor(columnNames)
            if (suggestions != null) {
                if (suggestions.track != null) cursor.addRow(arrayOf(suggestions.track.id, suggestions.track.name, "TRACK"))
                if (suggestions.creator != null) cursor.addRow(arrayOf(suggestions.creator.id, suggestions.creator.name, "CREATOR"))
                // History rows use the entry's hashCode as their id, so two identical entries get
                // the same id.
                for (historyEntry in suggestions.history) cursor.addRow(arrayOf(historyEntry.entry.hashCode(), historyEntry.entry, "HISTORY"))
            }
            return cursor
        }
    }
}

/*
 * Whether one item or several can be selected at once.
 */
package com.zenvilor.recyclerview

enum class SelectionMode {
    SINGLE,
    MULTI
}

package com.zenvilor.posts.activities.compass.widget.input.view.photo

/**
 * The photo step's choices; the names are the options' ids.
 */
enum class PhotoType {
    TAKE_PHOTO,
    GALLERY,
    ZENVILOR_GALLERY,
    CONTINUE
}

package com.zenvilor.posts.activities.compass.adapter.photo

import android.net.Uri
import com.zenvilor.posts.activities.compass.adapter.CompassListItem
import com.zenvilor.posts.activities.compass.widget.input.utils.OnAnswerAction
import com.zenvilor.user.model.User

/**
 * A picture the user chose: a local uri (camera or device gallery) or a url (uploaded or from the
 * app's own gallery).
 */
class PhotoItem(
    val answerAction: OnAnswerAction,
    val uri: Uri? = null,
    val url: String? = null,
    val description: String? = null,
    val user: User? = null
) : CompassListItem(6)

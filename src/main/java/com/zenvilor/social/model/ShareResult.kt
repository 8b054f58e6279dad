package com.zenvilor.social.model

/** A share the server recorded: the link to share, the item's image and where it was saved on the device. */
data class ShareResult(
    val shareUrl: String,
    val imageUrl: String,
    val imagePath: String,
    val shareSource: Share.Source
)

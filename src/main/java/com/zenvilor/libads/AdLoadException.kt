package com.zenvilor.libads

import com.google.android.gms.ads.ResponseInfo

/** An ad request the ad server answered with an error (no fill, a bad request ...). */
class AdLoadException(
    message: String?,
    val errorCode: Int,
    val adUnitId: String,
    val responseInfo: ResponseInfo?,
) : Exception(message)

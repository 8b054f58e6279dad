package com.zenvilor.strengthassessment.model

import com.fasterxml.jackson.annotation.JsonProperty
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The character strengths assessment of the API. */
interface StrengthAssessmentApiService {

    @get:GET("api/strengths/image/")
    val imageUrl: Single<Image>

    @get:GET("api/strengths/report/")
    val report: Single<ResponseBody>

    /** The questions in their groups. */
    @get:GET("api/strengths/questions/")
    val questions: Single<List<List<Question>>>

    /** The answers scored into the user's strengths. */
    @POST("api/strengths/answers/")
    fun sendAnswers(@Body answers: Answers): Single<Any>

    data class Image(@JsonProperty("filename") val filename: String)
}

package com.zenvilor.belnovel

import com.belnovel.mobile.BelnovelMobile
import com.belnovel.mobile.Session
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.zenvilor.belnovel.model.BelnovelApiService
import com.zenvilor.belnovel.model.BelnovelModelImpl
import com.zenvilor.belnovel.model.UserZonedTime
import com.zenvilor.di.modules.BelnovelModule
import com.zenvilor.stub.backend.Backend
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Job 66 as far as the program joins it so far (the main shell and the app's network stack are
 * not in the build yet): the Belnovel user of the signed-in account comes from the backend
 * stand-in through BelnovelModelImpl and BelnovelApiService, and the session starts with its token,
 * as MainPresenterImpl.checkBelnovelUser does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HealthSyncJobTest {
    private lateinit var backend: Backend
    private val cookies = mutableListOf<Cookie>()
    private lateinit var http: OkHttpClient

    @Before
    fun setUp() {
        BelnovelMobile.init(RuntimeEnvironment.getApplication())
        backend = Backend.start()
        http = OkHttpClient.Builder().cookieJar(object : CookieJar {
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                this@HealthSyncJobTest.cookies += cookies
            }

            override fun loadForRequest(url: HttpUrl) = cookies.toList()
        }).build()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun model() = BelnovelModelImpl(
        Retrofit.Builder()
            .baseUrl(backend.url())
            .client(http)
            .addConverterFactory(JacksonConverterFactory.create(
                ObjectMapper().registerKotlinModule().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(BelnovelApiService::class.java)
    )

    private fun signIn(email: String, password: String) {
        val body = """{"email":"$email","password":"$password"}""".toRequestBody("application/json".toMediaType())
        http.newCall(Request.Builder().url(backend.url() + "/email-ios-login-endpoint/").post(body).build()).execute().close()
    }

    @Test
    fun sessionStartsForTheSignedInAccountWithTheBackendsToken() {
        val belnovel = BelnovelModule.provideBelnovel()

        // Not signed in: the backend refuses and no session starts
        val refused = runCatching { model().getBelnovelUser(UserZonedTime("America/New_York", "US")).blockingFirst() }
        assertEquals(401, (refused.exceptionOrNull() as HttpException).code())
        assertFalse(belnovel.isInSession())

        signIn("ann@example.com", "secret1")
        val user = model().getBelnovelUser(UserZonedTime("America/New_York", "US")).blockingFirst()
        belnovel.startSession(user.organizationId!!, user.userId!!, user.accessToken!!)

        assertTrue(belnovel.isInSession())
        assertEquals(user.accessToken, Session.getInstance().user!!.token)
        // The account keeps its Belnovel user
        assertEquals(user, model().getBelnovelUser(UserZonedTime("Europe/Berlin", "DE")).blockingFirst())
        belnovel.endSession()
    }
}

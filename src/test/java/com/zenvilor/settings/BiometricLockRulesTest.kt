package com.zenvilor.settings

import android.os.Looper
import androidx.biometric.stub.StandInBiometricSensor
import androidx.fragment.app.FragmentActivity
import com.zenvilor.di.entries.LegacyEntryPoint
import com.zenvilor.settings.model.BiometricRecognitionModelImpl
import com.zenvilor.util.BiometricRecognitionUtil
import dagger.hilt.EntryPoints
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The biometric lock's rules: the lock is offered once, only on a device with biometrics and while it is off;
 * a lock whose biometrics were removed no longer applies; the prompt reports a match as success
 * and a cancelled or locked-out sensor as failure.
 */
@RunWith(RobolectricTestRunner::class)
class BiometricLockRulesTest {

    private val settings = EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint::class.java).settingsModel()
    private val model = BiometricRecognitionModelImpl(RuntimeEnvironment.getApplication(), settings)

    /** Asked as home asks it: off the main thread. */
    private fun offered(): Boolean {
        val answer = model.needShowBiometricRecognitionModal().subscribeOn(Schedulers.io()).blockingFirst()
        shadowOf(Looper.getMainLooper()).idle()
        return answer
    }

    @After
    fun tearDown() {
        StandInBiometricSensor.reset()
    }

    @Test
    fun theLockIsOfferedOnceOnADeviceWithBiometricsWhileItIsOff() {
        // No biometrics: no offer, and the offer is not used up.
        assertFalse(model.checkBiometricAuthenticationAvailable())
        assertFalse(offered())

        StandInBiometricSensor.set(StandInBiometricSensor.Answer.MATCH)
        assertTrue(offered())
        assertFalse(offered())

        model.changeBiometricRecognitionState(true)
        assertTrue(model.getBiometricRecognitionState())
        // Biometrics removed from the device: the lock no longer applies.
        StandInBiometricSensor.set(StandInBiometricSensor.Answer.NONE)
        assertFalse(model.getBiometricRecognitionState())
        model.changeBiometricRecognitionState(false)
    }

    @Test
    fun aMatchIsSuccessAndACancelOrLockoutIsFailure() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val answers = mutableListOf<String>()
        for (answer in listOf(StandInBiometricSensor.Answer.MATCH, StandInBiometricSensor.Answer.CANCEL,
                StandInBiometricSensor.Answer.NO_MATCH)) {
            StandInBiometricSensor.set(answer)
            BiometricRecognitionUtil.biometricAuthenticate(activity, { answers += "success" }, { answers += "failure" })
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("success", "failure", "failure"), answers)
        assertEquals(3, StandInBiometricSensor.prompts())
    }
}

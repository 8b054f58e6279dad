/*
 * Fulfils Bluetooth requests with an RxBleClient: requestExecutor.enqueue sends each request by
 * type to a one-shot foreground scan, a pairing or reading controller, or a background-monitor
 * registration. Known devices and passive peripherals are read from BLESharedPrefsManager on every
 * access. Successful pair and read requests add the device to that store, and monitoring requires
 * that entry. backgroundDelegate is told when foreground scans and per-device requests start and
 * stop. The foreground and background scanners share one lastSeenScanTimes map, and the scanners
 * and the delegate are built lazily on first use.
 */
package com.belnovel.mobile.ble

import android.content.Context
import android.os.Build
import com.polidea.rxandroidble2.RxBleClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Default [BluetoothComponent] module for fulfilling BTLE commands with RxAndroidBle.
 */

class RxBluetoothModule(context: Context,
                        val client: RxBleClient)
    : BluetoothComponent {

    /**
     * Custom getter; mapValues builds a new map from the stored entries on every access.
     */
    override val knownDevices: Map<String, BluetoothPeripheral> get() = BLESharedPrefsManager.getKnownDevices().mapValues {
        // Each stored value is read as an Int id and turned into a peripheral by
        // BluetoothPeripheral.getPeripheralForID. The result stays keyed by the same string key.
        it.value?.let { id -> BluetoothPeripheral.getPeripheralForID(id as Int) } as BluetoothPeripheral
    }

    /**
     * Nothing is cached here, so each read goes back to the preferences store.
     */
    override val backgroundPeripherals: Set<BluetoothPeripheral> get() = BLESharedPrefsManager.getPassivePeripherals()

    /**
     * The same map instance is handed to both scanners, so timestamps recorded by one are visible
     * to the other.
     */
    private val lastSeenScanTimes = mutableMapOf<String, Long>()

    val peripheralScanner by lazy { RxBlePeripheralScanner(this.client, lastSeenScanTimes) }

    // Background scanning is only available from Android O on
    private val backgroundScanner: BackgroundPeripheralScanner? by lazy {
        // API 26 and above gets a real scanner. Below that the value is null, and
        // RxBackgroundPeripheralScanner receives null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            BackgroundPeripheralScanner(context)
        } else {
            null
        }
    }

    val backgroundPeripheralScanner by lazy {
        // First access here forces peripheralScanner and backgroundScanner to be created, if they
        // do not exist yet.
        RxBackgroundPeripheralScanner(context, client, peripheralScanner, backgroundScanner, lastSeenScanTimes)
    }

    @ExperimentalCoroutinesApi
    override val requestExecutor: RequestExecutor by lazy {
        object : RequestExecutor {
            @Throws(BelnovelBluetoothException::class)
            override suspend fun <T : BluetoothResult> enqueue(request: BluetoothRequest<T>): T {
                // Each branch's result is cast unchecked to T, so a request's declared result type
                // must match what its branch builds.
                return when (request) {
                    is ScanRequest -> {
                        //scan requests are a special case.
                        //Client will await confirmation that the device was found.
                        suspendCancellableCoroutine<BluetoothScanResult> { c ->
                            val disposable = peripheralScanner.scanInForeground(request.peripheral)
                                    .firstOrError()
                                    .doOnSubscribe { request.onStart?.onStart() }
                                    .doOnSubscribe { backgroundDelegate.onForegroundScanStart() }
                                    .doFinally { backgroundDelegate.onForegroundScanStop() }
                                    .doOnEvent { _, error: Throwable? ->
                                        request.onCompleted?.onComplete(error)
                                    }
                                    .map {
                                        // The raw advertisement bytes are parsed into a
                                        // CompatScanRecord, and the Android BluetoothDevice is
                                        // unwrapped from the Rx device.
                                        BluetoothScanResult(
                                                it.peripheral,
                                                it.device.bluetoothDevice,
                                                CompatScanRecord.parseFromBytes(it.scanRecord.bytes))
                                    }
                                    .subscribe({
                                        // firstOrError emits at most one value, so the
                                        // continuation is resumed only once, on the first matching
                                        // scan result.
                                        c.resume(it)
                                    }, {
                                        // A scan stream that ends without a match fails with
                                        // NoSuchElementException from firstOrError, and that error
                                        // is passed on unwrapped. onCompleted has already seen it
                                        // through doOnEvent.
                                        c.resumeWithException(it)
                                    })
                            // Cancelling the caller disposes the subscription, which runs
                            // doFinally, so the delegate still receives onForegroundScanStop.
                            c.invokeOnCancellation {
                                disposable.dispose()
                            }
                        } as T
                    }
                    is PairRequest -> {
                        val controller = BluetoothControllerFactory.makeScanningController(
                                request.peripheral,
                                client.getBleDevice(request.device.address)
                        )

                        try {
                            request.onStart?.onStart()
                            // Because this sits inside the try, the finally block reports
                            // onRequestComplete for the same address on success, failure or
                            // cancellation.
                            backgroundDelegate.onRequestStart(request.device.address)
                            val records = controller.suspend()
                            val result = PairResult(request.device, request.peripheral, records)
                            // Storing the address with its peripheral is what lets a later
                            // MonitorDeviceRequest for this device pass the known-device check.
                            BLESharedPrefsManager.addKnownDevice(result.device.address, result.peripheral)
                            request.onCompleted?.onComplete(null)
                            result
                        } catch (t: Throwable) {
                            // Cancellation is rethrown before onCompleted runs, so callbacks are
                            // not told about cancelled requests.
                            if (t is CancellationException) throw t
                            request.onCompleted?.onComplete(t)
                            // Apart from cancellation, callers only see BelnovelBluetoothException; other failures are
                            // wrapped as CommunicationFailure, while onCompleted receives the
                            // original throwable.
                            if (t is BelnovelBluetoothException) {
                                throw t
                            } else {
                                throw BelnovelBluetoothException(BluetoothError.CommunicationFailure, t)
                            }
                        } finally {
                            backgroundDelegate.onRequestComplete(request.device.address)
                        } as T
                    }
                    is ReadRequest -> {
                        // Reading follows the same start, store and error-wrapping sequence as
                        // pairing, but uses a reading controller.
                        val controller = BluetoothControllerFactory.makeReadingController(
                                request.peripheral,
                                client.getBleDevice(request.device.address)
                        )

                        try {
                            request.onStart?.onStart()
                            backgroundDelegate.onRequestStart(request.device.address)
                            val records = controller.suspend()
                            val result = ReadResult(request.device, request.peripheral, records)
                            BLESharedPrefsManager.addKnownDevice(result.device.address, result.peripheral)
                            request.onCompleted?.onComplete(null)
                            result
                        } catch (t: Throwable) {
                            if (t is CancellationException) throw t
                            request.onCompleted?.onComplete(t)
                            // A BelnovelBluetoothException passes through unchanged; any other
                            // non-cancellation failure is wrapped as CommunicationFailure.
                            if (t is BelnovelBluetoothException) {
                                throw t
                            } else {
                                throw BelnovelBluetoothException(BluetoothError.CommunicationFailure, t)
                            }
                        } finally {
                            backgroundDelegate.onRequestComplete(request.device.address)
                        } as T
                    }
                    is MonitorDeviceRequest -> {
                        // Monitoring needs a peripheral association from an earlier pair or read;
                        // this throws NoSuchElementException, not BelnovelBluetoothException.
                        if (!knownDevices.containsKey(request.device.address)) {
                            // knownDevices rebuilds its map from preferences on each access, so
                            // this check sees devices stored by earlier requests.
                            throw NoSuchElementException("Device not associated with a BluetoothPeripheral. Please pair or read from the device first")
                        }

                        request.onStart?.onStart()
                        // No device I/O happens in this branch. The delegate receives the whole
                        // request, and a result is returned right away with the requested enable
                        // flag.
                        backgroundDelegate.onBackgroundMonitorRequest(request)
                        MonitorDeviceResult(request.device, request.enable).also {
                            request.onCompleted?.onComplete(null)
                        } as T
                    }
                }
            }
        }
    }

    override val backgroundDelegate: BackgroundBluetoothDelegate by lazy {
        // knownDevices is evaluated once, when the delegate is created. The delegate therefore
        // holds that built map, and devices stored afterwards are not added to it.
        BackgroundBluetoothDelegate(backgroundPeripheralScanner, knownDevices)
    }
}

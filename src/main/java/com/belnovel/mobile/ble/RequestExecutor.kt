package com.belnovel.mobile.ble

/**
 * Runs Bluetooth requests.
 */
interface RequestExecutor {
    /**
     * Runs [request] and returns its result.
     */
    @Throws(BelnovelBluetoothException::class)
    suspend fun <T : BluetoothResult> enqueue(request: BluetoothRequest<T>): T
}

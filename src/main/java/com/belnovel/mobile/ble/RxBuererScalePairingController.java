/*
 * Pairs a scale by registering a new user on it and storing the resulting consent code in
 * per-device session data. After the inherited bonding step and writeBluetoothSIGTime, it writes a
 * registration request carrying a random code to 2A9F while listening to indications on the same
 * characteristic. The user index from that reply and the code are then written back in a second
 * request, and a matching reply causes both to be saved. The connection stream emits no records;
 * it completes after saving, or errors if any step fails.
 */
package com.belnovel.mobile.ble;

import android.util.Pair;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.belnovel.common.BelnovelLog;
import com.belnovel.mobile.record.Record;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class RxBuererScalePairingController extends RxBleScanningController {
    protected RxBuererScalePairingController(RxBleDevice bluetoothDevice, BluetoothPeripheral bluetoothPeripheral) {
        super(bluetoothDevice, bluetoothPeripheral);
    }

    /**
     * Reuses the session map stored for this MAC address or starts a new one, and always stores it
     * back. Example: (3, 4821) sets consentCodes to {3=4821} and pairedUserIndex to 3, replacing
     * any consentCodes map stored before.
     */
    private void saveConsentCode(Pair<Integer, Integer> codes) {
        BelnovelLog.i("Saving Consent Code");
        ConcurrentHashMap sessionData = bluetoothPeripheral.getSessionData(bluetoothDevice.getMacAddress());
        if (sessionData == null) {
            sessionData = new ConcurrentHashMap<>();
        }
        Map<Integer, Integer> consentMap = new HashMap<>();
        consentMap.put(codes.first, codes.second);

        sessionData.put("consentCodes", consentMap);
        sessionData.put("pairedUserIndex", codes.first);
        bluetoothPeripheral.setSessionData(bluetoothDevice.getMacAddress(), sessionData);
    }

    private Single<Pair<Integer, Integer>> validateUserCode(RxBleConnection rxBleConnection, final int userId, final int userConsent) {

        // The write is merged into the stream only after the indication set-up has emitted, so the
        // reply cannot arrive before the stream is listening. Example: user 3 with code 4821
        // (0x12D5) writes bytes 02 03 D5 12, the code in little-endian order.
        return this.setupRxIndication(bluetoothDevice, rxBleConnection, "2A9F")
                .flatMap(new Function<Observable<byte[]>, ObservableSource<byte[]>>() {
                    @Override
                    public ObservableSource<byte[]> apply(Observable<byte[]> updates) throws Exception {
                        return updates.mergeWith(
                                writeRxCharacteristic(
                                        bluetoothDevice,
                                        rxBleConnection,
                                        CompatBluetoothUuid.getUUIDfrom16BitCode("2A9f"),
                                        ByteBuffer.allocate(4)
                                                .order(ByteOrder.LITTLE_ENDIAN)
                                                .put((byte) 0x2)
                                                .put((byte) userId)
                                                .putShort((short) userConsent)
                                                .array()).ignoreElement()
                        );
                    }
                })
                .flatMapSingle(new Function<byte[], SingleSource<Pair<Integer, Integer>>>() {
                    @Override
                    public Single<Pair<Integer, Integer>> apply(byte[] bytes) throws Exception {
                        // Only the exact three-byte reply 20 02 01 counts as success; any other
                        // first reply fails, and firstOrError fails with NoSuchElementException if
                        // indications complete without one.
                        if (Arrays.equals(bytes, new byte[]{(byte) 0x20, 0x2, 0x1})) {
                            return Single.just(new Pair<Integer, Integer>(userId, userConsent));
                        } else {
                            return Single.error(new RuntimeException("Invalid Consent Code"));
                        }
                    }
                })
                .firstOrError();
    }

    private Single<Pair<Integer, Integer>> writeNewUser(final RxBleConnection rxBleConnection) {
        return getConsent()
                .flatMap(new Function<Integer, SingleSource<Pair<Integer, Integer>>>() {
                    @Override
                    public SingleSource<Pair<Integer, Integer>> apply(Integer consentCode) throws Exception {
                        // Example: code 4821 is written as 01 D5 12. The first indication decides
                        // the result, and a reply shorter than four bytes throws inside the check
                        // below and fails the Single.
                        return RxBuererScalePairingController.this.setupRxIndication(bluetoothDevice, rxBleConnection, "2A9F")
                                .flatMap(new Function<Observable<byte[]>, ObservableSource<byte[]>>() {
                                    @Override
                                    public ObservableSource<byte[]> apply(Observable<byte[]> updates) throws Exception {
                                        return updates.mergeWith(
                                                writeRxCharacteristic(
                                                        bluetoothDevice,
                                                        rxBleConnection,
                                                        "2A9F",
                                                        ByteBuffer.allocate(3)
                                                                .order(ByteOrder.LITTLE_ENDIAN)
                                                                .put((byte) 1)
                                                                .putShort(consentCode.shortValue()).array()).ignoreElements()
                                        );
                                    }
                                })
                                .flatMapSingle(new Function<byte[], SingleSource<Pair<Integer, Integer>>>() {
                                    @Override
                                    public SingleSource<Pair<Integer, Integer>> apply(byte[] bytes) throws Exception {
                                        // Byte 2 must equal 1; any other value is reported as
                                        // PairingFailure.
                                        if (bytes[2] != 1) {
                                            return Single.error(new BelnovelBluetoothException(BluetoothError.PairingFailure));
                                        }

                                        // Byte 3 carries the user index assigned by the scale
                                        return Single.just(new Pair<>((int) bytes[3], consentCode));
                                    }
                                }).firstOrError();
                    }
                });
    }

    Single<Integer> getConsent() {
        // nextInt(9999) returns 0 to 9998, so the code is 1 to 9999 and always fits the signed
        // short written to the scale.
        return Single.just((new SecureRandom().nextInt(9999)) + 1);
    }

    @Override
    protected Observable<Record> handleConnection(RxBleConnection rxBleConnection) {

        // Steps run strictly in sequence: bonding, writeBluetoothSIGTime, user registration, then
        // consent validation, with each later step subscribed only after the earlier one
        // completes; any error skips the rest.
        return super.handleConnection(rxBleConnection).ignoreElements()
                .andThen(writeBluetoothSIGTime(bluetoothDevice, rxBleConnection).ignoreElements())
                .andThen(writeNewUser(rxBleConnection))
                .flatMapCompletable(consentPair -> {
                    return validateUserCode(rxBleConnection, consentPair.first, consentPair.second)
                            .doOnSuccess(this::saveConsentCode)
                            .ignoreElement();
                })
                .andThen(Observable.empty());
    }
}

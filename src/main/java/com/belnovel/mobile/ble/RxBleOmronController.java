/*
 * Drives a GATT session with a measuring peripheral: it enables notifications on the 2A2B time
 * characteristic and on 2A19 (registerBattery), and indications on the peripheral's own
 * measurement characteristic, then turns indicated byte arrays into records. Measurement data is
 * merged with a one-shot clock check, which reads the first time notification and writes the
 * phone's time back when the peripheral clock is unreadable or too far off. Each byte array is
 * screened by isValidBytes, decoded by parseRecord and screened again by isValidRecord. The record
 * stream ends when the device starts disconnecting.
 */
package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.exceptions.BleGattException;
import com.belnovel.common.BelnovelLog;
import com.belnovel.mobile.record.Record;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.Instant;
import org.threeten.bp.temporal.ChronoUnit;

abstract class RxBleOmronController extends RxBleController {
    protected RxBleOmronController(RxBleDevice bluetoothDevice, BluetoothPeripheral bluetoothPeripheral) {
        super(bluetoothDevice, bluetoothPeripheral);
    }

    @Override
    protected Observable<Record> handleConnection(RxBleConnection rxBleConnection) {
        // zip runs the combiner once, after each of the three set-ups has emitted its inner
        // stream, so no measurement is handled until all three are in place; the arguments arrive
        // as time, battery, measurement in that order.
        return Observable.zip(registerTime(bluetoothDevice, rxBleConnection), registerBattery(bluetoothDevice, rxBleConnection), registerMeasurement(bluetoothDevice, rxBleConnection), (timeObservable, batteryObservable, measurementObservable) -> {
            // The time check runs alongside incoming indications and emits no items, so only
            // measurement byte arrays flow on, while a failed time write errors the whole record
            // stream.
            return measurementObservable.mergeWith(updateTime(bluetoothDevice, rxBleConnection, timeObservable));
        })
                .flatMap(obs -> obs)
                .filter(this::isValidBytes)
                .map(this::parseRecord)
                .filter(this::isValidRecord)
                .takeUntil(observeDisconnectStatus(bluetoothDevice));
    }

    /**
     * Passes on only the DISCONNECTING state, which handleConnection uses with takeUntil to
     * complete the record stream as soon as it appears.
     */
    Observable<RxBleConnection.RxBleConnectionState> observeDisconnectStatus(RxBleDevice rxBleDevice) {
        return rxBleDevice.observeConnectionStateChanges()
                .filter(s -> s == RxBleConnection.RxBleConnectionState.DISCONNECTING);
    }

    Observable<Observable<byte[]>> registerBattery(RxBleDevice rxBleDevice, RxBleConnection rxBleConnection) {
        // Enabled as a notification, unlike the measurement characteristic, which uses
        // indications.
        return findRxCharacteristic(rxBleConnection, CompatBluetoothUuid.getParcelUUIDfrom16BitCode("2A19").getUuid())
                .flatMap(bluetoothGattCharacteristic -> {
                    return setupRxNotification(rxBleDevice, rxBleConnection, bluetoothGattCharacteristic);
                });
    }

    Observable<Observable<byte[]>> registerMeasurement(RxBleDevice rxBleDevice, RxBleConnection rxBleConnection) {
        // The 16-bit characteristic code comes from the peripheral description, so each peripheral
        // type can point this at its own measurement characteristic.
        return findRxCharacteristic(rxBleConnection, CompatBluetoothUuid.getParcelUUIDfrom16BitCode(bluetoothPeripheral.getCharacteristicUUID()).getUuid())
                .flatMap(bluetoothGattCharacteristic -> setupRxIndication(rxBleDevice, rxBleConnection, bluetoothGattCharacteristic));
    }

    Observable<Observable<byte[]>> registerTime(RxBleDevice rxBleDevice, RxBleConnection rxBleConnection) {
        // Uses the string-UUID overload of setupRxNotification rather than first looking up the
        // characteristic as the two set-ups above do.
        return setupRxNotification(rxBleDevice, rxBleConnection, CompatBluetoothUuid.getUUIDfrom16BitCode("2A2B").toString());
    }

    Completable updateTime(RxBleDevice rxBleDevice, RxBleConnection rxBleConnection, Observable<byte[]> timeObservable) {
        // Only the first time notification is checked. Example: with the phone at 10:00, a
        // reported 10:15 is after 10:10 and triggers writeTime, while 09:55 is inside the window
        // and completes without writing.
        return timeObservable.take(1).flatMapCompletable(timeUpdateNotification -> {
            Date readTime = BLEStandard.DateTime.parseOrNull(0, timeUpdateNotification);
            // Rewrite the clock only if it is missing or more than 10 minutes off
            if (readTime == null || DateTimeUtils.toInstant(readTime).isBefore(Instant.now().minus(10, ChronoUnit.MINUTES)) || DateTimeUtils.toInstant(readTime).isAfter(Instant.now().plus(10, ChronoUnit.MINUTES))) {
                return writeTime(rxBleDevice, rxBleConnection);
            }
            return Completable.complete();
        });
    }

    Completable writeTime(RxBleDevice rxBleDevice, RxBleConnection rxBleConnection) {

        byte[] currentTimeBytes = BLEStandard.CurrentTimeService.getCurrentTime();
        // Arrays.copyOf trims or zero-pads whatever getCurrentTime returns to exactly 10 bytes,
        // and bytes 7 to 9 are then overwritten below.
        byte[] dateBytes = Arrays.copyOf(currentTimeBytes, 10);
        Calendar cal = Calendar.getInstance();
        // Calendar numbers Sunday 1 to Saturday 7; subtracting 1 and mapping 0 to 7 gives Monday 1
        // to Sunday 7, e.g. Sunday 1 - 1 = 0 becomes 7, Wednesday 4 - 1 = 3.
        int weekday = cal.get(Calendar.DAY_OF_WEEK) - 1;
        dateBytes[7] = (byte) (weekday == 0 ? 7 : weekday);
        // Milliseconds scaled to 1/256-second units, so 999 ms gives 255 and the value stays in the range 0 to 255.
        dateBytes[8] = (byte) (cal.get(Calendar.MILLISECOND) * 256 / 1000);
        dateBytes[9] = 0x1;

        // Only status 128 is absorbed, by returning the bytes as a success that ignoreElement then
        // drops; any other error reaches handleConnection and ends the record stream.
        return writeRxCharacteristic(rxBleDevice, rxBleConnection, CompatBluetoothUuid.getParcelUUIDfrom16BitCode("2A2B").getUuid(), dateBytes).onErrorResumeNext(throwable -> {
            // GATT status 128 means the peripheral refused the write; carry on without updating the time
            if (throwable instanceof BleGattException && ((BleGattException) throwable).getStatus() == 128) {
                BelnovelLog.w("Could not update time on the peripheral");
                return Single.just(dateBytes);
            } else {
                return Single.error(throwable);
            }
        }).ignoreElement();
    }

}

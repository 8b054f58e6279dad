/*
 * Uses RxAndroidBle's ScanRecordParser to decode raw advertisement bytes, and exposes the parsed
 * fields through getters that each delegate to the parsed ScanRecord.
 */
package com.belnovel.mobile.ble;

import android.os.ParcelUuid;
import android.util.SparseArray;

import com.polidea.rxandroidble2.internal.util.ScanRecordParser;
import com.polidea.rxandroidble2.scan.ScanRecord;

import java.util.List;
import java.util.Map;

/**
 * The advertisement of a peripheral, parsed from its raw bytes (the platform's parser is hidden
 * on older Android versions).
 */
public final class CompatScanRecord {
    private final ScanRecord record;

    private CompatScanRecord(ScanRecord record) {
        this.record = record;
    }

    /**
     * Parsing happens only once, here, and every getter reads the record that was already parsed.
     */
    public static CompatScanRecord parseFromBytes(byte[] bytes) {
        return new CompatScanRecord(new ScanRecordParser().parseFromBytes(bytes));
    }

    public String getDeviceName() {
        return record.getDeviceName();
    }

    public List<ParcelUuid> getServiceUuids() {
        return record.getServiceUuids();
    }

    /**
     * The sparse array's keys are manufacturer ids and its values are their payloads.
     */
    public SparseArray<byte[]> getManufacturerSpecificData() {
        return record.getManufacturerSpecificData();
    }

    public Map<ParcelUuid, byte[]> getServiceData() {
        return record.getServiceData();
    }

    /**
     * Returns the raw advertisement bytes that the parsed record holds.
     */
    public byte[] getBytes() {
        return record.getBytes();
    }
}

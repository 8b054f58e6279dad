/*
 * Decodes and encodes Bluetooth GATT characteristic values. Util reads little-endian integers and
 * IEEE-11073 SFLOAT and FLOAT values as BigDecimal. DateTime parses the 7-byte Date Time layout,
 * and CurrentTimeService builds the 10-byte Current Time value from the device clock.
 * HealthThermometer.Measurement uses Util and DateTime to decode a reading and turns it into a
 * Celsius record.
 */
package com.belnovel.mobile.ble;

import com.belnovel.mobile.record.Biometrics;
import com.belnovel.mobile.record.Record;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Calendar;
import java.util.Date;

/**
 * Value formats of the Bluetooth SIG's GATT specifications (little-endian).
 */
final class BLEStandard {
    private BLEStandard() {
    }

    static final class Util {
        // The format codes of android.bluetooth.BluetoothGattCharacteristic
        static final int FORMAT_UINT8 = 17;
        static final int FORMAT_UINT16 = 18;
        static final int FORMAT_UINT32 = 20;
        static final int FORMAT_SINT8 = 33;
        static final int FORMAT_SINT16 = 34;
        static final int FORMAT_SINT32 = 36;
        static final int FORMAT_SFLOAT = 50;
        static final int FORMAT_FLOAT = 52;

        private Util() {
        }

        /**
         * Builds the value by walking from the last byte down, so bytes {0x34, 0x12} give 0x1234 =
         * 4660. Each byte is masked so that the sign of Java's byte does not spread into the
         * result.
         */
        private static long unsigned(byte[] bytes, int offset, int length) {
            long value = 0;
            for (int i = length - 1; i >= 0; i--) {
                value = (value << 8) | (bytes[offset + i] & 0xFF);
            }
            return value;
        }

        /**
         * Applies two's-complement sign extension to a value that is bits wide. With bits 12,
         * 0xFFE has its top bit set and becomes 0xFFE - 0x1000 = -2.
         */
        private static long signed(long value, int bits) {
            return (value & (1L << (bits - 1))) != 0 ? value - (1L << bits) : value;
        }

        /**
         * Reads the value of the given format at offset, e.g. FORMAT_UINT8 at 7, or the IEEE-11073
         * FLOAT (24-bit mantissa, 8-bit exponent of ten) at 1.
         */
        static BigDecimal readBigDecimalFromCharacteristic(byte[] bytes, int format, int offset) {
            switch (format) {
                case FORMAT_UINT8:
                    return BigDecimal.valueOf(unsigned(bytes, offset, 1));
                case FORMAT_UINT16:
                    return BigDecimal.valueOf(unsigned(bytes, offset, 2));
                case FORMAT_UINT32:
                    return BigDecimal.valueOf(unsigned(bytes, offset, 4));
                case FORMAT_SINT8:
                    return BigDecimal.valueOf(signed(unsigned(bytes, offset, 1), 8));
                case FORMAT_SINT16:
                    return BigDecimal.valueOf(signed(unsigned(bytes, offset, 2), 16));
                case FORMAT_SINT32:
                    return BigDecimal.valueOf(signed(unsigned(bytes, offset, 4), 32));
                case FORMAT_SFLOAT: {
                    long raw = unsigned(bytes, offset, 2);
                    // The low 12 bits hold a signed mantissa and the top 4 bits a signed power of
                    // ten. Raw 0xF16C gives mantissa 364 and exponent -1, so the scale is 1 and
                    // the value is 36.4.
                    return BigDecimal.valueOf(signed(raw & 0x0FFF, 12), -(int) signed(raw >> 12, 4));
                }
                case FORMAT_FLOAT: {
                    long raw = unsigned(bytes, offset, 4);
                    // This is the same scheme with a 24-bit mantissa and an 8-bit exponent. Raw
                    // 0xFF00016C gives 364 with exponent -1, which is 36.4.
                    return BigDecimal.valueOf(signed(raw & 0xFFFFFF, 24), -(int) signed(raw >> 24, 8));
                }
                default:
                    throw new IllegalArgumentException("Unknown format " + format);
            }
        }
    }

    /**
     * Date Time (0x2A08): year (uint16), month, day, hours, minutes, seconds.
     */
    static final class DateTime {
        private DateTime() {
        }

        /**
         * @return the date at offset, or null if it is too short or its year or month is unknown (0)
         */
        static Date parseOrNull(int offset, byte[] bytes) {
            if (bytes == null || bytes.length < offset + 7) {
                return null;
            }
            int year = (bytes[offset] & 0xFF) | ((bytes[offset + 1] & 0xFF) << 8);
            int month = bytes[offset + 2];
            if (year == 0 || month == 0) {
                return null;
            }
            Calendar calendar = Calendar.getInstance();
            // clear() drops the current time's fields, including milliseconds, so the result
            // carries only the parsed values.
            calendar.clear();
            // Calendar months are zero-based, so a month byte of 3 sets index 2, March.
            calendar.set(year, month - 1, bytes[offset + 3], bytes[offset + 4], bytes[offset + 5], bytes[offset + 6]);
            return calendar.getTime();
        }
    }

    /**
     * Current Time (0x2A2B): Date Time, day of week (1 Monday - 7 Sunday), 1/256 fractions of a
     * second and the adjust reason.
     */
    static final class CurrentTimeService {
        private CurrentTimeService() {
        }

        static byte[] getCurrentTime() {
            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            // Calendar counts Sunday as 1 through Saturday as 7, so subtracting 1 makes Monday 1.
            // The resulting 0 for Sunday is then written as 7, as the layout requires.
            int weekday = cal.get(Calendar.DAY_OF_WEEK) - 1;
            // The year is written low byte first. The fraction byte scales milliseconds to 1/256
            // s, so 500 ms gives 500 * 256 / 1000 = 128. The last byte, the adjust reason, is
            // fixed at 1.
            return new byte[]{
                    (byte) (year & 0xFF),
                    (byte) (year >> 8),
                    (byte) (cal.get(Calendar.MONTH) + 1),
                    (byte) cal.get(Calendar.DAY_OF_MONTH),
                    (byte) cal.get(Calendar.HOUR_OF_DAY),
                    (byte) cal.get(Calendar.MINUTE),
                    (byte) cal.get(Calendar.SECOND),
                    (byte) (weekday == 0 ? 7 : weekday),
                    (byte) (cal.get(Calendar.MILLISECOND) * 256 / 1000),
                    0x1
            };
        }
    }

    static final class HealthThermometer {
        private HealthThermometer() {
        }

        /**
         * Temperature Measurement (0x2A1C): flags (bit 0 Fahrenheit, bit 1 time stamp present),
         * the temperature as FLOAT, then the optional time stamp.
         */
        static final class Measurement {
            private final BigDecimal temperature;
            private final boolean fahrenheit;
            private final Date timestamp;

            Measurement(byte[] bytes) {
                // Only the low two flag bits are tested, so the sign of the byte does not matter.
                int flags = bytes[0];
                fahrenheit = (flags & 0x1) != 0;
                temperature = Util.readBigDecimalFromCharacteristic(bytes, Util.FORMAT_FLOAT, 1);
                // The FLOAT fills bytes 1 to 4, so the optional time stamp starts at offset 5.
                timestamp = (flags & 0x2) != 0 ? DateTime.parseOrNull(5, bytes) : null;
            }

            /**
             * A body temperature record in degrees Celsius.
             */
            Record toRecord(BluetoothPeripheral peripheral) {
                Biometrics biometrics = new Biometrics(peripheral);
                // F is converted as (F - 32) * 5 / 9 with 16-digit precision, so 98.6 gives 66.6 *
                // 5 / 9 = 37.
                BigDecimal celsius = fahrenheit
                        ? temperature.subtract(BigDecimal.valueOf(32)).multiply(BigDecimal.valueOf(5)).divide(BigDecimal.valueOf(9), MathContext.DECIMAL64)
                        : temperature;
                biometrics.setBodyTemperature(celsius);
                // An absent time stamp, or one whose year or month is 0, leaves the record's
                // timestamp untouched.
                if (timestamp != null) {
                    biometrics.setTimestamp(timestamp);
                }
                return biometrics;
            }
        }
    }
}

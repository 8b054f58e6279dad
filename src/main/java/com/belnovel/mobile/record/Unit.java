package com.belnovel.mobile.record;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Units of the readings and conversions between them.
 */
public final class Unit {
    private Unit() {
    }

    public enum Weight {
        Kilograms(new BigDecimal("1")),
        Pounds(new BigDecimal("0.45359237")),
        Stones(new BigDecimal("6.35029318"));

        private final BigDecimal kilograms;

        Weight(BigDecimal kilograms) {
            this.kilograms = kilograms;
        }

        /**
         * Converts a value in this unit into the target unit.
         */
        public BigDecimal convert(BigDecimal value, Weight target) {
            return value.multiply(kilograms).divide(target.kilograms, MathContext.DECIMAL64);
        }
    }
}

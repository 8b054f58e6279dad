/*
 * Reads an array resource whose items reference other array resources. The result is a
 * two-dimensional array of strings or of colour ints, with one row per referenced array, in the
 * outer array's order.
 */
package com.zenvilor.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.annotation.ArrayRes;

/**
 * Arrays of arrays from resources: an array whose items reference other arrays.
 */
public final class ResourceUtil {
    private ResourceUtil() {
    }

    public static String[][] getNestedStringArray(Context context, @ArrayRes int arrayRes) {
        Resources resources = context.getResources();
        // Recycling in finally returns the TypedArray to the system even when a lookup inside the
        // loop throws.
        TypedArray outer = resources.obtainTypedArray(arrayRes);
        try {
            String[][] result = new String[outer.length()][];
            for (int i = 0; i < outer.length(); i++) {
                // An item that is not an array reference yields id 0, which getStringArray cannot
                // resolve, so the whole call fails.
                result[i] = resources.getStringArray(outer.getResourceId(i, 0));
            }
            return result;
        } finally {
            outer.recycle();
        }
    }

    public static int[][] getNestedIntArray(Context context, @ArrayRes int arrayRes) {
        Resources resources = context.getResources();
        TypedArray outer = resources.obtainTypedArray(arrayRes);
        try {
            int[][] result = new int[outer.length()][];
            for (int i = 0; i < outer.length(); i++) {
                TypedArray inner = resources.obtainTypedArray(outer.getResourceId(i, 0));
                try {
                    result[i] = new int[inner.length()];
                    for (int j = 0; j < inner.length(); j++) {
                        // Inner items are read as colours, and 0 (transparent) is used where an
                        // item holds no colour. The referenced int arrays must therefore hold
                        // colour values.
                        result[i][j] = inner.getColor(j, 0);
                    }
                } finally {
                    inner.recycle();
                }
            }
            return result;
        } finally {
            outer.recycle();
        }
    }
}

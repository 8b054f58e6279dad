package com.zenvilor.util;

import org.andengine.util.adt.color.Color;

public class ColorUtil {

	/**
	 * @param colorString 4 byte ARGB colors in the format "FFRRGGBB" , e.g. "FF0000FF" for blue or just
	 *                    3 byte  "RRGGBB", e.g. "0000FF" for blue, if no alpha component is provided 0xFF is set
	 * @return the color, or null if the string is null or shorter than 6 characters
	 */
	public static Color colorFromHex(String colorString) {
		if (colorString == null || colorString.length() < 6)
			return null;

		// A six-digit string gets full alpha, for example "0000FF" becomes "FF0000FF".
		if (colorString.length() == 6) {
			colorString = "FF" + colorString;
		}

		//remove "0x" if it exists
		if (colorString.startsWith("0x"))
			colorString = colorString.substring(2);

		// Anything else must be exactly eight characters. Long.parseLong then throws
		// NumberFormatException on non-hex digits.
		if (colorString.length() != 8)
			throw new IllegalArgumentException("String must have the form AARRGGBB");

		return colorFromHex(Long.parseLong(colorString, 16));
	}

	/**
	 * Creates an AndEngine color from an ARGB long value.
	 */
	private static Color colorFromHex(long hex) {
		// Each channel is one byte scaled to 0..1, for example 0x80 gives 128/255 ≈ 0.502. Using
		// long keeps the alpha byte unsigned.
		long alpha = (hex & 0xFF000000L) >> 24;
		long red = (hex & 0xFF0000) >> 16;
		long green = (hex & 0xFF00) >> 8;
		long blue = (hex & 0xFF);

		float fAlpha = alpha / 255f;
		float fRed = red / 255f;
		float fGreen = green / 255f;
		float fBlue = blue / 255f;

		return new Color(fRed, fGreen, fBlue, fAlpha);
	}
}

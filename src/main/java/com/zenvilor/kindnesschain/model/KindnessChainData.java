/*
 * Supplies the kindness-chain card resources for the current device. The design names, background
 * names, text colors and accessibility descriptions are loaded from Android resource arrays once
 * in the constructor, which picks alternate design and background arrays when the app's
 * high-contrast mode is on. The path getters join a locale-specific URL prefix from the
 * environment with a [row][col] array entry. The description getters turn a design number or a
 * compliment name into an index into the description arrays.
 */
package com.zenvilor.kindnesschain.model;

import android.content.Context;
import android.graphics.Color;

import com.zenvilor.environment.model.Environment;
import com.zenvilor.happifyinc.R;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.LocaleUtil;
import com.zenvilor.util.ResourceUtil;

import java.util.Locale;

public class KindnessChainData {

  /**
   * getUrlPrefix fills the %s with the current default locale.
   */
  private static final String URL_PREFIX = "cms_uploads/%s/img/localization_images/";
  private final String[] coverDescriptions;
  private final String[] frontDescriptions;
  private final String[][] designs;
  private final String[][] backgrounds;
  private final int[][] colors;
  private final Environment environment;
  private final boolean isHighContrastMode;

  public KindnessChainData(Context context, Environment environment) {
    this.environment = environment;
    //if in a11y mode use black text color and a11y images
    isHighContrastMode = A11YUtil.isAppHighContrastModeEnabled(context);
    // Colors are loaded in both modes, but getTextColor ignores them while high-contrast mode is
    // on.
    colors = ResourceUtil.getNestedIntArray(context, R.array.kindness_chain_colors);

    // The mode is read only once, here. Turning high contrast on or off later leaves this instance
    // on the arrays chosen at construction, so a new instance is needed to follow the change.
    if (!isHighContrastMode) {
      designs = ResourceUtil.getNestedStringArray(context, R.array.kindness_chain_designs);
      backgrounds = ResourceUtil.getNestedStringArray(context, R.array.kindness_chain_backgrounds);
    } else {
      designs = ResourceUtil.getNestedStringArray(context, R.array.a11y_kindness_chain_designs);
      backgrounds = ResourceUtil.getNestedStringArray(context, R.array.a11y_kindness_chain_backgrounds);
    }

    coverDescriptions = context.getResources().getStringArray(R.array.kc_design_content_description);
    frontDescriptions = context.getResources().getStringArray(R.array.kc_compliment_content_descriptions);
  }

  public String[][] getDesigns() {
    return designs;
  }

  public String[][] getBackgrounds() {
    return backgrounds;
  }

  /**
   * In high-contrast mode this returns black before any indexing, so row and col are not checked
   * at all. Otherwise an index outside the colors array throws ArrayIndexOutOfBoundsException.
   */
  public int getTextColor(int row, int col) {
    if (isHighContrastMode) {
      return Color.BLACK;
    }
    return colors[row][col];
  }

  public String getBackImagePath(int row, int col) {
    return String.format("%s%s", getUrlPrefix(), getBackgrounds()[row][col]);
  }

  /**
   * Builds the same string as getFrontImagePath and then replaces every "designs" in the whole
   * string, prefix included, with "cover". This derives the cover path from the design entry.
   */
  public String getCoverImagePath(int row, int col) {
    return String.format("%s%s", getUrlPrefix(), getDesigns()[row][col]).replace("designs", "cover");
  }

  public String getFrontImagePath(int row, int col) {
    return String.format("%s%s", getUrlPrefix(), getDesigns()[row][col]);
  }

  public String getCoverImageContentDescription(int position){
    return coverDescriptions[position];
  }
  /**
   * Takes a 1-based number as a string and swaps the first two entries: "1" gives index 1, "2"
   * gives index 0, and "3" gives index 2 as usual. A non-numeric string makes parseInt throw
   * NumberFormatException.
   */
  public String getCoverImageContentDescription(String position){
    int pos = Integer.parseInt(position) - 1;
    if (pos == 1) {
      return getCoverImageContentDescription(0);
    } else if (pos == 0) {
      return getCoverImageContentDescription(1);
    }
    return getCoverImageContentDescription(pos);
  }

  public String getFrontImageContentDescription(int position){
    return frontDescriptions[position];
  }

  /**
   * Maps the seven known compliment names to indexes 0 through 6. Any other name returns null, and
   * a null name makes the string switch throw NullPointerException.
   */
  public String getFrontImageContentDescription(String name){
    switch (name) {
      case "laugh":
        return getFrontImageContentDescription(0);
      case "inspire":
        return getFrontImageContentDescription(1);
      case "beautiful":
        return getFrontImageContentDescription(2);
      case "thoughtful":
        return getFrontImageContentDescription(3);
      case "important":
        return getFrontImageContentDescription(4);
      case "friend":
        return getFrontImageContentDescription(5);
      case "talented":
        return getFrontImageContentDescription(6);
      default:
        return null;
    }

  }

  /**
   * The prefix is rebuilt on every call, so each path uses whatever the environment state and
   * default locale report at that moment. i18nUrl is placed before the pattern before formatting,
   * giving i18nUrl + cms_uploads/<locale>/img/localization_images/.
   */
  private String getUrlPrefix() {
    return String.format(
        environment.getEnvironmentState().i18nUrl() + URL_PREFIX,
        LocaleUtil.toString(Locale.getDefault()));
  }
}

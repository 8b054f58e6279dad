/*
 * The single call that Hilt_LABsRepeatTrack.inject() makes to fill the fields of LABsRepeatTrack.
 */
package com.zenvilor.labs;

public interface LABsRepeatTrack_GeneratedInjector {
  void injectLABsRepeatTrack(LABsRepeatTrack lABsRepeatTrack);
}

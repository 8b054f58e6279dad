// Part of the stand-in for AndEngine (not served): the state of the GL context a frame is drawn
// in. Nothing is drawn with GL here, so it holds nothing.
package org.andengine.opengl.util;

public class GLState {
}

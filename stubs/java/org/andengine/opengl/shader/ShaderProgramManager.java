// Part of the stand-in for AndEngine (not served): keeps the GPU shader programs. Nothing is drawn
// with GL here, so it holds nothing.
package org.andengine.opengl.shader;

public class ShaderProgramManager {
}

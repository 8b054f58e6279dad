// Part of the stand-in for AndEngine (not served): keeps the GPU vertex buffers of entities.
// Nothing is put on a GPU here, so it holds nothing.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}

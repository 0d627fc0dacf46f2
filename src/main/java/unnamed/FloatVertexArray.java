/*
 * Keeps vertex data for a VertexFormat in a byte buffer that is also viewed as floats. The vertex
 * count comes from the float view's limit. setVertices sets that limit to the number of floats
 * copied in, so the count and the contents change together. The shared tmpHandle is static, so
 * every instance uses the same buffer.
 */
package unnamed;

import com.badlogic.gdx.utils.BufferUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public final class FloatVertexArray implements VertexSource {
   /**
    * A static one-int buffer shared by all instances; it is cleared before use.
    */
   public static final IntBuffer tmpHandle = BufferUtils.f(1);
   public final VertexFormat attributes;
   public final ByteBuffer byteBuffer;
   public final FloatBuffer floatBuffer;

    public FloatVertexArray(int numVertices, VertexFormat attributes) {
      this.attributes = attributes;
      // The size is vertexSize times numVertices, so vertexSize is treated as bytes per vertex,
      // which matches the arithmetic in getNumVertices.
      this.byteBuffer = BufferUtils.g(attributes.vertexSize * numVertices);
      // The float view shares the byte buffer's contents. Both buffers are then flipped, and since
      // their positions are 0 this sets each limit to 0, so getNumVertices reports 0 until
      // setVertices runs.
      this.floatBuffer = this.byteBuffer.asFloatBuffer();
      ((java.nio.Buffer)this.floatBuffer).flip();
      ((java.nio.Buffer)this.byteBuffer).flip();
      SegmentTable.gl.genBuffer();
      tmpHandle.clear();
      throw null;
   }

   @Override
   public final VertexFormat getAttributes() {
      return this.attributes;
   }

   @Override
   public final int getNumVertices() {
      // limit counts floats, times 4 gives bytes, and dividing by bytes per vertex gives vertices.
      // For example, limit 24 with vertexSize 12 gives 96 / 12 = 8 vertices.
      return this.floatBuffer.limit() * 4 / this.attributes.vertexSize;
   }

   @Override
   public final FloatBuffer getBuffer(boolean forWriting) {
      // The same view is returned whether or not the caller intends to write, so writes go
      // straight into the stored data.
      return this.floatBuffer;
   }

   @Override
   public final void setVertices(float[] vertices, int count) {
      BufferUtils.c(vertices, this.byteBuffer, count);
      Buffer buffer = this.floatBuffer;
      // Only the float view's position and limit are reset, and count is in floats. For example,
      // 24 floats of 3-float vertices later reads back as 8 vertices when vertexSize is 12.
      buffer.position(0);
      buffer.limit(count);
   }

   @Override
   public final void bind(GlShader shader) {
      throw null;
   }

   @Override
   public final void unbind(GlShader shader) {
      throw null;
   }

   @Override
   public final void invalidate() {
      throw null;
   }

   @Override
   public final void dispose() {
      throw null;
   }
}

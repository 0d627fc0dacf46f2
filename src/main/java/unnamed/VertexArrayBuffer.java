/*
 * Holds vertex data in a byte buffer with a float view over it, and binds it to a shader attribute
 * by attribute. setVertices sets the float limit that getNumVertices and bind read, and unbind
 * disables every attribute by alias.
 */
package unnamed;

import com.badlogic.gdx.utils.BufferUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

public final class VertexArrayBuffer implements VertexSource {

    public final VertexFormat2 attributes;
    public final FloatBuffer buffer;
    public final ByteBuffer byteBuffer;

    /**
     * The float view starts with limit zero after flip, so getNumVertices gives 0 until
     * setVertices runs.
     */
    public VertexArrayBuffer(int maxVertices, VertexFormat2 vertexAttributes) {
        this.attributes = vertexAttributes;
        ByteBuffer newByteBuffer = BufferUtils.g(vertexAttributes.vertexSize * maxVertices);
        this.byteBuffer = newByteBuffer;
        FloatBuffer floatBuffer = newByteBuffer.asFloatBuffer();
        this.buffer = floatBuffer;
        floatBuffer.flip();
        newByteBuffer.flip();
    }

    @Override
    public final FloatBuffer getBuffer(boolean forWriting) {
        return this.buffer;
    }

    @Override
    public final void setVertices(float[] floatArr, int count) {
        BufferUtils.c(floatArr, this.byteBuffer, count);
        // count is in floats: e.g. 24 floats with a 32-byte vertex give getNumVertices 24 * 4 / 32
        // = 3.
        this.buffer.position(0);
        this.buffer.limit(count);
    }

    @Override
    public final void dispose() {
        BufferUtils.d(this.byteBuffer);
    }

    @Override
    public final VertexFormat2 getAttributes() {
        return this.attributes;
    }

    @Override
    public final int getNumVertices() {
        return (this.buffer.limit() * 4) / this.attributes.vertexSize;
    }

    @Override
    public final void invalidate() {
    }

    @Override
    public final void bind(Shader shader) {
        VertexFormat2 vertexFormat2 = this.attributes;
        VertexAttributeSpec[] specs = vertexFormat2.attributes;
        int length = specs.length;
        Buffer floats = this.buffer;
        // The byte view's limit is matched to the float data in bytes, so both views end where the
        // data does.
        int byteLimit = floats.limit() * 4;
        Buffer bytes = this.byteBuffer;
        bytes.limit(byteLimit);
        for (int i = 0; i < length; i++) {
            VertexAttributeSpec spec = specs[i];
            String alias = spec.alias;
            int location = shader.attributeLocations.get(-1, alias);
            // A negative location, such as the -1 default given to the lookup, means the shader
            // lacks the attribute, and it is skipped.
            if (location >= 0) {
                shader.enableVertexAttribute(location);
                short type = spec.type;
                int offset = spec.offset;
                // 5126 is GL_FLOAT
                if (type == 5126) {
                    Buffer floatView = this.buffer;
                    // The float view's position counts floats, so the byte offset is divided by 4;
                    // offset 12 becomes position 3.
                    floatView.position(offset / 4);
                    shader.setVertexAttribute(location, spec.numComponents, spec.type, spec.normalized, vertexFormat2.vertexSize, this.buffer);
                } else {
                    bytes.position(offset);
                    shader.setVertexAttribute(location, spec.numComponents, spec.type, spec.normalized, vertexFormat2.vertexSize, this.byteBuffer);
                }
            }
        }
    }

    @Override
    public final void unbind(Shader shader) {
        VertexAttributeSpec[] specs = this.attributes.attributes;
        for (VertexAttributeSpec spec : specs) {
            shader.disableVertexAttribute(spec.alias);
        }
    }
}

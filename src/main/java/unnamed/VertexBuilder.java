/*
 * Fills an interleaved float array of vertices for a GlMesh built with a position attribute and a
 * colour attribute. For each vertex, callers set the colour first and then call putPosition.
 * putPosition writes x, y and z = 0 and moves writeOffset on to the next vertex, so a putColor
 * call made after putPosition writes into the following vertex.
 */
package unnamed;

import com.badlogic.gdx.math.Matrix4;

public final class VertexBuilder {

	public final RenderContext format;
	public final GlMesh mesh;
	public final float[] vertices;
	public final int floatsPerVertex;
	public final int colorOffset;
	public final short maxVertices;

	public final Matrix4 transform = new Matrix4();

	public boolean dirty;
	public byte drawMode;
	public int writeOffset;
	public int vertexCount;

	public VertexBuilder(int maxVertices, RenderContext format) {
		this.maxVertices = (short) maxVertices;
		this.format = format;
		DedupList attributeList = new DedupList();
		// Position has three components of type 5126, which is GL_FLOAT.
		attributeList.add(new VertexAttribute(1, 3, 5126, false, "a_position", 0));
		int i = 0;
		attributeList.add(new VertexAttribute(4, 4, 0, "a_color"));
		VertexAttribute[] attributes = new VertexAttribute[attributeList.size];
		for (int index = 0; index < attributeList.size; index++) {
			attributes[index] = (VertexAttribute) attributeList.get(index);
		}

		this.mesh = new GlMesh(maxVertices, attributes);
		MeshData meshData = mesh.meshData;
		vertices = new float[meshData.getAttributes().size / 4 * maxVertices];
		floatsPerVertex = meshData.getAttributes().size / 4;

		// optional attributes are looked up by their usage flag
		if (mesh.findAttribute(8) != null) {
			int offset = mesh.findAttribute(8).offset;
		}

		// The attribute offset is divided by 4 to index the float array within one vertex; without
		// a colour attribute the index is 0.
		colorOffset = mesh.findAttribute(4) != null ? mesh.findAttribute(4).offset / 4 : i;

		if (mesh.findAttribute(16) != null) {
			int offset = mesh.findAttribute(16).offset;
		}
	}

	public final void putColorFloat(float value) {
		int i = writeOffset + colorOffset;
		vertices[i] = value;
	}

	public final void putColor(float r, float g, float b, float a) {
		int i = writeOffset + colorOffset;
		RgbaColor white = RgbaColor.WHITE;
		// Packs the ABGR bytes into an int and clears bit 24, the lowest alpha bit, so the
		// exponent bits can never be all ones and the float is never NaN. For example, an alpha of
		// 1.0 is stored as 254.
		float intBitsToFloat = Float.intBitsToFloat(
			(((int) (a * 255.0f) << 24)
				| ((int) (b * 255.0f) << 16)
				| ((int) (g * 255.0f) << 8)
				| ((int) (r * 255.0f))) & 0xfeffffff);
		vertices[i] = intBitsToFloat;
	}

	public final void putPosition(float x, float y) {
		int offset = writeOffset;
		float[] vertices = this.vertices;
		vertices[offset] = x;
		vertices[offset + 1] = y;
		vertices[offset + 2] = 0f;
		writeOffset = offset + floatsPerVertex;
		vertexCount++;
	}
}

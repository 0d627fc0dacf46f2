/*
 * Wraps vertex and index storage for a mesh drawn through GLES20. The first constructor picks
 * storage classes from the buffer type, and all constructors record the mesh in a static map.
 * render binds the data, issues either an indexed draw or a plain array draw, then unbinds.
 * dispose drops the mesh from the map and frees both stores.
 */
package unnamed;

import android.opengl.GLES20;

import com.calvadex.circuitsimulator.launcher.LauncherActivity;

import java.nio.Buffer;
import java.util.HashMap;

/** Vertex data plus index data drawn through GLES20; every instance is tracked per launcher activity. */
public final class GlMesh implements fo1 {
	/**
	 * Static map shared by every mesh, from a launcher activity to an ArrayStack of its meshes. It
	 * has no locking.
	 */
	public static final HashMap instances = new HashMap<>();

	public final om7 meshData;
	public final y23 indexData;
	/**
	 * True when indices live in a client-side buffer handed to glDrawElements directly, rather
	 * than a bound buffer read from offset 0.
	 */
	public final boolean bufferedIndices;
	/**
	 * All three constructors set this to true. render uses its own parameter of the same name, not
	 * this field.
	 */
	public final boolean autoBind;

	public final Vec2 scratch;

	public GlMesh (int maxVertices, int maxIndices, km7... attributes) {
		VertexFormat attributes1 = new VertexFormat(attributes);
		autoBind = true;
		scratch = new Vec2();

		// Type 1 uses VBO vertices with managed indices, and type 2 uses VBO vertices with byte
		// index data. Any unlisted value falls back to vertex arrays with short indices, the only
		// path that sets bufferedIndices.
		switch (CommonUtils.getBufferType(2)) {
		case 1:
			meshData = new VboVertexData(false, maxVertices, attributes1);
			indexData = new ManagedIndexData(maxIndices, false);
			bufferedIndices = false;
			break;
		case 2:
			meshData = new VboVertexData(maxVertices, attributes1);
			indexData = new ByteIndexData(maxIndices);
			bufferedIndices = false;
			break;
		case 3:
			// this buffer type is not supported
			new FloatVertexArray(maxVertices, attributes1);
			throw null;
		default:
			meshData = new VertexArrayData(maxVertices, attributes1);
			indexData = new ShortIndexData(maxIndices);
			bufferedIndices = true;
			break;
		}

		registerInstance(AppHolder.m, this);
	}

	/**
	 * Always uses VBO vertex data and managed indices, passing true to both where the other
	 * constructors pass false.
	 */
	public GlMesh (int maxVertices, int maxIndices, VertexFormat attributes1) {
		autoBind = true;
		scratch = new Vec2();
		meshData = new VboVertexData(true, maxVertices, attributes1);
		indexData = new ManagedIndexData(maxIndices, true);
		bufferedIndices = false;

		registerInstance(AppHolder.m, this);
	}

	public static void registerInstance (LauncherActivity application, GlMesh mesh) {
		ArrayStack meshes = (ArrayStack) instances.get(application);
		// A missing entry gets a new stack. The put then stores that new stack, or stores an
		// existing one again.
		if (meshes == null) meshes = new ArrayStack();
		meshes.push(mesh);
		instances.put(application, meshes);
	}

	/**
	 * Vertex-only form: the index store is created with zero capacity.
	 */
	public GlMesh (int maxVertices, km7... attributes) {
		autoBind = true;
		scratch = new Vec2();
		VertexFormat attributes1 = new VertexFormat(attributes);
		meshData = new VboVertexData(false, maxVertices, attributes1);
		indexData = new ManagedIndexData(0, false);
		bufferedIndices = false;

		registerInstance(AppHolder.m, this);
	}

	/** Frees all resources associated with this Mesh */
	@Override
	public void dispose () {
		LauncherActivity app = AppHolder.m;
		// The mesh is removed only if the current activity has a stack, but both stores are freed
		// either way.
		if (instances.get(app) != null) {
			((ArrayStack) instances.get(AppHolder.m)).remove(this, true);
		}

		meshData.dispose();
		indexData.dispose();
	}

	/** Draws count vertices or indices with the given primitive type, binding and unbinding the data when autoBind is set. */
	public void render (RenderState state, int primitiveType, int count, boolean autoBind) {
		// A zero count returns before any binding, so nothing is bound or unbound.
		if (count == 0) return;

		if (autoBind) {
			meshData.o(state);
			if (indexData.j() > 0) indexData.f();
		}

		// indexData.j() above zero selects indexed drawing. Client-side indices are read from
		// position 0, and the old position is restored afterward so writers keep their place.
		if (bufferedIndices) {
			if (indexData.j() > 0) {
				Buffer buffer = indexData.a(false);
				int oldPosition = buffer.position();
				buffer.limit();
				buffer.position(0);
				GLES20.glDrawElements(primitiveType, count, GLES20.GL_UNSIGNED_SHORT, buffer);
				buffer.position(oldPosition);
			} else {
				GLES20.glDrawArrays(primitiveType, 0, count);
			}
		} else {
			if (indexData.j() > 0) {
				// Bound indices are checked against indexData.m(), so a count of 12 with m() of 6
				// throws. Offset 0 reads the bound element buffer from its start.
				if (count > indexData.m()) {
					throw new AssetLoadException(
						"Mesh attempting to access memory outside of the index buffer (count: " + count + ", offset: 0, max: "
							+ indexData.m() + ")");
				}
				GLES20.glDrawElements(primitiveType, count, GLES20.GL_UNSIGNED_SHORT, 0);
			} else {
				GLES20.glDrawArrays(primitiveType, 0, count);
			}
		}

		// Unbinding mirrors the binding above, vertex data first and then indices.
		if (autoBind) {
			meshData.s(state);
			if (indexData.j() > 0) indexData.n();
		}
	}

	/** @return the first attribute of this Mesh with the specified usage or null if it is not present. */
	public km7 findAttribute (int usage) {
		// The linear scan returns the first match, so duplicate usages resolve to the earliest
		// attribute.
		VertexFormat attributes = meshData.getAttributes();
		for (int i = 0; i < attributes.attributes.length; i++)
			if (attributes.attributes[i].usage == usage) return attributes.attributes[i];
		return null;
	}
}

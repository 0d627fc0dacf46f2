/*
 * Turns a parsed value description into either an RgbaColor or a tinted drawable, depending on
 * kind. Colors come from resources when type.a is 3, from a hex string otherwise, and from r, g, b
 * and a components when there is no hex string. The drawable path reads a name and a required
 * color, copies the named drawable with that tint, and names the copy.
 */
package unnamed;

public final class ColorConverter extends ValueAdapterFactory {
	public final byte kind;
	public final ResourceSet resources;
	@Override
	public final Object createAdapter(ValueSource resolver, if3 type, Class baseType) {
		switch (kind) {
			case 0: 
			Object defaultValue = 0.0f;
			RgbaColor out;
			if (type.a == 3) {
				out = (RgbaColor) resources.lookup(RgbaColor.class, type.o());
			} else {
				// When a hex string is present and non-null, it takes priority over the component
				// fields.
				if3 hexType = type.p("hex"); 
				String hex = (String) (hexType == null ? null : resolver.readValue(String.class, null, hexType));
				if (hex != null) {
					out = RgbaColor.fromHex(hex);
				} else {
					if3 rType = type.p("r"); 
					// A missing r, g or b defaults to 0. defaultValue becomes 1 only before alpha
					// is read, so a description with just r = 1 yields (1, 0, 0, 1).
					float r = (Float) (rType == null ? defaultValue : resolver.readValue(float.class, null, rType));
					if3 gType = type.p("g"); 
					float g = (Float) (gType == null ? defaultValue : resolver.readValue(float.class, null, gType));
					if3 bType = type.p("b"); 
					float b = (Float) (bType == null ? defaultValue : resolver.readValue(float.class, null, bType));
					defaultValue = 1f;
					if3 aType = type.p("a"); 
					float a = (Float) (aType == null ? defaultValue : resolver.readValue(float.class, null, aType));
					out = new RgbaColor(r, g, b, a);
				}
			}
			return out;
			default: 
			String drawableName = (String) resolver.readNamed("name", String.class, type);
			RgbaColor tint = (RgbaColor) resolver.readValue(RgbaColor.class, null, type.p("color"));
			// The tinted branch requires a color. Without one it throws, and the message includes
			// the whole description.
			if (tint == null) {
				throw new SerializationTraceException("TintedDrawable missing " + "color" + ": " + type);
			}
			NamedDrawable drawable = resources.drawableNamed(drawableName);
			NamedDrawable added;
			// Region and image drawables become new ImageDrawables over a tinted image sized like
			// the source. Patch drawables are copied field by field, with the patch wrapped
			// together with the tint. Any other type throws.
			if (drawable instanceof RegionDrawable) { 
				RegionDrawable sprite = (RegionDrawable) drawable;
				j47 region = sprite.region;
				TintableImage spriteRegion;
				if (region instanceof w37) {
					spriteRegion = new AtlasImage((w37)region);
				} else {
					spriteRegion = new TintableImage(region);
				}
				spriteRegion.setColor(tint);
				spriteRegion.setSize(sprite.width, sprite.height);
				ImageDrawable spriteTinted = new ImageDrawable(spriteRegion);
				added = spriteTinted;
		} else if (drawable instanceof PatchDrawable) {
			PatchDrawable ninePatchDrawable = (PatchDrawable)drawable;
			PatchDrawable copy = new PatchDrawable();
			copy.name = ninePatchDrawable.name;
			copy.width = ninePatchDrawable.width;
			copy.height = ninePatchDrawable.height;
			copy.patch = ninePatchDrawable.patch;
			copy.patch = new ep4(copy.patch, tint);
			added = copy;
		} else if (drawable instanceof ImageDrawable) {
			ImageDrawable sprite = (ImageDrawable)drawable;
			TintableImage region = sprite.image;
			TintableImage spriteRegion;
			// An AtlasImage source is copied as an AtlasImage, so the copy keeps that subtype.
			if (region instanceof AtlasImage) {
				spriteRegion = new AtlasImage((AtlasImage)region);
			} else {
				spriteRegion = new TintableImage(region);
			}
			spriteRegion.setColor(tint);
			spriteRegion.setSize(sprite.width, sprite.height);
			ImageDrawable spriteTinted = new ImageDrawable(spriteRegion);
			added = spriteTinted;
		} else {
			throw new AssetLoadException("Unable to copy, unknown drawable type: " + drawable.getClass());
		}
		if (drawable instanceof NamedDrawable) {
			// If this is a named Drawable, just append the tint to the name
			added.name = (drawable.name + " (" + tint + ")");
		} else {
			// Otherwise use only the tint
			added.name = (" (" + tint + ")");
		}
		StringBuilder sb = new StringBuilder();
		// This name replaces the one assigned just above, so the returned drawable always carries
		// the name built from type.e, drawableName and the tint.
		ValueUtils.appendFour(sb, type.e, " (", drawableName, ", ");
		sb.append(tint);
		String name = sb.append(")").toString();
		added.name = name;
		return added;
	}
}
	/**
	 * Kind 0 reads a RgbaColor. Any other kind builds a tinted copy of a named drawable.
	 */
	public ColorConverter(ResourceSet resources, byte i) { 
    super();
	this.kind = i;
	this.resources = resources;
	}
}

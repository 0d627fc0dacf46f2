package unnamed;

import com.badlogic.gdx.graphics.g2d.freetype.FreeType;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

public final class FreeTypeFontLoader extends SyncAssetLoader {
    public final byte type;

    public FreeTypeFontLoader(ResourceResolverBase resolver, byte type) {
        super(resolver);
        this.type = type;
    }

    @Override
    public final ArrayStack getDependencies(String file, AssetKey asset, LoaderParameters parameters) {
        final byte type = this.type;

        switch (type) {
            case 0: {
                FreeTypeParameter description = (FreeTypeParameter) parameters;
                ArrayStack deps = new ArrayStack();
                deps.add(new AssetRequest(ValueUtils.appendTwo(new StringBuilder(), description.fontFile, ".gen"), FreeTypeFontGenerator.class, null));
                return deps;
            }
            case 1: {
                if (parameters != null) {
                    Logger2.fail();
                }
                return null;
            }
            default: {
                if (parameters == null) {
                    ArrayStack deps = new ArrayStack();
                    String name = asset.file.getPath().replace('\\', '/');
                    int dotIndex = name.lastIndexOf('.');

                    if (dotIndex != -1) {
                        name = name.substring(0, dotIndex);
                    }
                    deps.add(new AssetRequest(name.concat(".atlas"), TextureAtlas.class, null));
                    return deps;
                } else {
                    Logger2.fail();
                }
                return null;
            }
        }
    }

    @Override
    public final void validate(String assertion, AssetKey asset, LoaderParameters parameters) {
        final byte type = this.type;

        switch (type) {
            case 0: {
                FreeTypeParameter parameters2 = (FreeTypeParameter) parameters;
                if (parameters2 == null) {
                    Logger4.error("FreetypeFontParameter must be set in AssetManager#load to point at a TTF file!");
                }
                break;
            }
            case 1: {
                if (parameters != null) {
                    Logger2.fail();
                }
                break;
            }
            default: {
                if (parameters != null) {
                    Logger2.fail();
                }
                break;
            }
        }
    }

    @Override
    public final Object loadSync(Loader loader, String fileName, AssetKey file, LoaderParameters parameter) {
        byte type = this.type;

        switch (type) {
            case 0: {
                FreeTypeParameter parameter2 = (FreeTypeParameter) parameter;
                if (parameter2 == null) {
                    Logger4.error("FreetypeFontParameter must be set in AssetManager#load to point at a TTF file!");
                    return null;
                }

                String fontFile = parameter2.fontFile;
                FreeTypeFontGenerator generator = (FreeTypeFontGenerator) loader.get(FreeTypeFontGenerator.class, fontFile + ".gen");
                FontGenerationOptions options = parameter2.options;
                generator.getClass();

                FreeTypeFontGenerator.FreeTypeBitmapFontData data = new FreeTypeFontGenerator.FreeTypeBitmapFontData();
                if (data.T == null) {
                    options.getClass();
                }
                data.a = generator.c + "-" + options.size;
                char[] al = options.characters.toCharArray();
                int len = al.length;
                generator.d(options.size);
                FreeType.Face face = generator.b;
                FreeType.SizeMetrics fontMetrics = face.k().c();

                data.d = false;
                data.H = FreeType.b(fontMetrics.c());
                data.I = FreeType.b(fontMetrics.d());
                data.F = FreeType.b(fontMetrics.e());
                float flipped = data.H;
                if (generator.d && data.F == 0.0f) {
                    for (int i = 32; i < face.i() + 32; i++) {
                        if (!face.p(i)) continue;
                        data.F = Math.max(data.F, FreeType.b(face.e().e().c()));
                    }
                }
                data.F += 0.0f;
                if (!face.p(32) && !face.p(108)) {
                    data.P = face.h();
                } else {
                    data.P = FreeType.b(face.e().e().d());
                }
                char[] chars = data.R;
                for (char xChar : chars) {
                    if (!face.p(xChar)) continue;
                    data.Q = FreeType.b(face.e().e().c());
                    break;
                }
                if (data.Q == 0.0f) {
                    Logger4.warn("No x-height character found in font");
                } else {
                    char[] chars2 = data.S;
                    for (char capChar : chars2) {
                        if (!face.p(capChar)) continue;
                        data.G = FreeType.b(face.e().e().c());
                        break;
                    }
                    if (generator.d || data.G != 1.0f) {
                        data.H -= data.G;
                        data.J = -data.F;
                        int lineGap = (int) Math.ceil((double) data.F);
                        int optimalSize = lineGap * lineGap * len;
                        int pageSize = Math.min(MathUtil.nextPowerOfTwo((int) Math.sqrt(optimalSize)), 1024);
                        PagePacker packer = new PagePacker(pageSize, pageSize, new PackingStrategy((byte) 7));
                        packer.background.assign(options.color);
                        packer.background.alpha = 0.0f;
                        int[] advance = new int[len];
                        for (int i = 0; i < len; ++i) {
                            char c = al[i];
                            advance[i] = face.p(c) ? FreeType.b(face.e().e().c()) : 0;
                            if (c != '\u0000') continue;
                            Glyph g2 = generator.c('\u0000', options, flipped, packer);
                            if (g2 == null || g2.width == 0 || g2.height == 0) continue;
                            data.h(0, g2);
                            data.O = g2;
                        }
                        int c = len;
                        // Create glyphs largest first, moving each handled one to the end of the arrays.
                        while (c > 0) {
                            int maxIndex = 0;
                            int maxAdvance = advance[0];
                            int ii = 1;
                            while (ii < c) {
                                int a = advance[ii];
                                if (a > maxAdvance) {
                                    maxAdvance = a;
                                    maxIndex = ii;
                                }
                                ++ii;
                            }
                            char letter = al[maxIndex];
                            Glyph glyph = data.d(letter);
                            if (glyph == null && (glyph = generator.c(letter, options, flipped, packer)) != null) {
                                data.h(letter, glyph);
                            }
                            --c;
                            advance[maxIndex] = advance[c];
                            char tmp = al[maxIndex];
                            al[maxIndex] = al[c];
                            al[c] = tmp;
                        }
                        options.kerning &= face.l();
                        if (options.kerning) {
                            for (int i = 0; i < len; ++i) {
                                char first = al[i];
                                Glyph glyph = data.d(first);
                                if (glyph == null) continue;
                                int firstIndex = face.c(first);
                                for (int ii = i; ii < len; ++ii) {
                                    char second = al[ii];
                                    Glyph secondGlyph = data.d(second);
                                    if (secondGlyph == null) continue;
                                    int secondIndex = face.c(second);
                                    int kerning = face.g(firstIndex, secondIndex);
                                    if (kerning != 0) {
                                        glyph.addKerning(second, FreeType.b(kerning));
                                    }
                                    if ((kerning = face.g(secondIndex, firstIndex)) == 0) continue;
                                    secondGlyph.addKerning(first, FreeType.b(kerning));
                                }
                            }
                        }
                        data.T = new ArrayStack();
                        int pageWidth = options.pageWidth;
                        int pageHeight = options.pageHeight;
                        boolean flip = options.rotate;
                        synchronized (packer) {
                            packer.pack(pageWidth, pageHeight, flip);
                            for (int i = data.T.size; i < packer.pages.size; ++i) {
                                TextureRegion region = new TextureRegion(((PackerPage) packer.pages.get(i)).texture);
                                data.T.add(region);
                            }
                        }
                        Glyph spaceGlyph = data.d(' ');
                        if (spaceGlyph == null) {
                            spaceGlyph = new Glyph();
                            spaceGlyph.xadvance = (int) data.P;
                            spaceGlyph.id = 32;
                            data.h(32, spaceGlyph);
                        }
                        if (spaceGlyph.width == 0) {
                            spaceGlyph.width = (int) ((float) spaceGlyph.xadvance + data.f);
                        }
                        if (data.T.isEmpty()) {
                            Logger4.warn("Unable to create a font with no texture regions.");
                        } else {
                            BitmapFont font = new BitmapFont(data, data.T);
                            font.e = true;
                            return font;
                        }
                    } else {
                        Logger4.warn("No cap character found in font");
                    }
                }
                return null;
            }
            case 1: {
                if (parameter == null) {
                    ResourceResolverBase resolver = this.resolver;
                    String vertFileName = null;
                    if (fileName.endsWith(".frag")) {
                        vertFileName = fileName.substring(0, fileName.length() - ".frag".length()).concat(".vert");
                    }
                    String fragFileName = null;
                    if (fileName.endsWith(".vert")) {
                        fragFileName = fileName.substring(0, fileName.length() - ".vert".length()).concat(".frag");
                    }
                    AssetKey vertHandle = vertFileName == null ? file : resolver.resolve(vertFileName);
                    AssetKey fragHandle = fragFileName == null ? file : resolver.resolve(fragFileName);

                    String vert = vertHandle.getPath();
                    String frag = vertHandle.equals(fragHandle) ? vert : fragHandle.getPath();
                    ShaderSource shader = new ShaderSource(vert, frag);
                    if (!shader.valid) {
                        ShaderLog logger = loader.logger;
                        shader.compile();
                        logger.getClass();
                    }
                    return shader;
                } else {
                    Logger2.fail();
                }
                return null;
            }
            default: {
                if (parameter == null) {
                    String name = file.file.getPath().replace('\\', '/');
                    int dotIndex = name.lastIndexOf('.');
                    if (dotIndex != -1) {
                        name = name.substring(0, dotIndex);
                    }
                    TextureAtlas atlas = (TextureAtlas) loader.get(TextureAtlas.class, name.concat(".atlas"));
                    AtlasFont font = new AtlasFont(atlas);
                    try {
                        font.withFile(file).build(AtlasFont.class, file);
                        return font;
                    } catch (SerializationTraceException e) {
                        Logger2.error("Error reading file: ", file, e);
                    }
                } else {
                    Logger2.fail();
                }
                return null;
            }
        }
    }
}

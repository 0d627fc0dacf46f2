/*
 * Applies one parsed line of string tokens to a layout target, using a kind code fixed at
 * construction. Kinds 0, 1, 2 and 8 to 10, plus the default branch, write position, size, offset
 * or rotation fields of a Target. Kinds 3 to 7 work on a RenderState: pixel format, filters with
 * the mip-map flag, and wrap modes. values[0] is never read; each field comes from index 1 onward.
 */
package unnamed;

public final class ParameterApplier implements FieldSetter {

    /**
     * Kinds 11 and above, and negative kinds, fall to the default branch, which sets only the
     * offsets.
     */
    public final byte kind;

    public final String[] values;

    public ParameterApplier(String[] strArr, byte b) {
        this.kind = b;
        this.values = strArr;
    }

    @Override
    public final void apply(Object obj) {
        // Each branch casts obj to the type it expects, so a wrong target throws
        // ClassCastException. A non-numeric token throws NumberFormatException, and too few tokens
        // throw ArrayIndexOutOfBoundsException.
        switch (this.kind) {
            case 0: {
                Target region = (Target) obj;
                // Kind 0 sets only the original size, from two tokens. Kind 1 takes four tokens:
                // the offset first, then the original size.
                region.originalWidth = Integer.parseInt(this.values[1]);
                region.originalHeight = Integer.parseInt(this.values[2]);
                return;
            }
            case 1: {
                Target region = (Target) obj;
                region.offsetX = Integer.parseInt(this.values[1]);
                region.offsetY = Integer.parseInt(this.values[2]);
                region.originalWidth = Integer.parseInt(this.values[3]);
                region.originalHeight = Integer.parseInt(this.values[4]);
                return;
            }
            case 2: {
                Target region = (Target) obj;
                String str = this.values[1];
                // "true" means 90 degrees, "false" leaves degrees as it was, and any other token
                // is parsed as a number. rotate becomes true only when degrees ends up exactly 90,
                // so "270" gives rotate false.
                if (str.equals("true")) {
                    region.degrees = 90;
                } else if (!str.equals("false")) {
                    region.degrees = Integer.parseInt(str);
                }
                boolean z = true;
                if (region.degrees != 90) {
                    z = false;
                }
                region.rotate = z;
                return;
            }
            case 3: {
                RenderState page = (RenderState) obj;
                Integer.parseInt(this.values[1]);
                Integer.parseInt(this.values[2]);
                return;
            }
            case 4: {
                RenderState page = (RenderState) obj;
                String str = this.values[1];
                // Format starts at 4, which is also the result for "RGB565". Alpha maps to 1,
                // Intensity to 2, LuminanceAlpha to 3, RGBA4444 to 5, RGB888 to 6 and RGBA8888 to
                // 7. Matching is case-sensitive. An unknown name is reported through
                // illegalArgument, and a null name through reportNull; either way format falls to
                // 0 if that call returns.
                int format = 4;
                if (str != null) {
                    if (str.equals("Alpha")) {
                        format = 1;
                    } else if (str.equals("Intensity")) {
                        format = 2;
                    } else if (str.equals("LuminanceAlpha")) {
                        format = 3;
                    } else if (!str.equals("RGB565")) {
                        if (str.equals("RGBA4444")) {
                            format = 5;
                        } else if (str.equals("RGB888")) {
                            format = 6;
                        } else if (str.equals("RGBA8888")) {
                            format = 7;
                        } else {
                            EmptyShapeGuard.illegalArgument("No enum constant com.badlogic.gdx.graphics.Pixmap.Format.".concat(str));
                            format = 0;
                        }
                    }
                } else {
                    Checks.reportNull("Name is null");
                    format = 0;
                }
                page.format = format;
                return;
            }
            case 5: {
                RenderState page = (RenderState) obj;
                // Both filters are looked up by name. Mip-maps are turned off only when the min
                // filter's enum is 9728 or 9729, and any other min filter turns them on.
                page.minFilter = HashUtil.filterFromName(this.values[1]);
                page.magFilter = HashUtil.filterFromName(this.values[2]);
                short e = HashUtil.glEnum(page.minFilter);
                page.useMipMaps = (e == 9728 || e == 9729) ? false : true;
                return;
            }
            case 6: {
                RenderState page = (RenderState) obj;
                // indexOf takes a char code: 120 is 'x' and 121 is 'y'. A token such as "xy" sets
                // both wraps to 3. A token without a letter leaves that wrap unchanged.
                if (this.values[1].indexOf(120) != -1) {
                    page.uWrap = 3;
                }
                if (this.values[1].indexOf(121) != -1) {
                    page.vWrap = 3;
                }
                return;
            }
            case 7: {
                RenderState page = (RenderState) obj;
                this.values[1].equals("true");
                return;
            }
            case 8: {
                Target region = (Target) obj;
                // Kind 8 sets the position only, kind 9 the size only, and kind 10 all four fields
                // from four tokens.
                region.left = Integer.parseInt(this.values[1]);
                region.top = Integer.parseInt(this.values[2]);
                return;
            }
            case 9: {
                Target region = (Target) obj;
                region.width = Integer.parseInt(this.values[1]);
                region.height = Integer.parseInt(this.values[2]);
                return;
            }
            case 10: {
                Target region = (Target) obj;
                region.left = Integer.parseInt(this.values[1]);
                region.top = Integer.parseInt(this.values[2]);
                region.width = Integer.parseInt(this.values[3]);
                region.height = Integer.parseInt(this.values[4]);
                return;
            }
            default: {
                Target region = (Target) obj;
                region.offsetX = Integer.parseInt(this.values[1]);
                region.offsetY = Integer.parseInt(this.values[2]);
                return;
            }
        }
    }
}

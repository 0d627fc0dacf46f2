/*
 * A mutable color of four float channels, nominally 0 to 1, with conversions to and from packed
 * ints in three byte orders (RGBA, ARGB and ABGR), hex strings and a packed float. The float
 * constructor, set, add and scale clamp each channel. The int constructor, setFromArgb, fromHex,
 * assign and copy store values as given. Equality compares channels at 8-bit resolution through
 * the ABGR int.
 */
package unnamed;

public final class RgbaColor {
   public static final RgbaColor WHITE = new RgbaColor(1.0F, 1.0F, 1.0F, 1.0F);
   public static final RgbaColor LIGHT_GRAY = new RgbaColor(-1077952513);
   public static final RgbaColor GRAY = new RgbaColor(2139062271);
   public static final RgbaColor DARK_GRAY = new RgbaColor(1061109759);
   public static final RgbaColor BLACK = new RgbaColor(0.0F, 0.0F, 0.0F, 1.0F);
   /**
    * Computed from WHITE while the class initializes, and static fields initialize in order, so
    * this must stay below WHITE. Placed above it, WHITE would still be null here.
    */
   public static final float WHITE_FLOAT_BITS = WHITE.toFloatBits();
   public static final RgbaColor TRANSPARENT = new RgbaColor(0.0F, 0.0F, 0.0F, 0.0F);
   public static final RgbaColor TRANSPARENT_WHITE = new RgbaColor(1.0F, 1.0F, 1.0F, 0.0F);
   public static final RgbaColor BLUE = new RgbaColor(0.0F, 0.0F, 1.0F, 1.0F);
   public static final RgbaColor NAVY = new RgbaColor(0.0F, 0.0F, 0.5F, 1.0F);
   public static final RgbaColor ROYAL = new RgbaColor(1097458175);
   public static final RgbaColor SLATE = new RgbaColor(1887473919);
   public static final RgbaColor SKY = new RgbaColor(-2016482305);
   public static final RgbaColor CYAN = new RgbaColor(0.0F, 1.0F, 1.0F, 1.0F);
   public static final RgbaColor TEAL = new RgbaColor(0.0F, 0.5F, 0.5F, 1.0F);
   public static final RgbaColor GREEN = new RgbaColor(16711935);
   public static final RgbaColor CHARTREUSE = new RgbaColor(2147418367);
   public static final RgbaColor LIME = new RgbaColor(852308735);
   public static final RgbaColor FOREST = new RgbaColor(579543807);
   public static final RgbaColor OLIVE = new RgbaColor(1804477439);
   public static final RgbaColor YELLOW = new RgbaColor(-65281);
   public static final RgbaColor GOLD = new RgbaColor(-2686721);
   public static final RgbaColor GOLDENROD = new RgbaColor(-626712321);
   public static final RgbaColor ORANGE = new RgbaColor(-5963521);
   public static final RgbaColor BROWN = new RgbaColor(-1958407169);
   public static final RgbaColor TAN = new RgbaColor(-759919361);
   public static final RgbaColor FIREBRICK = new RgbaColor(-1306385665);
   public static final RgbaColor RED = new RgbaColor(-16776961);
   public static final RgbaColor SCARLET = new RgbaColor(-13361921);
   public static final RgbaColor CORAL = new RgbaColor(-8433409);
   public static final RgbaColor SALMON = new RgbaColor(-92245249);
   public static final RgbaColor PINK = new RgbaColor(-9849601);
   public static final RgbaColor MAGENTA = new RgbaColor(1.0F, 0.0F, 1.0F, 1.0F);
   public static final RgbaColor PURPLE = new RgbaColor(-1608453889);
   public static final RgbaColor VIOLET = new RgbaColor(-293409025);
   public static final RgbaColor MAROON = new RgbaColor(-1339006721);
   
   public float red;
   public float green;
   public float blue;
   public float alpha;

   public RgbaColor() {
   }

   /**
    * Reads the int as RGBA, with red in the top byte and alpha in the low byte. For example,
    * 0xFF000080 gives red 1.0, green 0, blue 0 and alpha 128/255, about 0.502.
    */
   public RgbaColor(int rgba) {
      this.red = (float)((rgba & -16777216) >>> 24) / 255.0F;
      this.green = (float)((rgba & 16711680) >>> 16) / 255.0F;
      this.blue = (float)((rgba & '\uff00') >>> 8) / 255.0F;
      this.alpha = (float)(rgba & 255) / 255.0F;
   }

   public RgbaColor(float red, float green, float blue, float alpha) {
      this.red = red;
      this.green = green;
      this.blue = blue;
      this.alpha = alpha;
      this.clamp();
   }

   public RgbaColor(RgbaColor other) {
      this.assign(other);
   }

   /**
    * Packs as ARGB with alpha in the top byte, the layout of Android color ints. Each channel is
    * scaled by 255 and truncated, so 0.5 gives 127.
    */
   public static int toArgbInt(RgbaColor color) {
      return (int)(color.alpha * 255.0F) << 24 | (int)(color.red * 255.0F) << 16 | (int)(color.green * 255.0F) << 8 | (int)(color.blue * 255.0F);
   }

   /**
    * The inverse of toArgbInt, written into the given color without clamping: each byte b becomes
    * b/255.
    */
   public static void setFromArgb(int argb, RgbaColor color) {
      color.alpha = (float)((argb & -16777216) >>> 24) / 255.0F;
      color.red = (float)((argb & 16711680) >>> 16) / 255.0F;
      color.green = (float)((argb & '\uff00') >>> 8) / 255.0F;
      color.blue = (float)(argb & 255) / 255.0F;
   }

   public static int packArgb(float alpha, float red, float green, float blue) {
      return (int)(alpha * 255.0F) << 24 | (int)(red * 255.0F) << 16 | (int)(green * 255.0F) << 8 | (int)(blue * 255.0F);
   }

   /**
    * RGBA order, the same layout the int constructor reads, so new RgbaColor(toRgbaInt(c)) returns
    * c at 8-bit resolution.
    */
   public static int toRgbaInt(RgbaColor color) {
      return (int)(color.red * 255.0F) << 24 | (int)(color.green * 255.0F) << 16 | (int)(color.blue * 255.0F) << 8 | (int)(color.alpha * 255.0F);
   }

   /**
    * Parses RRGGBB or RRGGBBAA, with or without a leading '#'. For example, "#FF8000" gives red
    * 1.0, green 128/255 and blue 0. An empty string or fewer than six digits throws from charAt or
    * substring, and a non-hex digit throws NumberFormatException.
    */
   public static RgbaColor fromHex(String value) {
      RgbaColor color = new RgbaColor();
      String hex = value;
      if (value.charAt(0) == '#') {
         hex = value.substring(1);
      }

      color.red = (float)Integer.parseInt(hex.substring(0, 2), 16) / 255.0F;
      color.green = (float)Integer.parseInt(hex.substring(2, 4), 16) / 255.0F;
      color.blue = (float)Integer.parseInt(hex.substring(4, 6), 16) / 255.0F;
      float alpha;
      // Any length other than eight leaves alpha at 1, so for seven digits only the first six are
      // read.
      if (hex.length() != 8) {
         alpha = 1.0F;
      } else {
         alpha = (float)Integer.parseInt(hex.substring(6, 8), 16) / 255.0F;
      }

      color.alpha = alpha;
      return color;
   }

   public final void add(RgbaColor other) {
      this.red += other.red;
      this.green += other.green;
      this.blue += other.blue;
      this.alpha += other.alpha;
      this.clamp();
   }

   /**
    * Pins each channel into 0..1 on its own. For example, scaling (0.6, 0.2, 0, 1) by 2 gives
    * (1.0, 0.4, 0, 1) after this step.
    */
   public final void clamp() {
      float red = this.red;
      if (red < 0.0F) {
         this.red = 0.0F;
      } else if (red > 1.0F) {
         this.red = 1.0F;
      }

      float green = this.green;
      if (green < 0.0F) {
         this.green = 0.0F;
      } else if (green > 1.0F) {
         this.green = 1.0F;
      }

      float blue = this.blue;
      if (blue < 0.0F) {
         this.blue = 0.0F;
      } else if (blue > 1.0F) {
         this.blue = 1.0F;
      }

      float alpha = this.alpha;
      if (alpha < 0.0F) {
         this.alpha = 0.0F;
         return;
      }

      if (alpha > 1.0F) {
         this.alpha = 1.0F;
      }
   }

   /**
    * Copies through assign without clamping. The static constants are shared instances with public
    * fields, so change a copy rather than a constant.
    */
   public final RgbaColor copy() {
      RgbaColor color = new RgbaColor();
      color.assign(this);
      return color;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (other == null || RgbaColor.class != other.getClass()) {
         result = false;
      } else if (this.toPackedInt() != ((RgbaColor)other).toPackedInt()) {
         result = false;
      }

      return result;
   }

   public final void scale(float factor) {
      this.red *= factor;
      this.green *= factor;
      this.blue *= factor;
      this.alpha *= factor;
      this.clamp();
   }

   @Override
   public final int hashCode() {
      float red = this.red;
      // Combines each channel's raw float bits with multiplier 31 and counts a zero channel, 0.0
      // or -0.0, as 0.
      int hash = (red != 0.0F ? Float.floatToIntBits(red) : 0) * 31;
      float green = this.green;
      hash = (hash + (green != 0.0F ? Float.floatToIntBits(green) : 0)) * 31;
      float blue = this.blue;
      hash = (hash + (blue != 0.0F ? Float.floatToIntBits(blue) : 0)) * 31;
      float alpha = this.alpha;
      return hash + (alpha != 0.0F ? Float.floatToIntBits(alpha) : 0);
   }

   public final void set(float red, float green, float blue, float alpha) {
      this.red = red;
      this.green = green;
      this.blue = blue;
      this.alpha = alpha;
      this.clamp();
   }

   public final void assign(RgbaColor other) {
      this.red = other.red;
      this.green = other.green;
      this.blue = other.blue;
      this.alpha = other.alpha;
   }

   // Packs the color as ABGR bits, masked so the result stays a valid float.
   public final float toFloatBits() {
      // Uses the same byte order as toPackedInt. The mask clears the lowest alpha bit, so an
      // opaque alpha of 255 is stored as 254.
      return Float.intBitsToFloat(((int)(this.alpha * 255.0F) << 24 | (int)(this.blue * 255.0F) << 16 | (int)(this.green * 255.0F) << 8 | (int)(this.red * 255.0F)) & 0xfeffffff);
   }

   public final int toPackedInt() {
      return (int)(this.alpha * 255.0F) << 24 | (int)(this.blue * 255.0F) << 16 | (int)(this.green * 255.0F) << 8 | (int)(this.red * 255.0F);
   }

   @Override
   public final String toString() {
      // Hex in RGBA order, lowercase from Integer.toHexString. The loop pads leading zeros to
      // eight digits, so opaque blue (0, 0, 1, 1) gives 0000ffff.
      String hex = Integer.toHexString((int)(this.red * 255.0F) << 24 | (int)(this.green * 255.0F) << 16 | (int)(this.blue * 255.0F) << 8 | (int)(this.alpha * 255.0F));

      while(hex.length() < 8) {
         hex = "0" + hex;
      }

      return hex;
   }
}

package unnamed;

public final class Color2 {
   public static final Color2 WHITE = new Color2(1.0F, 1.0F, 1.0F, 1.0F);
   public static final Color2 GRAY = new Color2(-1077952513);
   public static final Color2 LIGHT_GRAY = new Color2(2139062271);
   public static final Color2 DARK_GRAY = new Color2(1061109759);
   public static final Color2 BLACK = new Color2(0.0F, 0.0F, 0.0F, 1.0F);
   public static final float WHITE_FLOAT_BITS = WHITE.toFloatBits();
   public static final Color2 TRANSPARENT = new Color2(0.0F, 0.0F, 0.0F, 0.0F);
   public static final Color2 TRANSPARENT_WHITE = new Color2(1.0F, 1.0F, 1.0F, 0.0F);
   public static final Color2 BLUE = new Color2(0.0F, 0.0F, 1.0F, 1.0F);
   public static final Color2 NAVY = new Color2(0.0F, 0.0F, 0.5F, 1.0F);
   public static final Color2 STEEL_BLUE = new Color2(1097458175);
   public static final Color2 SLATE = new Color2(1887473919);
   public static final Color2 OLIVE = new Color2(-2016482305);
   public static final Color2 CYAN = new Color2(0.0F, 1.0F, 1.0F, 1.0F);
   public static final Color2 TEAL = new Color2(0.0F, 0.5F, 0.5F, 1.0F);
   public static final Color2 FUCHSIA_CLEAR = new Color2(16711935);
   public static final Color2 MINT_CREAM = new Color2(2147418367);
   public static final Color2 AQUA_LIGHT = new Color2(852308735);
   public static final Color2 NAVY_LIGHT = new Color2(579543807);
   public static final Color2 AZURE = new Color2(1804477439);
   public static final Color2 MAGENTA = new Color2(-65281);
   public static final Color2 ORANGE_RED = new Color2(-2686721);
   public static final Color2 BROWN = new Color2(-626712321);
   public static final Color2 ORANGE = new Color2(-5963521);
   public static final Color2 GOLD = new Color2(-1958407169);
   public static final Color2 YELLOW_GREEN = new Color2(-759919361);
   public static final Color2 LIME = new Color2(-1306385665);
   public static final Color2 PURE_BLUE = new Color2(-16776961);
   public static final Color2 DODGER_BLUE = new Color2(-13361921);
   public static final Color2 CORNFLOWER = new Color2(-8433409);
   public static final Color2 DEEP_SKY = new Color2(-92245249);
   public static final Color2 ROYAL_BLUE = new Color2(-9849601);
   public static final Color2 PURPLE_MAGENTA = new Color2(1.0F, 0.0F, 1.0F, 1.0F);
   public static final Color2 INDIGO = new Color2(-1608453889);
   public static final Color2 PLUM = new Color2(-293409025);
   public static final Color2 VIOLET = new Color2(-1339006721);
   
   public float red;
   public float green;
   public float blue;
   public float alpha;

   public Color2() {
   }

   public Color2(int rgba) {
      this.red = (float)((rgba & -16777216) >>> 24) / 255.0F;
      this.green = (float)((rgba & 16711680) >>> 16) / 255.0F;
      this.blue = (float)((rgba & '\uff00') >>> 8) / 255.0F;
      this.alpha = (float)(rgba & 255) / 255.0F;
   }

   public Color2(float red, float green, float blue, float alpha) {
      this.red = red;
      this.green = green;
      this.blue = blue;
      this.alpha = alpha;
      this.clamp();
   }

   public Color2(Color2 other) {
      this.assign(other);
   }

   public static int toArgbInt(Color2 color) {
      return (int)(color.alpha * 255.0F) << 24 | (int)(color.red * 255.0F) << 16 | (int)(color.green * 255.0F) << 8 | (int)(color.blue * 255.0F);
   }

   public static void setFromArgb(int argb, Color2 color) {
      color.alpha = (float)((argb & -16777216) >>> 24) / 255.0F;
      color.red = (float)((argb & 16711680) >>> 16) / 255.0F;
      color.green = (float)((argb & '\uff00') >>> 8) / 255.0F;
      color.blue = (float)(argb & 255) / 255.0F;
   }

   public static int packArgb(float alpha, float red, float green, float blue) {
      return (int)(alpha * 255.0F) << 24 | (int)(red * 255.0F) << 16 | (int)(green * 255.0F) << 8 | (int)(blue * 255.0F);
   }

   public static int toRgbaInt(Color2 color) {
      return (int)(color.red * 255.0F) << 24 | (int)(color.green * 255.0F) << 16 | (int)(color.blue * 255.0F) << 8 | (int)(color.alpha * 255.0F);
   }

   public static Color2 fromHex(String value) {
      Color2 color = new Color2();
      String hex = value;
      if (value.charAt(0) == '#') {
         hex = value.substring(1);
      }

      color.red = (float)Integer.parseInt(hex.substring(0, 2), 16) / 255.0F;
      color.green = (float)Integer.parseInt(hex.substring(2, 4), 16) / 255.0F;
      color.blue = (float)Integer.parseInt(hex.substring(4, 6), 16) / 255.0F;
      float alpha;
      if (hex.length() != 8) {
         alpha = 1.0F;
      } else {
         alpha = (float)Integer.parseInt(hex.substring(6, 8), 16) / 255.0F;
      }

      color.alpha = alpha;
      return color;
   }

   public final void add(Color2 other) {
      this.red += other.red;
      this.green += other.green;
      this.blue += other.blue;
      this.alpha += other.alpha;
      this.clamp();
   }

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

   public final Color2 copy() {
      Color2 color = new Color2();
      color.assign(this);
      return color;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (other == null || Color2.class != other.getClass()) {
         result = false;
      } else if (this.toPackedInt() != ((Color2)other).toPackedInt()) {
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

   public final void assign(Color2 other) {
      this.red = other.red;
      this.green = other.green;
      this.blue = other.blue;
      this.alpha = other.alpha;
   }

   // Packs the color as ABGR bits, masked so the result stays a valid float.
   public final float toFloatBits() {
      return Float.intBitsToFloat(((int)(this.alpha * 255.0F) << 24 | (int)(this.blue * 255.0F) << 16 | (int)(this.green * 255.0F) << 8 | (int)(this.red * 255.0F)) & 0xfeffffff);
   }

   public final int toPackedInt() {
      return (int)(this.alpha * 255.0F) << 24 | (int)(this.blue * 255.0F) << 16 | (int)(this.green * 255.0F) << 8 | (int)(this.red * 255.0F);
   }

   @Override
   public final String toString() {
      String hex = Integer.toHexString((int)(this.red * 255.0F) << 24 | (int)(this.green * 255.0F) << 16 | (int)(this.blue * 255.0F) << 8 | (int)(this.alpha * 255.0F));

      while(hex.length() < 8) {
         hex = "0" + hex;
      }

      return hex;
   }
}

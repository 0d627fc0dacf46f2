/*
 * Static helpers that map the app's color specifications to platform ColorSpace objects and wrap
 * Android framework calls for menus, views, scroll factors, text classification, broadcast
 * receivers and file moves. toColorSpace resolves in stages: named spaces available on every
 * level, then spaces gated on SDK 34 and 36, then sRGB for anything not a CustomRgbSpec, and last
 * a ColorSpace.Rgb built from the custom spec. Most other methods forward to a single framework
 * call and do no API-level check themselves.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.autofill.AutofillId;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

public abstract class AndroidCompat {
   /**
    * Matching uses KotlinIntrinsics.equal against the ColorSpecs constants, so a spec must equal
    * one of them to get a named space. No path returns null, since an unmatched spec that is not
    * custom ends at sRGB.
    */
   public static final ColorSpace toColorSpace(ColorSpec colorSpec) {
      ColorSpace colorSpace;
      if (KotlinIntrinsics.equal(colorSpec, ColorSpecs.SRGB)) {
         colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
      } else if (KotlinIntrinsics.equal(colorSpec, ColorSpecs.ACES)) {
         colorSpace = ColorSpace.get(ColorSpace.Named.ACES);
      } else if (KotlinIntrinsics.equal(colorSpec, ColorSpecs.ACESCG)) {
         colorSpace = ColorSpace.get(ColorSpace.Named.ACESCG);
      } else if (KotlinIntrinsics.equal(colorSpec, ColorSpecs.ADOBE_RGB)) {
         colorSpace = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
      } else if (KotlinIntrinsics.equal(colorSpec, ColorSpecs.BT2020)) {
         colorSpace = ColorSpace.get(ColorSpace.Named.BT2020);
      } else if (KotlinIntrinsics.equal(colorSpec, ColorSpecs.BT709)) {
         colorSpace = ColorSpace.get(ColorSpace.Named.BT709);
      } else if (KotlinIntrinsics.equal(colorSpec, ColorSpecs.CIE_LAB)) {
         colorSpace = ColorSpace.get(ColorSpace.Named.CIE_LAB);
      } else if (KotlinIntrinsics.equal(colorSpec, ColorSpecs.CIE_XYZ)) {
         colorSpace = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
      } else if (KotlinIntrinsics.equal(colorSpec, ColorSpecs.DCI_P3)) {
         colorSpace = ColorSpace.get(ColorSpace.Named.DCI_P3);
      } else if (KotlinIntrinsics.equal(colorSpec, ColorSpecs.DISPLAY_P3)) {
         colorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
      } else if (KotlinIntrinsics.equal(colorSpec, ColorSpecs.EXTENDED_SRGB)) {
         colorSpace = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
      } else if (KotlinIntrinsics.equal(colorSpec, ColorSpecs.LINEAR_EXTENDED_SRGB)) {
         colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
      } else if (KotlinIntrinsics.equal(colorSpec, ColorSpecs.LINEAR_SRGB)) {
         colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
      } else if (KotlinIntrinsics.equal(colorSpec, ColorSpecs.NTSC_1953)) {
         colorSpace = ColorSpace.get(ColorSpace.Named.NTSC_1953);
      } else if (KotlinIntrinsics.equal(colorSpec, ColorSpecs.PRO_PHOTO_RGB)) {
         colorSpace = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
      } else if (KotlinIntrinsics.equal(colorSpec, ColorSpecs.SMPTE_C)) {
         colorSpace = ColorSpace.get(ColorSpace.Named.SMPTE_C);
      } else {
         // Null here means no unconditional match, which lets the SDK-gated checks below run.
         colorSpace = null;
      }

      if (colorSpace != null) {
         return colorSpace;
      }

      int sdk = Build.VERSION.SDK_INT;
      // The HLG and PQ spaces are only requested on API 34 and up; on older devices these specs
      // fall through to the later stages.
      if (sdk >= 34) {
         if (KotlinIntrinsics.equal(colorSpec, ColorSpecs.BT2020_HLG)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
         } else if (KotlinIntrinsics.equal(colorSpec, ColorSpecs.BT2020_PQ)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
         }

         if (colorSpace != null) {
            return colorSpace;
         }
      }

      // OK_LAB is only requested on API 36 and up and otherwise falls through the same way.
      if (sdk >= 36) {
         if (KotlinIntrinsics.equal(colorSpec, ColorSpecs.OK_LAB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.OK_LAB);
         }

         if (colorSpace != null) {
            return colorSpace;
         }
      }

      // Any remaining spec that is not a CustomRgbSpec defaults to sRGB instead of failing.
      if (!(colorSpec instanceof CustomRgbSpec)) {
         return ColorSpace.get(ColorSpace.Named.SRGB);
      }

      String name = colorSpec.name;
      CustomRgbSpec rgbSpec = (CustomRgbSpec) colorSpec;
      float[] whitePoint = rgbSpec.whitePoint.toXyz();
      TransferParameters transferParameters = rgbSpec.transferParameters;
      ColorSpace.Rgb.TransferParameters parameters = null;
      // Parametric coefficients, when present, are copied one to one into the platform's
      // TransferParameters; without them the spec's own oetf and eotf functions are used further
      // down.
      if (transferParameters != null) {
         double a = transferParameters.coefficientA;
         double b = transferParameters.coefficientB;
         double c = transferParameters.coefficientC;
         double d = transferParameters.coefficientD;
         double e = transferParameters.coefficientE;
         double f = transferParameters.coefficientF;
         double gamma = transferParameters.gamma;
         parameters = new ColorSpace.Rgb.TransferParameters(a, b, c, d, e, f, gamma);
      }

      float[] transform = rgbSpec.transform;
      if (parameters != null) {
         FloatCompat.beginTrace();
         float[] primaries = rgbSpec.primaries;
         ColorSpace.Rgb rgb = new ColorSpace.Rgb(name, primaries, whitePoint, parameters);
         // A NaN first element marks the stored transform as unset. Otherwise, if the matrix the
         // platform derives from primaries and white point differs from the stored one, the space
         // is rebuilt from the stored matrix so that one takes precedence.
         if (!Float.isNaN(transform[0]) && !Arrays.equals(rgb.getTransform(), transform)) {
            FloatCompat.beginTrace();
            return new ColorSpace.Rgb(name, transform, parameters);
         }
         return rgb;
      }

      FloatCompat.beginTrace();
      float[] primaries = rgbSpec.primaries;
      TransferFunctionAdapter oetf = new TransferFunctionAdapter(rgbSpec.oetf, (byte) 0);
      TransferFunctionAdapter eotf = new TransferFunctionAdapter(rgbSpec.eotf, (byte) 1);
      // min and max become the component value range of the resulting space, as the platform
      // constructor defines it.
      float min = rgbSpec.min;
      float max = rgbSpec.max;
      return new ColorSpace.Rgb(name, primaries, whitePoint, oetf, eotf, min, max);
   }

   public static Icon createAdaptiveIcon(Bitmap bitmap) {
      return Icon.createWithAdaptiveBitmap(bitmap);
   }

   public static AutofillId getAutofillId(View view) {
      return view.getAutofillId();
   }

   public static float getScaledHorizontalScrollFactorCompat(ViewConfiguration configuration) {
      return configuration.getScaledHorizontalScrollFactor();
   }

   public static float getScaledVerticalScrollFactor(ViewConfiguration configuration) {
      return configuration.getScaledVerticalScrollFactor();
   }

   /**
    * Same call as getScaledVerticalScrollFactor; the two entry points return identical values, as
    * do the two horizontal ones.
    */
   public static float getScaledVerticalScrollFactorCompat(ViewConfiguration configuration) {
      return configuration.getScaledVerticalScrollFactor();
   }

   public static float getScaledHorizontalScrollFactor(ViewConfiguration configuration) {
      return configuration.getScaledHorizontalScrollFactor();
   }

   /**
    * Falls back to TextClassifier.NO_OP when the service lookup returns null, so callers still get
    * a classifier to use.
    */
   public static TextClassifier getTextClassifier(TextView textView) {
      TextClassificationManager manager = textView.getContext().getSystemService(TextClassificationManager.class);
      if (manager != null) {
         return manager.getTextClassifier();
      } else {
         return TextClassifier.NO_OP;
      }
   }

   /**
    * The null scheduler means broadcasts are delivered on the main thread; flags reach the
    * platform unchanged.
    */
   public static Intent registerReceiverWithFlags(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, int flags) {
      return context.registerReceiver(receiver, filter, permission, null, flags);
   }

   public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, int flags) {
      // Flag 4 without an explicit permission falls back to the app's receiver permission.
      if ((flags & 4) != 0 && permission == null) {
         // This branch uses the four-argument overload, so no flags are passed at all.
         return context.registerReceiver(receiver, filter, KotlinIntrinsics.receiverPermission(context), null);
      }
      // Only bit 1 of flags survives the mask: flags 5 with a permission given becomes 1, and
      // flags 6 becomes 0.
      return context.registerReceiver(receiver, filter, permission, null, 1 & flags);
   }

   public static void setPointerCaptureChanged(Window.Callback callback, boolean hasCapture) {
      callback.onPointerCaptureChanged(hasCapture);
   }

   public static void setMenuItemNumericShortcut(MenuItem item, char numericChar, int numericModifiers) {
      item.setNumericShortcut(numericChar, numericModifiers);
   }

   public static void setMenuItemAlphabeticShortcut(MenuItem item, char alphaChar, int alphaModifiers) {
      item.setAlphabeticShortcut(alphaChar, alphaModifiers);
   }

   public static void setMenuItemIconTintMode(MenuItem item, PorterDuff.Mode tintMode) {
      item.setIconTintMode(tintMode);
   }

   public static void setMenuItemIconTintList(MenuItem item, ColorStateList tintList) {
      item.setIconTintList(tintList);
   }

   public static void setMenuItemTooltipText(MenuItem item, CharSequence tooltipText) {
      item.setTooltipText(tooltipText);
   }

   public static void setViewTooltipText(View view, CharSequence tooltipText) {
      view.setTooltipText(tooltipText);
   }

   public static void setMenuItemContentDescription(MenuItem item, CharSequence contentDescription) {
      item.setContentDescription(contentDescription);
   }

   /**
    * Reports failure as false for any IOException; REPLACE_EXISTING lets an existing target be
    * overwritten. Runtime exceptions are not caught.
    */
   public static boolean moveFile(File source, File target) {
      try {
         Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
         return true;
      } catch (IOException e) {
         return false;
      }
   }
}

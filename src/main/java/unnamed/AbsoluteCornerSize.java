package unnamed;

import android.graphics.RectF;

import java.util.Arrays;
import androidx.core.math.MathUtils;
import com.google.android.material.shape.CornerSize;

/**
 * A {@link CornerSize} that uses an absolute value for the edge size of the corner.
 */
public final class AbsoluteCornerSize implements CornerSize {

  /**
   * The absolute corner size.
   */
  public final float cornerSize;

  public AbsoluteCornerSize(float cornerSize) {
    this.cornerSize = cornerSize;
  }

  @Override
  public final float getCornerSize(RectF bounds) {
    // Limit the corner size to [0, half of the smaller side] so the shape still fits.
    float maxCornerSize = Math.min(bounds.width() / 2, bounds.height() / 2);
    return MathUtils.clamp(cornerSize, 0f, maxCornerSize);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AbsoluteCornerSize)) return false;
    AbsoluteCornerSize that = (AbsoluteCornerSize) o;
    // Exact float comparison, so a NaN size never equals another instance.
    return cornerSize == that.cornerSize;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{cornerSize});
  }
}

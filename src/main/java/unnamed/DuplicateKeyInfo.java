/*
 * Records a key and the two values that collided on it, and builds from them an
 * IllegalArgumentException that duplicateKeyError returns for the caller to throw.
 */
package unnamed;

public final class DuplicateKeyInfo {
   public final Object firstValue;
   public final Object key;
   public final Object secondValue;

   public DuplicateKeyInfo(Object key, Object firstValue, Object secondValue) {
      this.key = key;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   public final IllegalArgumentException duplicateKeyError() {
      Object key = this.key;
      String keyText = String.valueOf(key);
      String firstText = String.valueOf(this.firstValue);
      String repeatedKeyText = String.valueOf(key);
      String secondText = String.valueOf(this.secondValue);
      // Key a with values 1 and 2 gives "Multiple entries with same key: a=1 and a=2"; a null key
      // or value prints as null.
      String message = "Multiple entries with same key: " + keyText + "=" + firstText + " and " + repeatedKeyText + "=" + secondText;
      return new IllegalArgumentException(message);
   }
}

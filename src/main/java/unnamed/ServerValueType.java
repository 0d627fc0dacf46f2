package unnamed;

public enum ServerValueType implements ProtoEnum {
   SERVER_VALUE_UNSPECIFIED(0),
   REQUEST_TIME(1),
   UNRECOGNIZED(-1);

   public final int value;

   private ServerValueType(int value) {
      this.value = value;
   }

   /**
    * UNRECOGNIZED has no number: ProtoUtils.c() is called and nothing is returned.
    */
   @Override
   public final int getNumber() {
      if (this == UNRECOGNIZED) {
         ProtoUtils.c();
         throw null;
      } else {
         return this.value;
      }
   }
}

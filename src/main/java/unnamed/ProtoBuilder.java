/*
 * Message builder shared by two message types of the same shape, chosen by messageType: 0 selects
 * SavedComponentMessage and any other byte selects ParamMessage. Both carry two ints whose
 * presence is tracked in presenceBits. Parsing in g and merging in h fill the builder through
 * mergeFirst or mergeSecond, while f and clone go through buildFirst or buildSecond, so each path
 * stays on the type that messageType picks.
 */
package unnamed;

public final class ProtoBuilder extends zn2 implements hd4 {
   /**
    * Bit 1 marks firstInt as set and bit 2 marks secondInt; no other bits are read or written.
    */
   public int presenceBits;
   public int firstInt;
   public int secondInt;
   public final byte messageType;

   public ProtoBuilder(byte messageType) {
      this.messageType = messageType;
   }

   /**
    * Copies by building a message from this builder and merging it into a new builder of the same
    * type, so the copy takes only the fields whose presence bits are set.
    */
   public final Object clone() {
      switch(this.messageType) {
      case 0:
         ProtoBuilder firstCopy = new ProtoBuilder((byte)0);
         firstCopy.mergeFirst(this.buildFirst());
         return firstCopy;
      default:
         ProtoBuilder secondCopy = new ProtoBuilder((byte)1);
         secondCopy.mergeSecond(this.buildSecond());
         return secondCopy;
      }
   }

   /**
    * Throws ByteStringBody instead of returning when the built message reports that it is not
    * initialized.
    */
   public final MessageLite2 f() {
      switch(this.messageType) {
      case 0:
         SavedComponentMessage first = this.buildFirst();
         if (first.isInitialized()) {
            return first;
         }

         throw new ByteStringBody();
      default:
         ParamMessage second = this.buildSecond();
         if (second.isInitialized()) {
            return second;
         }

         throw new ByteStringBody();
      }
   }

   public final zn2 g(oq0 input, KeyedRegistry registry) {
      try {
         switch(this.messageType) {
         case 0: {
            SavedComponentMessage parsed = null;
            try {
               SavedComponentMessage.PARSER.getClass();
               // On success the finally block merges the whole message; if the throw is not a da3,
               // parsed stays null and nothing is merged before the error escapes.
               parsed = new SavedComponentMessage(input);
            } catch (Throwable e) {
               // a failed parse still merges the part that was read
               if (e instanceof da3) {
                  parsed = (SavedComponentMessage)((da3)e).a;
               }
               throw e;
            } finally {
               if (parsed != null) {
                  this.mergeFirst(parsed);
               }
            }
            return this;
         }
         default: {
            ParamMessage parsed = null;
            try {
               ParamMessage.PARSER.getClass();
               parsed = new ParamMessage(input);
            } catch (Throwable e) {
               // a failed parse still merges the part that was read
               if (e instanceof da3) {
                  parsed = (ParamMessage)((da3)e).a;
               }
               throw e;
            } finally {
               if (parsed != null) {
                  this.mergeSecond(parsed);
               }
            }
            return this;
         }
         }
      } catch (Throwable thrown) {
         // sneakyThrow rethrows the original throwable, checked or not, without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The cast throws ClassCastException when the message is not the type that messageType selects.
    */
   public final zn2 h(io2 message) {
      switch(this.messageType) {
      case 0:
         this.mergeFirst((SavedComponentMessage)message);
         return this;
      default:
         this.mergeSecond((ParamMessage)message);
         return this;
      }
   }

   /**
    * Both ints are copied even when unset, but bitField0 takes only bits 1 and 2; e.g.
    * presenceBits 2 gives 2, and 3 gives 3.
    */
   public final SavedComponentMessage buildFirst() {
      SavedComponentMessage message = new SavedComponentMessage(this);
      int bits = this.presenceBits;
      int fieldBits = 1;
      if ((bits & 1) != 1) {
         fieldBits = 0;
      }

      message.primaryValue = this.firstInt;
      if ((bits & 2) == 2) {
         fieldBits |= 2;
      }

      message.secondaryValue = this.secondInt;
      message.bitField0 = fieldBits;
      return message;
   }

   public final ParamMessage buildSecond() {
      ParamMessage message = new ParamMessage(this);
      int bits = this.presenceBits;
      int fieldBits = 1;
      if ((bits & 1) != 1) {
         fieldBits = 0;
      }

      message.primaryValue = this.firstInt;
      if ((bits & 2) == 2) {
         fieldBits |= 2;
      }

      message.secondaryValue = this.secondInt;
      message.bitField0 = fieldBits;
      return message;
   }

   public final void mergeFirst(SavedComponentMessage message) {
      // The shared default instance is skipped by identity; for any other message only the fields
      // whose bits are set are overwritten, so an unset field leaves the builder's value and bit
      // as they were.
      if (message != SavedComponentMessage.DEFAULT_INSTANCE) {
         int bits = message.bitField0;
         if ((bits & 1) == 1) {
            int primary = message.primaryValue;
            this.presenceBits |= 1;
            this.firstInt = primary;
         }

         if ((bits & 2) == 2) {
            int secondary = message.secondaryValue;
            this.presenceBits |= 2;
            this.secondInt = secondary;
         }

         this.a = this.a.d(message.unknownFields);
      }
   }

   public final void mergeSecond(ParamMessage message) {
      if (message != ParamMessage.DEFAULT_INSTANCE) {
         int bits = message.bitField0;
         if ((bits & 1) == 1) {
            int primary = message.primaryValue;
            this.presenceBits |= 1;
            this.firstInt = primary;
         }

         if ((bits & 2) == 2) {
            int secondary = message.secondaryValue;
            this.presenceBits |= 2;
            this.secondInt = secondary;
         }

         this.a = this.a.d(message.unknownFields);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

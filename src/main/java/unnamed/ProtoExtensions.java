/*
 * Declares extension descriptors through io2: h for single values and g for repeated entries. Each
 * takes a containing default instance, a field number, a dv7 type and a Java class; the h calls
 * also take a default value and a second instance or null. Field numbers are distinct within each
 * container (jf5.d0 uses 101–104), so a new extension on the same container needs an unused
 * number.
 */
package unnamed;

public abstract class ProtoExtensions {
   public static final go2 paramExtension = io2.h(
         mf5.H, ParamMessage.s, ParamMessage.s, 100, dv7.MESSAGE, ParamMessage.class
   );
   public static final go2 alternateParamExtension = io2.h(
         zf5.V, ParamMessage.s, ParamMessage.s, 100, dv7.MESSAGE, ParamMessage.class
   );
   public static final go2 alternateIntExtension = io2.h(zf5.V, 0, null, 101, dv7.INT32, Integer.class);
   public static final go2 entryMessageExtension = io2.h(
         gg5.b0, mh3.G, mh3.G, 100, dv7.MESSAGE, mh3.class
   );
   public static final go2 entryIntExtension = io2.h(gg5.b0, 0, null, 101, dv7.INT32, Integer.class);
   public static final go2 boolExtension = io2.h(
         rg5.R, Boolean.FALSE, null, 101, dv7.BOOL, Boolean.class
   );
   /**
    * Int extensions default to 0, and boolExtension defaults to Boolean.FALSE.
    */
   public static final go2 containerIntExtension = io2.h(jf5.d0, 0, null, 101, dv7.INT32, Integer.class);
   // Repeated extension holding gg5 entries
   public static final go2 containerEntriesExtension = io2.g(
         jf5.d0, gg5.b0, 102, dv7.MESSAGE, gg5.class
   );
   public static final go2 containerIntExtension103 = io2.h(
         jf5.d0, 0, null, 103, dv7.INT32, Integer.class
   );
   public static final go2 containerIntExtension104 = io2.h(
         jf5.d0, 0, null, 104, dv7.INT32, Integer.class
   );
   public static final go2 holderIntExtension = io2.h(dg5.H, 0, null, 101, dv7.INT32, Integer.class);
   // Repeated extension holding gg5 entries
   public static final go2 holderEntriesExtension = io2.g(
         dg5.H, gg5.b0, 102, dv7.MESSAGE, gg5.class
   );
}

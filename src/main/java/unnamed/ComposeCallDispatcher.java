/*
 * Serves as a single two-argument function whose behaviour is fixed at construction by a byte
 * opcode: invoke switches on that opcode to build cipher objects from scope and context arguments,
 * push settings onto a view behind a node, compare or join values, or run a composable body. Each
 * branch casts both arguments to the types it expects, so a caller must pair an opcode with
 * matching argument types or a ClassCastException follows. Branches that only cause side effects
 * return kotlin.Unit.
 */
package unnamed;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

import android.view.View;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.da.CryptoDataKt;

import java.util.List;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class ComposeCallDispatcher implements kotlin.jvm.functions.Function2 {
   /**
    * Chosen once per instance and never changed, so every invoke on the same object runs the same
    * branch; values with no case of their own, including 20 to 24 and 26, fall to the default
    * branch.
    */
   public final byte opcode;

   public ComposeCallDispatcher(byte opcode) {
      this.opcode = opcode;
   }

   // Each opcode selects which bundled lambda body runs.
   @Override
   public final Object invoke(Object obj, Object obj2) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      // Doubles as the null result of failing branches and as both null arguments passed to
      // resolve in cases 4 and 5.
      String str = null;
      switch (this.opcode) {
         case 0:
            ComposeScope c = (ComposeScope) obj;
            ComposeContext c2 = (ComposeContext) obj2;
            CallbackRegistry2 callbackRegistry2 = CryptoDataKt.registry;
            // These getClass calls throw NullPointerException on a null scope or context before
            // any work is done.
            c.getClass();
            c2.getClass();
            String data = CryptoDataKt.getData();
            try {
               CipherSpec cipherSpec = new CipherSpec();
               // DESKeySpec reads the eight key bytes that start at offset 10, so the UTF-8 form
               // of the data needs at least 18 bytes; a shorter array throws, which the catch
               // below turns into a null result.
               DESKeySpec dESKeySpec = new DESKeySpec(data.getBytes("UTF8"), 10);
               cipherSpec.secretKey = SecretKeyFactory.getInstance("DES").generateSecret(dESKeySpec);
               cipherSpec.mode = CipherMode.DEFAULT;
               cipherSpec.padding = CipherPadding.DEFAULT;
               return cipherSpec;
            } catch (Exception th) {
               // Any failure, whether the encoding, the key spec or the factory lookup, is printed
               // and yields null rather than a CipherSpec.
               th.printStackTrace();
               return str;
            }
         case 1:
            ComposeScope c3 = (ComposeScope) obj;
            ComposeContext c4 = (ComposeContext) obj2;
            CallbackRegistry2 callbackRegistry22 = CryptoDataKt.registry;
            c3.getClass();
            c4.getClass();
            return CryptoDataKt.getData2();
         case 2:
            ComposeScope c5 = (ComposeScope) obj;
            ComposeContext c6 = (ComposeContext) obj2;
            CallbackRegistry2 callbackRegistry23 = CryptoDataKt.registry;
            c5.getClass();
            c6.getClass();
            return new DefaultService();
         case 3:
            ComposeScope c7 = (ComposeScope) obj;
            ComposeContext c8 = (ComposeContext) obj2;
            CallbackRegistry2 callbackRegistry24 = CryptoDataKt.registry;
            c7.getClass();
            c8.getClass();
            return new DefaultService();
         case 4:
            ComposeScope c9 = (ComposeScope) obj;
            ComposeContext c10 = (ComposeContext) obj2;
            CallbackRegistry2 callbackRegistry25 = CryptoDataKt.registry;
            c9.getClass();
            c10.getClass();
            // Asks the scope for the CipherSpec instance, the type case 0 builds, and wraps it;
            // case 5 does the same with the inverse transformer.
            return new StringTransformer((CipherSpec) c9.resolve(KClassLookup.factory.classFor(CipherSpec.class), str, str));
         case 5:
            ComposeScope c11 = (ComposeScope) obj;
            ComposeContext c12 = (ComposeContext) obj2;
            CallbackRegistry2 callbackRegistry26 = CryptoDataKt.registry;
            c11.getClass();
            c12.getClass();
            return new InverseStringTransformer((CipherSpec) c11.resolve(KClassLookup.factory.classFor(CipherSpec.class), str, str));
         case 6:
            View view = ViewNodes.viewOf((ViewNode) obj);
            int ordinal = ((LayoutDir) obj2).ordinal();
            // Ordinal 0 maps to View layout direction 0 (left to right) and ordinal 1 to 1 (right
            // to left); any other ordinal is logged as unexpected and the branch returns null
            // instead of Unit.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  Logger5.unexpectedValue();
                  return str;
               }
               view.setLayoutDirection(1);
            } else {
               view.setLayoutDirection(0);
            }
            return unit;
         case 7:
            ViewNodes.viewOf((ViewNode) obj).setUpdateBlock((Callback) obj2);
            return unit;
         case 8:
            ViewNodes.viewOf((ViewNode) obj).setReleaseBlock((Callback) obj2);
            return unit;
         case 9:
            ViewNodes.viewOf((ViewNode) obj).setModifier((EmitTarget) obj2);
            return unit;
         case 10:
            ViewNodes.viewOf((ViewNode) obj).setDensity((ScreenDensity) obj2);
            return unit;
         case 11:
            ViewNodes.viewOf((ViewNode) obj).setLifecycleOwner((Owner) obj2);
            return unit;
         case 12:
            ViewNodes.viewOf((ViewNode) obj).setSavedStateRegistryOwner((SavedStateOwner) obj2);
            return unit;
         case 13:
            // Maps comparison ordinal 0 to -1, ordinal 2 to 1 and anything else to 0; case 14
            // swaps the signs to give the reverse order.
            int ordinal2 = MessageComparator.compare((ProtoMessage) obj, (ProtoMessage) obj2).ordinal();
            if (ordinal2 != 0) {
               return ordinal2 != 2 ? 0 : 1;
            }
            return -1;
         case 14:
            int ordinal3 = MessageComparator.compare((ProtoMessage) obj, (ProtoMessage) obj2).ordinal();
            if (ordinal3 != 0) {
               return ordinal3 != 2 ? 0 : -1;
            }
            return 1;
         case 15:
            String str2 = (String) obj;
            LabelPart part = (LabelPart) obj2;
            str2.getClass();
            part.getClass();
            // Folds parts into one label: an empty accumulator takes the part alone, otherwise ",
            // " joins them, so "" then "A" then "B" gives "A, B".
            if (str2.length() == 0) {
               return part.toString();
            }
            return new StringBuilder(str2).append(", ").append(part).toString();
         case 16:
            StringBuilder sb = (StringBuilder) obj;
            JoinElement element = (JoinElement) obj2;
            // A builder holding one character or less gets no separator, so the first element
            // appended after a single leading character is not preceded by a comma.
            if (sb.length() > 1) {
               sb.append(", ");
            }
            return sb.append(element);
         case 17:
            String str3 = (String) obj;
            String str4 = (String) obj2;
            List list = SortOrder.order;
            // Sorts by position in the shared order list; a string missing from it has index -1
            // and so sorts before the first listed entry, for example -1 minus 0 gives -1.
            return Integer.valueOf(list.indexOf(str3) - list.indexOf(str4));
         case 18:
            Composer composer = (Composer) obj;
            // Bit pattern 2 in the low two bits of the changed flags lets the composer skip; when
            // it does, skipToGroupEnd keeps the group structure balanced, and otherwise this case
            // runs no body.
            if (!composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
               composer.skipToGroupEnd();
               break;
            }
            break;
         case 19:
            Composer composer2 = (Composer) obj;
            if (!composer2.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
               composer2.skipToGroupEnd();
               break;
            }
            break;
         case 25:
            Composer composer8 = (Composer) obj;
            if (composer8.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
               // Only this composable case has work to do when executing: it renders with two null
               // arguments and zero flags.
               ResourceUtil.render(null, null, composer8, 0);
               break;
            } else {
               composer8.skipToGroupEnd();
               break;
            }
         case 27:
            Composer composer10 = (Composer) obj;
            if (!composer10.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
               composer10.skipToGroupEnd();
               break;
            }
            break;
         default:
            Composer composer12 = (Composer) obj;
            if (!composer12.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
               composer12.skipToGroupEnd();
               break;
            }
            break;
      }
      // Every composable branch and each view setter ends here, returning Unit.
      return unit;
   }
}

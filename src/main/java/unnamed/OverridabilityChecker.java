/*
 * Decides an overridability result of 2 or 3 for two callables, with weight 1. Only when a is a
 * ClassMember and b is a non-excluded FunctionDecl whose name is in either special-name set do
 * extra checks run, and each of them can return 2 early. All other pairs, and pairs that pass the
 * checks, go to SignatureCompare, which gives 2 on a match and 3 otherwise.
 */
package unnamed;

import java.util.ArrayList;

public final class OverridabilityChecker implements OverridabilityRule {
    @Override
    public final int getWeight() {
        return 1;
    }

    @Override
    public final int checkOverridable(CallableDecl a, CallableDecl b, TypeContext ctx) {
        CallableDecl aSide = a;
        CallableDecl bSide = b;

        if (aSide instanceof ClassMember) {
            if (bSide instanceof FunctionDecl && !DescriptorChecks.isExcluded(bSide)) {
                int begins = BuiltinSignatures.marker;

                FunctionDecl bInterface = (FunctionDecl) bSide;
                NamedDecl desc = (NamedDecl) bInterface;

                ArrayList signatures = SpecialNames.signatures;
                if (SpecialNames.primaryNames.contains(desc.getName())
                        || SpecialNames.secondaryNames.contains(desc.getName())) {
                    // The found member may be null; the checks below treat null as no overridden
                    // member.
                    ClassMember maybeOverriding = MemberLookup.findOverridden((ClassMember) aSide);

                    boolean isAVar = aSide instanceof FunctionDecl;
                    FunctionDecl bVar = isAVar ? (FunctionDecl) aSide : null;

                    // Returns 2 when a is not a function or its mark differs from b's, unless an
                    // overridden member was found and b is marked.
                    if (bVar == null || ((boolean) bInterface.isMarked() != (boolean) bVar.isMarked())) {
                        if (maybeOverriding == null || !bInterface.isMarked()) {
                            return 2;
                        }
                    }

                    // Applies only in a Java class context to a b without a receiver parameter,
                    // whose overridden member exists but is not inherited in ctx.
                    if (ctx instanceof JavaClassContext && bInterface.receiverParameter() == null
                            && maybeOverriding != null && !MemberLookup.isInheritedIn(ctx, maybeOverriding)) {
                        if (!(maybeOverriding instanceof FunctionDecl) || !isAVar
                                || BuiltinSignatures.findSignature((FunctionDecl) maybeOverriding) == null) {
                            return 2;
                        }
                        // Both sides are formatted in mode 2 and compared as strings; a match
                        // falls through to the default comparison instead of returning.
                        String k1 = SignatureFormatter.format(bInterface, 2);
                        String k2 = SignatureFormatter.format(((FunctionDecl) aSide).original(), 2);
                        if (!k1.equals(k2)) return 2;
                    }

                    // If none of the inner branches failed, proceed normally
                }
            }
        }

        // Default path
        return SignatureCompare.matches(aSide, bSide) ? 2 : 3;
    }
}

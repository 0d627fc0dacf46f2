/*
 * A node of a type tree that holds a classifier, argument nodes, optional upper and lower nodes, a
 * substitutor, an annotation list and a variance. The classifier is set after construction, and
 * getClassifier, equals and hashCode all throw until it has been assigned. Equality compares every
 * one of these fields, while the hash uses only variance, classifier and arguments, so equal nodes
 * still get equal hashes.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TypeTreeNode {

    /**
     * Set after construction and read through getClassifier, which throws while it is unset.
     */
    public dn6 classifier;
    public final ArrayList<TypeTreeNode> arguments;
    public TypeTreeNode upperNode;
    public TypeTreeNode lowerNode;
    public km3 substitutor;
    public final ArrayList annotations;
    public int variance;

    public TypeTreeNode(int variance) {
        this.variance = variance;
        ArrayList<TypeTreeNode> arg = new ArrayList<>(0);
        this.arguments = arg;
        yd4.a.getClass();
        // The annotation list gets one new ai3 for each extension, in iteration order; with no
        // extensions it stays empty.
        Iterable extensions = xd4.a();
        ArrayList list = new ArrayList(dr0.k0(extensions, 10));
        for (yd4 extension : (Iterable<yd4>) extensions) {
            ((ug3) extension).getClass();
            list.add(new ai3());
        }
        this.annotations = list;
    }

    public final dn6 getClassifier() {
        dn6 classifier = this.classifier;
        if (classifier != null) {
            return classifier;
        }
        Intrinsics.throwUninitializedPropertyAccessException("classifier");
        throw null;
    }

    @Override
    public final boolean equals(Object types) {
        if (this == types) {
            return true;
        }
        // Demands the exact runtime class, so null or any other type gives false without a cast.
        if (TypeTreeNode.class.equals(types != null ? types.getClass() : null)) {
            types.getClass();
            TypeTreeNode node = (TypeTreeNode) types;
            if (this.variance == node.variance && getClassifier().equals(node.getClassifier()) && Intrinsics.areEqual(this.arguments, node.arguments) && Intrinsics.areEqual(this.lowerNode, node.lowerNode) && Intrinsics.areEqual(this.upperNode, node.upperNode) && Intrinsics.areEqual(this.substitutor, node.substitutor) && Intrinsics.areEqual(this.annotations, node.annotations)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Variance 2, classifier hash 5 and arguments hash 1 give (5 + 2*31)*31 + 1 = 67*31 + 1 =
        // 2078.
        return this.arguments.hashCode() + ((getClassifier().hashCode() + (this.variance * 31)) * 31);
    }
}

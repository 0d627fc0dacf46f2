/*
 * Runs one of two actions on a DeferredAction2, chosen by the variant byte. Variant 0 syncs the
 * view's delegated DecoratorNode with the decorator read through LocalReader: a null decorator
 * removes any node, a decorator with no node creates one, and an existing node is left as is. Any
 * other variant reads the decorator and returns NamedItemBase.defaultValue; variant 0 hands such
 * an action, built with byte 1, to each new node.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ViewToggleAction implements Function0 {
    public final byte variant;
    public final DeferredAction2 view;

    public ViewToggleAction(DeferredAction2 view, byte b) {
        this.variant = b;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                DeferredAction2 view = this.view;
                Decorator decorator = (Decorator) LocalReader.read(view, StyleDefaults.defaultDecorator);
                DecoratorNode node = view.delegateNode;
                // delegateNode is cleared even when no node was attached, so the field is always
                // null after this branch.
                if (decorator == null) {
                    if (node != null) {
                        view.undelegate(node);
                    }
                    view.delegateNode = null;
                } else if (node == null) {
                    ColorSource prev = new ColorSource(view);
                    ViewToggleAction action = new ViewToggleAction(view, (byte) 1);
                    EventSource next = view.source;
                    DecoratorValues defaults = DecoratorDefaults.values;
                    // The node is built from the view's current source, bounded flag and radius;
                    // later changes to those fields do not reach a node already attached.
                    DecoratorNode newNode = new DecoratorNode(next, view.bounded, view.radius, prev, action);
                    view.delegate(newNode);
                    view.delegateNode = newNode;
                }
                return Unit.INSTANCE;
            default:
                Decorator current = (Decorator) LocalReader.read(this.view, StyleDefaults.defaultDecorator);
                return NamedItemBase.defaultValue;
        }
    }
}

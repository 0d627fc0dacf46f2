/*
 * Declares the lookups and tests that callers run on a graph made of nodes, edges, wires, feature
 * markers, terminals and items, and the interface holds no state of its own. Most methods map an
 * element of one kind to a related element, or answer a yes-or-no question about a single element.
 * A few return nothing, such as attachMarker, releaseMarker, validateMarker and checkWire, so
 * their whole effect lies in the implementation. The Collection and List results are raw types, so
 * callers must cast their elements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function2;

public interface CircuitGraph {
    boolean isPrimaryMarker(FeatureMarker marker);

    /**
     * The implementation sets the valid range of offset; getItemCount reports the size of the same
     * collection type, so a caller can check the offset first.
     */
    Item getItemAt(ItemCollection collection, int offset);

    Item getMarkerItem(FeatureMarker marker, int offset);

    boolean isLeafNode(GraphNode node);

    Direction getEdgeDirection(GraphEdge edge);

    Item getWireItem(Wire wire, int offset);

    FeatureMarker getLowerMarker(Wire wire);

    Wire getTerminalWire(Terminal terminal);

    boolean isWireOpen(Wire wire);

    Collection getNodeWires(GraphNode node);

    boolean isNodeLocked(GraphNode node);

    boolean isWireFlexible(Wire wire);

    GraphNode getMarkerNode(FeatureMarker marker);

    void attachMarker(FeatureMarker marker, GraphNode node);

    TerminalState getTerminalState(Terminal terminal);

    ItemCollection getMarkerItems(FeatureMarker marker);

    boolean isWireMarked(Wire wire);

    boolean isWireDefinite(Wire wire);

    boolean isWireFaulty(Wire wire);

    Wire normalizeWire(Wire node);

    boolean isMarkerStable(FeatureMarker marker);

    boolean isWireEmpty(Wire wire);

    boolean isMarkerSingle(FeatureMarker marker);

    /**
     * Returns a raw Function2, so callers see both arguments and the result as Object and must
     * cast them.
     */
    Function2 getMatcher();

    GraphEdge getNodeEdge(GraphNode node);

    Checks getMarkerChecks(FeatureMarker marker);

    Collection getMarkerWires(FeatureMarker marker);

    Wire unwrapWire(Wire wire);

    void validateMarker(FeatureMarker marker);

    int getEdgeCount(GraphNode node);

    FeatureMarker getUpperMarker(Wire wire);

    Terminal getComponentTerminal(GraphComponent component);

    boolean hasEdgeNode(GraphEdge edge, GraphNode node);

    /**
     * The list is raw, so the compiler does not check the element type of each group.
     */
    Wire mergeWires(ArrayList itemGroups);

    FeatureMarker resolveMarker(FeatureMarker marker);

    Item asItem(Wire wire);

    FeatureMarker getTaskLowerMarker(ScheduledTask task);

    Item getHandleItem(TerminalHandle terminal);

    FeatureMarker getTaskUpperMarker(ScheduledTask task);

    /**
     * Markers and nodes are compared through the graph here, not through Object.equals.
     */
    boolean markersEqual(FeatureMarker marker, FeatureMarker other);

    int getWireItemCount(Wire wire);

    GraphEdge getNodeEdgeAt(GraphNode node, int offset);

    boolean isTerminalProjected(Terminal terminal);

    boolean nodesEqual(GraphNode node, GraphNode other);

    boolean isItemBlank(Item item);

    boolean isMarkerDerived(FeatureMarker marker);

    int getItemCount(ItemCollection collection);

    boolean isWireDynamic(Wire wire);

    void releaseMarker(FeatureMarker marker);

    Direction getItemDirection(Item item);

    ScheduledTask asScheduledTask(Wire wire);

    boolean isWireStub(Wire wire);

    GraphNode getWireNode(Wire wire);

    List getEdgeBounds(GraphEdge edge);

    boolean isNodeFinal(GraphNode node);

    void checkWire(Wire wire);

    FeatureMarker copyMarker(FeatureMarker marker);

    Wire getItemWire(Item item);

    boolean isNodeAbstract(GraphNode node);

    FeatureMarker asMarker(Wire wire);

    TerminalHandle getTerminalHandle(Terminal terminal);

    Terminal asTerminal(FeatureMarker marker);

    boolean isNodeVisible(GraphNode node);

    boolean isNodeComposite(GraphNode node);

    boolean isTerminalMarked(Terminal terminal);

    boolean isMarkerOptional(FeatureMarker marker);

    boolean isNodeShared(GraphNode node);
}

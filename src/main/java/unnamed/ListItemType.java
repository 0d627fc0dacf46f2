/*
 * Two kinds of list entry: HEADER and ITEM.
 */
package unnamed;

public enum ListItemType {
   HEADER,
   ITEM;
}

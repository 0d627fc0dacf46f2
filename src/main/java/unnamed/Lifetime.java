/*
 * Three lifetime kinds, Singleton, Factory and Scoped, with no extra data.
 */
package unnamed;

public enum Lifetime {
   Singleton,
   Factory,
   Scoped;
}

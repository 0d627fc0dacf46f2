/*
 * Holds one fixed ProductListBaseAdapter reference.
 */
package unnamed;

public final class ConfigHolder {

    public final ProductListBaseAdapter config;

    public ConfigHolder(ProductListBaseAdapter productListBaseAdapter) {
        this.config = productListBaseAdapter;
    }

}

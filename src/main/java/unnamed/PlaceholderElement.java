package unnamed;

public final class PlaceholderElement extends Attribute2 {
}

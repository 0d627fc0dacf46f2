package unnamed;

public final class BlankItem extends Attribute2 {
    public BlankItem() {
        super("");
    }
}

package unnamed;

public final class ProtoBuilderWrapper extends bd8 {
   public ProtoBuilderWrapper(dd8 message) {
      super(message);
   }
}

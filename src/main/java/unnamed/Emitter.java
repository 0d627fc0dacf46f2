package unnamed;

public interface Emitter {
    public abstract Object emit(ValueCollector collector, x11 continuation);

    public abstract kd2 createChannel();
}

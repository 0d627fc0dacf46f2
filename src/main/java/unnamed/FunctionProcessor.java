package unnamed;

public final class FunctionProcessor extends TransformNode {

    public Action2 transform;

    @Override
    public final LayerProps applyTransform(LayerProps input) {
        transform.invoke(input);
        return input;
    }
}

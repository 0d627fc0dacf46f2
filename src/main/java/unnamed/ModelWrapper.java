/*
 * Component descriptor that stores one prebuilt ki2 instance and returns that same instance from
 * every createNode call.
 */
package unnamed;

public final class ModelWrapper extends ComponentDescriptor {

    public final ki2 model;

    public ModelWrapper(ki2 model, ResourceKey iconResIdLight, Logger3 additionalParams, AnnotationSource appearsIn) {
        super(iconResIdLight, additionalParams, appearsIn);
        this.model = model;
    }

    @Override
    public final ki2 createNode() {
        return model;
    }
}

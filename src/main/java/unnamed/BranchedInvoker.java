/*
 * Casts the first argument to Composer and, for mode 0, binds scope and action through
 * ReportBinder; otherwise it renders them through AnnotationBase. It always returns Unit.INSTANCE,
 * and the second argument is ignored.
 */
package unnamed;

public final class BranchedInvoker implements BiInvocable {
    public BranchedInvoker(ReportTarget scope, Flow action, int i, byte version) {
        this.mode = version;
        this.scope = scope;
        this.action = action;
    }

    public final byte mode;
    public final ReportTarget scope;
    public final Flow action;

    @Override
    public final Object invoke(Object ab, Object ab2) {
        Composer composer = (Composer) ab;
        switch (mode) {
            case 0:
                ReportBinder.bind(scope, action, composer, ResourceUtil.updateFlags(49));
                break;
            default:
                AnnotationBase.render(scope, action, composer, ResourceUtil.updateFlags(49));
                break;
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import java.util.List;

/** What an expression reads while ExpressionNode evaluates it: the time and the variables (op 30 + i). */
public final class EvaluationContext {
    public double time;
    public final List<Double> variables;

    public EvaluationContext(double time, List<Double> variables) {
        this.time = time;
        this.variables = variables;
    }
}

/*
 * Holds an arithmetic expression as a tree of nodes and evaluates it recursively against an
 * EvaluationContext, which supplies a time value and an indexed list of variables. Each node's
 * integer operation code selects what evaluate computes: a stored constant, the context time, a
 * variable, or an arithmetic, trigonometric, wave, range or interpolation function of its
 * children. The two-operand constructor adds at most two children. The operations over many
 * operands, such as max, min, clamp and interpolation, need further children added to the public
 * children vector directly.
 */
package unnamed;

import java.util.Vector;

public final class ExpressionNode
{
    /**
     * Returned by operation 6. Only the double constructor sets it, so other nodes keep 0.0.
     */
    public double constant;
    /**
     * Operands in order. The first element is the left or only operand, and when exactly two are
     * present the last is the right one. Operations with more operands index into it directly.
     */
    public Vector children;
    /**
     * Codes of 30 or more read context variable (code - 30). Lower codes that match no case yield
     * 0.0.
     */
    public final int operation;
    
    /**
     * Creates a node with no operands, as used for time or variable references. Any operands a
     * code needs must be added to children afterwards.
     */
    public ExpressionNode(final int operation) {
        super();
        this.children = new Vector();
        this.operation = operation;
    }
    
    /**
     * Fixes the operation to 6 so evaluate returns the literal unchanged.
     */
    public ExpressionNode(final double constant) {
        super();
        this.children = new Vector();
        this.operation = 6;
        this.constant = constant;
    }
    
    /**
     * Builds a unary node when the second operand is null and a binary node otherwise. The left
     * operand stays first, so subtraction, division, modulo and power take their operands in the
     * right order.
     */
    public ExpressionNode(final ExpressionNode expressionNode, final ExpressionNode expressionNode2, final int operation) {
        super();
        this.children = new Vector();
        this.children.add(expressionNode);
        if (expressionNode2 != null) {
            this.children.add(expressionNode2);
        }
        this.operation = operation;
    }
    
    /**
     * Operands are evaluated only inside the chosen case, so for code 27 the branch not selected
     * is never evaluated.
     */
    public final double evaluate(final EvaluationContext evaluationContext) {
        // Throws NullPointerException for a null context, even on constant nodes that never read
        // it.
        evaluationContext.getClass();
        ExpressionNode expressionNode = null;
        ExpressionNode expressionNode2 = null;
        // The second operand is picked out only when there are exactly two children. With three or
        // more, expressionNode2 stays null and those cases read children by index.
        if (this.children != null && this.children.size() > 0) {
            final Vector children = this.children;
            expressionNode = (ExpressionNode)children.firstElement();
            if (this.children.size() == 2) {
                expressionNode2 = (ExpressionNode)this.children.lastElement();
            }
        }
        // Cases with no value break out of this labeled block to the final return of 0.0.
        noValue: {
            switch (this.operation) {
                case 3: {
                    return evaluationContext.time;
                }
                case 6: {
                    return this.constant;
                }
                case 7: {
                    final ExpressionNode expressionNode3 = expressionNode;
                    // Each getClass call throws NullPointerException when the needed operand is
                    // missing.
                    expressionNode3.getClass();
                    return expressionNode2.evaluate(evaluationContext) * expressionNode3.evaluate(evaluationContext);
                }
                case 8: {
                    final ExpressionNode expressionNode4 = expressionNode;
                    expressionNode4.getClass();
                    // Division by zero follows double arithmetic: 1/0 gives Infinity and 0/0 gives
                    // NaN, with no exception.
                    return expressionNode4.evaluate(evaluationContext) / expressionNode2.evaluate(evaluationContext);
                }
                case 1: {
                    final ExpressionNode expressionNode5 = expressionNode;
                    expressionNode5.getClass();
                    return expressionNode2.evaluate(evaluationContext) + expressionNode5.evaluate(evaluationContext);
                }
                case 2: {
                    final ExpressionNode expressionNode6 = expressionNode;
                    expressionNode6.getClass();
                    return expressionNode6.evaluate(evaluationContext) - expressionNode2.evaluate(evaluationContext);
                }
                case 25: {
                    final ExpressionNode expressionNode7 = expressionNode;
                    expressionNode7.getClass();
                    // Java's % keeps the sign of the left operand, so -7 % 3 gives -1.0.
                    return expressionNode7.evaluate(evaluationContext) % expressionNode2.evaluate(evaluationContext);
                }
                case 11: {
                    final ExpressionNode expressionNode8 = expressionNode;
                    expressionNode8.getClass();
                    return Math.sin(expressionNode8.evaluate(evaluationContext));
                }
                case 12: {
                    final ExpressionNode expressionNode9 = expressionNode;
                    expressionNode9.getClass();
                    return Math.cos(expressionNode9.evaluate(evaluationContext));
                }
                case 17: {
                    final ExpressionNode expressionNode10 = expressionNode;
                    expressionNode10.getClass();
                    return Math.tan(expressionNode10.evaluate(evaluationContext));
                }
                case 16: {
                    final ExpressionNode expressionNode11 = expressionNode;
                    expressionNode11.getClass();
                    return Math.sqrt(expressionNode11.evaluate(evaluationContext));
                }
                case 9: {
                    final ExpressionNode expressionNode12 = expressionNode;
                    expressionNode12.getClass();
                    // A negative base with a fractional exponent gives NaN, for example -8 to the
                    // power 1/3.
                    return Math.pow(expressionNode12.evaluate(evaluationContext), expressionNode2.evaluate(evaluationContext));
                }
                case 28: {
                    final ExpressionNode expressionNode13 = expressionNode;
                    expressionNode13.getClass();
                    final double evaluate = expressionNode13.evaluate(evaluationContext);
                    final ExpressionNode expressionNode14 = expressionNode2;
                    expressionNode14.getClass();
                    // Drops the sign before raising, so base -8 with exponent 2 gives 64, and with
                    // 1/3 gives about 2.
                    return Math.pow(Math.abs(evaluate), expressionNode14.evaluate(evaluationContext));
                }
                case 29: {
                    final ExpressionNode expressionNode15 = expressionNode;
                    expressionNode15.getClass();
                    final double evaluate2 = expressionNode15.evaluate(evaluationContext);
                    final ExpressionNode expressionNode16 = expressionNode2;
                    // Keeps the result odd-symmetric. A negative base has its magnitude raised and
                    // its sign restored, so -8 with exponent 1/3 gives about -2 instead of NaN.
                    if (evaluate2 < 0.0) {
                        expressionNode16.getClass();
                        return -Math.pow(-evaluate2, expressionNode16.evaluate(evaluationContext));
                    }
                    expressionNode16.getClass();
                    return Math.pow(evaluate2, expressionNode16.evaluate(evaluationContext));
                }
                case 19: {
                    final ExpressionNode expressionNode17 = expressionNode;
                    expressionNode17.getClass();
                    double evaluate3 = expressionNode17.evaluate(evaluationContext);
                    // Folds max over every child, so any count of operands works, and a single
                    // operand is returned as is. Case 20 folds min the same way.
                    for (int i = 1; i < this.children.size(); ++i) {
                        evaluate3 = Math.max(evaluate3, ((ExpressionNode)this.children.get(i)).evaluate(evaluationContext));
                    }
                    return evaluate3;
                }
                case 20: {
                    final ExpressionNode expressionNode18 = expressionNode;
                    expressionNode18.getClass();
                    double evaluate4 = expressionNode18.evaluate(evaluationContext);
                    for (int j = 1; j < this.children.size(); ++j) {
                        evaluate4 = Math.min(evaluate4, ((ExpressionNode)this.children.get(j)).evaluate(evaluationContext));
                    }
                    return evaluate4;
                }
                case 14: {
                    final ExpressionNode expressionNode19 = expressionNode;
                    expressionNode19.getClass();
                    return Math.exp(expressionNode19.evaluate(evaluationContext));
                }
                case 15: {
                    final ExpressionNode expressionNode20 = expressionNode;
                    expressionNode20.getClass();
                    return Math.log(expressionNode20.evaluate(evaluationContext));
                }
                case 21: {
                    final ExpressionNode expressionNode21 = expressionNode;
                    expressionNode21.getClass();
                    // Clamps child 0 between children 1 and 2, applying max with the lower bound
                    // first and then min with the upper. So 5 with bounds 0 and 3 gives 3. If the
                    // bounds are crossed, the upper one wins.
                    return Math.min(Math.max(expressionNode21.evaluate(evaluationContext), ((ExpressionNode)this.children.get(1)).evaluate(evaluationContext)), ((ExpressionNode)this.children.get(2)).evaluate(evaluationContext));
                }
                case 13: {
                    final ExpressionNode expressionNode22 = expressionNode;
                    expressionNode22.getClass();
                    return Math.abs(expressionNode22.evaluate(evaluationContext));
                }
                case 27: {
                    final ExpressionNode expressionNode23 = expressionNode;
                    expressionNode23.getClass();
                    // A positive child 0 evaluates child 2, while zero or a negative value
                    // evaluates child 1.
                    return ((ExpressionNode)this.children.get((expressionNode23.evaluate(evaluationContext) > 0.0) ? 2 : 1)).evaluate(evaluationContext);
                }
                case 10: {
                    final ExpressionNode expressionNode24 = expressionNode;
                    expressionNode24.getClass();
                    return -expressionNode24.evaluate(evaluationContext);
                }
                case 24: {
                    // sawtooth wave in [-1, 1)
                    final ExpressionNode expressionNode25 = expressionNode;
                    expressionNode25.getClass();
                    // A negative input leaves a negative remainder, which the next step shifts
                    // into [0, 2π) before scaling.
                    double evaluate5 = expressionNode25.evaluate(evaluationContext) % 6.283185307179586;
                    if (evaluate5 < 0.0) {
                        evaluate5 += 6.283185307179586;
                    }
                    // Maps [0, 2π) linearly onto [-1, 1), so an input of π gives 0.
                    return evaluate5 / 3.141592653589793 - 1.0;
                }
                case 23: {
                    // triangle wave in [-1, 1]
                    final ExpressionNode expressionNode26 = expressionNode;
                    expressionNode26.getClass();
                    double evaluate6 = expressionNode26.evaluate(evaluationContext) % 6.283185307179586;
                    if (evaluate6 < 0.0) {
                        evaluate6 += 6.283185307179586;
                    }
                    final double n = evaluate6 / 3.141592653589793;
                    double n2;
                    // While n runs from 0 to 1 the result rises from -1 to 1, and from 1 to 2 it
                    // falls back again. So n = 0.5 and n = 1.5 both give 0.
                    if (n < 1.0) {
                        n2 = n * 2.0 + -1.0;
                    }
                    else {
                        n2 = 3.0 - n * 2.0;
                    }
                    return n2;
                }
                case 22: {
                    // piecewise linear interpolation of the first child over the following (x, y) pairs
                    final Vector children2 = this.children;
                    children2.getClass();
                    // Child 0 is the input, and children 1 and 2 are the first (x, y) point, with
                    // later points following as pairs. Once the input reaches the first x, at
                    // least five children are needed.
                    double n3 = ((ExpressionNode)children2.get(0)).evaluate(evaluationContext);
                    double evaluate7 = ((ExpressionNode)children2.get(1)).evaluate(evaluationContext);
                    double evaluate8 = ((ExpressionNode)children2.get(2)).evaluate(evaluationContext);
                    // An input below the first x returns the first y, with no extrapolation.
                    if (n3 < evaluate7) {
                        return evaluate8;
                    }
                    double evaluate9 = ((ExpressionNode)children2.get(3)).evaluate(evaluationContext);
                    double evaluate10 = ((ExpressionNode)children2.get(4)).evaluate(evaluationContext);
                    int n4 = 5;
                    // Steps forward pair by pair until the input is below the current upper x, so
                    // the x values must ascend. When no complete pair is left, the last y read is
                    // returned, and inputs past the end hold the final value.
                    while (!(n3 < evaluate9)) {
                        final int n5 = n4 + 1;
                        if (n5 >= children2.size()) {
                            return evaluate10;
                        }
                        evaluate8 = evaluate10;
                        evaluate7 = evaluate9;
                        evaluate9 = ((ExpressionNode)children2.get(n4)).evaluate(evaluationContext);
                        evaluate10 = ((ExpressionNode)children2.get(n5)).evaluate(evaluationContext);
                        n4 += 2;
                    }
                    // For points (0, 10) and (2, 30), an input of 1 gives (30-10)*(1-0)/(2-0)+10 =
                    // 20.
                    return (evaluate10 - evaluate8) * (n3 - evaluate7) / (evaluate9 - evaluate7) + evaluate8;
                }
                case 26: {
                    final ExpressionNode expressionNode27 = expressionNode;
                    expressionNode27.getClass();
                    final double evaluate11 = expressionNode27.evaluate(evaluationContext);
                    // Gives 1.0 inside the range and 0.0 outside it. With one operand the range is
                    // zero upward; with two it runs from zero through the second operand
                    // inclusive. Against a bound of 3, an input of 3 gives 1.0 and -0.5 gives 0.0.
                    if (expressionNode2 == null) {
                        if (evaluate11 < 0.0) {
                            break noValue;
                        }
                    }
                    else if (evaluate11 > expressionNode2.evaluate(evaluationContext) || evaluate11 < 0.0) {
                        break noValue;
                    }
                    return 1.0;
                }
            }
            // Code 30 reads variable 0, code 31 reads variable 1, and so on.
            if (this.operation >= 30) {
                return evaluationContext.variables.get(this.operation - 30);
            }
        }
        return 0.0;
    }
}

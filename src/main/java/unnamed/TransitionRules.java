/*
 * Builds the shared transitions table once, when the class loads. Each key is made from a pair of
 * ColorSpec ids and maps to a rule. There are entries for BASE with BASE and for both orderings of
 * BASE and ALTERNATE.
 */
package unnamed;

public abstract class TransitionRules {

	public static final TransitionTable transitions;
	
	static {
		
		ColorSpec first = ColorSpecs.BASE;
		ColorSpec second = ColorSpecs.ALTERNATE;
		
		// Keys combine the ids of two specs, six bits apart
		final int firstId = first.id;
		final int code1 = (firstId << 6) | firstId;
		
		TransitionRule defaultRule = new TransitionRule(first, first, 1);
		TransitionRuleReversed reversedRule = new TransitionRuleReversed(first, second, 0);
		
		// With ids a and b both below 64, the keys are 64b+a and 64a+b, which differ whenever a
		// differs from b.
		final int code2 = (second.id << 6) | first.id;
		final int code3 = (first.id << 6) | second.id;
		
		TransitionRuleReversed zeroVoltageRule = new TransitionRuleReversed(second, first, 0);
		
		TransitionTable emptyTable = Factory.DEFAULT;
		TransitionTable t = new TransitionTable();
		
		t.put(code1, defaultRule);
		t.put(code2, reversedRule);
		
		t.put(code3, zeroVoltageRule);
		
		transitions = t;
	}

}

package unnamed;

import kotlin.Unit;

public final class TargetAction extends ArityLambda implements Callback {
    public final byte kind;
	public final ArrayRef target;

	public TargetAction(ArrayRef target, byte i) { 
    super(1);
	this.kind = i;
    this.target = target;
	}

	@Override
	public final Object invoke(Object obj) {
		// Every kind does the same thing: copy obj into target with arguments 0, 0 and return
		// Unit.INSTANCE.
		switch (kind) {
			case 0:
                ArrayCopier.copyInto((ArrayCopier)obj, this.target, 0, 0);
       			return Unit.INSTANCE;
			case 1:
		        ArrayCopier.copyInto((ArrayCopier)obj, this.target, 0, 0);
				return Unit.INSTANCE;
		}
		ArrayCopier.copyInto((ArrayCopier)obj, this.target, 0, 0);
       	return Unit.INSTANCE;
	}
}

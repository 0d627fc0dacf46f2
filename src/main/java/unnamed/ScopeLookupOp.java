/*
 * Stage step that looks up argument 0, a ScopeUpdateRecord, in the input's scope index. On a hit
 * it pushes the current value onto savedValues, creating the list on first use, and replaces the
 * current value with the entry's value. With no index or no entry the input is left unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class ScopeLookupOp extends BaseComponent2 {
    public static final ScopeLookupOp DEFAULT_INSTANCE = new ScopeLookupOp(0, 1, 1);

    public ScopeLookupOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void emitFirstValue(StageContext stageContext, StageCallback stageCallback, StageTarget stageTarget, StageInput stageInput, StageOutput stageOutput) {
        ScopeEntry valueOrNull;
        ScopeUpdateRecord record = (ScopeUpdateRecord) stageContext.getArgument(0);
        ScopeIndex index = stageInput.scopeIndex;
        if (index != null) {
            valueOrNull = (ScopeEntry) index.get(record);
        } else {
            valueOrNull = null;
        }
        if (valueOrNull != null) {
            ArrayList arrayList = stageInput.savedValues;
            if (arrayList == null) {
                arrayList = new ArrayList();
                stageInput.savedValues = arrayList;
            }
            arrayList.add(stageInput.currentValue);
            stageInput.currentValue = valueOrNull.value;
        }
    }
}

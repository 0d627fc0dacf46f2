/*
 * Supplies parent data for layout by reusing an incoming LayoutData or creating one, then
 * replacing its crossAlignment with a VerticalCrossAlignment built from the current alignment.
 */
package unnamed;

public final class ResultMapper extends ModifierNode implements ParentDataMapper {
	public VerticalAlignment alignment;
	public ResultMapper() {
	}
	
	@Override
	public final Object map(Density lc, Object obj) {
		LayoutData ld;
		if (obj instanceof LayoutData)
			ld = (LayoutData)obj;
		else
			ld = null;
		if (ld == null)
			ld = new LayoutData();
		ld.crossAlignment = new VerticalCrossAlignment(alignment);
		return ld;
	}

}

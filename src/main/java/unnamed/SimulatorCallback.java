package unnamed;

import com.calvadex.circuitsimulator.launcher.LauncherActivity;

public final class SimulatorCallback implements unnamed.Invokable
{
  public final LauncherActivity activity;

  public SimulatorCallback(final LauncherActivity activity)
  {
    super();
    this.activity = activity;
    return;
  }
  
  @Override
  public final java.lang.Object apply(final Boolean obj, final Boolean obj1, final Boolean obj2, final Boolean obj3, final Boolean obj4, final Boolean obj5, final Boolean obj6, final Double obj7, final Integer obj8, final Object obj9, final Object obj10)
  {
    boolean	b0 = obj;
    boolean	b1 = obj1;
    boolean	b2 = obj2;
    boolean	b3 = obj3;
    
    boolean	b4 = obj4;
    boolean	b5 = obj5;
    boolean	b6 = obj6;
    double	val	= obj7;
    
    int		offsetX = obj8;
    int		offsetY = (Integer)obj9;
    boolean	touch 	= (Boolean)obj10;
    
    int y = LauncherActivity.stability;
        
    LauncherSaveController controller = activity.getController();

    DisplaySettings editorState = controller.editorState;
    
    // Each state is updated only when present, and a missing one does not stop the other.
    if(editorState != null)
    {
	editorState.value = val;
	editorState.offsetX = offsetX;
	editorState.offsetY = offsetY;
	editorState.touch = touch;
    }
    
    ViewState simulationState = controller.simulation;
    
    if(simulationState != null)
    {
	boolean applied = false;
	
	Circuit session = controller.editorSession;
	
	if(session != null)
	{
	    CircuitContext context = (CircuitContext)(session.context);
	    if(context != null)
	    {
		applied = (context.config.running);
	    }
	}	    
	
	// Mirrors the session's running flag, and is false when there is no session or context.
	simulationState.running = applied;
	
	// The seven flags obj to obj6 map to the fields in this order.
	simulationState.showCurrent 	= b0;
	simulationState.showVoltage 	= b1;
	simulationState.showGrid 	= b2;
	simulationState.showLabels 	= b3;
	simulationState.showPower 	= b4;
	simulationState.showValues 	= b5;
	simulationState.showDots	= b6;
    }

    // Dispatch an action once both states have been updated
    if( editorState != null && simulationState != null)
    {
	LauncherSaveController.dispatchAction(new CircuitActionCallable(controller, (byte) 5));
    }
	
    return Unit.INSTANCE;
  }
}

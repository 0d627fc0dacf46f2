/*
 * Receives the eleven settings from the drawer, copies the double and the last three values into
 * the editor's display settings, and the seven flags plus the double and two ints into the
 * simulation view state, which also records whether the engine is running. Each part is skipped
 * when its state is null, and an action is dispatched only when both were present.
 */
package unnamed;

import com.calvadex.circuitsimulator.launcher.LauncherActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function11;

/** The settings drawer's report (CircuitSettingsView.settingsChangeListener): stores the set and applies it. */
public final class SimulatorCallback implements Function11<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Double, Integer, Object, Object, Object>
{
  public final LauncherActivity activity;

  public SimulatorCallback(final LauncherActivity activity)
  {
    super();
    this.activity = activity;
    return;
  }
  
  @Override
  public final java.lang.Object invoke(final Boolean obj, final Boolean obj1, final Boolean obj2, final Boolean obj3, final Boolean obj4, final Boolean obj5, final Boolean obj6, final Double obj7, final Integer obj8, final Object obj9, final Object obj10)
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
    // The last two arguments arrive as Object and are cast; anything other than an Integer and a
    // Boolean throws ClassCastException, and a null argument throws NullPointerException on
    // unboxing.
    int		offsetY = (Integer)obj9;
    boolean	touch 	= (Boolean)obj10;
    
    int y = LauncherActivity.stability;
        
    LauncherSaveController controller = activity.getSaveController();

    DisplaySettings editorState = controller.editorState;
    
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
	
	DatabaseQuery session = controller.editorSession;
	
	if(session != null)
	{
	    CircuitContext context = (CircuitContext)(session.context);
	    if(context != null)
	    {
		// running stays false unless a session with a non-null context exists, in which case it
		// mirrors that context's engine.
		applied = (context.engine.running);
	    }
	}	    
	
	simulationState.running = applied;
	
	// The seven flags in the drawer's order (CircuitSettingsListener).
	simulationState.showVoltage 	= b0;
	simulationState.showCurrent 	= b1;
	simulationState.showLabel 	= b2;
	simulationState.showValue 	= b3;
	simulationState.showLabelColors	= b4;
	simulationState.showInfo 	= b5;
	simulationState.iecSymbols	= b6;
	// The double and two ints are stored here as well as in the editor state above.
	simulationState.timeStep	= val;
	simulationState.simulationSpeed	= offsetX;
	simulationState.currentSpeed	= offsetY;
    }

    // Dispatch an action once both states have been updated
    if( editorState != null && simulationState != null)
    {
	LauncherSaveController.dispatchAction(new CircuitActionCallable(controller, (byte) 5));
    }
	
    return Unit.INSTANCE;
  }
}

/*
 * Keeps the on-screen side of a circuit simulation: a CircuitComponent view per solver model, the
 * world camera and visible grid range, an overlay stage for the info popup and oscilloscope, and
 * frame drawing. The constructor makes itself the solver's owner and builds and numbers views for
 * the solver's elements; dispose removes that owner link and frees the renderers. Adding a view
 * numbers it with assignOrdinals, and adding or removing one resends the solver's model list
 * through syncModels. camera and touchProvider are assigned from outside after construction, and
 * the methods using them throw until then. applySettings pushes a ViewState to every view, the
 * overlays and the solver.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.dump.json.misc.ComponentTypeKt;
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel;

import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Disposable so whoever holds the context frees the shape painter, the stage and its canvas batch,
 * and ends the solver's owner link.
 */
public final class CircuitContext implements Disposable {
   /**
    * Its controller is cast to LauncherSaveController wherever the context posts actions, records
    * edits, reports errors or hands over a captured frame.
    */
   public final DatabaseQuery resources;
   public final TextureContext context;
   public final CircuitSolverHost engine;
   public ViewState settings;
   public final ToolPalette tools;
   public final boolean editable;
   /**
    * Views in drawing order; syncModels forwards their models to the solver in this same order.
    */
   public final ArrayList components;
   /**
    * Painter for the outline pass of render, begun in Line mode between the two canvas passes.
    */
   public final Painter gridBatch;
   public final Stage stage;
   /**
    * Oscilloscope panel; null until a first component is observed, and null again once it is
    * detached.
    */
   public ScopeWidget observer;
   /**
    * Not set by the constructor; every use goes through getCamera, which throws while it is null.
    */
   public OrthographicCamera camera;
   /**
    * Assigned elsewhere; updateWireBounds and applySettings skip it while it is null.
    */
   public SelectionOverlay overlay;
   public final TextureRegion gridRectangleSkin;
   public final TextureRegion gridLineSkin;
   /**
    * World-space rectangle the camera currently shows, refilled by updateVisibleRange.
    */
   public final Rectangle viewRect;
   /**
    * The drawable sheet; render paints it as the background and addComponent searches it for a
    * free spot.
    */
   public final Rectangle collideArea;
   /**
    * Shared result object of expandRect, overwritten by each call.
    */
   public final Rectangle scratchRect;
   /**
    * Set elsewhere to ask for the next finished frame to be captured; render clears it when it
    * captures.
    */
   public boolean dirty;
   public OrthographicCamera secondaryCamera;
   public float zoom;
   public boolean showGrid;
   public boolean snapToGrid;
   public Callback labelProvider;
   /**
    * Inclusive first and last grid column that render draws lines for, both kept within 1..99.
    */
   public Pair visibleColumns;
   /**
    * Inclusive first and last grid row, both kept within 1..79.
    */
   public Pair visibleRows;
   public final RgbaColor color;
   /**
    * Must be assigned before updateTouchSelection, or applySettings with showInfo on, since both
    * throw while it is null.
    */
   public CircuitInputHandler touchProvider;
   public CanvasRenderer batch;
   /**
    * Info popup on the stage; null while no popup exists.
    */
   public InfoWidgetText infoWidget;

   /**
    * The engine's solver must already exist, otherwise this throws before any view is built; the
    * views are created and numbered before the renderers and stage.
    */
   public CircuitContext(DatabaseQuery resources, TextureContext context, CircuitSolverHost engine, ViewState settings, ToolPalette tools, boolean editable) {
      this.resources = resources;
      this.context = context;
      this.engine = engine;
      this.settings = settings;
      this.tools = tools;
      this.editable = editable;
      this.zoom = 1.0F;
      this.color = new RgbaColor();
      this.components = new ArrayList();
      Integer zero = 0;
      this.visibleColumns = new Pair(zero, zero);
      this.visibleRows = new Pair(zero, zero);
      this.viewRect = new Rectangle();
      Rectangle area = new Rectangle();
      area.x = 32.0F;
      area.y = 32.0F;
      // The sheet spans x 32 to 3200 and y 32 to 2560, which is cells 1 to 99 and 1 to 79 of 32
      // units, the same limits updateVisibleRange clamps to.
      area.width = 3168.0F;
      area.height = 2528.0F;
      this.collideArea = area;
      this.scratchRect = new Rectangle();
      CircuitSolver solver = engine.engine;
      if (solver == null) {
         Intrinsics.throwUninitializedPropertyAccessException("engine");
         throw null;
      }
      solver.owner = this;
      engine.running = this.settings.running;
      // Views are created in the solver's element order, so components mirrors that list.
      for (Model model : (ArrayList<Model>) solver.elements) {
         CircuitComponent component = this.createComponentView(model);
         component.getClass();
         this.components.add(component);
      }

      // Elements that arrive with ordinal 0 get their numbers here.
      this.assignOrdinals();
      this.gridBatch = new Painter(6000);
      this.gridBatch.setAutoShapeType(true);
      // The overlay stage maps one world unit to one screen pixel; its batch is the canvas renderer.
      OrthographicCamera viewportCamera = new OrthographicCamera();
      ScreenViewport viewport = new ScreenViewport(viewportCamera);
      viewport.setUnitsPerPixel(1.0F);
      CanvasRenderer stageBatch = new CanvasRenderer();
      this.stage = new Stage(viewport, stageBatch);
      this.batch = stageBatch;
      this.gridRectangleSkin = this.context.getRegion("grid_rectangle");
      this.gridLineSkin = this.context.getRegion("grid_line");
   }

   public final void resetEngine() {
      this.engine.reset();
   }

   /**
    * Sends the solver the models of the given views in list order; add and remove call it with
    * components right after changing the list, so the solver's list matches the views.
    */
   public final void syncModels(ArrayList list) {
      ArrayList models = new ArrayList(list.size());
      for (CircuitComponent component : (ArrayList<CircuitComponent>) list) {
         models.add(component.getModel());
      }

      this.engine.replaceComponents(models);
   }

   /**
    * Recomputes the camera's world rectangle and the grid cells it covers; for example, a viewport
    * 800 wide at zoom 1 with the camera at x 400 gives view x 0 to 800 and columns clamp(0) = 1 to
    * 800 / 32 = 25.
    */
   public final void updateVisibleRange() {
      float width = this.getCamera().viewportWidth * this.getCamera().zoom;
      float height = this.getCamera().viewportHeight * this.getCamera().zoom;
      // position is the camera's center, so half the zoomed size is subtracted to get the
      // lower-left corner.
      float left = this.getCamera().position.x - width / 2.0F;
      Rectangle view = this.viewRect;
      view.x = left;
      view.y = this.getCamera().position.y - height / 2.0F;
      view.width = width;
      view.height = height;
      // Visible range in 32-pixel grid cells
      int firstColumn = MathUtils.clamp((int)(view.x / 32.0F), 1, 99);
      int lastColumn = MathUtils.clamp((int)((view.x + view.width) / 32.0F), 1, 99);
      this.visibleColumns = new Pair(firstColumn, lastColumn);
      int firstRow = MathUtils.clamp((int)(view.y / 32.0F), 1, 79);
      int lastRow = MathUtils.clamp((int)((view.y + view.height) / 32.0F), 1, 79);
      this.visibleRows = new Pair(firstRow, lastRow);
   }

   /**
    * Grows rect by 32 units on every side: (100, 100, 64, 32) becomes (68, 68, 128, 96). The
    * result is scratchRect, so it changes on the next call.
    */
   public final Rectangle expandRect(Rectangle rect) {
      float width = rect.width + 64.0F;
      float height = rect.height + 64.0F;
      Rectangle result = this.scratchRect;
      result.width = width;
      result.height = height;
      float x = rect.x - 32.0F;
      float y = rect.y - 32.0F;
      result.x = x;
      result.y = y;
      return result;
   }

   /**
    * The camera's value is stored back into settings, and the grid range is recomputed because the
    * visible width and height scale with zoom.
    */
   public final void setZoom(float zoom) {
      this.getCamera().zoom = zoom;
      this.getCamera().update();
      this.settings.zoom = this.getCamera().zoom;
      this.updateVisibleRange();
   }

   /**
    * Does nothing if the view cannot be created. Otherwise it looks for a free spot inside
    * collideArea, then snaps, numbers and syncs the view and records a ComponentEdit, or reports
    * an error when there is no room.
    */
   public final void addComponent(Model model) {
      LauncherSaveController controller = (LauncherSaveController)this.resources.controller;
      CircuitComponent component = this.createComponentView(model);
      if (component != null) {
         // The size searched for is one 32-unit cell larger than the view's collision rectangle in
         // each direction.
         float width = component.getCollideRectangle().width + 32.0F;
         float height = component.getCollideRectangle().height + 32.0F;
         OrthographicCamera camera = this.getCamera();
         ArrayList list = this.components;
         Rectangle area = this.collideArea;
         Point free = ParcelWriter.findPlacement(camera, list, (int)width, (int)height, area, Sector.SECTOR_0);
         // ZERO means no free spot was found within collideArea.
         if (!Intrinsics.areEqual(free, Point.ZERO)) {
            // The found spot is rounded to the grid before the view is moved there.
            Point snapped = ParcelWriter.roundToGrid((int)free.x, (int)free.y);
            component.move((int)snapped.x, (int)snapped.y);
            // The view joins the list before assignOrdinals so it gets a number, and before
            // syncModels so the solver receives its model.
            list.add(component);
            this.assignOrdinals();
            this.syncModels(list);
            controller.recordEdit(new ComponentEdit(component, this, (byte)0));
            return;
         }

         // No room: the controller is asked to post an error and the model is left out of the
         // circuit.
         LauncherSaveController.postDelayedAction(controller, new SimulationError((byte)1, 11, controller, null, null));
      }
   }

   /**
    * this.settings is replaced only at the end, so it still holds the previous state while the
    * views and overlays are updated.
    */
   public final void applySettings(ViewState viewState) {
      for (CircuitComponent component : (ArrayList<CircuitComponent>) this.components) {
         component.showVoltage(viewState.showVoltage);
         component.showCurrent(viewState.showCurrent);
         component.showLabel(viewState.showLabel);
         component.showValue(viewState.showValue);
         component.showLabelColors(viewState.showLabelColors);
         component.setRunning(viewState.running);
         component.setIECSymbols(viewState.iecSymbols);
         component.setTheme(viewState.theme);
      }

      // The popup stays only while showInfo is on and exactly one component is selected; in every
      // other case it is animated away.
      if (viewState.showInfo) {
         CircuitInputHandler handler = this.touchProvider;
         if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchProvider");
            throw null;
         }

         Interaction interaction = handler.interaction;
         if (interaction instanceof SingleSelection) {
            this.updatePopup(((SingleSelection)interaction).component);
         } else {
            this.clearPopup();
         }
      } else {
         this.clearPopup();
      }

      ScopeWidget panel = this.observer;
      if (panel != null) {
         panel.setTheme(viewState.theme);
      }

      SelectionOverlay selectionOverlay = this.overlay;
      if (selectionOverlay != null) {
         selectionOverlay.theme = viewState.theme;
      }

      // Both are static, so they apply to every CircuitComponent at once.
      CircuitComponent.voltageRange = viewState.voltageRange;
      // For example, powerScale 33.334 gives exp(7.0 - 7.0) = 1, and each further 4.762 multiplies
      // powerMult by e.
      CircuitComponent.powerMult = Math.exp(viewState.powerScale / 4.762 - 7.0);
      // The drawer's time step and speed reach the solver; the scope's time axis follows.
      this.engine.engine.timeStep = viewState.timeStep;
      this.engine.engine.speedLevel = viewState.simulationSpeed;
      if (panel != null) {
         panel.setTimeStep(viewState.timeStep);
      }
      this.settings = viewState;
   }

   @Override
   public final void dispose() {
      // Empties the shared TaskQueue under its lock and wakes any thread waiting on that lock,
      // before the solver is detached.
      Object lock = TaskQueue.lock;
      synchronized (lock) {
         TaskQueue.tasks.clear();
         lock.notifyAll();
      }

      CircuitSolver solver = this.engine.engine;
      if (solver == null) {
         Intrinsics.throwUninitializedPropertyAccessException("engine");
         throw null;
      }
      // Removes the owner link the constructor set.
      solver.owner = null;
      this.gridBatch.dispose();
      this.stage.dispose();
      // The stage was handed its batch, so it leaves disposing it to this owner.
      this.batch.dispose();
   }

   // Gives each unnumbered component the next free ordinal among components of the same type
   public final void assignOrdinals() {
      // Ordinal 0 marks a view that has no number yet. Negative ordinals fall into neither list
      // and are left as they are.
      ArrayList unnumbered = new ArrayList();
      ArrayList list = this.components;
      for (Object item : list) {
         if (((CircuitComponent)item).getOrdinal() == 0) {
            unnumbered.add(item);
         }
      }

      ArrayList numbered = new ArrayList();
      for (Object item : list) {
         if (((CircuitComponent)item).getOrdinal() > 0) {
            numbered.add(item);
         }
      }

      ArrayList numberedModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(numbered, 10));
      for (CircuitComponent component : (ArrayList<CircuitComponent>) numbered) {
         Model model = component.getModel();
         numberedModels.add((BaseCircuitModel)model);
      }

      // Numbered models are grouped by their type's shortcut, so types that share a shortcut also
      // share one numbering.
      LinkedHashMap byShortcut = new LinkedHashMap();
      for (Object item : numberedModels) {
         ComponentType type = ((BaseCircuitModel)item).getType();
         String shortcut = ComponentTypeKt.getShortcut(type);
         Object group = byShortcut.get(shortcut);
         if (group == null) {
            group = new ArrayList();
            byShortcut.put(shortcut, group);
         }

         ((List)group).add(item);
      }

      // The copy's groups are replaced, not modified, as new numbers are handed out.
      LinkedHashMap groups = new LinkedHashMap(byShortcut);
      for (CircuitComponent component : (ArrayList<CircuitComponent>) unnumbered) {
         Model model = component.getModel();
         BaseCircuitModel circuitModel = (BaseCircuitModel)model;
         ComponentType type = circuitModel.getType();
         String shortcut = ComponentTypeKt.getShortcut(type);
         Iterable group = (List)groups.get(shortcut);
         if (group == null) {
            group = CollectionsKt.emptyList();
         }

         // Finds the member with the highest ordinal; among equal maxima the first one wins.
         Iterator iterator = group.iterator();
         Object highest;
         if (!iterator.hasNext()) {
            highest = null;
         } else {
            highest = iterator.next();
            if (iterator.hasNext()) {
               int maxOrdinal = ((BaseCircuitModel)highest).ordinal;
               do {
                  Object next = iterator.next();
                  int ordinal = ((BaseCircuitModel)next).ordinal;
                  if (maxOrdinal < ordinal) {
                     highest = next;
                     maxOrdinal = ordinal;
                  }
               } while (iterator.hasNext());
            }
         }

         BaseCircuitModel highestModel = (BaseCircuitModel)highest;
         // Existing ordinals 1 and 3 in a group give the new view 4, because gaps are not
         // refilled. An empty or missing group gives 1.
         if (highestModel == null) {
            component.setOrdinal(1);
            groups.put(shortcut, new ArrayList());
         } else {
            component.setOrdinal(highestModel.ordinal + 1);
         }

         // The newly numbered model joins its group, so later unnumbered views with the same
         // shortcut are compared against it as well.
         List current = (List)groups.get(shortcut);
         if (current != null) {
            ArrayList updated = new ArrayList(current);
            updated.add(circuitModel);
            groups.put(shortcut, updated);
         }
      }
   }

   /**
    * Hides the popup, posts an action to the controller and clears the controller's pending
    * selection and dialog.
    */
   public final void clearSelection() {
      this.clearPopup();
      LauncherSaveController controller = (LauncherSaveController)this.resources.controller;
      LauncherSaveController.postDelayedAction(controller, new CircuitActionCallable(controller, (byte)22));
      controller.selectionPending = false;
      controller.pendingDialog = null;
   }

   /**
    * Finds the view class registered in CircuitModelFactory.classMap for the model's class and
    * calls its constructor that takes the model's model class. It then applies the current
    * settings. Reflection failures are logged and give null, which addComponent checks for.
    */
   public final CircuitComponent createComponentView(Model model) {
      Class viewClass = (Class)CircuitModelFactory.classMap.get(model.getClass());
      Class[] parameterTypes = new Class[]{model.getModelClass()};

      CircuitComponent component;
      try {
         component = (CircuitComponent)viewClass.getConstructor(parameterTypes).newInstance(model);
      } catch (NoSuchMethodException e) {
         Gdx.app.error("um0", e.getMessage(), e);
         component = null;
      } catch (IllegalAccessException e) {
         Gdx.app.error("um0", e.getMessage(), e);
         component = null;
      } catch (InstantiationException e) {
         Gdx.app.error("um0", e.getMessage(), e);
         component = null;
      } catch (InvocationTargetException e) {
         Gdx.app.error("um0", e.getMessage(), e);
         component = null;
      }

      if (component != null) {
         component.setResourceResolver((LauncherSaveController)this.resources.controller);
         component.initTextures(this.context);
         component.setTheme(this.settings.theme);
         component.showVoltage(this.settings.showVoltage);
         component.showCurrent(this.settings.showCurrent);
         component.showLabel(this.settings.showLabel);
         component.showValue(this.settings.showValue);
         component.showLabelColors(this.settings.showLabelColors);
         component.setIECSymbols(this.settings.iecSymbols);
         component.setTheme(this.settings.theme);
      }

      return component;
   }

   /**
    * Acts only if the view was in the list. It disposes the view, drops its scope trace, ends the
    * touch selection, resends the models, and removes any info popup at once with no closing
    * animation.
    */
   public final void removeComponent(CircuitComponent component) {
      ArrayList list = this.components;
      if (list.remove(component)) {
         component.dispose();
         this.detachObserver(component);
         this.updateTouchSelection();
         this.syncModels(list);
         InfoWidgetText widget = this.infoWidget;
         if (widget != null) {
            this.stage.getRoot().removeActor(widget);
            // Replaced with a no-op so that a close sequence from clearPopup that still finishes
            // calls nothing.
            widget.listener = () -> Unit.INSTANCE;
            widget.renderer = null;
            this.infoWidget = null;
         }
      }
   }

   public final OrthographicCamera getCamera() {
      OrthographicCamera current = this.camera;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("camera");
         throw null;
      } else {
         return current;
      }
   }

   /**
    * Gives (0, 0) while a scope panel exists and is not HIDDEN; otherwise it gives the
    * controller's observe offset. The popup uses the result for its placement.
    */
   public final Pair getObserveBounds() {
      LauncherSaveController controller = (LauncherSaveController)this.resources.controller;
      ScopeWidget panel = this.observer;
      if (panel == null) {
         return controller.getObserveOffset();
      }

      if (panel.layoutMode != ScopeLayout.HIDDEN) {
         return new Pair(0, 0);
      }

      return controller.getObserveOffset();
   }

   /**
    * Slides the popup for 0.5 seconds to a point shifted by the observe bounds. For example, a
    * popup at (0, 500) with height 40 and bounds (0, 0) moves to (0, 540), where its old top was.
    */
   public final void clearPopup() {
      InfoWidgetText widget = this.infoWidget;
      if (widget != null) {
         widget.listener = new EditorTask(widget, this, (byte)12);
         Pair offset = this.getObserveBounds();
         widget.clearActions();
         float targetX = widget.getX() - ((Number)offset.getFirst()).floatValue();
         float targetY = widget.getY() + widget.getHeight() - ((Number)offset.getSecond()).floatValue();
         // The finishing step runs the widget's listener, here the close above.
         widget.addAction(Actions.sequence(Actions.moveTo(targetX, targetY, 0.5F, Interpolation.linear), Actions.run(() -> widget.listener.invoke())));
      }
   }

   /**
    * When the given panel sits where the current observer is, every traced view loses its trace
    * and marker and the current panel is taken off the stage. In either case the controller gets
    * an action.
    */
   public final void setObserver(ScopeWidget panel) {
      Point position = new Point(panel.getX(), panel.getY());
      ScopeWidget current = this.observer;
      if (current != null && position.equals(new Point(current.getX(), current.getY()))) {
         ArrayList list = this.components;
         int size = list.size();
         for (int i = 0; i < size; i++) {
            CircuitComponent component = (CircuitComponent)list.get(i);
            Model model = component.getModel();
            if (current.hasTraceFor(model)) {
               Model traced = component.getModel();
               current.removeTrace(traced);
               component.showUnderObserve(null);
            }
         }

         current.detach(this.stage);
         this.observer = null;
      }

      LauncherSaveController controller = (LauncherSaveController)this.resources.controller;
      LauncherSaveController.postDelayedAction(controller, new CircuitActionCallable(controller, (byte)1));
   }

   /**
    * Removes the view's trace from the scope. If no remaining trace holds samples, the scope
    * leaves the stage, observer becomes null and the popup is placed again without it.
    */
   public final void detachObserver(CircuitComponent component) {
      ScopeWidget panel = this.observer;
      if (panel != null) {
         Model model = component.getModel();
         if (panel.hasTraceFor(model)) {
            Model traced = component.getModel();
            panel.removeTrace(traced);
            LauncherSaveController controller = (LauncherSaveController)this.resources.controller;
            LauncherSaveController.postDelayedAction(controller, new CircuitActionCallable(controller, (byte)1));
            ArrayList traces = panel.traces;
            // Keep the panel while any trace still holds samples
            if (traces == null || !traces.isEmpty()) {
               for (Object trace : traces) {
                  if (((MultiValueSeries)trace).seriesList.size > 0) {
                     return;
                  }
               }
            }

            Stage stageInput = this.stage;
            panel.detach(stageInput);
            this.observer = null;
            InfoWidgetText widget = this.infoWidget;
            if (widget != null) {
               // With the scope gone, the popup is laid out from the top of the stage's world
               // height.
               widget.drawText(stageInput.getViewport().getWorldHeight() - widget.getHeight(), this.getObserveBounds());
            }
         }
      }
   }

   /**
    * Projects both world endpoints through the overlay's primary and secondary cameras into screen
    * space, and stores the axis-aligned rectangle between them in each bounds.
    */
   public final void updateWireBounds(Pair points) {
      SelectionOverlay selectionOverlay = this.overlay;
      if (selectionOverlay != null) {
         Point start = (Point)points.getFirst();
         Point end = (Point)points.getSecond();
         OrthographicCamera primary = selectionOverlay.primaryCamera;
         Vector3 projectedStart = new Vector3(start.x, start.y, 0.0F);
         primary.project(projectedStart);
         Vector3 projectedEnd = new Vector3(end.x, end.y, 0.0F);
         primary.project(projectedEnd);
         Rectangle primaryBounds = selectionOverlay.primaryBounds;
         float startX = projectedStart.x;
         float startY = projectedStart.y;
         float endX = projectedEnd.x;
         float endY = projectedEnd.y;
         float width = Math.abs(startX - endX);
         float height = Math.abs(startY - endY);
         // Center minus half the size is the lower corner: start (10, 40) and end (30, 20) give x
         // 10, y 20, width 20, height 20.
         primaryBounds.x = (startX + endX) / 2.0F - width / 2.0F;
         primaryBounds.y = (startY + endY) / 2.0F - height / 2.0F;
         primaryBounds.width = width;
         primaryBounds.height = height;
         OrthographicCamera secondary = selectionOverlay.secondaryCamera;
         Vector3 secondaryStart = new Vector3(start.x, start.y, 0.0F);
         secondary.project(secondaryStart);
         Vector3 secondaryEnd = new Vector3(end.x, end.y, 0.0F);
         secondary.project(secondaryEnd);
         Point unset = Point.ZERO;
         // ZERO endpoints stay ZERO instead of being projected, so the overlay can still tell a
         // missing end. The secondary bounds are then computed from these values.
         selectionOverlay.start = start.equals(unset) ? unset.copy() : new Point(secondaryStart.x, secondaryStart.y);
         Point endPoint;
         if (end.equals(unset)) {
            endPoint = unset.copy();
         } else {
            endPoint = new Point(secondaryEnd.x, secondaryEnd.y);
         }

         selectionOverlay.end = endPoint;
         Rectangle secondaryBounds = selectionOverlay.secondaryBounds;
         Point startPoint = selectionOverlay.start;
         float secondaryWidth = Math.abs(startPoint.x - endPoint.x);
         float secondaryHeight = Math.abs(startPoint.y - endPoint.y);
         float centerX = (startPoint.x + endPoint.x) / 2.0F;
         float centerY = (startPoint.y + endPoint.y) / 2.0F;
         secondaryBounds.x = centerX - secondaryWidth / 2.0F;
         secondaryBounds.y = centerY - secondaryHeight / 2.0F;
         secondaryBounds.width = secondaryWidth;
         secondaryBounds.height = secondaryHeight;
      }
   }

   /**
    * Adds the view's trace, or removes it when the trace is already there. Without a scope, a
    * panel the full stage width and a third of its height is created above the stage top, its
    * callbacks are wired, the first trace is added and it is animated down into the top third.
    */
   public final void toggleObserve(CircuitComponent component, RgbaColor traceColor) {
      LauncherSaveController controller = (LauncherSaveController)this.resources.controller;
      ScopeWidget panel = this.observer;
      if (panel == null) {
         ScopeWidget created = new ScopeWidget(controller, this.context, this.editable);
         created.setTheme(this.settings.theme);
         Stage stageInput = this.stage;
         Viewport viewport = stageInput.getViewport();
         created.setSize(viewport.getWorldWidth(), viewport.getWorldHeight() / 3.0F);
         Viewport currentViewport = stageInput.getViewport();
         created.setPosition(currentViewport.getWorldWidth() - created.getWidth(), currentViewport.getWorldHeight());
         // The new scope's time axis starts from the solver's current time step.
         created.setTimeStep(this.engine.engine.timeStep);
         created.onShown = new ContextCallback(this, (byte)3);
         created.onClose = new ObserverCallback(this, created, (byte)1);
         created.onHidden = new ContextCallback(this, (byte)4);
         created.onResized = new ContextCallback(this, (byte)5);
         this.observer = created;
         stageInput.addActor(created);
         ScopeWidget added = this.observer;
         Model model = component.getModel();
         component.showUnderObserve(added.addTrace(model, traceColor));
         ScopeWidget shown = this.observer;
         Viewport finalViewport = stageInput.getViewport();
         shown.animateShow(finalViewport.getWorldWidth() - shown.getWidth(), finalViewport.getWorldHeight() - shown.getHeight());
         LauncherSaveController.postDelayedAction(controller, new CircuitActionCallable(controller, (byte)18));
         return;
      }

      Model model = component.getModel();
      if (panel.hasTraceFor(model)) {
         component.showUnderObserve(null);
         // detachObserver also removes the whole scope if no remaining trace holds samples.
         this.detachObserver(component);
         return;
      }

      Model traced = component.getModel();
      component.showUnderObserve(panel.addTrace(traced, traceColor));
      LauncherSaveController.postDelayedAction(controller, new CircuitActionCallable(controller, (byte)18));
   }

   /**
    * Does nothing while showInfo is off. The widget is created and added to the stage on first
    * use. Text, size and placement are redone only when the component differs from the one already
    * shown.
    */
   public final void updatePopup(CircuitComponent component) {
      if (this.settings.showInfo) {
         InfoWidgetText existing = this.infoWidget;
         Stage stageInput = this.stage;
         boolean created;
         if (existing == null) {
            InfoWidgetText widget = new InfoWidgetText(this.context);
            this.infoWidget = widget;
            widget.align = 2;
            Theme theme = this.settings.theme;
            widget.font.setColor(theme.getFontColor());
            stageInput.addActor(this.infoWidget);
            created = true;
         } else {
            created = false;
         }

         InfoWidgetText widget = this.infoWidget;
         if (widget != null && !Intrinsics.areEqual(widget.renderer, component)) {
            float viewportWidth = stageInput.getViewport().getWorldWidth();
            widget.setWidth(viewportWidth);

            widget.renderer = component;
            String info = component.getInfo();
            widget.text = info;
            GlyphLayout layout = widget.layout;
            layout.setText(widget.font, info);
            float textWidth = layout.width;
            widget.setWidth(textWidth);
            float textHeight = layout.height;
            // The widget takes the exact size of the laid-out text.
            widget.setHeight(textHeight);

            Actor panel = this.observer;
            float top;
            // The popup hangs below the scope's bottom edge, or below the stage top when there is
            // no scope.
            if (panel == null) {
               top = stageInput.getViewport().getWorldHeight();
            } else {
               top = panel.getY();
            }

            if (created) {
               // Only a newly created widget is moved to the left edge at that height; an existing
               // one keeps its position.
               widget.setPosition(0.0F, top);
            }

            widget.drawText(top - widget.getHeight(), this.getObserveBounds());
         }
      }
   }

   /**
    * Draws one frame: steps the solver, then the sheet (collideArea) and, with showGrid, a line on
    * each visible 32-unit cell edge, the views' outlines (shape pass) and their bodies, terminals,
    * junctions and current dots (batch passes in DrawLayer order), and last the stage overlays
    * (info popup, oscilloscope). While dirty, the finished frame goes to the controller's pending
    * export (LauncherSaveController.runImport).
    */
   public final void render(float delta) {
      // The solver steps before any drawing, so the frame shows the values just computed.
      this.engine.step();
      OrthographicCamera camera = this.getCamera();
      camera.update();
      CanvasRenderer canvas = this.batch;
      canvas.setProjectionMatrix(camera.combined);
      canvas.begin();
      Rectangle area = this.collideArea;
      canvas.draw(this.gridRectangleSkin, area.x, area.y, area.width, area.height);
      if (this.settings.showGrid) {
         // One screen pixel wide at any zoom.
         float thickness = camera.zoom;
         for (int column = (Integer)this.visibleColumns.getFirst(); column <= (Integer)this.visibleColumns.getSecond(); column++) {
            canvas.draw(this.gridLineSkin, column * 32.0F, area.y, thickness, area.height);
         }
         for (int row = (Integer)this.visibleRows.getFirst(); row <= (Integer)this.visibleRows.getSecond(); row++) {
            canvas.draw(this.gridLineSkin, area.x, row * 32.0F, area.width, thickness);
         }
      }
      canvas.end();
      Painter painter = this.gridBatch;
      painter.setProjectionMatrix(camera.combined);
      // The canvas batch was ended first, because the batch and the shape renderer cannot draw at
      // the same time.
      painter.begin(ShapeRenderer.ShapeType.Line);
      for (Object component : this.components) {
         ((CircuitComponent)component).draw(painter, DrawLayer.OUTLINE);
      }
      painter.end();
      canvas.begin();
      // The layer loop is outside the component loop, so each layer is finished for all views
      // before the next layer is drawn over it.
      for (DrawLayer layer : DrawLayer.values()) {
         for (Object component : this.components) {
            ((CircuitComponent)component).draw(canvas, layer);
         }
      }
      canvas.end();
      // The stage is drawn last with its own pixel camera, so the overlays appear above the
      // circuit.
      this.stage.act(delta);
      this.stage.draw();
      if (this.dirty) {
         this.dirty = false;
         int width = Gdx.graphics.getBackBufferWidth();
         int height = Gdx.graphics.getBackBufferHeight();
         // The capture happens after the stage is drawn, so the overlays are part of the exported
         // frame.
         Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
         // RGBA bytes, top row first, as the bitmap keeps them.
         frame.copyPixelsFromBuffer(ByteBuffer.wrap(ScreenUtils.getFrameBufferPixels(0, 0, width, height, true)));
         ((LauncherSaveController)this.resources.controller).runImport(frame);
      }
   }

   /** The canvas camera spans the surface in pixels at zoom 1; the stage keeps one unit a pixel. */
   public final void resize(int width, int height) {
      OrthographicCamera camera = this.getCamera();
      camera.viewportWidth = width;
      camera.viewportHeight = height;
      camera.update();
      // The visible rectangle depends on the viewport size, so the grid range must be recomputed.
      this.updateVisibleRange();
      // true centers the stage camera so that world (0, 0) is the surface's lower-left corner.
      this.stage.getViewport().update(width, height, true);
   }

   /**
    * Moves the camera by delta in world units, saves the new center as settings.pan and refreshes
    * the grid range.
    */
   public final void panCamera(Point delta) {
      OrthographicCamera current = this.getCamera();
      float dx = delta.x;
      float dy = delta.y;
      Vector3 position = current.position;
      position.set(position.x + dx, position.y + dy, position.z + 0.0F);
      this.getCamera().update();
      ViewState viewState = this.settings;
      Point cameraPosition = new Point(this.getCamera().position.x, this.getCamera().position.y);
      viewState.pan = cameraPosition;
      this.updateVisibleRange();
   }

   /**
    * Ends whatever selection the touch handler holds. A single selection is deselected and cleared
    * together with the editor's selection; terminal and multi selections use the handler's own
    * clear methods; no selection leaves everything unchanged.
    */
   public final void updateTouchSelection() {
      CircuitInputHandler handler = this.touchProvider;
      if (handler == null) {
         Intrinsics.throwUninitializedPropertyAccessException("touchProvider");
         throw null;
      } else {
         Interaction interaction = handler.interaction;
         if (interaction instanceof SingleSelection) {
            if (interaction instanceof SingleSelection) {
               ((SingleSelection)interaction).component.select(false);
               handler.interaction = null;
               handler.editor.clearSelection();
            }
         } else if (interaction instanceof TerminalSelection) {
            handler.clearTerminalSelection();
         } else if (interaction instanceof MultiSelection) {
            handler.clearMultiSelection();
         }
      }
   }
}

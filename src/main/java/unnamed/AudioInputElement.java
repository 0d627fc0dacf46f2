/*
 * Builds, draws and describes a fixed-orientation circuit element backed by an AudioInputModel.
 * The shape is a 128-by-192 rectangle with a closed six-point symbol inside it and a lead running
 * from the rectangle's edge to the model's first terminal. initPoints must run before
 * getModifiablePoints or either drawing method, because those read the body, symbol and lead
 * fields it fills and otherwise throw Kotlin's uninitialized-property exception. The outline pass
 * draws the rectangle, then the symbol (yellow when the model has a non-empty source name), then
 * the lead in the terminal's voltage colour, while the current pass animates current along that
 * same lead.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.AudioInputModel;

import java.util.ArrayList;
import java.util.List;

public final class AudioInputElement extends CircuitComponent {
    /**
     * Corners at centre offsets (-64,96), (-64,-96), (64,-96), (64,96) in that order;
     * pipelineDrawOutline relies on this order to draw the closed edges 0-1, 1-2, 2-3, 3-0.
     */
    private List<Point> body;
    /**
     * Inner end of the lead, at +64 in x from the model centre, which lies on the rectangle's side
     * because the body's half-width is also 64.
     */
    private Point lead;
    /**
     * Six points of the symbol polygon; the outline pass joins consecutive points and then closes
     * 5 back to 0, so adding or reordering points changes the drawn shape.
     */
    private List<Point> symbol;

    public AudioInputElement(AudioInputModel audioInputModel) {
        super(audioInputModel);
        // getClass() only forces a NullPointerException when the model is null; the superclass
        // constructor has already received it.
        audioInputModel.getClass();
    }

    /**
     * Reports the element as not rotatable; initPoints builds its offsets with no orientation
     * term.
     */
    @Override // unnamed.CircuitComponent
    public boolean canRotate() {
        return false;
    }

    /**
     * Collision height matches the drawn height of 224, while the collision width of 160 is wider
     * than the drawn width of 128.
     */
    @Override // unnamed.CircuitComponent
    public int getCollideHeight() {
        return 224;
    }

    @Override // unnamed.CircuitComponent
    public int getCollideWidth() {
        return 160;
    }

    /**
     * 224 exceeds the 192 vertical span of the body corners by 32.
     */
    @Override // unnamed.CircuitComponent
    public int getHeight() {
        return 224;
    }

    @Override // unnamed.CircuitComponent
    public String getInfo() {
        // Reuses the shared stringBuilder after clearing it, so the result has two lines: the name
        // ResourceResolver gives for AUDIO_INPUT, then the model's sourceName, which may be empty.
        clearStringBuilder();
        StringBuilder stringBuilder = this.stringBuilder;
        ResourceResolver resourceResolver = this.resourceResolver;
        Object model = this.mModel;
        // Both getClass() calls are null checks on the resolver and the model before they are
        // used.
        resourceResolver.getClass();
        ((AudioInputModel) model).getClass();
        stringBuilder.append(ResourceResolver.getComponentName(resourceResolver, ComponentType.AUDIO_INPUT)).append("\n");
        stringBuilder.append(((AudioInputModel) getModel()).sourceName);
        return this.stringBuilder.toString();
    }

    @Override // unnamed.CircuitComponent
    public int getLabelX(int i) {
        // Centres a label of width i on the model centre: with centre x 300.7 and i 41, the float
        // truncates to 300, i/2 is 20, and the result is 280.
        Point modelCenter = getModelCenter();
        float f = modelCenter.x;
        return (int) f - (i / 2);
    }

    @Override // unnamed.CircuitComponent
    public int getLabelY(int i) {
        Point modelCenter = getModelCenter();
        // Sits 128 below the truncated centre y, so y 500.0 gives 372; the width argument is not
        // used.
        return ((int) modelCenter.y) - 128;
    }

    @Override // unnamed.CircuitComponent
    public List<Point> getModifiablePoints() {
        // Copies the inherited points into a new list, then appends 4 body corners, 6 symbol
        // points and the lead in that order, so 2 inherited points give 13 in total.
        List<Point> mutable = super.getModifiablePoints();
        mutable.getClass();
        ArrayList arrayList = new ArrayList(mutable);
        List<Point> list = this.body;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        arrayList.addAll(list);
        List<Point> list2 = this.symbol;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        arrayList.addAll(list2);
        Point point = this.lead;
        if (point != null) {
            arrayList.add(point);
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lead");
        throw null;
    }

    @Override // unnamed.CircuitComponent
    public int getWidth() {
        return 128;
    }

    @Override // unnamed.CircuitComponent
    public void initPoints() {
        // Every point is the model centre plus a fixed offset; a repeat call replaces body and
        // symbol with new lists instead of appending, so they keep 4 and 6 points.
        Point modelCenter = getModelCenter();
        Point point = modelCenter.copy();
        point.add(64.0f, 0.0f);
        this.lead = point;
        // The body corners form a rectangle centred on the model centre, spanning x from -64 to 64
        // and y from -96 to 96.
        this.body = new ArrayList();
        Point modelCenter2 = getModelCenter();
        Point point2 = modelCenter2.copy();
        point2.add(-64.0f, 96.0f);
        List<Point> list = this.body;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        list.add(point2);
        Point modelCenter3 = getModelCenter();
        Point point3 = modelCenter3.copy();
        point3.add(-64.0f, -96.0f);
        List<Point> list2 = this.body;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        list2.add(point3);
        Point modelCenter4 = getModelCenter();
        Point point4 = modelCenter4.copy();
        point4.add(64.0f, -96.0f);
        List<Point> list3 = this.body;
        if (list3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        list3.add(point4);
        Point modelCenter5 = getModelCenter();
        Point point5 = modelCenter5.copy();
        point5.add(64.0f, 96.0f);
        List<Point> list4 = this.body;
        if (list4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        list4.add(point5);
        // Symbol offsets trace one closed outline: a narrow part from x -26 to -6 spanning y ±18,
        // then a part widening to x 21 spanning y ±35.
        this.symbol = new ArrayList();
        Point modelCenter6 = getModelCenter();
        Point point6 = modelCenter6.copy();
        point6.add(-26.0f, -18.0f);
        List<Point> list5 = this.symbol;
        if (list5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        list5.add(point6);
        Point modelCenter7 = getModelCenter();
        Point point7 = modelCenter7.copy();
        point7.add(-6.0f, -18.0f);
        List<Point> list6 = this.symbol;
        if (list6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        list6.add(point7);
        Point modelCenter8 = getModelCenter();
        Point point8 = modelCenter8.copy();
        point8.add(21.0f, -35.0f);
        List<Point> list7 = this.symbol;
        if (list7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        list7.add(point8);
        Point modelCenter9 = getModelCenter();
        Point point9 = modelCenter9.copy();
        point9.add(21.0f, 35.0f);
        List<Point> list8 = this.symbol;
        if (list8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        list8.add(point9);
        Point modelCenter10 = getModelCenter();
        Point point10 = modelCenter10.copy();
        point10.add(-6.0f, 18.0f);
        List<Point> list9 = this.symbol;
        if (list9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        list9.add(point10);
        Point modelCenter11 = getModelCenter();
        Point point11 = modelCenter11.copy();
        point11.add(-26.0f, 18.0f);
        List<Point> list10 = this.symbol;
        if (list10 != null) {
            list10.add(point11);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
    }

    /**
     * Animates current over the single segment from lead to terminals[0].position, using the
     * model's current and this element's mCurrentCount.
     */
    @Override // unnamed.CircuitComponent
    public void pipelineDrawCurrent(CanvasRenderer drawContext) {
        drawContext.getClass();
        Point point = this.lead;
        if (point != null) {
            drawCurrent(drawContext, point, ((AudioInputModel) this.mModel).terminals[0].position, ((AudioInputModel) this.mModel).getCurrent(), this.mCurrentCount);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("lead");
            throw null;
        }
    }

    @Override // unnamed.CircuitComponent
    public void pipelineDrawOutline(Painter painter) {
        // Draws body edges 0-1, 1-2, 2-3 and then 3-0, which closes the rectangle.
        painter.getClass();
        List<Point> list = this.body;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        Point point = list.get(0);
        List<Point> list2 = this.body;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        painter.drawLine(point, list2.get(1));
        List<Point> list3 = this.body;
        if (list3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        Point point2 = list3.get(1);
        List<Point> list4 = this.body;
        if (list4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        painter.drawLine(point2, list4.get(2));
        List<Point> list5 = this.body;
        if (list5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        Point point3 = list5.get(2);
        List<Point> list6 = this.body;
        if (list6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        painter.drawLine(point3, list6.get(3));
        List<Point> list7 = this.body;
        if (list7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        Point point4 = list7.get(3);
        List<Point> list8 = this.body;
        if (list8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        painter.drawLine(point4, list8.get(0));
        // Yellow is set only for a non-empty sourceName; otherwise the symbol uses whatever colour
        // the painter already holds after the body lines.
        if (((AudioInputModel) getModel()).sourceName.length() > 0) {
            setVoltageColor(painter, RgbaColor.YELLOW);
        }
        List<Point> list9 = this.symbol;
        if (list9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        Point point5 = list9.get(0);
        List<Point> list10 = this.symbol;
        if (list10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        painter.drawLine(point5, list10.get(1));
        List<Point> list11 = this.symbol;
        if (list11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        Point point6 = list11.get(1);
        List<Point> list12 = this.symbol;
        if (list12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        painter.drawLine(point6, list12.get(2));
        List<Point> list13 = this.symbol;
        if (list13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        Point point7 = list13.get(2);
        List<Point> list14 = this.symbol;
        if (list14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        painter.drawLine(point7, list14.get(3));
        List<Point> list15 = this.symbol;
        if (list15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        Point point8 = list15.get(3);
        List<Point> list16 = this.symbol;
        if (list16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        painter.drawLine(point8, list16.get(4));
        List<Point> list17 = this.symbol;
        if (list17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        Point point9 = list17.get(4);
        List<Point> list18 = this.symbol;
        if (list18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        painter.drawLine(point9, list18.get(5));
        List<Point> list19 = this.symbol;
        if (list19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        Point point10 = list19.get(0);
        List<Point> list20 = this.symbol;
        if (list20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        // Closes the symbol by joining its first point to its last.
        painter.drawLine(point10, list20.get(5));
        // The lead is drawn last in terminal 0's voltage colour, so this colour does not reach the
        // body or symbol lines.
        setVoltageColor(painter, ((AudioInputModel) getModel()).terminals[0].voltage);
        Point point11 = this.lead;
        if (point11 != null) {
            painter.drawLine(point11, ((AudioInputModel) getModel()).terminals[0].position);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("lead");
            throw null;
        }
    }
}

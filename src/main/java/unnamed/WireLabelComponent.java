/*
 * Circuit component for a wire between two terminals. It draws the line in a voltage colour and,
 * when enabled, a current label rotated along the wire. It also reports I/V/R info and hit-tests a
 * 32-unit band along the wire. A snapshot of terminal positions is taken in initPoints, which must
 * run before drawing. Each outline draw compares that snapshot with the live terminals and
 * recomputes the scope size, angle, center and bounds when they have moved.
 */
package unnamed;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Quaternion;
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.WireModel;

import java.util.ArrayList;
import java.util.List;

public class WireLabelComponent extends CircuitComponent {

    /**
     * scopeWidth is fixed at 32 and scopeHeight is the wire length; wireAngle is in degrees.
     */
    private int scopeWidth, scopeHeight;
    private float wireAngle;
    /**
     * fontMatrix is rebuilt on every label draw, and originalMatrix holds the renderer transform
     * so it can be restored afterwards.
     */
    private final Matrix4 fontMatrix = new Matrix4();
    private final Matrix4 originalMatrix = new Matrix4();

    /**
     * These are copies, so in-place moves of the live terminal points are still detected; the list
     * is null until initPoints runs.
     */
    private List<Point> terminalPositions;

    public WireLabelComponent(WireModel wireModel) {
        super(wireModel);
    }

    /**
     * Currents within ±1e-13 count as zero and get no arrow. Otherwise the arrow direction follows
     * the current's sign combined with the left/right order of the terminals: positive current
     * with p1.x 10 and p2.x 50 gives the amps followed by "  »".
     */
    private String buildCurrentText(Point p1, Point p2) {
        boolean isPositiveCurrent = ((WireModel) mModel).getCurrent() > 1e-13;
        boolean isNegativeCurrent = ((WireModel) mModel).getCurrent() < -1e-13;

        clearStringBuilder();
        if (isPositiveCurrent) {
            if (p1.x > p2.x) {
                stringBuilder.append("«  ");
            }
        } else if (isNegativeCurrent && (p1.x <= p2.x)) {
            stringBuilder.append("«  ");
        }
        stringBuilder.append(SiFormatting.formatAmps(((WireModel) mModel).getCurrent()));
        if (isNegativeCurrent) {
            if (p1.x > p2.x) {
                stringBuilder.append("  »");
            }
        } else if (isPositiveCurrent && (p1.x <= p2.x)) {
            stringBuilder.append("  »");
        }
        return stringBuilder.toString();
    }

    private void computeNewCenter() {
        // Coordinates are truncated to int before an integer halving: x values 10.6 and 21 give
        // (10+21)/2 = 15.
        int newXCenter = ((int) ((WireModel) mModel).terminals[0].position.x
                + (int) ((WireModel) mModel).terminals[1].position.x) / 2;
        int newYCenter = ((int) ((WireModel) mModel).terminals[0].position.y
                + (int) ((WireModel) mModel).terminals[1].position.y) / 2;

        ((WireModel) mModel).center.x = newXCenter;
        ((WireModel) mModel).center.y = newYCenter;
    }

    private void computeScopeWidthAndHeight() {
        // The length is Euclidean and truncated: terminals at (0,0) and (30,40) give 50.
        scopeHeight = (int) Math.sqrt(Math.pow(((WireModel) mModel).terminals[1].position.x
                - ((WireModel) mModel).terminals[0].position.x, 2)
                + Math.pow(((WireModel) mModel).terminals[1].position.y
                - ((WireModel) mModel).terminals[0].position.y, 2));
        scopeWidth = 32;
    }

    private void computeWireAngle() {
        // The +90 offsets the atan2 direction: a wire running toward +x gives 90, and one running
        // toward +y gives 180.
        wireAngle = (float) Math.toDegrees(Math.atan2(
                ((WireModel) mModel).terminals[1].position.y - ((WireModel) mModel).terminals[0].position.y,
                ((WireModel) mModel).terminals[1].position.x - ((WireModel) mModel).terminals[0].position.x
        )) + 90;
    }

    private boolean isPositionChanged() {
        return !terminalPositions.get(0).equals(((WireModel) getModel()).terminals[0].position)
                || !terminalPositions.get(1).equals(((WireModel) getModel()).terminals[1].position);
    }

    /**
     * Wires do not collide, drag, rotate or show a label or value.
     */
    @Override
    public boolean canCollide() {
        return false;
    }

    @Override
    public boolean canDrag() {
        return false;
    }

    @Override
    public boolean canRotate() {
        return false;
    }

    @Override
    public boolean canShowLabel() {
        return false;
    }

    @Override
    public boolean canShowValue() {
        return false;
    }

    @Override
    public boolean contains(float x, float y) {
        // The press point and both terminals are rotated by the negated angle, truncated to whole
        // degrees, about the center. The test box is 32 wide around terminal 1's x and runs from 8
        // past terminal 1 to 8 short of terminal 0; if that span is negative, nothing matches.
        Point pressed = new Point(x, y);
        pressed = Geometry.rotateCoandBy(pressed, ((WireModel) mModel).center, (int) -wireAngle);
        Point transTerminal0 = Geometry.rotateCoandBy(((WireModel) mModel).terminals[0].position.copy(),
                ((WireModel) mModel).center, (int) -wireAngle);
        Point transTerminal1 = Geometry.rotateCoandBy(((WireModel) mModel).terminals[1].position.copy(),
                ((WireModel) mModel).center, (int) -wireAngle);
        float l = transTerminal1.x - 16;
        float t = transTerminal1.y + 8;
        float w = 32;
        float h = transTerminal0.y - transTerminal1.y - 16;

        return pressed.x >= l && pressed.x <= (l + w) && pressed.y >= t && pressed.y <= (t + h);
    }

    @Override
    public int getCollideHeight() {
        return getHeight();
    }

    @Override
    public int getCollideWidth() {
        return getWidth();
    }

    @Override
    public int getHeight() {
        // This is the absolute y extent with a floor of 32: y values 100 and 110 give 10, which is
        // raised to 32.
        int tempHeight;
        Terminal p1 = ((WireModel) mModel).terminals[0],
                p2 = ((WireModel) mModel).terminals[1];

        if (Float.compare(p1.position.y, p2.position.y) == 0) {
            tempHeight = 32;
        } else if (p1.position.y < p2.position.y) {
            tempHeight = (int) (p2.position.y - p1.position.y);
        } else {
            tempHeight = (int) (p1.position.y - p2.position.y);
        }
        if (tempHeight < 32) {
            tempHeight = 32;
        }
        return tempHeight;
    }

    @Override
    public String getInfo() {
        clearStringBuilder();
        ComponentInfo.appendHeader(resourceResolver, ComponentType.WIRE, null, stringBuilder, "\n");
        stringBuilder
                .append("I = ")
                .append(SiFormatting.formatAmps(((WireModel) mModel).getCurrent()))
                .append("\n")
                .append("V = ")
                .append(SiFormatting.formatSiAlt("V", ((WireModel) mModel).getVoltageDiff()));

        // Resistance is only reported when the wire has one set
        if ((((WireModel) mModel).hasResistance ? ((WireModel) mModel).getResistance() : -1.0) > 0) {
            stringBuilder.append("\n").append("R = ").
                    append(
                            SiFormatting.formatAuto(
                                    "Ω",
                                    ((WireModel) mModel).hasResistance ? ((WireModel) mModel).getResistance() : -1.0
                            )
                    );
        }
        return stringBuilder.toString();
    }

    @Override
    public float getScopeAngle() {
        return wireAngle;
    }

    @Override
    public int getScopeHeight() {
        return scopeHeight;
    }

    @Override
    public int getScopeWidth() {
        return scopeWidth;
    }

    @Override
    public int getWidth() {
        // This is the same as getHeight but on x: the absolute x extent with a 32 floor.
        int tempWidth;
        Terminal p1 = ((WireModel) mModel).terminals[0],
                p2 = ((WireModel) mModel).terminals[1];

        if (Float.compare(p1.position.x, p2.position.x) == 0) {
            tempWidth = 32;
        } else if (p1.position.x < p2.position.x) {
            tempWidth = (int) (p2.position.x - p1.position.x);
        } else {
            tempWidth = (int) (p1.position.x - p2.position.x);
        }
        if (tempWidth < 32) {
            tempWidth = 32;
        }
        return tempWidth;
    }

    @Override
    public void initPoints() {
        // The scope and angle are derived first, then the snapshot is taken that later outline
        // draws compare against.
        super.initPoints();

        computeScopeWidthAndHeight();
        computeWireAngle();

        terminalPositions = new ArrayList<>(2);
        terminalPositions.add(((WireModel) getModel()).terminals[0].position.copy());
        terminalPositions.add(((WireModel) getModel()).terminals[1].position.copy());
    }

    @Override
    public void pipelineDrawEffect(CanvasRenderer context) {
        if (((WireModel) mModel).showCurrent) {
            Point p1 = ((WireModel) mModel).terminals[0].position,
                    p2 = ((WireModel) mModel).terminals[1].position;
            float tempXDisplacement;
            float tempYDisplacement;
            float xTextOffset;
            float yTextOffset;

            String text = buildCurrentText(p1, p2);
            glyphLayout.setText(labelFont, text);

            int fontWidth = (int) glyphLayout.width;

            // The slope is converted to degrees, so the result lies in (-90, 90); a vertical wire
            // with distinct ys gives ±90.
            float displacementAngle = (float) Math.atan(
                    (p2.y - p1.y) / (p2.x - p1.x)) * 57.295776F;

            // The offsets blend by |angle|/90. At 0° the text moves left by half its width and 16
            // down. With width 60 at 45°, x and y displacement are −15 and 15, and the offsets are
            // 8 and −8.
            tempXDisplacement = -(1 - Math.abs(displacementAngle) / 90) * fontWidth / 2;
            tempYDisplacement = Math.abs(displacementAngle) / 90 * fontWidth / 2;
            xTextOffset = Math.abs(displacementAngle) / 90 * 32 / 2;
            yTextOffset = -(1 - Math.abs(displacementAngle) / 90) * 32 / 2;
            // The wire direction decides which displacement gets mirrored
            if (p1.x <= p2.x ? !(p1.y >= p2.y) : p1.y >= p2.y) {
                tempYDisplacement = -tempYDisplacement;
            } else {
                xTextOffset = -xTextOffset;
            }

            // Both branches leave translation at zero, so the += below acts as an assignment on
            // the reused matrix.
            if (displacementAngle == 0) {
                fontMatrix.idt();
            } else {
                // Rotation about the z axis, built from a normalised quaternion
                Quaternion quaternion = new Quaternion();
                float radians = displacementAngle * 0.017453292F;
                // The angle is wrapped into [0, 2π) before halving: −30° becomes 330° with
                // half-angle 165°, which gives the same rotation.
                double halfAngle = (radians < 0.0F ? 6.2831855F - -radians % 6.2831855F : radians % 6.2831855F) / 2.0F;
                float sin = (float) Math.sin(halfAngle);
                float cos = (float) Math.cos(halfAngle);
                // The axis is z, so the x and y parts are zero.
                float axisPart = 0.0F * sin;
                float zPart = sin * 1.0F;
                quaternion.x = axisPart;
                quaternion.y = axisPart;
                quaternion.z = zPart;
                quaternion.w = cos;
                float lengthSquared = cos * cos + (zPart * zPart + (axisPart * axisPart + axisPart * axisPart));
                // Renormalising happens only when the length is off from 1 beyond the MathUtils
                // tolerance.
                if (lengthSquared != 0.0F && !MathUtils.isEqual(lengthSquared, 1.0F)) {
                    float length = (float) Math.sqrt(lengthSquared);
                    quaternion.w /= length;
                    quaternion.x /= length;
                    quaternion.y /= length;
                    quaternion.z /= length;
                }
                float qx = quaternion.x;
                float qy = quaternion.y;
                float qz = quaternion.z;
                float qw = quaternion.w;
                float x2 = qx * 2.0F;
                float y2 = qy * 2.0F;
                float z2 = 2.0F * qz;
                float wx = qw * x2;
                float wy = qw * y2;
                float wz = qw * z2;
                float xx = x2 * qx;
                float xy = qx * y2;
                float xz = qx * z2;
                float yy = y2 * qy;
                float yz = qy * z2;
                float zz = qz * z2;
                // Standard quaternion-to-matrix entries in column-major order; for a z rotation
                // the upper-left 2×2 holds cos and sin, and the translation column is zeroed.
                float[] rotation = fontMatrix.val;
                rotation[0] = 1.0F - (yy + zz);
                rotation[4] = xy - wz;
                rotation[8] = xz + wy;
                rotation[12] = 0.0F;
                rotation[1] = xy + wz;
                rotation[5] = 1.0F - (zz + xx);
                rotation[9] = yz - wx;
                rotation[13] = 0.0F;
                rotation[2] = xz - wy;
                rotation[6] = yz + wx;
                rotation[10] = 1.0F - (xx + yy);
                rotation[14] = 0.0F;
                rotation[3] = 0.0F;
                rotation[7] = 0.0F;
                rotation[11] = 0.0F;
                rotation[15] = 1.0F;
            }

            // The label position is the model center plus the width-based displacement and the
            // 32-based offset.
            float translateX = getModelCenter().x + tempXDisplacement + xTextOffset;
            float translateY = getModelCenter().y + tempYDisplacement + yTextOffset;
            float[] values = fontMatrix.val;
            values[12] += translateX;
            values[13] += translateY;
            values[14] += 0;

            // The previous transform is saved and restored so later drawing is not rotated; the
            // text is drawn at the origin because the matrix carries its position.
            originalMatrix.set(((CanvasRenderer) context).getTransformMatrix());
            ((CanvasRenderer) context).setTransformMatrix(fontMatrix);
            labelFont.setColor(theme.getFontColor());
            labelFont.draw(context, text, 0, 0);
            ((CanvasRenderer) context).setTransformMatrix(originalMatrix);
        }
    }

    @Override
    public void pipelineDrawOutline(Painter context) {
        // An explicit voltageColor wins; otherwise the colour comes from getVoltage(0).
        if (((WireModel) mModel).voltageColor == null) {
            setVoltageColor(context, ((WireModel) mModel).getVoltage(0));
        } else {
            setVoltageColor(context, ((WireModel) mModel).voltageColor);
        }
        context.drawLine(((WireModel) mModel).terminals[0].position, ((WireModel) mModel).terminals[1].position);

        // calculateBounding runs last, so it sees the refreshed center, angle and scope size.
        if (isPositionChanged()) {
            terminalPositions.set(0, ((WireModel) getModel()).terminals[0].position.copy());
            terminalPositions.set(1, ((WireModel) getModel()).terminals[1].position.copy());
            computeScopeWidthAndHeight();
            computeWireAngle();
            computeNewCenter();
            calculateBounding();
        }
    }
}

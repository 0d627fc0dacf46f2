/*
 * Holds a full set of constraint, layout, motion and transform values as four parameter groups
 * plus a custom-attribute map, each starting from defaults set in the constructor. applyTo pushes
 * the constraint and sizing values of the transform group into a ConstraintLayoutParams and then
 * calls validate on it. clone builds a fresh instance, so the copy starts from the same defaults,
 * and then copies values across field by field; any field it skips keeps its default in the copy.
 * Neither method reads or changes customAttributes.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class ConstraintSetState {
    /**
     * Holds visibility, visibilityMode, alpha and progress; clone copies all four, and applyTo
     * reads none of them.
     */
    public final MotionParams motion;
    /**
     * clone copies animateRelativeTo, pathMotionArc, pathRotate and motionStagger from this group,
     * so in a copy drawPath and the four quantize fields always hold the constructor defaults.
     */
    public final LayoutParams layout;
    /**
     * Constraint, margin, guideline, chain, size and barrier values; this is the only group
     * applyTo reads.
     */
    public final PropertyParams transform;
    /**
     * Rotation, scale, pivot, translation and elevation values; clone copies every one set in the
     * constructor, and applyTo ignores the group.
     */
    public final TransformParams propertySet;
    /**
     * Created empty by the constructor and never filled by clone, which gets its own new empty map
     * from the constructor instead of a copy of this one.
     */
    public HashMap customAttributes;
    /**
     * Left at the int default of 0 by the constructor; clone copies it across.
     */
    public int constraintSetId;

    /**
     * Every default assigned here also defines the copy's value for any field clone does not copy,
     * so changing a default here changes what clones contain too.
     */
    public ConstraintSetState() {
        this.motion = new MotionParams();
        this.motion.visibility = 0;
        this.motion.visibilityMode = 0;
        this.motion.alpha = 1.0F;
        // A NaN default cannot be detected with == because every comparison with NaN is false;
        // code that needs to spot this default must use Float.isNaN. The same holds for
        // motionStagger, pathRotate, quantizeMotionPhase and the two pivots.
        this.motion.progress = Float.NaN;

        this.layout = new LayoutParams();
        this.layout.animateRelativeTo = -1;
        this.layout.drawPath = 0;
        this.layout.pathMotionArc = -1;
        this.layout.motionStagger = Float.NaN;
        this.layout.pathRotate = Float.NaN;
        this.layout.quantizeMotionPhase = Float.NaN;
        this.layout.quantizeMotionSteps = -1;
        this.layout.quantizeInterpolatorString = null;
        this.layout.quantizeInterpolatorId = -1;

        // The group named transform is of type PropertyParams, while propertySet below is of type
        // TransformParams; the accesses in this file follow those types.
        this.transform = new PropertyParams();
        this.transform.isGuideline = false;
        this.transform.guideBegin = -1;
        this.transform.guideEnd = -1;
        this.transform.guidePercent = -1.0F;
        this.transform.guidelineUseRtl = true;
        // Each anchor reference from leftToLeft through endToEnd starts at -1. applyTo copies
        // these values unchanged, so an unedited state writes -1 into all fifteen anchor fields of
        // params.
        this.transform.leftToLeft = -1;
        this.transform.leftToRight = -1;
        this.transform.rightToLeft = -1;
        this.transform.rightToRight = -1;
        this.transform.topToTop = -1;
        this.transform.topToBottom = -1;
        this.transform.bottomToTop = -1;
        this.transform.bottomToBottom = -1;
        this.transform.baselineToBaseline = -1;
        this.transform.baselineToTop = -1;
        this.transform.baselineToBottom = -1;
        this.transform.startToEnd = -1;
        this.transform.startToStart = -1;
        this.transform.endToStart = -1;
        this.transform.endToEnd = -1;
        // Both biases start at 0.5F and are copied as is by applyTo and clone.
        this.transform.horizontalBias = 0.5F;
        this.transform.verticalBias = 0.5F;
        this.transform.dimensionRatio = null;
        this.transform.circleConstraint = -1;
        this.transform.circleRadius = 0;
        this.transform.circleAngle = 0.0F;
        this.transform.editorAbsoluteX = -1;
        this.transform.editorAbsoluteY = -1;
        this.transform.orientation = -1;
        // Ordinary margins start at 0, unlike the gone margins below.
        this.transform.leftMargin = 0;
        this.transform.rightMargin = 0;
        this.transform.topMargin = 0;
        this.transform.bottomMargin = 0;
        this.transform.endMargin = 0;
        this.transform.startMargin = 0;
        this.transform.baselineMargin = 0;
        // All seven gone margins start at Integer.MIN_VALUE rather than the 0 used for ordinary
        // margins, so this default can be told apart from a margin explicitly set to 0.
        this.transform.goneLeftMargin = Integer.MIN_VALUE;
        this.transform.goneTopMargin = Integer.MIN_VALUE;
        this.transform.goneRightMargin = Integer.MIN_VALUE;
        this.transform.goneBottomMargin = Integer.MIN_VALUE;
        this.transform.goneEndMargin = Integer.MIN_VALUE;
        this.transform.goneStartMargin = Integer.MIN_VALUE;
        this.transform.goneBaselineMargin = Integer.MIN_VALUE;
        // Weights and guidePercent start at -1.0F, while widthPercent and heightPercent start at
        // 1.0F.
        this.transform.verticalWeight = -1.0F;
        this.transform.horizontalWeight = -1.0F;
        this.transform.horizontalChainStyle = 0;
        this.transform.verticalChainStyle = 0;
        this.transform.widthDefault = 0;
        this.transform.heightDefault = 0;
        this.transform.widthMax = 0;
        this.transform.heightMax = 0;
        this.transform.widthMin = 0;
        this.transform.heightMin = 0;
        this.transform.widthPercent = 1.0F;
        this.transform.heightPercent = 1.0F;
        this.transform.barrierDirection = -1;
        this.transform.barrierMargin = 0;
        this.transform.helperType = -1;
        this.transform.constrainedWidth = false;
        this.transform.constrainedHeight = false;
        // barrierAllowsGoneWidgets and guidelineUseRtl are the only booleans that start true; the
        // other booleans in this constructor start false.
        this.transform.barrierAllowsGoneWidgets = true;
        this.transform.wrapBehavior = 0;

        this.propertySet = new TransformParams();
        this.propertySet.rotation = 0.0F;
        this.propertySet.rotationX = 0.0F;
        this.propertySet.rotationY = 0.0F;
        this.propertySet.scaleX = 1.0F;
        this.propertySet.scaleY = 1.0F;
        // The pivots start at NaN, pivotTarget starts at -1, and the scales start at 1.0F; every
        // other transform value starts at zero or false.
        this.propertySet.pivotX = Float.NaN;
        this.propertySet.pivotY = Float.NaN;
        this.propertySet.pivotTarget = -1;
        this.propertySet.translationX = 0.0F;
        this.propertySet.translationY = 0.0F;
        this.propertySet.translationZ = 0.0F;
        this.propertySet.applyElevation = false;
        this.propertySet.elevation = 0.0F;

        this.customAttributes = new HashMap();
    }

    /**
     * Writes the transform group onto params and reads no other group; any field of params not
     * assigned here keeps whatever value it already had.
     */
    public final void applyTo(ConstraintLayoutParams params) {
        params.leftToLeft = this.transform.leftToLeft;
        params.leftToRight = this.transform.leftToRight;
        params.rightToLeft = this.transform.rightToLeft;
        params.rightToRight = this.transform.rightToRight;
        params.topToTop = this.transform.topToTop;
        params.topToBottom = this.transform.topToBottom;
        params.bottomToTop = this.transform.bottomToTop;
        params.bottomToBottom = this.transform.bottomToBottom;
        params.baselineToBaseline = this.transform.baselineToBaseline;
        params.baselineToTop = this.transform.baselineToTop;
        params.baselineToBottom = this.transform.baselineToBottom;
        params.startToEnd = this.transform.startToEnd;
        params.startToStart = this.transform.startToStart;
        params.endToStart = this.transform.endToStart;
        params.endToEnd = this.transform.endToEnd;
        params.leftMargin = this.transform.leftMargin;
        params.rightMargin = this.transform.rightMargin;
        params.topMargin = this.transform.topMargin;
        params.bottomMargin = this.transform.bottomMargin;
        // The gone margins go over under the same names, so a default state writes
        // Integer.MIN_VALUE into each of these four.
        params.goneStartMargin = this.transform.goneStartMargin;
        params.goneEndMargin = this.transform.goneEndMargin;
        params.goneTopMargin = this.transform.goneTopMargin;
        params.goneBottomMargin = this.transform.goneBottomMargin;
        params.horizontalBias = this.transform.horizontalBias;
        params.verticalBias = this.transform.verticalBias;
        params.circleConstraint = this.transform.circleConstraint;
        params.circleRadius = this.transform.circleRadius;
        params.circleAngle = this.transform.circleAngle;
        params.dimensionRatio = this.transform.dimensionRatio;
        params.editorAbsoluteX = this.transform.editorAbsoluteX;
        params.editorAbsoluteY = this.transform.editorAbsoluteY;
        params.verticalWeight = this.transform.verticalWeight;
        params.horizontalWeight = this.transform.horizontalWeight;
        params.verticalChainStyle = this.transform.verticalChainStyle;
        params.horizontalChainStyle = this.transform.horizontalChainStyle;
        params.constrainedWidth = this.transform.constrainedWidth;
        params.constrainedHeight = this.transform.constrainedHeight;
        // The sizing fields take new names on params: widthDefault goes to
        // matchConstraintDefaultWidth, widthMax to matchConstraintMaxWidth, widthPercent to
        // matchConstraintPercentWidth, and likewise for height.
        params.matchConstraintDefaultWidth = this.transform.widthDefault;
        params.matchConstraintDefaultHeight = this.transform.heightDefault;
        params.matchConstraintMaxWidth = this.transform.widthMax;
        params.matchConstraintMaxHeight = this.transform.heightMax;
        params.matchConstraintMinWidth = this.transform.widthMin;
        params.matchConstraintMinHeight = this.transform.heightMin;
        params.matchConstraintPercentWidth = this.transform.widthPercent;
        params.matchConstraintPercentHeight = this.transform.heightPercent;
        params.orientation = this.transform.orientation;
        params.guidePercent = this.transform.guidePercent;
        params.guideBegin = this.transform.guideBegin;
        params.guideEnd = this.transform.guideEnd;
        params.width = this.transform.width;
        params.height = this.transform.height;
        // A null tag leaves the constraintTag already on params in place instead of clearing it.
        String tag = this.transform.constraintTag;
        if (tag != null) {
            params.constraintTag = tag;
        }

        // wrapBehavior is written to params as wrapBehaviorInParent.
        params.wrapBehaviorInParent = this.transform.wrapBehavior;
        // Start and end margins are set through setter calls rather than direct fields, after the
        // left and right margins have been written.
        params.setMarginStart(this.transform.startMargin);
        params.setMarginEnd(this.transform.endMargin);
        // validate runs only after every value above has been written, so whatever it checks or
        // works out is based on the fully copied state.
        params.validate();
    }

    /**
     * Returns a separate object: the four groups and the map are new instances, and only plain
     * values, Strings and a copied id array cross over from this instance.
     */
    @Override
    public final Object clone() {
        // Starting from the no-argument constructor gives every skipped field its default in the
        // copy, for example layout.drawPath and the quantize fields.
        ConstraintSetState copy = new ConstraintSetState();
        copy.transform.isGuideline = this.transform.isGuideline;
        copy.transform.width = this.transform.width;
        copy.transform.height = this.transform.height;
        copy.transform.guideBegin = this.transform.guideBegin;
        copy.transform.guideEnd = this.transform.guideEnd;
        copy.transform.guidePercent = this.transform.guidePercent;
        copy.transform.guidelineUseRtl = this.transform.guidelineUseRtl;
        copy.transform.leftToLeft = this.transform.leftToLeft;
        copy.transform.leftToRight = this.transform.leftToRight;
        copy.transform.rightToLeft = this.transform.rightToLeft;
        copy.transform.rightToRight = this.transform.rightToRight;
        copy.transform.topToTop = this.transform.topToTop;
        copy.transform.topToBottom = this.transform.topToBottom;
        copy.transform.bottomToTop = this.transform.bottomToTop;
        copy.transform.bottomToBottom = this.transform.bottomToBottom;
        copy.transform.baselineToBaseline = this.transform.baselineToBaseline;
        copy.transform.baselineToTop = this.transform.baselineToTop;
        copy.transform.baselineToBottom = this.transform.baselineToBottom;
        copy.transform.startToEnd = this.transform.startToEnd;
        copy.transform.startToStart = this.transform.startToStart;
        copy.transform.endToStart = this.transform.endToStart;
        copy.transform.endToEnd = this.transform.endToEnd;
        copy.transform.horizontalBias = this.transform.horizontalBias;
        copy.transform.verticalBias = this.transform.verticalBias;
        copy.transform.dimensionRatio = this.transform.dimensionRatio;
        copy.transform.circleConstraint = this.transform.circleConstraint;
        copy.transform.circleRadius = this.transform.circleRadius;
        copy.transform.circleAngle = this.transform.circleAngle;
        copy.transform.editorAbsoluteX = this.transform.editorAbsoluteX;
        copy.transform.editorAbsoluteY = this.transform.editorAbsoluteY;
        copy.transform.orientation = this.transform.orientation;
        copy.transform.leftMargin = this.transform.leftMargin;
        copy.transform.rightMargin = this.transform.rightMargin;
        copy.transform.topMargin = this.transform.topMargin;
        copy.transform.bottomMargin = this.transform.bottomMargin;
        copy.transform.endMargin = this.transform.endMargin;
        copy.transform.startMargin = this.transform.startMargin;
        copy.transform.baselineMargin = this.transform.baselineMargin;
        copy.transform.goneLeftMargin = this.transform.goneLeftMargin;
        copy.transform.goneTopMargin = this.transform.goneTopMargin;
        copy.transform.goneRightMargin = this.transform.goneRightMargin;
        copy.transform.goneBottomMargin = this.transform.goneBottomMargin;
        copy.transform.goneEndMargin = this.transform.goneEndMargin;
        copy.transform.goneStartMargin = this.transform.goneStartMargin;
        copy.transform.goneBaselineMargin = this.transform.goneBaselineMargin;
        copy.transform.verticalWeight = this.transform.verticalWeight;
        copy.transform.horizontalWeight = this.transform.horizontalWeight;
        copy.transform.horizontalChainStyle = this.transform.horizontalChainStyle;
        copy.transform.verticalChainStyle = this.transform.verticalChainStyle;
        copy.transform.widthDefault = this.transform.widthDefault;
        copy.transform.heightDefault = this.transform.heightDefault;
        copy.transform.widthMax = this.transform.widthMax;
        copy.transform.heightMax = this.transform.heightMax;
        copy.transform.widthMin = this.transform.widthMin;
        copy.transform.heightMin = this.transform.heightMin;
        copy.transform.widthPercent = this.transform.widthPercent;
        copy.transform.heightPercent = this.transform.heightPercent;
        copy.transform.barrierDirection = this.transform.barrierDirection;
        copy.transform.barrierMargin = this.transform.barrierMargin;
        copy.transform.helperType = this.transform.helperType;
        copy.transform.constraintTag = this.transform.constraintTag;
        // The id array is copied only when referenceIdString is null. When a string is present,
        // the copy gets null ids and keeps just the string. For example, ids {4, 9} with no string
        // give the copy its own {4, 9} array, so a write to one array does not show in the other.
        if (this.transform.referenceIds != null && this.transform.referenceIdString == null) {
            copy.transform.referenceIds = Arrays.copyOf(this.transform.referenceIds, this.transform.referenceIds.length);
        } else {
            copy.transform.referenceIds = null;
        }

        copy.transform.referenceIdString = this.transform.referenceIdString;
        copy.transform.constrainedWidth = this.transform.constrainedWidth;
        copy.transform.constrainedHeight = this.transform.constrainedHeight;
        copy.transform.barrierAllowsGoneWidgets = this.transform.barrierAllowsGoneWidgets;
        copy.transform.wrapBehavior = this.transform.wrapBehavior;
        copy.layout.animateRelativeTo = this.layout.animateRelativeTo;
        copy.layout.pathMotionArc = this.layout.pathMotionArc;
        copy.layout.pathRotate = this.layout.pathRotate;
        copy.layout.motionStagger = this.layout.motionStagger;
        copy.motion.visibility = this.motion.visibility;
        copy.motion.alpha = this.motion.alpha;
        copy.motion.progress = this.motion.progress;
        copy.motion.visibilityMode = this.motion.visibilityMode;
        copy.propertySet.rotation = this.propertySet.rotation;
        copy.propertySet.rotationX = this.propertySet.rotationX;
        copy.propertySet.rotationY = this.propertySet.rotationY;
        copy.propertySet.scaleX = this.propertySet.scaleX;
        copy.propertySet.scaleY = this.propertySet.scaleY;
        copy.propertySet.pivotX = this.propertySet.pivotX;
        copy.propertySet.pivotY = this.propertySet.pivotY;
        copy.propertySet.pivotTarget = this.propertySet.pivotTarget;
        copy.propertySet.translationX = this.propertySet.translationX;
        copy.propertySet.translationY = this.propertySet.translationY;
        copy.propertySet.translationZ = this.propertySet.translationZ;
        copy.propertySet.applyElevation = this.propertySet.applyElevation;
        copy.propertySet.elevation = this.propertySet.elevation;
        copy.constraintSetId = this.constraintSetId;
        return copy;
    }
}

/*
 * Moves launcher views in step with two drawers, told apart by view id. For the left drawer, full
 * open and close animate sideFrame along a quadratic curve, and sliding shifts the main content
 * and several frames right by the drawer's shown width. For the settings view, open and close flip
 * the secondary icon's checked state, and sliding shifts other frames left. Every branch rereads
 * the activity's content and binding and throws if one is null, so the activity must set them
 * before the drawers can move. Each open or close also sets the arrow drawable's progress, while
 * sliding any other drawer only drives the arrow.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;
import com.calvadex.circuitsimulator.widget.TouchableDrawer;

/**
 * Keeps the activity, its toggle delegate and one arrow drawable; views are read from the activity
 * at each callback rather than held here.
 */
public final class CircuitDrawerListener implements DrawerLayout.DrawerListener {
    public final LauncherActivity activity;
    public final ActionBarDrawerToggle.Delegate actionBarHelper;
    public final DrawerArrowDrawable arrowDrawable;

    public CircuitDrawerListener(LauncherActivity launcherActivity, TouchableDrawer touchableDrawer) {
        this.activity = launcherActivity;
        // The toggle delegate of AppCompatActivity stands for the library ActionBarDrawerToggle parts.
        ActionBarDrawerToggle.Delegate loadTask = launcherActivity.getDrawerToggleDelegate();
        this.actionBarHelper = loadTask;
        // Built on the action bar's themed context; within this class only setArrowOffset changes
        // it.
        DrawerArrowDrawable arrowDrawable = new DrawerArrowDrawable(loadTask.getActionBarThemedContext());
        this.arrowDrawable = arrowDrawable;
        loadTask.getThemeUpIndicator();
    }

    /**
     * Runs once a drawer is fully open; the arrow and description steps apply to every drawer
     * before the id checks.
     */
    @Override
    public final void onDrawerOpened(View drawerView) {
        setArrowOffset(1.0f);
        this.actionBarHelper.setActionBarDescription(0);
        int id = drawerView.getId();
        LauncherActivity launcherActivity = this.activity;
        if (id == R.id.circuit_left_drawer) {
            // End x is the drawer's right edge plus drawerMargin, and drawerMargin is also the end
            // y: a drawer at x 0 that is 300 wide, with a margin of 16, ends the path at (316,
            // 16).
            float x = drawerView.getX() + drawerView.getWidth();
            float f = launcherActivity.drawerMargin;
            float f2 = x + f;
            Path path = new Path();
            ModifierBinding modifierBinding = launcherActivity.content;
            if (modifierBinding != null) {
                // The path starts at sideFrame's current position, wherever sliding or an earlier
                // animation left it.
                float x2 = modifierBinding.sideFrame.getX();
                ModifierBinding modifierBinding2 = launcherActivity.content;
                if (modifierBinding2 != null) {
                    path.moveTo(x2, modifierBinding2.sideFrame.getY());
                    ModifierBinding modifierBinding3 = launcherActivity.content;
                    if (modifierBinding3 != null) {
                        // The control point is 90% of root width and 30% of root height, e.g.
                        // (900, 600) for a 1000 by 2000 root; the curve bends toward it.
                        float width = modifierBinding3.rootLayout.getWidth() * 0.9f;
                        ModifierBinding modifierBinding4 = launcherActivity.content;
                        if (modifierBinding4 != null) {
                            path.quadTo(width, modifierBinding4.rootLayout.getHeight() * 0.3f, f2, f);
                            ModifierBinding modifierBinding5 = launcherActivity.content;
                            if (modifierBinding5 != null) {
                                // Animates View.X and View.Y together along the path with the
                                // animator's default duration, as none is set.
                                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(modifierBinding5.sideFrame, View.X, View.Y, path);
                                // The listener also receives the animator and activity; its byte
                                // is 1 here and 0 in onDrawerClosed.
                                ofFloat.addListener(new DrawerAnimatorListener(ofFloat, launcherActivity, (byte) 1));
                                ofFloat.start();
                                // viewVisibilityListener must already be set here. A null value,
                                // like a null content anywhere in this method, ends in
                                // KotlinIntrinsics.fail and a throw.
                                ViewVisibilityObserver viewVisibilityObserver = launcherActivity.viewVisibilityListener;
                                if (viewVisibilityObserver != null) {
                                    viewVisibilityObserver.show();
                                    return;
                                } else {
                                    KotlinIntrinsics.fail("viewVisibilityListener");
                                    throw null;
                                }
                            }
                            KotlinIntrinsics.fail("content");
                            throw null;
                        }
                        KotlinIntrinsics.fail("content");
                        throw null;
                    }
                    KotlinIntrinsics.fail("content");
                    throw null;
                }
                KotlinIntrinsics.fail("content");
                throw null;
            }
            KotlinIntrinsics.fail("content");
            throw null;
        } else if (id == R.id.circuit_settings_view) {
            ModifierBinding modifierBinding6 = launcherActivity.content;
            if (modifierBinding6 != null) {
                // The settings drawer moves no frame on open; state_checked is merged into the
                // icon's drawable state because merge is true.
                modifierBinding6.secondaryIcon.setImageState(new int[]{android.R.attr.state_checked}, true);
            } else {
                KotlinIntrinsics.fail("content");
                throw null;
            }
        }
    }

    /**
     * Mirrors onDrawerOpened: the arrow returns to 0, then the left drawer sends sideFrame back
     * and the settings drawer unchecks the icon.
     */
    @Override
    public final void onDrawerClosed(View drawerView) {
        setArrowOffset(0.0f);
        this.actionBarHelper.setActionBarDescription(0);
        int id = drawerView.getId();
        LauncherActivity launcherActivity = this.activity;
        if (id == R.id.circuit_left_drawer) {
            ModifierBinding modifierBinding = launcherActivity.content;
            if (modifierBinding != null) {
                float x = modifierBinding.secondaryIcon.getX();
                ModifierBinding modifierBinding2 = launcherActivity.content;
                if (modifierBinding2 != null) {
                    float y = modifierBinding2.secondaryIcon.getY();
                    ModifierBinding modifierBinding3 = launcherActivity.content;
                    if (modifierBinding3 != null) {
                        // The return target sits above the secondary icon: its x, and its y less
                        // its height and drawerMargin; an icon at (40, 500), 48 high, with margin
                        // 16 gives (40, 436).
                        float height = (y - modifierBinding3.secondaryIcon.getHeight()) - launcherActivity.drawerMargin;
                        Path path = new Path();
                        ModifierBinding modifierBinding4 = launcherActivity.content;
                        if (modifierBinding4 != null) {
                            float x2 = modifierBinding4.sideFrame.getX();
                            ModifierBinding modifierBinding5 = launcherActivity.content;
                            if (modifierBinding5 != null) {
                                path.moveTo(x2, modifierBinding5.sideFrame.getY());
                                ModifierBinding modifierBinding6 = launcherActivity.content;
                                if (modifierBinding6 != null) {
                                    // Uses the same control point as on open, so both trips bend
                                    // toward one spot.
                                    float width = modifierBinding6.rootLayout.getWidth() * 0.9f;
                                    ModifierBinding modifierBinding7 = launcherActivity.content;
                                    if (modifierBinding7 != null) {
                                        path.quadTo(width, modifierBinding7.rootLayout.getHeight() * 0.3f, x, height);
                                        ModifierBinding modifierBinding8 = launcherActivity.content;
                                        if (modifierBinding8 != null) {
                                            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(modifierBinding8.sideFrame, View.X, View.Y, path);
                                            ofFloat.addListener(new DrawerAnimatorListener(ofFloat, launcherActivity, (byte) 0));
                                            ofFloat.start();
                                            // Called while sideFrame is still moving, since
                                            // start() returns without waiting for the animation to
                                            // end.
                                            launcherActivity.getWorkingImage().onDrawerClosed();
                                            return;
                                        }
                                        KotlinIntrinsics.fail("content");
                                        throw null;
                                    }
                                    KotlinIntrinsics.fail("content");
                                    throw null;
                                }
                                KotlinIntrinsics.fail("content");
                                throw null;
                            }
                            KotlinIntrinsics.fail("content");
                            throw null;
                        }
                        KotlinIntrinsics.fail("content");
                        throw null;
                    }
                    KotlinIntrinsics.fail("content");
                    throw null;
                }
                KotlinIntrinsics.fail("content");
                throw null;
            }
            KotlinIntrinsics.fail("content");
            throw null;
        } else if (id == R.id.circuit_settings_view) {
            ModifierBinding modifierBinding9 = launcherActivity.content;
            if (modifierBinding9 != null) {
                // Passes the negated attribute, the opposite of the state set in onDrawerOpened.
                modifierBinding9.secondaryIcon.setImageState(new int[]{-android.R.attr.state_checked}, true);
                launcherActivity.getWorkingImage().onDrawerClosed();
                return;
            }
            KotlinIntrinsics.fail("content");
            throw null;
        }
    }

    /**
     * State changes are ignored; the work happens in the open, close and slide callbacks.
     */
    @Override
    public final void onDrawerStateChanged(int i) {
    }

    @Override
    public final void onDrawerSlide(View drawerView, float f) {
        // Shown width of the drawer, e.g. 150 for a 300-wide drawer at offset 0.5; the left branch
        // uses it as a positive shift, and the settings branch negates it.
        float width = drawerView.getWidth() * f;
        int id = drawerView.getId();
        LauncherActivity launcherActivity = this.activity;
        if (id == R.id.circuit_left_drawer) {
            ModifierBinding modifierBinding = launcherActivity.content;
            if (modifierBinding == null) {
                KotlinIntrinsics.fail("content");
                throw null;
            }
            View frameLayout = modifierBinding.sideFrame;
            ActivityBinding launcherBinding = launcherActivity.binding;
            if (launcherBinding == null) {
                KotlinIntrinsics.fail("binding");
                throw null;
            }
            // mainContent is placed with setX, an absolute position, while the frames below get
            // translationX, so at offset 0 mainContent sits at x 0.
            launcherBinding.mainContent.setX(width);
            modifierBinding.topFrame.setTranslationX(width);
            modifierBinding.labelFrame.setTranslationX(width);
            modifierBinding.footerFrame.setTranslationX(width);
            modifierBinding.contentFrame.setTranslationX(width);
            modifierBinding.centerFrame.setTranslationX(width);
            modifierBinding.bottomFrame.setTranslationX(width);
            modifierBinding.buttonFrame.setTranslationX(width);
            modifierBinding.modifierView.setTranslationX(width);
            // sideFrame follows only while its top is above half the root height, e.g. y below
            // 1000 for a 2000-high root; at offset 1 its x is drawerMargin plus the full drawer
            // width.
            if (frameLayout.getY() < modifierBinding.rootLayout.getHeight() * 0.5f) {
                frameLayout.setX(launcherActivity.drawerMargin + width);
            }
            // Notified on every slide step of either known drawer, after the views have moved.
            launcherActivity.getWorkingImage().onDrawerMoved();
            return;
        }
        // Negated so the settings branch shifts views left: offset 0.5 on a 400-wide drawer gives
        // -200.
        float f2 = -width;
        if (id == R.id.circuit_settings_view) {
            ModifierBinding modifierBinding2 = launcherActivity.content;
            if (modifierBinding2 == null) {
                KotlinIntrinsics.fail("content");
                throw null;
            }
            ActivityBinding launcherBinding2 = launcherActivity.binding;
            if (launcherBinding2 == null) {
                KotlinIntrinsics.fail("binding");
                throw null;
            }
            // Here mainContent moves by translation, unlike the setX in the left branch, and
            // sideFrame moves with no height check.
            launcherBinding2.mainContent.setTranslationX(f2);
            modifierBinding2.secondaryIcon.setTranslationX(f2);
            modifierBinding2.sideFrame.setTranslationX(f2);
            modifierBinding2.rightFrame.setTranslationX(f2);
            modifierBinding2.actionFrame.setTranslationX(f2);
            modifierBinding2.modifierView.setTranslationX(f2);
            launcherActivity.getWorkingImage().onDrawerMoved();
            return;
        }
        // Only drawers with neither id reach here; the offset is clamped into 0 to 1, so 1.2
        // becomes 1 and sets the mirror.
        setArrowOffset(Math.min(1.0f, Math.max(0.0f, f)));
    }

    /**
     * The arrow is mirrored at exactly 1 and unmirrored at exactly 0, and keeps its mirroring for
     * values in between. The drawable redraws only when something changes.
     */
    public final void setArrowOffset(float f) {
        DrawerArrowDrawable arrowDrawable = this.arrowDrawable;
        // Exact float comparisons: only 0 and 1 change the mirror, and the open and close
        // callbacks and the clamp above produce those values exactly.
        if (f == 1.0f) {
            arrowDrawable.setVerticalMirror(true);
        } else if (f == 0.0f) {
            arrowDrawable.setVerticalMirror(false);
        }
        arrowDrawable.setProgress(f);
    }
}

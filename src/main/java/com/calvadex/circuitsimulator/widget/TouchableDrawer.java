package com.calvadex.circuitsimulator.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

import unnamed.DrawerCallback;

/** The editor's drawer layout (activity_launcher root); it keeps the drawers' state as it changes. */
public class TouchableDrawer extends DrawerLayout {
    /** DrawerLayout.STATE_IDLE, STATE_DRAGGING or STATE_SETTLING. */
    public byte drawerState;

    public TouchableDrawer(Context context) {
        this(context, null);
    }

    public TouchableDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        addDrawerListener(new DrawerCallback(this, (byte) 2));
    }
}

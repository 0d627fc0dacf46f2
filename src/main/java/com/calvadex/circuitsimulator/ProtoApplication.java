package com.calvadex.circuitsimulator;

import android.app.Application;

import kotlin.jvm.functions.Function1;

import org.koin.core.context.DefaultContextExtKt;

import unnamed.ActionHandler2;

/** Starts Koin; the start-up body (logger, the Android context, the app's modules) is ActionHandler2 kind 21. */
public final class ProtoApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        DefaultContextExtKt.startKoin((Function1) new ActionHandler2(this, (byte) 21));
    }
}

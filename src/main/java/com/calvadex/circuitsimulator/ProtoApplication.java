package com.calvadex.circuitsimulator;

import android.app.Application;

import kotlin.jvm.functions.Function1;

import org.koin.core.context.DefaultContextExtKt;

import unnamed.AppCallback;

/** Starts Koin; the start-up body (logger, the Android context, the app's modules) is AppCallback kind 21. */
public final class ProtoApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        DefaultContextExtKt.startKoin((Function1) new AppCallback(this, (byte) 21));
    }
}

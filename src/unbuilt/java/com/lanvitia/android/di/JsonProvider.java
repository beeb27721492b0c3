/*
 * Provider whose get call takes a SerializersModule from its own provider and runs provideJson
 * with it, so each get goes through that path again.
 */
package com.lanvitia.android.di;

import api.ApiModule;

import java.util.Objects;

import javax.inject.Provider;

import json.DispatcherProvider;

import modules.SerializersModule;

import intrinsics.Intrinsics;

import builders.AppModule;

public final class JsonProvider implements Provider {
    private final ApiModule module;
    private final Provider<SerializersModule> serializersProvider;

    public JsonProvider(ApiModule module, Provider<SerializersModule> serializersProvider) {
        this.module = module;
        this.serializersProvider = serializersProvider;
    }

    @Override
    public DispatcherProvider get() {
        return provideJson(this.module, this.serializersProvider.get());
    }

    /**
     * The module is only null-checked and not otherwise used. The serializers are wrapped in
     * ApiModule$provideJson$1 and passed to AppModule.provideDispatcher, whose result is returned.
     */
    public static DispatcherProvider provideJson(ApiModule instance, SerializersModule serializers) {
        Objects.requireNonNull(instance);
        Intrinsics.checkNotNullParameter(serializers, "serializers");
        return AppModule.provideDispatcher(new ApiModule$provideJson$1(serializers));
    }
}

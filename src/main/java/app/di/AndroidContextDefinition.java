/*
 * Kotlin two-argument function that captures the application as a Context. When invoked with a
 * Scope and a ParametersHolder, it passes all three to KoinExtKt.a and returns that result.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.functions.Function2;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AndroidContextDefinition implements Function2 {

    public final Context context;

    public AndroidContextDefinition(Application application) {
        context = application;
    }

    /**
     * @param param1 Scope
     * @param param2 ParametersHolder
     * @return Context
     */
    @Override
    public final Object invoke(final Object param1, final Object param2) {
        // Both casts throw ClassCastException unless the arguments are a Scope and a
        // ParametersHolder.
        Scope scope = (Scope) param1;
        ParametersHolder parametersHolder = (ParametersHolder) param2;
        return KoinExtKt.a(context, scope, parametersHolder);
    }
}

package app.adapter

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * The call adapter ApiClient adds. The API interfaces return RxJava 3 Observables, so every call
 * is handed on to Retrofit's RxJava 3 adapter.
 */
class CoroutineCallAdapterFactory : CallAdapter.Factory() {

    private val rxJava3 = RxJava3CallAdapterFactory.create()

    /**
     * Like the RxJava 3 factory, this returns null for return types it cannot adapt, so Retrofit
     * moves on to the next factory.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? =
        rxJava3.get(returnType, annotations, retrofit)
}

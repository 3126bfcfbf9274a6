/*
 * Every provider except the interceptor is @Singleton in SingletonComponent, so Gson, the HTTP
 * client, Retrofit, Resources and the database are each created once and shared app-wide. Each
 * injection of Interceptor gets a new InterceptorHelper built on the application context. The HTTP
 * client and Retrofit are not built here but read from the injected core.network wrappers, so
 * their configuration lives there.
 */
package ir.zentevia.app.di

import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.room.Room
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ir.zentevia.app.cache.AppDatabase
import ir.zentevia.core.network.BaseHttpClient
import ir.zentevia.core.network.BaseRetrofit
import ir.zentevia.core.network.InterceptorHelper
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import javax.inject.Singleton

/**
 * App-wide objects: JSON, the HTTP client and Retrofit of core.network, the resources and the
 * Room database.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    @Singleton
    fun gson(): Gson = Gson()

    @Provides
    @Singleton
    fun okHttpClient(baseHttpClient: BaseHttpClient): OkHttpClient = baseHttpClient.okHttpClient

    @Provides
    @Singleton
    fun retrofit(baseRetrofit: BaseRetrofit): Retrofit = baseRetrofit.retrofit

    @Provides
    @Singleton
    fun resources(application: Application): Resources = application.resources

    /**
     * Room opens the file named app_db, so renaming it would start from an empty database rather
     * than the existing one.
     */
    @Provides
    @Singleton
    fun provideDatabase(application: Application): AppDatabase =
        Room.databaseBuilder(application, AppDatabase::class.java, "app_db").build()

    /**
     * The interceptor that adds the bearer token (and reroutes payment calls).
     */
    @Provides
    fun tokenInterceptor(@ApplicationContext context: Context): Interceptor = InterceptorHelper(context)
}

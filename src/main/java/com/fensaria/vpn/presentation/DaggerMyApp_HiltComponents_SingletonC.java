/*
 * Builds and holds the application-wide object graph, plus the nested retained-activity, activity,
 * fragment, view and service components that hang off it. Application-wide bindings (Gson, the
 * HTTP logging interceptor, Retrofit, the API service, the user and server repositories and the
 * VPN profile data source) are each created on first request and then reused from a field. Data
 * flows downward: the API service is built from Retrofit, the repositories receive the API
 * service, and per-activity view-model factories receive lazy providers of the repositories and
 * the context. Integer-keyed SwitchingProvider classes map a provider id to the matching creation
 * method, so providers can be handed out before their targets exist.
 */
package com.fensaria.vpn.presentation;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.fensaria.vpn.data.remote.ApiService;
import com.fensaria.vpn.data.repository.ServerRepositoryImpl;
import com.fensaria.vpn.data.repository.ServerRepositoryImpl_Factory;
import com.fensaria.vpn.data.repository.ServerRepositoryImpl_MembersInjector;
import com.fensaria.vpn.data.repository.UserRepositoryImpl;
import com.fensaria.vpn.data.repository.UserRepositoryImpl_Factory;
import com.fensaria.vpn.data.repository.UserRepositoryImpl_MembersInjector;
import com.fensaria.vpn.domain.repository.ServerRepository;
import com.fensaria.vpn.domain.repository.UserRepository;
import com.fensaria.vpn.presentation.di.LocalSourceModule;
import com.fensaria.vpn.presentation.di.LocalSourceModule_ProvideVpnProfileDataSourceFactory;
import com.fensaria.vpn.presentation.di.RemoteSourceModule;
import com.fensaria.vpn.presentation.di.RemoteSourceModule_ProvideApiServiceFactory;
import com.fensaria.vpn.presentation.di.RemoteSourceModule_ProvideGsonFactory;
import com.fensaria.vpn.presentation.di.RemoteSourceModule_ProvideHttpLoggingInterceptorFactory;
import com.fensaria.vpn.presentation.di.RemoteSourceModule_ProvideRetrofitFactory;
import com.fensaria.vpn.presentation.di.RepositoryModule;
import com.fensaria.vpn.presentation.di.RepositoryModule_ProvideServerRepositoryFactory;
import com.fensaria.vpn.presentation.di.RepositoryModule_ProvideUserRepositoryFactory;
import com.fensaria.vpn.presentation.ui.MainActivity;
import com.fensaria.vpn.presentation.ui.MainTabFragment;
import com.fensaria.vpn.presentation.ui.ShareViewModel_AssistedFactory;
import com.fensaria.vpn.presentation.ui.ShareViewModel_AssistedFactory_Factory;
import com.fensaria.vpn.presentation.ui.billing.BillingFragment;
import com.fensaria.vpn.presentation.ui.billing.BillingViewModel_AssistedFactory;
import com.fensaria.vpn.presentation.ui.billing.BillingViewModel_AssistedFactory_Factory;
import com.fensaria.vpn.presentation.ui.connect.ConnectFragment;
import com.fensaria.vpn.presentation.ui.connect.ConnectViewModel_AssistedFactory;
import com.fensaria.vpn.presentation.ui.connect.ConnectViewModel_AssistedFactory_Factory;
import com.fensaria.vpn.presentation.ui.forgotpassword.ForgotPasswordFragment;
import com.fensaria.vpn.presentation.ui.newpassword.NewPasswordFragment;
import com.fensaria.vpn.presentation.ui.newpassword.NewPasswordViewModel_AssistedFactory;
import com.fensaria.vpn.presentation.ui.newpassword.NewPasswordViewModel_AssistedFactory_Factory;
import com.fensaria.vpn.presentation.ui.openconnect.OpenConnectFragment;
import com.fensaria.vpn.presentation.ui.otp.ConfirmOTPFragment;
import com.fensaria.vpn.presentation.ui.otp.ConfirmOTPViewModel_AssistedFactory;
import com.fensaria.vpn.presentation.ui.otp.ConfirmOTPViewModel_AssistedFactory_Factory;
import com.fensaria.vpn.presentation.ui.otp.OTPFragment;
import com.fensaria.vpn.presentation.ui.profile.ProfileFragment;
import com.fensaria.vpn.presentation.ui.profile.ProfileViewModel_AssistedFactory;
import com.fensaria.vpn.presentation.ui.profile.ProfileViewModel_AssistedFactory_Factory;
import com.fensaria.vpn.presentation.ui.servers.ServersFragment;
import com.fensaria.vpn.presentation.ui.servers.ServersViewModel_AssistedFactory;
import com.fensaria.vpn.presentation.ui.servers.ServersViewModel_AssistedFactory_Factory;
import com.fensaria.vpn.presentation.ui.servers.tab.TabFragment;
import com.fensaria.vpn.presentation.ui.splash.SplashFragment;
import com.fensaria.vpn.presentation.ui.splash.SplashViewModel_AssistedFactory;
import com.fensaria.vpn.presentation.ui.splash.SplashViewModel_AssistedFactory_Factory;
import com.fensaria.vpn.presentation.utils.interceptor.ApiExceptionInterceptor;
import com.fensaria.vpn.presentation.utils.interceptor.ModifyRequestInterceptor;

import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import org.strongswan.android.data.VpnProfileDataSource;

/**
 * Root component: it owns the application context module and every application-wide cached
 * instance. The inner component classes are non-static so they can reach these caches through the
 * enclosing instance.
 */
public final class DaggerMyApp_HiltComponents_SingletonC extends MyApp_HiltComponents.SingletonC {
  /**
   * Lazily created provider wrappers, one per binding that view-model factories take as a
   * Provider. Each stays null until its accessor first runs.
   */
  private volatile Provider<Context> provideContextProvider;
  private volatile Provider<ServerRepository> provideServerRepositoryProvider;
  private volatile Provider<UserRepository> provideUserRepositoryProvider;
  private volatile Provider<VpnProfileDataSource> provideVpnProfileDataSourceProvider;
  // Each scoped binding starts as an uninitialized marker and is replaced on first use.
  private volatile Object gson = new MemoizedSentinel();
  private volatile Object httpLoggingInterceptor = new MemoizedSentinel();
  private volatile Object retrofit = new MemoizedSentinel();
  private volatile Object apiService = new MemoizedSentinel();
  private volatile Object userRepository = new MemoizedSentinel();
  private volatile Object serverRepository = new MemoizedSentinel();
  private volatile Object vpnProfileDataSource = new MemoizedSentinel();
  /**
   * Supplies both the application Context and the Application. It is the only state required at
   * construction, and Builder.build checks it.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Double-checked lazy creation. Once the field holds a real instance, the unlocked volatile read
   * skips the lock. Otherwise the lock is taken on the sentinel itself, which is unique to this
   * field, so other bindings are not blocked.
   */
  private ApiService apiService() {
    Object apiService = this.apiService;
    if (apiService instanceof MemoizedSentinel) {
      synchronized (apiService) {
        // Re-read under the lock, because another thread may have finished creation while this one
        // waited on the sentinel.
        Object apiService1 = this.apiService;
        if (apiService1 instanceof MemoizedSentinel) {
          // Building the service first forces retrofit(), and through it gson() and
          // httpLoggingInterceptor(), so this lock is held while those nested locks are taken.
          // None of those accessors calls back into apiService(), so the nesting forms no cycle.
          apiService1 = RemoteSourceModule_ProvideApiServiceFactory.provideApiService(retrofit());
          // Throws IllegalStateException if the creation above recursively stored a different
          // instance in this field; otherwise the new value is accepted.
          DoubleCheck.reentrantCheck(this.apiService, apiService1);
          this.apiService = apiService1;
        }
        apiService = apiService1;
      }
    }
    return (ApiService) apiService;
  }

  /**
   * Creates the context provider on first use without locking. Two racing threads may each build
   * one, but both resolve id 0 to the same module context, so whichever one is stored behaves the
   * same.
   */
  private Provider<Context> applicationContextContextProvider() {
    Provider provideContextProvider = this.provideContextProvider;
    if (provideContextProvider == null) {
      provideContextProvider = new SwitchingProvider<>(0);
      this.provideContextProvider = provideContextProvider;
    }
    return provideContextProvider;
  }

  /**
   * Entry point for the root component. The returned builder must receive an
   * ApplicationContextModule before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same double-checked scheme as apiService(). Gson needs no other binding, so it is a leaf of
   * the HTTP chain.
   */
  private Gson gson() {
    Object gson = this.gson;
    if (gson instanceof MemoizedSentinel) {
      synchronized (gson) {
        Object gson1 = this.gson;
        if (gson1 instanceof MemoizedSentinel) {
          gson1 = RemoteSourceModule_ProvideGsonFactory.provideGson();
          DoubleCheck.reentrantCheck(this.gson, gson1);
          this.gson = gson1;
        }
        gson = gson1;
      }
    }
    return (Gson) gson;
  }

  /**
   * Same caching as gson(). The interceptor is built without arguments and reused by the single
   * cached Retrofit instance.
   */
  private HttpLoggingInterceptor httpLoggingInterceptor() {
    Object httpLoggingInterceptor = this.httpLoggingInterceptor;
    if (httpLoggingInterceptor instanceof MemoizedSentinel) {
      synchronized (httpLoggingInterceptor) {
        Object httpLoggingInterceptor1 = this.httpLoggingInterceptor;
        if (httpLoggingInterceptor1 instanceof MemoizedSentinel) {
          httpLoggingInterceptor1 = RemoteSourceModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();
          DoubleCheck.reentrantCheck(this.httpLoggingInterceptor, httpLoggingInterceptor1);
          this.httpLoggingInterceptor = httpLoggingInterceptor1;
        }
        httpLoggingInterceptor = httpLoggingInterceptor1;
      }
    }
    return (HttpLoggingInterceptor) httpLoggingInterceptor;
  }

  /**
   * Field injection after construction: the new impl receives the shared, cached API service, not
   * a fresh one.
   */
  private ServerRepositoryImpl injectServerRepositoryImpl(ServerRepositoryImpl impl) {
    ServerRepositoryImpl_MembersInjector.injectApiService(impl, apiService());
    return impl;
  }

  /**
   * Same pattern as injectServerRepositoryImpl(): the impl gets the one cached API service.
   */
  private UserRepositoryImpl injectUserRepositoryImpl(UserRepositoryImpl impl) {
    UserRepositoryImpl_MembersInjector.injectApiService(impl, apiService());
    return impl;
  }

  /**
   * Cached Retrofit instance that the API service is created from. Its creation pulls in the
   * context, Gson and three interceptors.
   */
  private Retrofit retrofit() {
    Object retrofit = this.retrofit;
    if (retrofit instanceof MemoizedSentinel) {
      synchronized (retrofit) {
        Object retrofit1 = this.retrofit;
        if (retrofit1 instanceof MemoizedSentinel) {
          // Java evaluates arguments left to right, so the context is read first, then Gson and
          // the logging interceptor are fetched or created. The two other interceptors are new
          // instances here, but because the result is cached, each is built once per root
          // component.
          retrofit1 = RemoteSourceModule_ProvideRetrofitFactory.provideRetrofit(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
              gson(), httpLoggingInterceptor(), new ApiExceptionInterceptor(),
              new ModifyRequestInterceptor());
          DoubleCheck.reentrantCheck(this.retrofit, retrofit1);
          this.retrofit = retrofit1;
        }
        retrofit = retrofit1;
      }
    }
    return (Retrofit) retrofit;
  }

  /**
   * Cached binding for the domain interface. The impl is built only inside the locked block, so
   * this path creates one ServerRepositoryImpl per root component.
   */
  private ServerRepository serverRepository() {
    Object serverRepository = this.serverRepository;
    if (serverRepository instanceof MemoizedSentinel) {
      synchronized (serverRepository) {
        Object serverRepository1 = this.serverRepository;
        if (serverRepository1 instanceof MemoizedSentinel) {
          serverRepository1 = RepositoryModule_ProvideServerRepositoryFactory.provideServerRepository(serverRepositoryImpl());
          DoubleCheck.reentrantCheck(this.serverRepository, serverRepository1);
          this.serverRepository = serverRepository1;
        }
        serverRepository = serverRepository1;
      }
    }
    return (ServerRepository) serverRepository;
  }

  /**
   * Unscoped: every call constructs and injects a new impl. Only serverRepository() calls it, and
   * that call runs once.
   */
  private ServerRepositoryImpl serverRepositoryImpl() {
    return injectServerRepositoryImpl(ServerRepositoryImpl_Factory.newInstance());
  }

  /**
   * Id 2 in the root SwitchingProvider resolves to serverRepository(), so get() returns the cached
   * repository rather than a new one.
   */
  private Provider<ServerRepository> serverRepositoryProvider() {
    Provider provideServerRepositoryProvider = this.provideServerRepositoryProvider;
    if (provideServerRepositoryProvider == null) {
      provideServerRepositoryProvider = new SwitchingProvider<>(2);
      this.provideServerRepositoryProvider = provideServerRepositoryProvider;
    }
    return provideServerRepositoryProvider;
  }

  /**
   * Same scheme as serverRepository(): one UserRepositoryImpl is built and injected inside the
   * lock, then the provided result is reused.
   */
  private UserRepository userRepository() {
    Object userRepository = this.userRepository;
    if (userRepository instanceof MemoizedSentinel) {
      synchronized (userRepository) {
        Object userRepository1 = this.userRepository;
        if (userRepository1 instanceof MemoizedSentinel) {
          userRepository1 = RepositoryModule_ProvideUserRepositoryFactory.provideUserRepository(userRepositoryImpl());
          DoubleCheck.reentrantCheck(this.userRepository, userRepository1);
          this.userRepository = userRepository1;
        }
        userRepository = userRepository1;
      }
    }
    return (UserRepository) userRepository;
  }

  /**
   * Unscoped: each call makes a new impl with the cached API service injected.
   */
  private UserRepositoryImpl userRepositoryImpl() {
    return injectUserRepositoryImpl(UserRepositoryImpl_Factory.newInstance());
  }

  /**
   * Id 1 resolves to userRepository(). View-model factories receive this provider and obtain the
   * shared repository through get().
   */
  private Provider<UserRepository> userRepositoryProvider() {
    Provider provideUserRepositoryProvider = this.provideUserRepositoryProvider;
    if (provideUserRepositoryProvider == null) {
      provideUserRepositoryProvider = new SwitchingProvider<>(1);
      this.provideUserRepositoryProvider = provideUserRepositoryProvider;
    }
    return provideUserRepositoryProvider;
  }

  /**
   * Cached data source built only from the module's application context, so it depends on no other
   * binding here.
   */
  private VpnProfileDataSource vpnProfileDataSource() {
    Object vpnProfileDataSource = this.vpnProfileDataSource;
    if (vpnProfileDataSource instanceof MemoizedSentinel) {
      synchronized (vpnProfileDataSource) {
        Object vpnProfileDataSource1 = this.vpnProfileDataSource;
        if (vpnProfileDataSource1 instanceof MemoizedSentinel) {
          vpnProfileDataSource1 = LocalSourceModule_ProvideVpnProfileDataSourceFactory.provideVpnProfileDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          DoubleCheck.reentrantCheck(this.vpnProfileDataSource, vpnProfileDataSource1);
          this.vpnProfileDataSource = vpnProfileDataSource1;
        }
        vpnProfileDataSource = vpnProfileDataSource1;
      }
    }
    return (VpnProfileDataSource) vpnProfileDataSource;
  }

  /**
   * Id 3 resolves to vpnProfileDataSource(), which is cached, so repeated get() calls yield one
   * instance.
   */
  private Provider<VpnProfileDataSource> vpnProfileDataSourceProvider() {
    Provider provideVpnProfileDataSourceProvider = this.provideVpnProfileDataSourceProvider;
    if (provideVpnProfileDataSourceProvider == null) {
      provideVpnProfileDataSourceProvider = new SwitchingProvider<>(3);
      this.provideVpnProfileDataSourceProvider = provideVpnProfileDataSourceProvider;
    }
    return provideVpnProfileDataSourceProvider;
  }

  /**
   * Each call returns a new builder, and each build() yields a new retained component with its own
   * lifecycle cache.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Returns a fresh service builder; a Service must be supplied before build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Private so creation goes through Builder, which guarantees a non-null module.
   */
  private DaggerMyApp_HiltComponents_SingletonC(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
  }

  /**
   * Sets no fields on the application.
   */
  @Override
  public void injectMyApp(MyApp myApp) {
  }

  /**
   * Maps a fixed id to one root binding: 0 is the context, 1 the user repository, 2 the server
   * repository and 3 the VPN profile data source. Because get() calls the cached accessors,
   * repeated get() calls return the same instance for ids 1 to 3.
   */
  public final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    public SwitchingProvider(int id) {
      this.id = id;
    }

    @Override
    public T get() {
      int id = this.id;
      // For example, userRepositoryProvider() passes 1: the first test (1 != 0) passes into the
      // block, the second (1 != 1) fails, so get() returns userRepository().
      if (id != 0) {
        if (id != 1) {
          if (id != 2) {
            if (id != 3) {
              // An id outside 0 to 3 fails with an AssertionError carrying the id. The accessors
              // above only pass 0 to 3.
              throw new AssertionError(this.id);
            }
            return (T) DaggerMyApp_HiltComponents_SingletonC.this.vpnProfileDataSource();
          }
          return (T) DaggerMyApp_HiltComponents_SingletonC.this.serverRepository();
        }
        return (T) DaggerMyApp_HiltComponents_SingletonC.this.userRepository();
      }
      // Id 0: the context comes straight from the module on every call, with no caching in this
      // class.
      return (T) ApplicationContextModule_ProvideContextFactory.provideContext(DaggerMyApp_HiltComponents_SingletonC.this.applicationContextModule);
    }
  }

  public final class ServiceCImpl extends MyApp_HiltComponents.ServiceC {
    private ServiceCImpl(Service service) {
    }
  }

  /**
   * Collects the service. The setter rejects null at once with a NullPointerException, and build()
   * throws IllegalStateException if it was never called.
   */
  public final class ServiceCBuilder implements MyApp_HiltComponents.ServiceC.Builder {
    private Service service;

    private ServiceCBuilder() {
    }

    @Override
    public ServiceCBuilder service(Service service) {
      Objects.requireNonNull(service);
      this.service = service;
      return this;
    }

    @Override
    public MyApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Component tied to one activity across configuration changes. Its only cached state is the
   * retained lifecycle object, and it creates activity components on demand.
   */
  public final class ActivityRetainedCImpl extends MyApp_HiltComponents.ActivityRetainedC {
    private volatile Object lifecycle = new MemoizedSentinel();

    /**
     * Same double-checked caching as the root accessors, so every getActivityRetainedLifecycle()
     * call on one retained component returns one lifecycle instance.
     */
    private Object lifecycle() {
      Object lifecycle = this.lifecycle;
      if (lifecycle instanceof MemoizedSentinel) {
        synchronized (lifecycle) {
          Object lifecycle1 = this.lifecycle;
          if (lifecycle1 instanceof MemoizedSentinel) {
            lifecycle1 = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            DoubleCheck.reentrantCheck(this.lifecycle, lifecycle1);
            this.lifecycle = lifecycle1;
          }
          lifecycle = lifecycle1;
        }
      }
      return lifecycle;
    }

    /**
     * New builder per call, so each activity instance gets its own ActivityCImpl and thus its own
     * provider caches.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycle();
    }

    private ActivityRetainedCImpl() {
    }

    /**
     * Per-activity component. It holds the activity and lazily created providers of eight
     * view-model assisted factories, and turns them into the view-model factory used by the
     * activity and its fragments.
     */
    public final class ActivityCImpl extends MyApp_HiltComponents.ActivityC {
      private volatile Provider<BillingViewModel_AssistedFactory> billingViewModel_AssistedFactoryProvider;
      private volatile Provider<ConfirmOTPViewModel_AssistedFactory> confirmOTPViewModel_AssistedFactoryProvider;
      private volatile Provider<ConnectViewModel_AssistedFactory> connectViewModel_AssistedFactoryProvider;
      private volatile Provider<NewPasswordViewModel_AssistedFactory> newPasswordViewModel_AssistedFactoryProvider;
      private volatile Provider<ProfileViewModel_AssistedFactory> profileViewModel_AssistedFactoryProvider;
      private volatile Provider<ServersViewModel_AssistedFactory> serversViewModel_AssistedFactoryProvider;
      private volatile Provider<ShareViewModel_AssistedFactory> shareViewModel_AssistedFactoryProvider;
      private volatile Provider<SplashViewModel_AssistedFactory> splashViewModel_AssistedFactoryProvider;
      /**
       * The activity this component serves. provideFactory() reads its intent extras and casts it
       * to ComponentActivity.
       */
      private final Activity activity;

      /**
       * Not cached: each call builds a new assisted factory that holds the root context provider
       * rather than the context itself.
       */
      private BillingViewModel_AssistedFactory billingViewModel_AssistedFactory() {
        return BillingViewModel_AssistedFactory_Factory.newInstance(DaggerMyApp_HiltComponents_SingletonC.this.applicationContextContextProvider());
      }

      /**
       * Provider for id 0. It is created once per activity component and then reused, but each
       * get() still builds a new factory.
       */
      private Provider<BillingViewModel_AssistedFactory> billingViewModel_AssistedFactoryProvider() {
        Provider billingViewModel_AssistedFactoryProvider = this.billingViewModel_AssistedFactoryProvider;
        if (billingViewModel_AssistedFactoryProvider == null) {
          billingViewModel_AssistedFactoryProvider = new SwitchingProvider<>(0);
          this.billingViewModel_AssistedFactoryProvider = billingViewModel_AssistedFactoryProvider;
        }
        return billingViewModel_AssistedFactoryProvider;
      }

      /**
       * Receives the user repository provider, whose get() returns the root's cached repository.
       */
      private ConfirmOTPViewModel_AssistedFactory confirmOTPViewModel_AssistedFactory() {
        return ConfirmOTPViewModel_AssistedFactory_Factory.newInstance(DaggerMyApp_HiltComponents_SingletonC.this.userRepositoryProvider());
      }

      /**
       * Id 1 in this component's switch; cached per activity component like the other provider
       * accessors.
       */
      private Provider<ConfirmOTPViewModel_AssistedFactory> confirmOTPViewModel_AssistedFactoryProvider() {
        Provider confirmOTPViewModel_AssistedFactoryProvider = this.confirmOTPViewModel_AssistedFactoryProvider;
        if (confirmOTPViewModel_AssistedFactoryProvider == null) {
          confirmOTPViewModel_AssistedFactoryProvider = new SwitchingProvider<>(1);
          this.confirmOTPViewModel_AssistedFactoryProvider = confirmOTPViewModel_AssistedFactoryProvider;
        }
        return confirmOTPViewModel_AssistedFactoryProvider;
      }

      /**
       * Receives both the context provider (root id 0) and the user repository provider (root id
       * 1).
       */
      private ConnectViewModel_AssistedFactory connectViewModel_AssistedFactory() {
        return ConnectViewModel_AssistedFactory_Factory.newInstance(DaggerMyApp_HiltComponents_SingletonC.this.applicationContextContextProvider(),
            DaggerMyApp_HiltComponents_SingletonC.this.userRepositoryProvider());
      }

      /**
       * Id 2 in this component's switch.
       */
      private Provider<ConnectViewModel_AssistedFactory> connectViewModel_AssistedFactoryProvider() {
        Provider connectViewModel_AssistedFactoryProvider = this.connectViewModel_AssistedFactoryProvider;
        if (connectViewModel_AssistedFactoryProvider == null) {
          connectViewModel_AssistedFactoryProvider = new SwitchingProvider<>(2);
          this.connectViewModel_AssistedFactoryProvider = connectViewModel_AssistedFactoryProvider;
        }
        return connectViewModel_AssistedFactoryProvider;
      }

      // View model class name -> provider of its assisted factory
      private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> mapOfStringAndProviderOfViewModelAssistedFactoryOf() {
        // Capacity matches the eight entries below. Keys are fully qualified view-model class
        // names, so a view-model class that is renamed or moved no longer matches its entry.
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(8);
        Provider<BillingViewModel_AssistedFactory> billingProvider = billingViewModel_AssistedFactoryProvider();
        mapBuilder.put("com.fensaria.vpn.presentation.ui.billing.BillingViewModel", billingProvider);
        Provider<ConfirmOTPViewModel_AssistedFactory> confirmOTPProvider = confirmOTPViewModel_AssistedFactoryProvider();
        mapBuilder.put("com.fensaria.vpn.presentation.ui.otp.ConfirmOTPViewModel", confirmOTPProvider);
        Provider<ConnectViewModel_AssistedFactory> connectProvider = connectViewModel_AssistedFactoryProvider();
        mapBuilder.put("com.fensaria.vpn.presentation.ui.connect.ConnectViewModel", connectProvider);
        Provider<NewPasswordViewModel_AssistedFactory> newPasswordProvider = newPasswordViewModel_AssistedFactoryProvider();
        mapBuilder.put("com.fensaria.vpn.presentation.ui.newpassword.NewPasswordViewModel", newPasswordProvider);
        Provider<ProfileViewModel_AssistedFactory> profileProvider = profileViewModel_AssistedFactoryProvider();
        mapBuilder.put("com.fensaria.vpn.presentation.ui.profile.ProfileViewModel", profileProvider);
        Provider<ServersViewModel_AssistedFactory> serversProvider = serversViewModel_AssistedFactoryProvider();
        mapBuilder.put("com.fensaria.vpn.presentation.ui.servers.ServersViewModel", serversProvider);
        Provider<ShareViewModel_AssistedFactory> shareProvider = shareViewModel_AssistedFactoryProvider();
        mapBuilder.put("com.fensaria.vpn.presentation.ui.ShareViewModel", shareProvider);
        Provider<SplashViewModel_AssistedFactory> splashProvider = splashViewModel_AssistedFactoryProvider();
        mapBuilder.put("com.fensaria.vpn.presentation.ui.splash.SplashViewModel", splashProvider);
        // A new map is built on each call, but the providers in it are this activity component's
        // cached ones.
        return mapBuilder.build();
      }

      /**
       * Id 3; that factory takes no dependencies, so the switch creates it directly.
       */
      private Provider<NewPasswordViewModel_AssistedFactory> newPasswordViewModel_AssistedFactoryProvider() {
        Provider newPasswordViewModel_AssistedFactoryProvider = this.newPasswordViewModel_AssistedFactoryProvider;
        if (newPasswordViewModel_AssistedFactoryProvider == null) {
          newPasswordViewModel_AssistedFactoryProvider = new SwitchingProvider<>(3);
          this.newPasswordViewModel_AssistedFactoryProvider = newPasswordViewModel_AssistedFactoryProvider;
        }
        return newPasswordViewModel_AssistedFactoryProvider;
      }

      /**
       * Id 4; like id 3, created directly with no dependencies.
       */
      private Provider<ProfileViewModel_AssistedFactory> profileViewModel_AssistedFactoryProvider() {
        Provider profileViewModel_AssistedFactoryProvider = this.profileViewModel_AssistedFactoryProvider;
        if (profileViewModel_AssistedFactoryProvider == null) {
          profileViewModel_AssistedFactoryProvider = new SwitchingProvider<>(4);
          this.profileViewModel_AssistedFactoryProvider = profileViewModel_AssistedFactoryProvider;
        }
        return profileViewModel_AssistedFactoryProvider;
      }

      /**
       * Builds the activity-level view-model factory: classes found in the map are created through
       * their assisted factory, and any other class falls back to the saved-state factory.
       */
      private ViewModelProvider.Factory provideFactory() {
        Activity activity = this.activity;
        Application applicationContext = ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerMyApp_HiltComponents_SingletonC.this.applicationContextModule);
        Map map = mapOfStringAndProviderOfViewModelAssistedFactoryOf();
        // Fails with ClassCastException if the activity is not a ComponentActivity, because both
        // factories take it as the saved-state owner.
        ComponentActivity componentActivity = (ComponentActivity) activity;
        Bundle extras;
        // An activity with no intent, or with an intent carrying no extras, yields null default
        // arguments.
        if (activity.getIntent() != null) {
          extras = activity.getIntent().getExtras();
        } else {
          extras = null;
        }
        // The extras become the default arguments for the saved-state handles of view models
        // created by either factory.
        SavedStateViewModelFactory savedStateFactory = new SavedStateViewModelFactory(applicationContext, componentActivity, extras);
        return new HiltViewModelFactory(componentActivity, extras, savedStateFactory, map);
      }

      /**
       * Receives the server repository provider (root id 2).
       */
      private ServersViewModel_AssistedFactory serversViewModel_AssistedFactory() {
        return ServersViewModel_AssistedFactory_Factory.newInstance(DaggerMyApp_HiltComponents_SingletonC.this.serverRepositoryProvider());
      }

      /**
       * Id 5 in this component's switch.
       */
      private Provider<ServersViewModel_AssistedFactory> serversViewModel_AssistedFactoryProvider() {
        Provider serversViewModel_AssistedFactoryProvider = this.serversViewModel_AssistedFactoryProvider;
        if (serversViewModel_AssistedFactoryProvider == null) {
          serversViewModel_AssistedFactoryProvider = new SwitchingProvider<>(5);
          this.serversViewModel_AssistedFactoryProvider = serversViewModel_AssistedFactoryProvider;
        }
        return serversViewModel_AssistedFactoryProvider;
      }

      /**
       * Receives the VPN profile data source provider (root id 3) and the user repository provider
       * (root id 1).
       */
      private ShareViewModel_AssistedFactory shareViewModel_AssistedFactory() {
        return ShareViewModel_AssistedFactory_Factory.newInstance(DaggerMyApp_HiltComponents_SingletonC.this.vpnProfileDataSourceProvider(),
            DaggerMyApp_HiltComponents_SingletonC.this.userRepositoryProvider());
      }

      /**
       * Id 6 in this component's switch.
       */
      private Provider<ShareViewModel_AssistedFactory> shareViewModel_AssistedFactoryProvider() {
        Provider shareViewModel_AssistedFactoryProvider = this.shareViewModel_AssistedFactoryProvider;
        if (shareViewModel_AssistedFactoryProvider == null) {
          shareViewModel_AssistedFactoryProvider = new SwitchingProvider<>(6);
          this.shareViewModel_AssistedFactoryProvider = shareViewModel_AssistedFactoryProvider;
        }
        return shareViewModel_AssistedFactoryProvider;
      }

      /**
       * Receives the context provider and the user repository provider, like the connect factory.
       */
      private SplashViewModel_AssistedFactory splashViewModel_AssistedFactory() {
        return SplashViewModel_AssistedFactory_Factory.newInstance(DaggerMyApp_HiltComponents_SingletonC.this.applicationContextContextProvider(),
            DaggerMyApp_HiltComponents_SingletonC.this.userRepositoryProvider());
      }

      /**
       * Id 7 in this component's switch.
       */
      private Provider<SplashViewModel_AssistedFactory> splashViewModel_AssistedFactoryProvider() {
        Provider splashViewModel_AssistedFactoryProvider = this.splashViewModel_AssistedFactoryProvider;
        if (splashViewModel_AssistedFactoryProvider == null) {
          splashViewModel_AssistedFactoryProvider = new SwitchingProvider<>(7);
          this.splashViewModel_AssistedFactoryProvider = splashViewModel_AssistedFactoryProvider;
        }
        return splashViewModel_AssistedFactoryProvider;
      }

      /**
       * New builder per call; each fragment gets its own FragmentCImpl.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      /**
       * A new factory is built on every call and wrapped in a one-element immutable set.
       */
      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        return Collections.singleton(provideFactory());
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      private ActivityCImpl(Activity activity) {
        this.activity = activity;
      }

      /**
       * Sets no fields on the activity; its view models come from getActivityViewModelFactory().
       */
      @Override
      public void injectMainActivity(MainActivity mainActivity) {
      }

      /**
       * Activity-level counterpart of the root switch. Ids 0 to 7 follow the order of the map
       * entries, and each get() builds a fresh assisted factory instead of caching one. For
       * example, id 5 calls serversViewModel_AssistedFactory(), which wraps root provider id 2.
       */
      public final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        public SwitchingProvider(int id) {
          this.id = id;
        }

        @Override
        public T get() {
          switch (id) {
            case 0:
              return (T) ActivityCImpl.this.billingViewModel_AssistedFactory();
            case 1:
              return (T) ActivityCImpl.this.confirmOTPViewModel_AssistedFactory();
            case 2:
              return (T) ActivityCImpl.this.connectViewModel_AssistedFactory();
            case 3:
              return (T) NewPasswordViewModel_AssistedFactory_Factory.newInstance();
            case 4:
              return (T) ProfileViewModel_AssistedFactory_Factory.newInstance();
            case 5:
              return (T) ActivityCImpl.this.serversViewModel_AssistedFactory();
            case 6:
              return (T) ActivityCImpl.this.shareViewModel_AssistedFactory();
            case 7:
              return (T) ActivityCImpl.this.splashViewModel_AssistedFactory();
            default:
              // Unreachable through the accessors above, which pass only 0 to 7.
              throw new AssertionError(id);
          }
        }
      }

      public final class ViewCImpl extends MyApp_HiltComponents.ViewC {
        private ViewCImpl(View view) {
        }
      }

      /**
       * Same contract as the service builder: a null view fails in the setter, and a missing view
       * fails in build().
       */
      public final class ViewCBuilder implements MyApp_HiltComponents.ViewC.Builder {
        private View view;

        private ViewCBuilder() {
        }

        @Override
        public ViewCBuilder view(View view) {
          Objects.requireNonNull(view);
          this.view = view;
          return this;
        }

        @Override
        public MyApp_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Per-fragment component. It keeps the fragment and builds a view-model factory for it from
       * the enclosing activity component's map.
       */
      public final class FragmentCImpl extends MyApp_HiltComponents.FragmentC {
        private final Fragment fragment;

        /**
         * Same mapping as the activity version, but the fragment is the saved-state owner and its
         * arguments are the defaults, so fragment-scoped view models see fragment arguments
         * instead of activity extras.
         */
        private ViewModelProvider.Factory provideFactory() {
          Fragment fragment = this.fragment;
          Application applicationContext = ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerMyApp_HiltComponents_SingletonC.this.applicationContextModule);
          // Taken from the enclosing activity component, so fragments reuse that activity's cached
          // providers.
          Map map = ActivityCImpl.this.mapOfStringAndProviderOfViewModelAssistedFactoryOf();
          // Null when the fragment was given no arguments; it is passed through unchanged.
          Bundle arguments = fragment.getArguments();
          SavedStateViewModelFactory savedStateFactory = new SavedStateViewModelFactory(applicationContext, fragment, arguments);
          return new HiltViewModelFactory(fragment, arguments, savedStateFactory, map);
        }

        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          // A new factory per call, in a one-element immutable set.
          return Collections.singleton(provideFactory());
        }

        /**
         * New builder per call for views attached inside this fragment.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        private FragmentCImpl(Fragment fragment) {
          this.fragment = fragment;
        }

        /**
         * Sets no fields on the fragment; the same holds for each inject method below.
         */
        @Override
        public void injectBillingFragment(BillingFragment billingFragment) {
        }

        @Override
        public void injectConfirmOTPFragment(ConfirmOTPFragment confirmOTPFragment) {
        }

        @Override
        public void injectConnectFragment(ConnectFragment connectFragment) {
        }

        @Override
        public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
        }

        @Override
        public void injectMainTabFragment(MainTabFragment mainTabFragment) {
        }

        @Override
        public void injectNewPasswordFragment(NewPasswordFragment newPasswordFragment) {
        }

        @Override
        public void injectOTPFragment(OTPFragment otpFragment) {
        }

        @Override
        public void injectOpenConnectFragment(OpenConnectFragment openConnectFragment) {
        }

        @Override
        public void injectProfileFragment(ProfileFragment profileFragment) {
        }

        @Override
        public void injectServersFragment(ServersFragment serversFragment) {
        }

        @Override
        public void injectSplashFragment(SplashFragment splashFragment) {
        }

        @Override
        public void injectTabFragment(TabFragment tabFragment) {
        }

        public final class ViewWithFragmentCImpl extends MyApp_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View view) {
          }
        }

        /**
         * Requires a non-null view, checked both in the setter and in build().
         */
        public final class ViewWithFragmentCBuilder implements MyApp_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          private ViewWithFragmentCBuilder() {
          }

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            Objects.requireNonNull(view);
            this.view = view;
            return this;
          }

          @Override
          public MyApp_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }
      }

      /**
       * build() throws IllegalStateException unless fragment() was called with a non-null
       * fragment.
       */
      public final class FragmentCBuilder implements MyApp_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        private FragmentCBuilder() {
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          Objects.requireNonNull(fragment);
          this.fragment = fragment;
          return this;
        }

        @Override
        public MyApp_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }
    }

    /**
     * build() throws IllegalStateException unless activity() was called. Each result is a new
     * ActivityCImpl with empty provider caches.
     */
    public final class ActivityCBuilder implements MyApp_HiltComponents.ActivityC.Builder {
      private Activity activity;

      private ActivityCBuilder() {
      }

      @Override
      public ActivityCBuilder activity(Activity activity) {
        Objects.requireNonNull(activity);
        this.activity = activity;
        return this;
      }

      @Override
      public MyApp_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }
  }

  /**
   * Needs no input, so build() always returns a new retained component.
   */
  public final class ActivityRetainedCBuilder implements MyApp_HiltComponents.ActivityRetainedC.Builder {
    private ActivityRetainedCBuilder() {
    }

    @Override
    public MyApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Root builder; applicationContextModule is the only required input.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      Objects.requireNonNull(applicationContextModule);
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    /**
     * Throws IllegalStateException if applicationContextModule was never set. Each build() creates
     * a separate root with its own caches.
     */
    public MyApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerMyApp_HiltComponents_SingletonC(applicationContextModule);
    }

    /**
     * Rejects null, then discards the module: the component reaches its bindings through static
     * factory calls, so no instance is kept.
     */
    @Deprecated
    public Builder localSourceModule(LocalSourceModule module) {
      Objects.requireNonNull(module);
      return this;
    }

    /**
     * Same as localSourceModule: null-checked and not stored.
     */
    @Deprecated
    public Builder remoteSourceModule(RemoteSourceModule module) {
      Objects.requireNonNull(module);
      return this;
    }

    /**
     * Same as the other module setters: null-checked and not stored.
     */
    @Deprecated
    public Builder repositoryModule(RepositoryModule module) {
      Objects.requireNonNull(module);
      return this;
    }
  }
}

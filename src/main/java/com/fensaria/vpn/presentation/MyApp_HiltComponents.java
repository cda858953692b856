/*
 * Declares the Dagger component tree Hilt uses. SingletonC is the root and builds ServiceC and
 * ActivityRetainedC. ActivityRetainedC builds ActivityC, ActivityC builds FragmentC and ViewC, and
 * FragmentC builds ViewWithFragmentC. Each child Builder takes the Android object its scope
 * belongs to before build is called. The nested BuilderModule interfaces bind each concrete
 * Builder to Hilt's generic builder type, so Hilt's managers can request child components without
 * naming these classes. Injector interfaces mixed into a component give it the inject methods for
 * the matching application, activity or fragment.
 */
package com.fensaria.vpn.presentation;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fensaria.vpn.presentation.ui.MainActivity_GeneratedInjector;
import com.fensaria.vpn.presentation.ui.MainTabFragment_GeneratedInjector;
import com.fensaria.vpn.presentation.ui.billing.BillingFragment_GeneratedInjector;
import com.fensaria.vpn.presentation.ui.connect.ConnectFragment_GeneratedInjector;
import com.fensaria.vpn.presentation.ui.forgotpassword.ForgotPasswordFragment_GeneratedInjector;
import com.fensaria.vpn.presentation.ui.newpassword.NewPasswordFragment_GeneratedInjector;
import com.fensaria.vpn.presentation.ui.openconnect.OpenConnectFragment_GeneratedInjector;
import com.fensaria.vpn.presentation.ui.otp.ConfirmOTPFragment_GeneratedInjector;
import com.fensaria.vpn.presentation.ui.otp.OTPFragment_GeneratedInjector;
import com.fensaria.vpn.presentation.ui.profile.ProfileFragment_GeneratedInjector;
import com.fensaria.vpn.presentation.ui.servers.ServersFragment_GeneratedInjector;
import com.fensaria.vpn.presentation.ui.servers.tab.TabFragment_GeneratedInjector;
import com.fensaria.vpn.presentation.ui.splash.SplashFragment_GeneratedInjector;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

public final class MyApp_HiltComponents {
  /**
   * The outer class only groups the nested types and cannot be instantiated.
   */
  private MyApp_HiltComponents() {}

  /**
   * Root component. Hilt_MyApp casts it to MyApp_GeneratedInjector to inject the app, and Hilt
   * reaches retainedComponentBuilder through the entry point interface it implements.
   */
  public abstract static class SingletonC implements MyApp_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      GeneratedComponent {
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Component for views created inside a fragment, built from FragmentC.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      /**
       * view must be given before build so the component is tied to that View.
       */
      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Fragment-scope component that carries the inject methods for all twelve fragment injector
   * interfaces listed here.
   */
  public abstract static class FragmentC implements MainTabFragment_GeneratedInjector,
      BillingFragment_GeneratedInjector,
      ConnectFragment_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector,
      NewPasswordFragment_GeneratedInjector,
      OpenConnectFragment_GeneratedInjector,
      ConfirmOTPFragment_GeneratedInjector,
      OTPFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ServersFragment_GeneratedInjector,
      TabFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      FragmentComponent,
      FragmentEntryPoint,
      GeneratedComponent {
    /**
     * The set of ViewModel factories that Hilt's default factories read when a fragment requests a
     * ViewModel.
     */
    @Override
    public abstract Set<ViewModelProvider.Factory> getFragmentViewModelFactory();

    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    public interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * Component for views attached directly to an activity with no fragment in between, built from
   * ActivityC.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Activity-scope component that injects MainActivity and parents both fragment and view
   * components.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Activity-level counterpart of the fragment factory set in FragmentC.
     */
    @Override
    public abstract Set<ViewModelProvider.Factory> getActivityViewModelFactory();

    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    public abstract ViewComponentBuilder viewComponentBuilder();

    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * Lets Hilt request the generic ViewWithFragmentComponentBuilder and receive
   * ViewWithFragmentC.Builder. The other BuilderModule interfaces below do the same for their own
   * scopes.
   */
  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(
        ViewWithFragmentC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(
        FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(
        ViewC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(
        ActivityC.Builder builder);
  }

  /**
   * Sits between SingletonC and ActivityC. Hilt keeps one per activity across configuration
   * changes and builds each ActivityC from it.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Exposes the lifecycle that marks when the retained scope is cleared.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Unlike the other builders, it takes no Android object, because the retained scope outlives
     * any single activity instance.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();
    }
  }

  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(
        ActivityRetainedC.Builder builder);
  }

  /**
   * Service-scope component, built directly from SingletonC.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      /**
       * Supplies the running service this component is bound to; call it before build.
       */
      ServiceComponentBuilder service(Service service);
    }
  }

  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(
        ServiceC.Builder builder);
  }
}

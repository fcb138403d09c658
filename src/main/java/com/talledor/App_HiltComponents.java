/*
 * Sets up the app's dependency-injection tree as Dagger components, plus the modules that link
 * each child component to its parent. SingletonC is the root. Each *CBuilderModule registers one
 * subcomponent with whichever component installs it, and binds that subcomponent's Builder to the
 * matching Hilt builder interface. The resulting nesting is SingletonC over ActivityRetainedC and
 * ServiceC, ActivityRetainedC over ActivityC and ViewModelC, ActivityC over FragmentC and ViewC,
 * and FragmentC over ViewWithFragmentC. A child is only built through its parent's builder, so the
 * parent must exist first.
 */
package com.talledor;

import com.talledor.activities.BaseActivity_GeneratedInjector;
import com.talledor.aichat.viewmodel.AuroViewModel_HiltModules;
import com.talledor.askquestion.viewmodel.AskQuestionViewmodel_HiltModules;
import com.talledor.discover.viewmodel.DiscoverViewModel_HiltModules;
import com.talledor.enterprise.findates.viewmodel.EnterpriseFindDatesViewModel_HiltModules;
import com.talledor.enterprise.getstart.viewmodel.EnterpriseGetStartViewModel_HiltModules;
import com.talledor.enterprise.home.ui.fragment.EnterpriseHomeFragment_GeneratedInjector;
import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel_HiltModules;
import com.talledor.enterprise.settings.viewmodel.EnterpriseSettingsViewModel_HiltModules;
import com.talledor.enterprise.viewmodel.EnterpriseViewModel_HiltModules;
import com.talledor.enterprise.viewmodel.GreenDayViewModel_HiltModules;
import com.talledor.planner.viewmodel.PlannerViewModel_HiltModules;
import com.talledor.report.viewmodel.ReportsViewmodel_HiltModules;
import com.talledor.whatsnew.viewmodel.WhatsNewViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds only nested component and module declarations; the outer class has no state or behaviour
 * of its own.
 */
public final class App_HiltComponents {
    private App_HiltComponents() {}

    /**
     * Installed in SingletonC, which makes the retained-activity component a child of the root and
     * makes its builder available there.
     */
    @dagger.Module(subcomponents = ActivityRetainedC.class)
    interface ActivityRetainedCBuilderModule {
        /**
         * Aliases the concrete builder to Hilt's interface type, so a request for
         * ActivityRetainedComponentBuilder, such as through the entry point SingletonC implements,
         * receives an ActivityRetainedC.Builder.
         */
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder activityRetainedComponentBuilder);
    }

    /**
     * Installed in ActivityRetainedC rather than the root, so activity components can see
     * retained-scoped bindings.
     */
    @dagger.Module(subcomponents = ActivityC.class)
    interface ActivityCBuilderModule {
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder activityComponentBuilder);
    }

    /**
     * Installed in ActivityC, so each FragmentC is created from an activity component and inherits
     * its bindings.
     */
    @dagger.Module(subcomponents = FragmentC.class)
    interface FragmentCBuilderModule {
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder fragmentComponentBuilder);
    }

    /**
     * Installed in SingletonC beside the retained builder module, so services hang directly off
     * the root and see no activity-level bindings.
     */
    @dagger.Module(subcomponents = ServiceC.class)
    interface ServiceCBuilderModule {
        /**
         * SingletonC's ServiceComponentBuilderEntryPoint asks for ServiceComponentBuilder, and
         * this alias is what resolves that request to ServiceC.Builder.
         */
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder serviceComponentBuilder);
    }

    /**
     * Installs a KeyModule for each of 12 view models at the retained level, while the matching
     * BindsModules sit on ViewModelC, so adding or removing a view model means editing both lists
     * together.
     */
    @Subcomponent(modules = {ActivityCBuilderModule.class, ViewModelCBuilderModule.class, WhatsNewViewModel_HiltModules.KeyModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, PlannerViewModel_HiltModules.KeyModule.class, ReportsViewmodel_HiltModules.KeyModule.class, EnterpriseFindDatesViewModel_HiltModules.KeyModule.class, EnterpriseHomeViewModel_HiltModules.KeyModule.class, EnterpriseSettingsViewModel_HiltModules.KeyModule.class, EnterpriseGetStartViewModel_HiltModules.KeyModule.class, AuroViewModel_HiltModules.KeyModule.class, GreenDayViewModel_HiltModules.KeyModule.class, EnterpriseViewModel_HiltModules.KeyModule.class, DiscoverViewModel_HiltModules.KeyModule.class, AskQuestionViewmodel_HiltModules.KeyModule.class})
    @ActivityRetainedScoped
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        // Only extends Hilt's interface; Dagger supplies the implementation that
        // ActivityRetainedCBuilderModule binds.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Carries the BindsModules paired with the KeyModules on ActivityRetainedC, plus Hilt's
     * view-model factory module; unlike SingletonC and ActivityRetainedC, it declares no scope
     * annotation.
     */
    @Subcomponent(modules = {WhatsNewViewModel_HiltModules.BindsModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class, PlannerViewModel_HiltModules.BindsModule.class, ReportsViewmodel_HiltModules.BindsModule.class, EnterpriseFindDatesViewModel_HiltModules.BindsModule.class, EnterpriseHomeViewModel_HiltModules.BindsModule.class, EnterpriseSettingsViewModel_HiltModules.BindsModule.class, EnterpriseGetStartViewModel_HiltModules.BindsModule.class, AuroViewModel_HiltModules.BindsModule.class, GreenDayViewModel_HiltModules.BindsModule.class, EnterpriseViewModel_HiltModules.BindsModule.class, DiscoverViewModel_HiltModules.BindsModule.class, AskQuestionViewmodel_HiltModules.BindsModule.class})
    public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Installs the fragment and view builder modules, which makes FragmentC and ViewC its
     * children; implementing BaseActivity_GeneratedInjector puts that injector's method on the
     * activity component.
     */
    @Subcomponent(modules = {HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class, FragmentCBuilderModule.class, ViewCBuilderModule.class})
    public static abstract class ActivityC implements BaseActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    @Component(modules = {ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class, ApplicationContextModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class})
    @Singleton
    public static abstract class SingletonC implements App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }

    /**
     * Installs only the view-with-fragment builder module, so ViewWithFragmentC is its sole child;
     * it also carries EnterpriseHomeFragment_GeneratedInjector's method.
     */
    @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
    public static abstract class FragmentC implements EnterpriseHomeFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Declares no modules, so services get only what the root provides.
     */
    @Subcomponent
    public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * Has no modules of its own, so its bindings all come from ActivityC, its parent through
     * ViewCBuilderModule.
     */
    @Subcomponent
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Leaf of the tree with no modules; everything it offers comes from FragmentC and the
     * components above it.
     */
    @Subcomponent
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Installed by FragmentC rather than ActivityC, which is what ties ViewWithFragmentC to a
     * fragment component.
     */
    @dagger.Module(subcomponents = ViewWithFragmentC.class)
    interface ViewWithFragmentCBuilderModule {
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    @dagger.Module(subcomponents = ViewModelC.class)
    interface ViewModelCBuilderModule {
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    @dagger.Module(subcomponents = ViewC.class)
    interface ViewCBuilderModule {
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }
}

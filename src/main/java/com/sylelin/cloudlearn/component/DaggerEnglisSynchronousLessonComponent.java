/*
 * Builds an injector for EnglishSynchronousLessonActivity that supplies a Retrofit, a Context and
 * a SharedPreferences taken from an AppComponent. The Builder holds the AppComponent, and build()
 * throws IllegalStateException when it is absent. The constructor then wraps the AppComponent in
 * three Provider adapters and builds the activity's MembersInjector from them. Each inject() call
 * hands the activity to that injector.
 */
package com.sylelin.cloudlearn.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishSynchronousLessonActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishSynchronousLessonActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerEnglisSynchronousLessonComponent
    implements EnglisSynchronousLessonComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<Context> getContextProvider;

  private Provider<SharedPreferences> getSharedPreferencesProvider;

  /**
   * Produced in initialize() from the three providers; inject() is its only consumer.
   */
  private MembersInjector<EnglishSynchronousLessonActivity>
      englishSynchronousLessonActivityMembersInjector;

  private DaggerEnglisSynchronousLessonComponent(Builder builder) {
    // Only evaluated when assertions are enabled; build() performs the check that always runs.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Every adapter stores builder.appComponent directly, so the component does not depend on the
    // Builder after construction.
    this.getRetrofitProvider =
        new com_sylelin_cloudlearn_component_AppComponent_getRetrofit(builder.appComponent);

    this.getContextProvider =
        new com_sylelin_cloudlearn_component_AppComponent_getContext(builder.appComponent);

    this.getSharedPreferencesProvider =
        new com_sylelin_cloudlearn_component_AppComponent_getSharedPreferences(
            builder.appComponent);

    // Needs to stay below the provider assignments, since create() receives the current field
    // values and would otherwise be given nulls.
    this.englishSynchronousLessonActivityMembersInjector =
        EnglishSynchronousLessonActivity_MembersInjector.create(
            getRetrofitProvider, getContextProvider, getSharedPreferencesProvider);
  }

  @Override
  public void inject(EnglishSynchronousLessonActivity englishSynchronousLessonActivity) {
    // Delegates to the injector, which pulls each value from AppComponent through the providers.
    englishSynchronousLessonActivityMembersInjector.injectMembers(englishSynchronousLessonActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public EnglisSynchronousLessonComponent build() {
      // A missing AppComponent is caught here, before any adapter can be built around a null.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEnglisSynchronousLessonComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull turns a null argument into an immediate NullPointerException, so only a
      // skipped call can leave the field unset.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_sylelin_cloudlearn_component_AppComponent_getRetrofit
      implements Provider<Retrofit> {
    private final AppComponent appComponent;

    com_sylelin_cloudlearn_component_AppComponent_getRetrofit(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // No caching in this adapter: each get() calls AppComponent, and a null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_sylelin_cloudlearn_component_AppComponent_getContext
      implements Provider<Context> {
    private final AppComponent appComponent;

    com_sylelin_cloudlearn_component_AppComponent_getContext(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // Same delegation as the Retrofit adapter, with the same null check, applied to the Context.
      return Preconditions.checkNotNull(
          appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_sylelin_cloudlearn_component_AppComponent_getSharedPreferences
      implements Provider<SharedPreferences> {
    private final AppComponent appComponent;

    com_sylelin_cloudlearn_component_AppComponent_getSharedPreferences(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferences get() {
      // Fetches SharedPreferences from AppComponent on every call and rejects null.
      return Preconditions.checkNotNull(
          appComponent.getSharedPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Provides a component for StudyCommuty_FaTieActivity whose inject() leaves the activity
 * untouched, using Dagger's no-op MembersInjector. Its Builder still requires a non-null
 * AppComponent before build() succeeds.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.study_community.StudyCommuty_FaTieActivity;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerCommutySendNoteComponent implements CommutySendNoteComponent {
  private DaggerCommutySendNoteComponent(Builder builder) {
    assert builder != null;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(StudyCommuty_FaTieActivity studyCommuty_faTieActivity) {
    // The no-op injector writes nothing, so after this call the activity's fields are exactly as
    // they were before.
    MembersInjectors.<StudyCommuty_FaTieActivity>noOp().injectMembers(studyCommuty_faTieActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public CommutySendNoteComponent build() {
      // The AppComponent is required here even though the constructor reads nothing from the
      // Builder.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommutySendNoteComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails immediately with NullPointerException; the setter returns this for
      // chaining.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

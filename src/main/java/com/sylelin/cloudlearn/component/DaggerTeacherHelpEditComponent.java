/*
 * Builds the component for TeacherHelpEditActivity: the Builder must get an AppComponent before
 * build() succeeds, and inject hands the activity to a no-op members injector, so no fields are
 * set on it.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.my_class.TeacherHelpEditActivity;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerTeacherHelpEditComponent implements TeacherHelpEditComponent {
  private DaggerTeacherHelpEditComponent(Builder builder) {
    // Checked only when assertions are enabled; build() always passes itself here.
    assert builder != null;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TeacherHelpEditActivity teacherHelpEditActivity) {
    MembersInjectors.<TeacherHelpEditActivity>noOp().injectMembers(teacherHelpEditActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public TeacherHelpEditComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherHelpEditComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here, at set time, rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
